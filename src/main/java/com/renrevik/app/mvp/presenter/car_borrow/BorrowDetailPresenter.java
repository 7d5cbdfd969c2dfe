/*
 * Drives a detail screen for one engineering listing. It loads the listing and comparable
 * listings, pages cooperation entries and leave messages, toggles a collection, posts and closes
 * messages, and refreshes the listing. Every method follows the same RxJava shape: the DataManager
 * call is subscribed on the IO scheduler, observed on the Android main thread, and registered
 * through addDisposable. Results go to a view callback on success, and errors reach an ApiConsumer
 * whose showMsg forwards text to mView.showTip. The presenter keeps no state of its own, so calls
 * are independent and may overlap.
 */
package com.renrevik.app.mvp.presenter.car_borrow;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_borrow.BorrowDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BorrowDetailPresenter extends BasePresenter<BorrowDetailContract.View> implements BorrowDetailContract.Presenter {
    public BorrowDetailPresenter(BorrowDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void searchMapRegionBorrow(int engineeringId) {
        // Requests comparable listings for engineeringId and hands the result to the view through
        // getEngineeringSuccess.
        addDisposable(DataManager.searchComparableEngineering(engineeringId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getEngineeringSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // On failure getEngineeringSuccess is still called, with null, before the
                        // tip, so the view's handler runs on both outcomes and must treat null as
                        // the failure signal.
                        mView.getEngineeringSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getBorrowDetail(int enginccerId) {
        addDisposable(DataManager.detailsEngineering(enginccerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCarInfoSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getCooperationPage(String enginccerId, String status, int currentPage, int pageSize) {
        // The first argument is fixed at 0, and enginccerId is passed last, after status and the
        // paging values.
        addDisposable(DataManager.searchCooperationAvatarPage(0, status, currentPage, pageSize, enginccerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCooperationSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void changeCollection(String relationId, String userId, int relationType) {
        // The same call and the same collectSuccess callback serve the toggle, and the presenter
        // keeps no flag for the current collected state.
        addDisposable(DataManager.changeCollection(relationId, userId, relationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.collectSuccess(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.ENGINEER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMessageListSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void addWordMessage(AddLeaveMessageModelBean bean) {
        addDisposable(DataManager.addWord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // addWorkSuccess runs first, and then the server's own text from
                    // response.getMsg() is shown as the tip, so that wording comes from the
                    // response rather than from the app.
                    mView.addWorkSuccess();
                    mView.showTip(response.getMsg());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void closeMessage(String id, String userId, String content) {
        // Sends id, userId and content together, and the view only gets closeMessageSuccess, with
        // no data taken from the response.
        addDisposable(DataManager.closeMessage(id, userId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.closeMessageSuccess(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * 刷新
     */
    @Override
    public void refresh(String engineeringId, int type) {
        // On success the tip is a fixed local string rather than the server message, and no view
        // data callback fires, so the screen itself is not reloaded here.
        addDisposable(DataManager.refreshInfomation(engineeringId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.showTip("刷新成功");
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
