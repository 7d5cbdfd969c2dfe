/*
 * Searches listings by filter parameters for a view, for first pages, for next pages and for a map
 * search, and also fetches a province list. Each request runs on the IO scheduler, is delivered on
 * the Android main thread and is registered through addDisposable. Every failure handler first
 * calls the same view callback as the success path with null and then shows the error tip. Each
 * view callback must therefore treat null as failure.
 */
package com.renrevik.app.mvp.presenter.car_borrow;

import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_borrow.CarBorrowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 出租车辆搜索
 */
public class CarBorrowPresenter extends BasePresenter<CarBorrowContract.View> implements CarBorrowContract.Presenter {
    public CarBorrowPresenter(CarBorrowContract.View mView) {
        super(mView);
    }

    @Override
    public void getCarInfo(int currentPage, PopParameterBean bean) {
        // getCarInfo and loadMoreCarInfo send the identical request with currentPage and the
        // filter bean; only the callback differs, getCarInfoSuccess here versus loadMoreSuccess.
        addDisposable(DataManager.searchMapRegionEngineering(currentPage, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarInfoSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.getCarInfoSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void serchMapEngineering(PopParameterBean searchPopBean) {
        // The map search takes only the filter bean, with no page number, and returns its data
        // through the view method of the same name.
        addDisposable(DataManager.serchMapEngineering(searchPopBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->mView.serchMapEngineering(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.serchMapEngineering(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreCarInfo(int currentPage, PopParameterBean bean) {
        // The caller advances currentPage; the presenter does not track which page was last
        // loaded.
        addDisposable(DataManager.searchMapRegionEngineering(currentPage, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.loadMoreSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.loadMoreSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getProvinceList(int currentPage, int pageSize, String keywords) {
        addDisposable(DataManager.getProvinceList(currentPage, pageSize)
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
