/*
 * Backs a screen for one job listing: its details, comparable listings and leave messages, plus
 * closing, collecting and refreshing it. Every method sends one DataManager request on the io
 * scheduler, observes the result on the Android main thread and registers the subscription through
 * addDisposable. Success is reported through a view callback, and failures go to an ApiConsumer
 * whose showMsg shows the text as a tip. The class keeps no fields of its own, so the methods can
 * be called in any order and each call starts its own request.
 */
package com.renrevik.app.mvp.presenter.talent;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.talent.DriverDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DriverDetailPresenter extends BasePresenter<DriverDetailContract.View> implements DriverDetailContract.Presenter {


    public DriverDetailPresenter(DriverDetailContract.View mView) {
        super(mView);
    }

    /**
     * Loads the listing with this id through detailsJob and hands the response's data to
     * searchSuc.
     */
    @Override
    public void DriverDetail(int id) {
        addDisposable(DataManager.detailsJob(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    /**
     * Loads listings comparable to the one with this id and passes the data to
     * searchComparableSuc. This request is independent of the detail load, so the two results can
     * arrive in either order.
     */
    @Override
    public void DriverComparable(int id) {
        addDisposable(DataManager.searchComparableJobPage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchComparableSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        // This is the same message query as AddDriverInfoPresenter, using Variable.JOB_TYPE. Only
        // page and messageId vary between calls.
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.JOB_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                mView.getMessageListSuc(response.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }
    /**
     * Posts a leave message. On success addWorkSuccess runs before the server's message text is
     * shown as a tip.
     */
    @Override
    public void addWordMessage(AddLeaveMessageModelBean bean) {
        addDisposable(DataManager.addWord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                {
                                    mView.addWorkSuccess();
                                    mView.showTip(response.getMsg());
                                },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    /**
     * Closes the listing through editJobStatus, the same request that
     * AddDriverInfoPresenter.editJobStatus sends. On success it calls closeMessageSuccess, then
     * shows the server's message.
     */
    @Override
    public void closeMessage(int messageID) {
        addDisposable(DataManager.editJobStatus(messageID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            mView.closeMessageSuccess();
                            mView.showTip(response.getMsg());
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    /**
     * Sends the position string, title and type to changeCollection. On success it calls
     * collectSuccess without passing any response data.
     */
    @Override
    public void changeCollection(String posion, String title,int type) {
        addDisposable(DataManager.changeCollection(posion, title,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                mView.collectSuccess(),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    /**
     * Refreshes the listing identified by posion and type. Success shows the fixed tip "刷新成功" and
     * ignores the response body.
     */
    @Override
    public void refresh(String posion, int type) {
        addDisposable(DataManager.refreshInfomation(posion, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                    mView.showTip("刷新成功"),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }
}
