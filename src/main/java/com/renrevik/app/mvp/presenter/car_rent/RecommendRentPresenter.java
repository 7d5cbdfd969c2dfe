/*
 * Fetches recommended rental listings page by page for a RecommendRentContract.View, running the
 * request on the io scheduler and delivering on the main thread. getCarInfo and loadMoreCarInfo
 * send identical requests through DataManager.recommonedLease and differ only in which view
 * callback, getCarInfoSuccess or getMoreCarInfoSuccess, receives the data.
 */
package com.renrevik.app.mvp.presenter.car_rent;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_rent.RecommendRentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecommendRentPresenter extends BasePresenter<RecommendRentContract.View> implements RecommendRentContract.Presenter {

    public RecommendRentPresenter(RecommendRentContract.View view) {
        super(view);
    }

    @Override
    public void getCarInfo(int pageIndex, int pageSize) {
        addDisposable(DataManager.recommonedLease(pageIndex, pageSize)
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
    public void loadMoreCarInfo(int pageIndex, int pageSize) {
        addDisposable(DataManager.recommonedLease(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMoreCarInfoSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // Both methods report failure the same way: null to their success callback
                        // first, then the error message as a tip.
                        mView.getMoreCarInfoSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }
}
