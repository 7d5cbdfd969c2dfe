/*
 * Fetches filtered cooperation lists page by page and changes a cooperation's status. Each request
 * is subscribed on the io scheduler and observed on the main thread before it reaches the
 * NewsCooperationContract view. The filter bean is passed through unchanged with the page number.
 * The two list methods issue identical requests and differ only in whether showNewsList or
 * showMoreNewsList receives the data. Failures in every method are shown as a tip by the
 * ApiConsumer's showMsg override, and each subscription goes to addDisposable.
 */
package com.renrevik.app.mvp.presenter.news;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.mvp.contract.news.NewsCooperationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsCooperationPresenter extends BasePresenter<NewsCooperationContract.view> implements NewsCooperationContract.Presenter, IPresenter {

    public NewsCooperationPresenter(NewsCooperationContract.view mView) {
        super(mView);
    }

    /**
     * The response data is passed to showNewsList without checks, so a null data field reaches the
     * view as null.
     */
    @Override
    public void getCooperationNewsList(int pageNum, AddCooperationModelBean addCooperationModelBean) {
        addDisposable(DataManager.searchCooperationPage(pageNum,addCooperationModelBean)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.showNewsList(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));

    }

    /**
     * Sends the same request as getCooperationNewsList and routes the result to showMoreNewsList,
     * the next-page callback.
     */
    @Override
    public void getMoreCooperationNewsList(int pageNum, AddCooperationModelBean addCooperationModelBean) {
        addDisposable(DataManager.searchCooperationPage(pageNum,addCooperationModelBean)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.showMoreNewsList(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Sends the id, type and operate status as given. On success the server's message is shown
     * before editCoorperationSuccess runs, so the view sees the tip first.
     */
    @Override
    public void editCooperation(int cooparationId, int type, int operateStatus) {
        addDisposable(DataManager.editCooperation(cooparationId,type,operateStatus)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    mView.showTip(response.getMsg());
                    mView.editCoorperationSuccess();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
