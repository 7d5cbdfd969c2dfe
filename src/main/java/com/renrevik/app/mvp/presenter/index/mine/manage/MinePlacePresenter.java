/*
 * Requests pages of the user's own entries from DataManager.searchMyTranistionPage with a page
 * number and a time value, and passes each page's data to the view. getMinePlace and
 * loadMoreMinePlace share the request and threading. A failed first load shows a tip only, while a
 * failed further load sends null to loadMoreMinePlaceSuccess and then shows the tip.
 */
package com.renrevik.app.mvp.presenter.index.mine.manage;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.manage.MinePlaceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePlacePresenter extends BasePresenter<MinePlaceContract.View> implements MinePlaceContract.Presenter {
    public MinePlacePresenter(MinePlaceContract.View view) {
        super(view);
    }

    @Override
    public void getMinePlace(int currentPage, String time) {
        // subscribeOn(Schedulers.io()) keeps the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings the result back so the view can be
        // updated from the callback.
        addDisposable(DataManager.searchMyTranistionPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.getMinePlaceSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }

    @Override
    public void loadMoreMinePlace(int currentPage, String time) {
        addDisposable(DataManager.searchMyTranistionPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.loadMoreMinePlaceSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      // Null first, tip second: both calls go to the view in this
                                      // order on every load-more failure.
                                      mView.loadMoreMinePlaceSuccess(null);
                                      mView.showTip(msg);
                                  }
                              }));
    }
}
