/*
 * Loads pages of the user's own entries through DataManager.searchMySellCarPage using the given
 * page number and time value, and passes each page to the view on the Android main thread. The
 * first-load and load-more methods build the same request. On a failure the first load only shows
 * a tip, while load-more sends null to loadMoreMineTransferSuccess and then shows the tip.
 */
package com.renrevik.app.mvp.presenter.index.mine.manage;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.manage.MineTransferContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineTransferPresenter extends BasePresenter<MineTransferContract.View> implements MineTransferContract.Presenter {
    public MineTransferPresenter(MineTransferContract.View view) {
        super(view);
    }

    @Override
    public void getMineTransfer(int currentPage, String time) {
        // The page number and time are forwarded unchanged, so the caller tracks which page to ask
        // for.
        addDisposable(DataManager.searchMySellCarPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.getMineTransferSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }

    @Override
    public void loadMoreMineTransfer(int currentPage, String time) {
        addDisposable(DataManager.searchMySellCarPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.loadMoreMineTransferSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      // The null result precedes the tip, so the view's load-more
                                      // callback must tolerate null.
                                      mView.loadMoreMineTransferSuccess(null);
                                      mView.showTip(msg);
                                  }
                              }));
    }
}
