package com.renrevik.app.mvp;

/**
 * 所有 Presenter 的公共接口，页面销毁时调用 detach 解除与 View 的关联
 */
public interface IPresenter<V> {

    void detach();
}
