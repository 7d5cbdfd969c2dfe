/*
 * Backs a screen for one recruitment listing, in the same shape as DriverDetailPresenter but using
 * recruit endpoints: details, comparable listings, leave messages under Variable.RECRUIT_TYPE,
 * plus closing, collecting and refreshing. Each method sends one DataManager request on the io
 * scheduler, observes on the Android main thread and registers the subscription with
 * addDisposable. Success goes to a matching view callback, sometimes followed by the server's
 * message. Failures go to an ApiConsumer whose showMsg shows the text as a tip.
 */
package com.renrevik.app.mvp.presenter.talent;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.talent.OwnersDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OwnersDetailPresenter extends BasePresenter<OwnersDetailContract.View> implements OwnersDetailContract.Presenter {


    public OwnersDetailPresenter(OwnersDetailContract.View mView) {
        super(mView);
    }

    /**
     * Loads the recruitment listing with this id through detailsRecruit and passes the response's
     * data to searchSuc.
     */
    @Override
    public void RecruitDetail(int id) {
        addDisposable(DataManager.detailsRecruit(id)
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
     * Fetches listings comparable to the given one. This request is independent of RecruitDetail,
     * so the two results can arrive in either order.
     */
    @Override
    public void RecruitComparable(int id) {
        addDisposable(DataManager.searchComparableRecruitPage(id)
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

    /**
     * Uses the same message query as the job screens, except that the type argument is
     * Variable.RECRUIT_TYPE, the only argument that differs from theirs.
     */
    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.RECRUIT_TYPE)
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
     * On success addWorkSuccess runs first, and the server's message is shown after it.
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
     * The job detail screen closes by numeric id through editJobStatus; here, closing sends a
     * string location id and a type to closeRecruitMessage. Success calls closeMessageSuccess,
     * then shows the server's message.
     */
    @Override
    public void closeMessage(String locationID,int type) {
        addDisposable(DataManager.closeRecruitMessage(locationID,type)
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
     * Sends the same collection request as the job detail screen, with the type taken from the
     * caller. collectSuccess receives no response data.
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
     * Refreshes the listing. Success shows the fixed tip "刷新成功" whatever the response contains,
     * and a failure shows the error message.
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
