/*
 * Fetches pages of feedback history for a list view, with one method for the first page and one
 * for appending further pages. Both send the same searchFeedbackPage request and differ only in
 * which view callback receives the result.
 */
package com.renrevik.app.mvp.presenter.service.home_service;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.service.home_service.ServiceHistoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServiceHistoryPresenter extends BasePresenter<ServiceHistoryContract.View> implements ServiceHistoryContract.Presenter {

    public ServiceHistoryPresenter(ServiceHistoryContract.View view) {
        super(view);
    }

    @Override
    public void getHistoryList(int page, int limit) {
        // page and limit pass straight through; no bounds are checked here.
        addDisposable(DataManager.searchFeedbackPage(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.getHistoryListSuccess(baseResponse.getData()), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                // A failure still calls the success callback with null before the tip, so the
                // view's list handler runs on both outcomes and must accept null.
                mView.getHistoryListSuccess(null);
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void getMoreHistoryList(int page, int limit) {
        addDisposable(DataManager.searchFeedbackPage(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.getMoreHistoryListSuccess(baseResponse.getData()), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                // Same null hand-off on the load-more path; the view's append handler must accept
                // null too.
                mView.getMoreHistoryListSuccess(null);
                mView.showTip(msg);
            }
        }));
    }
}
