/*
 * Pages through the user's own entries with DataManager.searchMyBuyCarPage, passing the caller's
 * page number and time value through unchanged, and delivers each result to the view on the
 * Android main thread. Initial and load-more requests are identical. They differ in the success
 * callback and in the failure path, where load-more also sends null to its callback.
 */
package com.renrevik.app.mvp.presenter.index.mine.manage;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.manage.MineBuyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineBuyPresenter extends BasePresenter<MineBuyContract.View> implements MineBuyContract.Presenter {
    public MineBuyPresenter(MineBuyContract.View view) {
        super(view);
    }

    @Override
    public void getMineBuy(int currentPage, String time) {
        // time is not checked here; whatever the caller supplies, including null, goes straight to
        // DataManager.
        addDisposable(DataManager.searchMyBuyCarPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.getMineBuySuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }

    @Override
    public void loadMoreMineBuy(int currentPage, String time) {
        addDisposable(DataManager.searchMyBuyCarPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.loadMoreMineBuySuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      // Calling loadMoreMineBuySuccess with null before showTip
                                      // means the view must handle a null result on this path.
                                      mView.loadMoreMineBuySuccess(null);
                                      mView.showTip(msg);
                                  }
                              }));
    }
}
