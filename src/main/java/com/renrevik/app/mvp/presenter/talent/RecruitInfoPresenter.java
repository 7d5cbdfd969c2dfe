/*
 * Loads pages of recruitment postings for a list view, either from the general search or from the
 * collected postings. Each source has a pair of methods that send the same request: the first
 * hands the page to searchSuc and the second to searchMoreSuc, so the view can tell a fresh load
 * from an appended one. Requests run on the io scheduler and results arrive on the Android main
 * thread. Any failure is shown only as a tip through ApiConsumer.showMsg.
 */
package com.renrevik.app.mvp.presenter.talent;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.talent.RecruitInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecruitInfoPresenter extends BasePresenter<RecruitInfoContract.View> implements RecruitInfoContract.Presenter {

    public RecruitInfoPresenter(RecruitInfoContract.View view) {
        super(view);
    }

    /**
     * Sends the same request as searchMoreRecruitPage and differs only in the view callback, so
     * the caller chooses the method by whether the list is being replaced or extended.
     */
    @Override
    public void searchRecruitPage(int page) {
        addDisposable(DataManager.searchRecruitPage(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void searchMoreRecruitPage(int page) {
        addDisposable(DataManager.searchRecruitPage(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchMoreSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Uses searchCollectionRecruit but reports through the same searchSuc and searchMoreSuc
     * callbacks as the general search, so one pair of view methods handles both sources.
     */
    @Override
    public void searchCollectionRecruitPage(int page) {
        addDisposable(DataManager.searchCollectionRecruit(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void searchMoreCollectionRecruitPage(int page) {
        addDisposable(DataManager.searchCollectionRecruit(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchMoreSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
