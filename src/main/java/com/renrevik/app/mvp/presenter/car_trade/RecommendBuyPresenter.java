/*
 * Loads recommended wanted-car posts in pages. getCarInfo and getMoreCarInfo send the identical
 * recommonedBuyCarPage request with the caller's page and page size. They differ only in the view
 * callback that receives the data: getCarInfoSuccess or getMoreCarInfoSuccess. Each request runs
 * on the io scheduler, delivers on the Android main thread and is registered with addDisposable.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.RecommendBuyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 推荐求购的逻辑
 */
public class RecommendBuyPresenter extends BasePresenter<RecommendBuyContract.View> implements RecommendBuyContract.Presenter {
    /**
     * The view is passed to BasePresenter, and that inherited mView receives every result and tip
     * below.
     */
    public RecommendBuyPresenter(RecommendBuyContract.View mView) {
        super(mView);
    }

    @Override
    public void getCarInfo(int page, int pageSize) {
        addDisposable(DataManager.recommonedBuyCarPage(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBasicBeanBaseResponse -> mView.getCarInfoSuccess(listBasicBeanBaseResponse.getData())
                        , new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                // Both failure paths pass null to the matching success callback
                                // before the tip, so the view must handle a null page in
                                // getCarInfoSuccess and getMoreCarInfoSuccess.
                                mView.getCarInfoSuccess(null);
                                mView.showTip(msg);
                            }
                        }));
    }

    @Override
    public void getMoreCarInfo(int page, int pageSize) {
        addDisposable(DataManager.recommonedBuyCarPage(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageConditionBaseResponse -> mView.getMoreCarInfoSuccess(pageConditionBaseResponse.getData()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.getMoreCarInfoSuccess(null);
                                   mView.showTip(msg);
                               }
                           }
                )
        );
    }
}
