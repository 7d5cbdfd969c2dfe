/*
 * Lists the user's demands page by page and closes or deletes a single demand, reporting each
 * result to the view. Listing uses one request for both the first page and further pages, split
 * only by callback, and on failure passes null to that callback before the tip. Close and delete
 * both report success through the same deleteSuccess callback.
 */
package com.renrevik.app.mvp.presenter.service.home_service;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.service.home_service.ServiceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServicePresenter extends BasePresenter<ServiceContract.View> implements ServiceContract.Presenter {

    public ServicePresenter(ServiceContract.View view) {
        super(view);
    }

    @Override
    public void getList(int page, int limit) {
        // First-page results go to getListSuccess; the response data is not null-checked here.
        addDisposable(DataManager.searchDemandPage(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listBaseResponse -> mView.getListSuccess(listBaseResponse.getData()), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.getListSuccess(null);
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void getMoreList(int page, int limit) {
        // Further pages go to getMoreList, which also receives null when the request fails.
        addDisposable(DataManager.searchDemandPage(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listBaseResponse -> mView.getMoreList(listBaseResponse.getData()), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.getMoreList(null);
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void closeService(int id) {
        // A closed demand is reported through deleteSuccess, the same callback deletion uses, so
        // the view gets no signal telling the two apart.
        addDisposable(DataManager.closeDemand(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.deleteSuccess(), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void deleteService(int id) {
        // Failures on close and delete only show a tip, and neither path shows a loading
        // indicator.
        addDisposable(DataManager.deleteDemand(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.deleteSuccess(), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }
}
