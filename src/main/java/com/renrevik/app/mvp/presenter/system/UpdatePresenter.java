package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.UpdateContract;

import io.reactivex.a.b.a_2;

public class UpdatePresenter extends BasePresenter<UpdateContract.View>
        implements UpdateContract.Presenter {

    public UpdatePresenter(UpdateContract.View view) {
        super(view);
    }

    @Override
    public void getUpdateInfo() {
        // Fetches update info off the calling thread. On success the view gets the response data;
        // on failure it gets a tip with the error text from ApiConsumer.
        addDisposable(DataManager.update()
                .subscribeOn(io.reactivex.f.a_2.b())
                .observeOn(a_2.a())
                .subscribe(response -> mView.showUpdate(response.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }));
    }

}
