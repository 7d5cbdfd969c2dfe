/*
 * Retrieves pages of collected entries through DataManager.searchCollectionSellCar and reports
 * them to the view. Each call starts an independent subscription registered with addDisposable.
 * Two calls made close together therefore run concurrently, and their results reach the view in
 * whatever order the responses arrive.
 */
package com.renrevik.app.mvp.presenter.index.mine.collection;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_TransferContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Collection_TransferPresenter extends BasePresenter<Collection_TransferContract.View> implements Collection_TransferContract.Presenter {
    public Collection_TransferPresenter(Collection_TransferContract.View view) {
        super(view);
    }

    @Override
    public void getCollection(int page) {
        // The response data is forwarded unchanged to getCollectionSuccess; nothing here filters
        // or counts the items.
        addDisposable(DataManager.searchCollectionSellCar(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
    public void loadMoreCollection(int page) {
        // Differs from getCollection only in calling loadMoreCollectionSuccess. Messages from
        // ApiConsumer go to showTip just the same.
        addDisposable(DataManager.searchCollectionSellCar(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
