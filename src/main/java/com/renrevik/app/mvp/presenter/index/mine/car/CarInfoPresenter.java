/*
 * Loads a car's detail or its rental detail, and changes the car's rental status.
 * changeCarRentStatus shows a loading indicator and ends it on either outcome. On success it
 * reloads the detail through getCarDetail, so the View then receives getCarDetailSuccess with the
 * updated data. Detail data is passed to the View without null checks.
 */
package com.renrevik.app.mvp.presenter.index.mine.car;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.car.CarInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的车辆详情、车辆出租详情和车辆工作状态修改
 */
public class CarInfoPresenter extends BasePresenter<CarInfoContract.View> implements CarInfoContract.Presenter {

    public CarInfoPresenter(CarInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void getCarDetail(int sellcarId) {
        // Response data goes to getCarDetailSuccess as is, null included.
        addDisposable(DataManager.detailscar(sellcarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarDetailSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getCarRentDetail(int id) {
        // Same pattern as getCarDetail, but against the rental endpoint, and the result goes to
        // getCarRentInfoSuccess.
        addDisposable(DataManager.detailsLease(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarRentInfoSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * typeName为出租状态，statusId为是否展示，title为预计退场时间戳（空闲时为空）；成功后重新加载车辆详情
     */
    @Override
    public void changeCarRentStatus(int id, String typeName, int statusId, String title) {
        mView.showLoading();
        addDisposable(DataManager.changeCarRentStatus(id, typeName, statusId, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    mView.showTip(response.getMsg());
                    // The reload passes the same id that was used for the status change as the
                    // sellcarId of detailscar. The server message is shown before the reload
                    // starts.
                    getCarDetail(id);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }
}
