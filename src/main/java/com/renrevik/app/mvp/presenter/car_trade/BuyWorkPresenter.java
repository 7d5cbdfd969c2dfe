/*
 * Loads the wanted-car posts tied to a mobile number page by page and sends cooperation requests.
 * The first-page load and the load of further pages call the same searchMyBuyCarPage request with
 * the caller's page. They differ only in which view callback receives the page: getMineBuySuccess
 * or loadMoreMineBuySuccess. Every request runs on the io scheduler, is observed on the Android
 * main thread and is registered with addDisposable.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.BuyWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的求购逻辑
 */
public class BuyWorkPresenter extends BasePresenter<BuyWorkContract.View> implements BuyWorkContract.Presenter {

    public BuyWorkPresenter(BuyWorkContract.View mView) {
        super(mView);
    }

    @Override
    public void getMineBuy(int page, String mobile) {
        // A failed first-page load only shows a tip and never calls getMineBuySuccess with null,
        // unlike the load-more path below.
        addDisposable(DataManager.searchMyBuyCarPage(page, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyListInfoModelBeanBaseResponse -> mView.getMineBuySuccess(buyListInfoModelBeanBaseResponse.getData())
                        , new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }));

    }

    @Override
    public void loadMoreMineBuy(int page, String mobile) {

        addDisposable(DataManager.searchMyBuyCarPage(page, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyListInfoModelBeanBaseResponse -> mView.loadMoreMineBuySuccess(buyListInfoModelBeanBaseResponse.getData())
                        , new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                // On failure loadMoreMineBuySuccess is called with null before the
                                // tip, so the view's paging callback runs even when no page
                                // arrived and must handle null.
                                mView.loadMoreMineBuySuccess(null);
                                mView.showTip(msg);
                            }
                        }));
    }

    @Override
    public void addCooperation(AddCooperationModelBean modelBean) {
        // The cooperation bean is sent unchanged. On success togetherSuccess runs and then a fixed
        // confirmation tip is shown in place of any response message.
        addDisposable(DataManager.addCooperation(modelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> {
                        mView.togetherSuccess();
                        mView.showTip("请求合作成功");
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));

    }
}
