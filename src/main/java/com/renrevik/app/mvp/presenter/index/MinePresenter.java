/*
 * Fetches the user's personal info and unread-message status for the mine page. Each method runs
 * one request on the io scheduler and delivers the result on the main thread. When a successful
 * response carries null data, nothing is passed to the View. Failures reach the View as a tip.
 */
package com.renrevik.app.mvp.presenter.index;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.MineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的：个人信息和未读消息状态
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    public MinePresenter(MineContract.View mView) {
        super(mView);
    }

    @Override
    public void getPersonalInfo() {
        addDisposable(DataManager.getPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unlike AvatarPresenter, nothing is written to UserSession here; the data
                    // goes only to the View.
                    if (response.getData() != null) mView.getPersonalInfoSuccess(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getReadStatus() {
        // changeReadStatus拆箱使用，null不回调
        addDisposable(DataManager.searchUnread()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The result is delivered once. Repeated checking is done only by
                    // HomePresenter.getPollingMsg.
                    if (response.getData() != null) mView.changeReadStatus(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
