/*
 * Validates a demand form's title and finish_time and submits it either as a new demand or as an
 * edit of an existing one. Both methods follow the same order: check inputs on the caller's
 * thread, show loading, run the request on the io scheduler, then on the main thread end loading
 * and report either success or the error message from the error consumer.
 */
package com.renrevik.app.mvp.presenter.service.home_service;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.service.home_service.ServiceAddContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServiceAddPresenter extends BasePresenter<ServiceAddContract.View> implements ServiceAddContract.Presenter {

    public ServiceAddPresenter(ServiceAddContract.View view) {
        super(view);
    }

    @Override
    public void addService(String title, String type, String finish_time) {
        // An empty title stops before the loading indicator appears, so the view never has to end
        // loading for a rejected form.
        if (StringUtils.isEmpty(title)) {
            mView.showTip("请输入需求标题");
            return;
        }

        // finish_time is the second required field; type is sent as given without any check.
        if (StringUtils.isEmpty(finish_time)) {
            mView.showTip("请描述您的需求");
            return;
        }

        mView.showLoading();
        // The subscription goes to addDisposable, and both outcomes end loading first, so the
        // indicator does not outlive the request.
        addDisposable(DataManager.issueDemand(title, type, finish_time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            mView.endLoading();
            mView.addServiceSuccess();
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.endLoading();
                mView.showTip(msg);
            }
        }));

    }

    /**
     * Same checks as addService but with different tips. id is passed through unchecked.
     */
    @Override
    public void editService(String id, String title, String type, String finish_time) {
        if (StringUtils.isEmpty(title)) {
            mView.showTip("请填写标题");
            return;
        }

        if (StringUtils.isEmpty(finish_time)) {
            mView.showTip("描述必填");
            return;
        }

        mView.showLoading();

        // Success goes to editServiceSuccess, a separate callback from the add path.
        addDisposable(DataManager.editDemand(id, title, type, finish_time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            mView.endLoading();
            mView.editServiceSuccess();
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.endLoading();
                mView.showTip(msg);
            }
        }));

    }
}
