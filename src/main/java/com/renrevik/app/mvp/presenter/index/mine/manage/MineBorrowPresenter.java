/*
 * Loads pages of the user's own entries from DataManager.searchEngineeringPage, always passing an
 * empty string as the second argument, and delivers them to the view on the main thread. The
 * first-load and load-more methods send the same request. On a load-more failure the view receives
 * a null result before the tip, while a first-load failure shows only the tip.
 */
package com.renrevik.app.mvp.presenter.index.mine.manage;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.manage.MineBorrowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineBorrowPresenter extends BasePresenter<MineBorrowContract.View> implements MineBorrowContract.Presenter {
    public MineBorrowPresenter(MineBorrowContract.View view) {
        super(view);
    }

    @Override
    public void getMineBorrow(int currentPage) {
        // A failure of the first page reaches the view only through showTip; getMineBorrowSuccess
        // is not called.
        addDisposable(DataManager.searchEngineeringPage(currentPage, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                      .subscribe(resp -> {
                          mView.getMineBorrowSuccess(resp.getData());
                      }, new ApiConsumer() {
                          @Override
                          public void showMsg(String msg) {
                              mView.showTip(msg);
                          }
                      }));
    }

    @Override
    public void loadMoreMineBorrow(int currentPage) {
        addDisposable(DataManager.searchEngineeringPage(currentPage, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.loadMoreMineBorrowSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      // The view's load-more callback must accept null, which it
                                      // receives here on every failure before the tip is shown.
                                      mView.loadMoreMineBorrowSuccess(null);
                                      mView.showTip(msg);
                                  }
                              }));
    }
}
