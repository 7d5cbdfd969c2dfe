/*
 * Fetches recommended engineering listings page by page for a view. getEngineeringInfo and
 * getMoreEngineeringInfo make the same request and differ only in callback, getRentfoSuccess for a
 * first load and getRentMoreSuccess for further pages. Both run the call on the IO scheduler,
 * deliver on the Android main thread, register with addDisposable, and on failure call their
 * callback with null before showing the tip.
 */
package com.renrevik.app.mvp.presenter.car_borrow;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_borrow.RecommendBorrowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecommendBorrowPresenter extends BasePresenter<RecommendBorrowContract.View> implements RecommendBorrowContract.Presenter{
    public RecommendBorrowPresenter(RecommendBorrowContract.View mView) {
        super(mView);
    }

    @Override
    public void getEngineeringInfo(int currentPage, final int pageSize) {
        addDisposable(DataManager.recommonedEngineering(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getRentfoSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // The null call lets the first-load handler run on failure as well, so it
                        // must accept null.
                        mView.getRentfoSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getMoreEngineeringInfo(int currentPage, int pageSize) {
        addDisposable(DataManager.recommonedEngineering(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getRentMoreSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // Same rule for paging: getRentMoreSuccess must treat null as a failed
                        // page.
                        mView.getRentMoreSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }
}
