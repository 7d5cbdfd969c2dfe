/*
 * Pages through collected entries using DataManager.searchCollectionLeaseCarPage. Its two contract
 * methods, getCollectionMineRent and loadCollectionMoreMineRent, issue the same request. They map
 * onto the view's getCollectionSuccess and loadMoreCollectionSuccess callbacks respectively, and
 * failures are shown through showTip.
 */
package com.renrevik.app.mvp.presenter.index.mine.collection;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_RentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Collection_RentPresenter extends BasePresenter<Collection_RentContract.View> implements Collection_RentContract.Presenter {
    public Collection_RentPresenter(Collection_RentContract.View view) {
        super(view);
    }

    @Override
    public void getCollectionMineRent(int page) {
        // Work happens on the io scheduler and the response is observed on the Android main
        // thread, so getCollectionSuccess is called on the UI thread.
        addDisposable(DataManager.searchCollectionLeaseCarPage(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.getCollectionSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }

    @Override
    public void loadCollectionMoreMineRent(int page) {
        // If this page request fails, the view gets only a tip, and loadMoreCollectionSuccess is
        // not called with any value.
        addDisposable(DataManager.searchCollectionLeaseCarPage(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.loadMoreCollectionSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }

}
