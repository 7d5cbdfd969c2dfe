/*
 * Fetches update information from the server on the IO scheduler and hands the result to the view
 * on the main thread. Successful responses go to showUpdate with the response data, and failures
 * reach the view as a tip through the error handler's showMsg.
 */
package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.UpdateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePresenter extends BasePresenter<UpdateContract.View>
        implements UpdateContract.Presenter {

    public UpdatePresenter(UpdateContract.View view) {
        super(view);
    }

    @Override
    public void getUpdateInfo() {
        // The subscription is passed to addDisposable so that the base presenter holds it.
        addDisposable(DataManager.update()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.showUpdate(response.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }));
    }

}
