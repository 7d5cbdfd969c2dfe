/*
 * Loads paged leave-message lists and submits new messages. Each DataManager request runs on the
 * io scheduler and delivers its result on the Android main thread to the LeaveMessageListContract
 * view. Both list methods send the same query with a fixed page size of 20 and differ only in
 * which view callback they invoke. Every subscription is passed to addDisposable, and any failure
 * reaches the view as a tip through the ApiConsumer's showMsg override.
 */
package com.renrevik.app.mvp.presenter.news;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.news.LeaveMessageListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeaveMessageListPresenter extends BasePresenter<LeaveMessageListContract.View> implements LeaveMessageListContract.Presenter {

    public LeaveMessageListPresenter(LeaveMessageListContract.View mView) {
        super(mView);
    }

    /**
     * Requests page pageNum with 20 rows, filtered by message type, reply status and keyword; the
     * response data is handed unchanged to getMessageListSuc.
     */
    @Override
    public void getLeaveMessageList(int pageNum,int messageType, int replyStatus, String keyword) {

        addDisposable(DataManager.searchWordPage(pageNum,20,messageType,replyStatus,keyword)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.getMessageListSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * On success the view is told first through addWorkSuccess and then shown the server's
     * message, so the two callbacks always run in that order.
     */
    @Override
    public void addWordMessage(AddLeaveMessageModelBean addLeaveMessageModelBean) {
        addDisposable(DataManager.addWord(addLeaveMessageModelBean)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    mView.addWorkSuccess();
                    mView.showTip(response.getMsg());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Sends the same query as getLeaveMessageList; only the callback differs, so the view can tell
     * a next-page result from a first load.
     */
    @Override
    public void getMoreLeaveMessageList(int pageNum,int messageType, int replyStatus, String keyword) {

        addDisposable(DataManager.searchWordPage(pageNum,20,messageType,replyStatus,keyword)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.getMoreMessageListSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }


}
