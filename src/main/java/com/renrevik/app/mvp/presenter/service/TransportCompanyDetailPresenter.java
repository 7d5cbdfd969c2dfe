/*
 * Fetches one transport company's details by id on an IO thread and passes the response data to
 * the view's showDetail on the main thread. Failures appear only as a tip, and the subscription is
 * tracked through addDisposable so it can be disposed with the presenter.
 */
package com.renrevik.app.mvp.presenter.service;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.service.TransportCompanyDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransportCompanyDetailPresenter extends BasePresenter<TransportCompanyDetailContract.View> implements TransportCompanyDetailContract.Presenter {

    public TransportCompanyDetailPresenter(TransportCompanyDetailContract.View view) {
        super(view);
    }

    @Override
    public void getDetail(int id) {
        // No loading indicator is shown around this request.
        addDisposable(DataManager.detailsCompanyPage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transportCompanyDetailBeanBaseResonse -> mView.showDetail(transportCompanyDetailBeanBaseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
