/*
 * Feeds the wanted-car list screen with pages of wanted-car posts filtered by a PopParameterBean,
 * and with the car brand list. getBuyInfo and loadMoreCarInfo send the same searchBuyCarPage
 * request and differ only in which view callback receives the data. Every request is run on the io
 * scheduler, observed on the Android main thread and handed to addDisposable.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.CarBuyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 求购逻辑处理
 */
public class CarBuyPresenter extends BasePresenter<CarBuyContract.View> implements CarBuyContract.Presenter {

    public CarBuyPresenter(CarBuyContract.View mView) {
        super(mView);
    }


    @Override
    public void getBuyInfo(int page, PopParameterBean parameterBean) {
        // The caller's page number and filter bean are forwarded unchanged, so the caller decides
        // which page to request after the filter changes.
        addDisposable(DataManager.searchBuyCarPage(page, parameterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyListInfoModelBeanBaseResponse -> mView.getInfoSuccess(buyListInfoModelBeanBaseResponse.getData()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   // Both list paths report null to their view callback before the
                                   // tip on failure, so getInfoSuccess and loadMoreSuccess must
                                   // both accept null.
                                   mView.getInfoSuccess(null);
                                   mView.showTip(msg);
                               }
                           }

                )
        );
    }

    @Override
    public void loadMoreCarInfo(int page, PopParameterBean parameterBean) {
        addDisposable(DataManager.searchBuyCarPage(page, parameterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyListInfoModelBeanBaseResponse -> mView.loadMoreSuccess(buyListInfoModelBeanBaseResponse.getData()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.loadMoreSuccess(null);
                                   mView.showTip(msg);
                               }
                           }

                )
        );
    }

    /**
     * Only the list inside the response data reaches getCarBrandSuccess, and the third request
     * argument is always an empty string. In RxJava an exception thrown inside the success lambda,
     * for example from a null getData(), is routed to the same ApiConsumer error path.
     */
    @Override
    public void getCarBrand(int page, int pagesize) {
        /*车辆品牌查询
        * 参数：当前页（page），页尺寸（pageSize）*/
        addDisposable(DataManager.searchCarBrand(page, pagesize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBasicBeanBaseResponse -> mView.getCarBrandSuccess(listBasicBeanBaseResponse.getData().getList()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.showTip(msg);
                                   // Here the tip is shown before the null callback, the reverse
                                   // of the order used by the two list methods above.
                                   mView.getCarBrandSuccess(null);
                               }
                           }
                )
        );

    }
}
