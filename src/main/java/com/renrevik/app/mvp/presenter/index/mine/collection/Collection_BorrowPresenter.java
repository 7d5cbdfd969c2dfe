/*
 * Loads the user's collected entries page by page through DataManager.searchCollectionEngineering
 * and passes each result to the view. Both public methods send the same request for the given
 * page. They differ only in which view callback receives the data, and both report errors through
 * the view's showTip.
 */
package com.renrevik.app.mvp.presenter.index.mine.collection;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_BorrowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Collection_BorrowPresenter extends BasePresenter<Collection_BorrowContract.View> implements Collection_BorrowContract.Presenter {
    public Collection_BorrowPresenter(Collection_BorrowContract.View view) {
        super(view);
    }

    @Override
    public void getCollection(int page) {
        // The request runs on the RxJava io scheduler and its result is delivered on the Android
        // main thread, so the view callbacks below run where views may be updated. The
        // subscription is handed to addDisposable.
        addDisposable(DataManager.searchCollectionEngineering(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
        addDisposable(DataManager.searchCollectionEngineering(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
