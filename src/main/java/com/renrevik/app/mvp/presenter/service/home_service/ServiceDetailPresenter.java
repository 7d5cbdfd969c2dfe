/*
 * Loads one demand's details by id and submits a score for it, forwarding results to the view.
 * Neither call shows a loading indicator, and failures surface only as a tip carrying the error
 * consumer's message.
 */
package com.renrevik.app.mvp.presenter.service.home_service;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.service.home_service.ServiceDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServiceDetailPresenter extends BasePresenter<ServiceDetailContract.View> implements ServiceDetailContract.Presenter {
    public ServiceDetailPresenter(ServiceDetailContract.View view) {
        super(view);
    }

    @Override
    public void getServiceDetail(int id) {
        // The response data is handed to the view as is, with no null check here.
        addDisposable(DataManager.detailsDemandFeedback(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.getServiceDetailSuccess(baseResponse.getData()), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void setPerfect(int id, int score) {
        // On success this presenter shows its own confirmation tip before calling setPerfectSuc.
        addDisposable(DataManager.setPerfect(id, score).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            mView.showTip("评价成功");
            mView.setPerfectSuc();
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }
}
