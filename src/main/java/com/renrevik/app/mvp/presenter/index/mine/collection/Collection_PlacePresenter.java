/*
 * Requests pages of collected entries via DataManager.searchCollectionTransition and hands each
 * page's data to the view on the main thread. The first-load and load-more methods share one
 * request shape and one error path. They differ only in the view method that receives a successful
 * result.
 */
package com.renrevik.app.mvp.presenter.index.mine.collection;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_PlaceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Collection_PlacePresenter extends BasePresenter<Collection_PlaceContract.View> implements Collection_PlaceContract.Presenter {
    public Collection_PlacePresenter(Collection_PlaceContract.View view) {
        super(view);
    }

    @Override
    public void getCollection(int page) {
        addDisposable(DataManager.searchCollectionTransition(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                      .subscribe(resp -> {
                          mView.getCollectionSuccess(resp.getData());
                      }, new ApiConsumer() {
                          // ApiConsumer is the error handler of the subscription; its showMsg
                          // override passes the message text straight to the view as a tip.
                          @Override
                          public void showMsg(String msg) {
                              mView.showTip(msg);
                          }
                      }));
    }

    @Override
    public void loadMoreCollection(int page) {
        // This is the same page request as getCollection. The page number is passed through
        // unchecked, so the caller keeps track of which page comes next.
        addDisposable(DataManager.searchCollectionTransition(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
