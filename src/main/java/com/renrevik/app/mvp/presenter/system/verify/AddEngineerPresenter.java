/*
 * Sends an engineer record to the server through the company-to-engineering endpoint and reports
 * the outcome to the view. The request runs on the IO scheduler. Back on the main thread, success
 * ends the loading state, shows the server message and calls uploadSuccess, while failure ends
 * loading and shows the error message.
 */
package com.renrevik.app.mvp.presenter.system.verify;

import com.renrevik.app.api.model.system.verify.AddEngneerBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.mvp.contract.system.verify.AddEngineerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddEngineerPresenter extends BasePresenter<AddEngineerContract> implements IPresenter {

    public AddEngineerPresenter(AddEngineerContract view) {
        super(view);
    }

    /**
     * Does not start the loading state itself, yet calls endLoading on both outcomes.
     */
    private void upload(AddEngneerBean bean){
        addDisposable(DataManager.companyToEngineering(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            mView.endLoading();
                            mView.showTip(response.getMsg());
                            mView.uploadSuccess();
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }
}
