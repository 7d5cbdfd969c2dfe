package com.renrevik.app.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View，并收集网络请求的订阅，detach 时一并取消，
 * 这样页面销毁后不会再回调到 View。IPresenter 由各 Contract.Presenter 引入（有的带 View 参数，有的不带），
 * 这里的 detach 即是它的实现。
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.mView = view;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void detach() {
        mDisposables.clear();
        mView = null;
    }
}
