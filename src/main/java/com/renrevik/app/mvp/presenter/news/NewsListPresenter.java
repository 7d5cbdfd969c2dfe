/*
 * Loads three kinds of paged notice lists, fetches the newest messages and marks a message by id.
 * Every DataManager request is subscribed on the io scheduler and observed on the main thread. The
 * three list methods share one view callback, showNewsList, and pass back the requested page
 * number with the list so the view knows which page the rows belong to. Errors from every request
 * are shown as a tip via the ApiConsumer's showMsg override, and each subscription is registered
 * through addDisposable.
 */
package com.renrevik.app.mvp.presenter.news;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.news.NewsListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsListPresenter extends BasePresenter<NewsListContract.View> implements NewsListContract.Presenter {

    public NewsListPresenter(NewsListContract.View mView) {
        super(mView);
    }

    /**
     * Unwraps the page object to its list. The lambda captures pageNum, so the page requested is
     * the page reported: a request for page 3 calls showNewsList(list, 3).
     */
    @Override
    public void getSystemNewsList(int pageNum) {
        addDisposable(DataManager.getNewsSystemList(pageNum)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.showNewsList(response.getData().getList(),pageNum), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Uses the same unwrapping as getSystemNewsList, against searchUserMessagePage.
     */
    @Override
    public void getMatchNewsList(int pageNum) {
        addDisposable(DataManager.searchUserMessagePage(pageNum)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.showNewsList(response.getData().getList(),pageNum), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Uses the same flow against searchTipsMessagePage; the page number again travels back with
     * the list.
     */
    @Override
    public void getTipsNewsList(int pageNum) {
        addDisposable(DataManager.searchTipsMessagePage(pageNum)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.showNewsList(response.getData().getList(),pageNum), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Takes no page number, and the whole response data, not an unwrapped list, goes to the view's
     * searchNewMessagePage callback.
     */
    @Override
    public void searchNewMessagePage() {
        addDisposable(DataManager.searchNewMessagePage()
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.searchNewMessagePage(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * The success handler is empty, so the view is contacted only when the call fails.
     */
    @Override
    public void setUnread(int id) {
        addDisposable(DataManager.setUnread(id)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
