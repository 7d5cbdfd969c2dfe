/*
 * Loads rental car listings, car brands and provinces for a rental search screen and hands each
 * result to a CarRentContract.View. Every method builds a DataManager request, subscribes on the
 * io scheduler, delivers on the Android main thread and registers the subscription through
 * addDisposable. The initial and load-more listing calls hit the same endpoint and differ only in
 * the view callback they use. On failure most methods pass null to their success callback, so the
 * view must handle a null result.
 */
package com.renrevik.app.mvp.presenter.car_rent;

import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_rent.CarRentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarRentPresenter extends BasePresenter<CarRentContract.View> implements CarRentContract.Presenter {

    public CarRentPresenter(CarRentContract.View view) {
        super(view);
    }

    @Override
    public void getCarInfo(int area, PopParameterBean popParameterBean) {
        // With no filter parameters no request is made and the view gets no callback at all,
        // unlike loadMoreCarInfo, which sends whatever it is given.
        if (popParameterBean == null) {
            return;
        }
        addDisposable(DataManager.searchMapRegionLease(area, popParameterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarInfoSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // Null goes to the success callback before the tip, so the view's handler
                        // must treat null as a failed load.
                        mView.getCarInfoSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreCarInfo(int area, PopParameterBean popParameterBean) {
        addDisposable(DataManager.searchMapRegionLease(area, popParameterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.loadMoreSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // Load-more failures are silent: only null reaches the view, and no tip is
                        // shown.
                        mView.loadMoreSuccess(null);
                    }
                }));
    }

    @Override
    public void getCarBrand(int pageIndex, int pageSize) {
        addDisposable(DataManager.searchCarBrand(pageIndex, pageSize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarBrandSuccess(response.getData().getList()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                        mView.getCarBrandSuccess(null);
                    }
                }));
    }

    @Override
    public void getProvinceList(int pageIndex, int pageSize, String search) {
        addDisposable(DataManager.getProvinceList(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.showProvinceList(response.getData().getList()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showProvinceList(null);
                        mView.showTip(msg);
                    }
                }));
    }
}
