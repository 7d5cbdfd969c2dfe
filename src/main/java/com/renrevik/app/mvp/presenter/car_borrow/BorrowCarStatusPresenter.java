/*
 * Forwards three engineer car requests from a view to DataManager and reports each result back to
 * that view. Each method builds an RxJava chain that runs the call on the IO scheduler, switches
 * to the Android main thread for callbacks, and hands the subscription to addDisposable from
 * BasePresenter. Success calls a matching method on mView. The error path goes through an
 * ApiConsumer whose showMsg override passes the message to mView.showTip.
 */
package com.renrevik.app.mvp.presenter.car_borrow;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_borrow.BorrowCarStatusContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BorrowCarStatusPresenter extends BasePresenter<BorrowCarStatusContract.View>
        implements BorrowCarStatusContract.Presenter {
    public BorrowCarStatusPresenter(BorrowCarStatusContract.View mView) {
        super(mView);
    }

    @Override
    public void complateEngineerContent(String id) {
        // Only completion is signalled on success: the response body is ignored, and the view gets
        // no data from it.
        addDisposable(DataManager.complateEngineerContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.complateEngineerContentSuccess(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }


    @Override
    public void addCooperationEngineerCar(String requirementId, String enginccerId, String cooperationGuestName, String cooperationPhone, String remark) {
        // All five arguments go to DataManager in the order they arrive, and the response body is
        // ignored on success.
        addDisposable(DataManager.addCooperationEngineerCar(requirementId, enginccerId, cooperationGuestName, cooperationPhone, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.addCooperationEngineerCarSuccess(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void searchCooperationEngineerContent(String enginccerId) {
        // Unlike the other two methods, this one passes response.getData() to the view, so the
        // view receives the payload of the call.
        addDisposable(DataManager.searchCooperationEngineerContent(enginccerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchCooperationEngineerContent(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
