/*
 * Fetches the user's own entries page by page from DataManager.searchMyRecruitPage and forwards
 * the data to the view on the main thread. Both methods take the same page number and time value
 * and send the same request. Picking a method therefore only chooses which view callback receives
 * the result and how a failure is reported.
 */
package com.renrevik.app.mvp.presenter.index.mine.manage;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.manage.MineRecruitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineRecruitPresenter extends BasePresenter<MineRecruitContract.View> implements MineRecruitContract.Presenter {
    public MineRecruitPresenter(MineRecruitContract.View view) {
        super(view);
    }

    @Override
    public void getMineRecruit(int currentPage, String time) {
        addDisposable(DataManager.searchMyRecruitPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  // On success the data goes to getMineRecruitSuccess as returned,
                                  // without a null check.
                                  mView.getMineRecruitSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      mView.showTip(msg);
                                  }
                              }));
    }

    @Override
    public void loadMoreMineRecruit(int currentPage, String time) {
        addDisposable(DataManager.searchMyRecruitPage(currentPage, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                              .subscribe(resp -> {
                                  mView.loadMoreMineRecruitSuccess(resp.getData());
                              }, new ApiConsumer() {
                                  @Override
                                  public void showMsg(String msg) {
                                      // On a load-more failure the view first receives null
                                      // through loadMoreMineRecruitSuccess, then the message
                                      // through showTip. A first-load failure above gets the tip
                                      // alone.
                                      mView.loadMoreMineRecruitSuccess(null);
                                      mView.showTip(msg);
                                  }
                              }));
    }
}
