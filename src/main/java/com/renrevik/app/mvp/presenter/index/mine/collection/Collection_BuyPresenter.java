/*
 * Fetches pages of collected entries from DataManager.searchCollectionBuyCar and forwards them to
 * the view. getCollection and loadMoreCollection build the identical request for the page they are
 * given, so the caller decides which page number each should use. The only difference between them
 * is the success callback chosen.
 */
package com.renrevik.app.mvp.presenter.index.mine.collection;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_BuyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Collection_BuyPresenter extends BasePresenter<Collection_BuyContract.View> implements Collection_BuyContract.Presenter {
    public Collection_BuyPresenter(Collection_BuyContract.View view) {
        super(view);
    }

    @Override
    public void getCollection(int page) {
        addDisposable(DataManager.searchCollectionBuyCar(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  // resp.getData() is passed on as returned; the presenter neither
                                  // checks it for null nor changes it.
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
        addDisposable(DataManager.searchCollectionBuyCar(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  // Load-more results go to a separate view callback. On failure
                                  // only a tip is shown, and that callback is not called.
                                  mView.loadMoreCollectionSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }
}
