/*
 * Feeds the car-transfer list screen with pages of transfer posts filtered by a PopParameterBean,
 * plus the car brand list and a province list. getTransferInfo and loadMoreTransferInfo send the
 * same searchMapRegionSellCar request and differ only in which view callback receives the data.
 * Every request runs on the io scheduler, is observed on the Android main thread and is handed to
 * addDisposable. Every failure handler here calls its view callback with null as well as showing a
 * tip, so each of those callbacks must accept null.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.CarTransferContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 转让逻辑处理
 */
public class CarTransferPresenter extends BasePresenter<CarTransferContract.View> implements CarTransferContract.Presenter {

    public CarTransferPresenter(CarTransferContract.View mView) {
        super(mView);
    }

    @Override
    public void getTransferInfo(int page, PopParameterBean parameterBean) {
        // The page and filter bean are forwarded unchanged. The same request serves the first page
        // here and later pages in loadMoreTransferInfo.
        addDisposable(DataManager.searchMapRegionSellCar(page, parameterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCarModelBaseResponse -> mView.getInfoSuccess(listCarModelBaseResponse.getData()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.getInfoSuccess(null);
                                   mView.showTip(msg);
                               }
                           }
                )
        );
    }


    @Override
    public void loadMoreTransferInfo(int page, PopParameterBean parameterBean) {
        // Only the view callback differs from getTransferInfo. On failure loadMoreSuccess gets
        // null first, then the tip.
        addDisposable(DataManager.searchMapRegionSellCar(page, parameterBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(transferListInfoModelBeanBaseResponse -> mView.loadMoreSuccess(transferListInfoModelBeanBaseResponse.getData())
                                , new ApiConsumer() {
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.loadMoreSuccess(null);
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getCarBrand(int page, int pagesize) {
        // Works like CarBuyPresenter.getCarBrand: only getData().getList() reaches the view, the
        // third request argument is an empty string, and on failure the tip comes before the null
        // callback.
        addDisposable(DataManager.searchCarBrand(page, pagesize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBasicBeanBaseResponse -> mView.getCarBrandSuccess(listBasicBeanBaseResponse.getData().getList()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.showTip(msg);
                                   mView.getCarBrandSuccess(null);
                               }
                           }
                )
        );
    }

    @Override
    public void getProvinceList(int type, int page, String typeCode) {
        // Only the list inside the response data reaches showProvinceList.
        addDisposable(DataManager.getProvinceList(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBasicBeanBaseResponse -> mView.showProvinceList(listBasicBeanBaseResponse.getData().getList()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   // On failure null goes to showProvinceList before the tip, the
                                   // opposite order from getCarBrand above.
                                   mView.showProvinceList(null);
                                   mView.showTip(msg);
                               }
                           }
                )
        );
    }
}
