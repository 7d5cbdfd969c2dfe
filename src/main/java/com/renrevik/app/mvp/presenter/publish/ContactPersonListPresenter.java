/*
 * Pages through the company's staff contacts and deletes one. Each DataManager request is
 * subscribed on the io scheduler and observed on the main thread before it reaches the
 * ContactPersonListContract view. The two search methods send the same request and differ only in
 * the callback: getContactPersonList or getMoreContactPersonList. Every failure is shown as a tip
 * through the ApiConsumer's showMsg override, and each subscription is passed to addDisposable.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.ContactPersonListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContactPersonListPresenter extends BasePresenter<ContactPersonListContract.View> implements ContactPersonListContract.Presenter {

    public ContactPersonListPresenter(ContactPersonListContract.View mView) {
        super(mView);
    }

    @Override
    public void searchContactPerson(int pageNum) {
        addDisposable(DataManager.searchCompanyStaffPage(pageNum)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    // Null data produces no view call, so the view hears nothing from a successful
                    // but empty response.
                    if (response.getData() != null){
                        mView.getContactPersonList(response.getData());
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Sends the same request as searchContactPerson, with non-null data going to
     * getMoreContactPersonList instead.
     */
    @Override
    public void searchMoreContactPerson(int pageNum) {
        addDisposable(DataManager.searchCompanyStaffPage(pageNum)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    if (response.getData() != null){
                        mView.getMoreContactPersonList(response.getData());
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * The staff id is passed as a string, and success calls deleteSuc without reading the
     * response.
     */
    @Override
    public void deletePerson(String staffId) {
        addDisposable(DataManager.deleteCompanyStaff(staffId)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.deleteSuc(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
