/*
 * Loads pages of job listings, either all of them through searchJobPage or only collected ones
 * through searchCollectionJob. Two methods call each endpoint and differ only in the view
 * callback: the plain ones deliver data to searchSuc and the "more" ones to searchMoreSuc, so the
 * view can treat an initial load and a further page differently. Every request runs on the io
 * scheduler, reports on the main thread and goes through addDisposable; errors are shown as tips.
 */
package com.renrevik.app.mvp.presenter.talent;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.talent.DriverInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DriverInfoPresenter extends BasePresenter<DriverInfoContract.View> implements DriverInfoContract.Presenter {


    public DriverInfoPresenter(DriverInfoContract.View mView) {
        super(mView);
    }

    /**
     * The page number is passed through unchanged. No paging state is kept here, so the caller
     * tracks which page to request next.
     */
    @Override
    public void searchDriverPage(int page) {
        addDisposable(DataManager.searchJobPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void searchMoreDriverPage(int page) {
        addDisposable(DataManager.searchJobPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchMoreSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    /**
     * Pages through collected listings the same way as searchDriverPage and reports through the
     * same searchSuc callback. The callback carries no sign of which list the data came from.
     */
    @Override
    public void searchDriverCollectionPage(int page) {
        addDisposable(DataManager.searchCollectionJob(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void searchMoreCollectionDriverPage(int page) {
        addDisposable(DataManager.searchCollectionJob(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchMoreSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }
}
