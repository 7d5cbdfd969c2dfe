/*
 * Loads pages of transport companies for a list view. Both public methods call searchCompanyPage
 * with the caller's page number and differ only in which view callback receives the data. This
 * lets the view handle a first load and a further page separately. Each subscription runs on an IO
 * thread, delivers on the main thread and is tracked through addDisposable.
 */
package com.renrevik.app.mvp.presenter.service;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.service.TransportCompanyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransportCompanyPresenter extends BasePresenter<TransportCompanyContract.View> implements TransportCompanyContract.Presenter {


    public TransportCompanyPresenter(TransportCompanyContract.View view) {
        super(view);
    }

    @Override
    public void getTransportCompany(int page) {
        // The page number is passed through unchanged; this presenter keeps no paging state of its
        // own.
        addDisposable(DataManager.searchCompanyPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResonse -> mView.getTransportCompanySuccess(listBaseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // On failure the success callback is still called with null, before the
                        // tip, so the view's handling of this callback runs on both outcomes.
                        mView.getTransportCompanySuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreTransportCompany(int page) {
        addDisposable(DataManager.searchCompanyPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResonse -> mView.loadMoreTransportCompanySuccess(listBaseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // Failures are handled the same way for load-more: the callback receives
                        // null and the message is then shown as a tip.
                        mView.loadMoreTransportCompanySuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }


}
