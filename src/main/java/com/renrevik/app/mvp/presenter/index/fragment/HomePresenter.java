/*
 * Drives the home page: ad banner, feature menu, notice carousel, ad click counting and unread
 * message count. Each method issues its own request on io, delivers on the main thread and
 * registers the subscription with addDisposable. getPollingMsg is the exception: it starts a
 * repeating timer that keeps checking unread counts every POLLING_SECONDS for as long as the
 * subscription lives.
 */
package com.renrevik.app.mvp.presenter.index.fragment;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.fragment.HomeContract;
import com.renrevik.app.utils.UserSession;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页逻辑：广告轮播、菜单开关、公告轮播、广告点击统计和未读消息
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * 未读消息轮询间隔（秒）
     */
    private static final int POLLING_SECONDS = 60;

    public HomePresenter(HomeContract.View mView) {
        super(mView);
    }

    @Override
    public void getBanner() {
        addDisposable(DataManager.searchAdsContentPage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // When a successful response has null data, the banner is left as it was.
                    if (response.getData() != null) mView.getBannerSuccess(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getMenuItem() {
        // 请求失败时也回调null，首页显示默认菜单
        addDisposable(DataManager.detailsSetFunction()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMeunItem(response.getData()), new ApiConsumer() {
                    // A successful response also passes its data without a null check, so
                    // getMeunItem receives null in both cases and must fall back to the default
                    // menu.
                    @Override
                    public void showMsg(String msg) {
                        mView.getMeunItem(null);
                    }
                }));
    }

    /**
     * Observable.interval with only a period also uses that period as its initial delay, so the
     * first check comes 60 seconds after this call, then at 120, 180 and so on. The filter skips
     * ticks while UserSession has no user detail but keeps the timer running.
     * onErrorResumeNext(empty) turns a failed request into no value, so a failure at 120 s is
     * skipped and the check at 180 s still runs. Each call to this method starts another
     * independent timer.
     */
    @Override
    public void getPollingMsg() {
        // 登录状态下定时查询未读数量；单次失败不终止轮询，也不提示
        addDisposable(Observable.interval(POLLING_SECONDS, TimeUnit.SECONDS)
                .filter(tick -> UserSession.getUserDetail() != null)
                .flatMap(tick -> DataManager.searchUnread().subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) mView.changeReadStatus(response.getData());
                }, new ApiConsumer() {
                    // Errors are swallowed here without a tip, so an error that still reaches the
                    // subscriber ends polling silently.
                    @Override
                    public void showMsg(String msg) {
                    }
                }));
    }

    @Override
    public void addTits(int id) {
        // 只统计点击，结果不通知界面
        addDisposable(DataManager.hits(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, new ApiConsumer() {
                    // Both outcomes are ignored; the click count is sent and never shown.
                    @Override
                    public void showMsg(String msg) {
                    }
                }));
    }

    @Override
    public void searchCarousel() {
        // Fills the notice carousel. Null data on success is dropped, and a failure shows a tip.
        addDisposable(DataManager.searchCarousel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) mView.getCarousel(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * This is the one-shot version of the polling check. Unlike the polling path, a failure here
     * is shown as a tip.
     */
    @Override
    public void getReadStatus() {
        // changeReadStatus拆箱使用，null不回调
        addDisposable(DataManager.searchUnread()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) mView.changeReadStatus(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
