/*
 * Pages through the user's cars of one type. The first page and later pages use the same request
 * and differ only in the View callback. A failed load-more still calls back with null, so the View
 * can close its footer animation before the tip appears.
 */
package com.renrevik.app.mvp.presenter.index.mine.car;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.car.CarListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的车辆列表，按车辆类型（1履带吊，2汽车吊）分页，包含所有审核状态
 */
public class CarListPresenter extends BasePresenter<CarListContract.View> implements CarListContract.Presenter {

    public CarListPresenter(CarListContract.View mView) {
        super(mView);
    }

    /**
     * page and dataType are passed through unchecked; page numbering is kept by the caller.
     */
    @Override
    public void getCarList(int page, int dataType) {
        // examine_status为空表示不按审核状态筛选
        addDisposable(DataManager.searchCarPage(page, dataType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarListSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreCarList(int page, int dataType) {
        // This repeats getCarList's request. The result goes to loadMoreCarListSuccess so the View
        // can append it to the existing list.
        addDisposable(DataManager.searchCarPage(page, dataType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.loadMoreCarListSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // 回调null以结束加载动画
                        mView.loadMoreCarListSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }
}
