/*
 * Fetches paged car lists for two screens: cars matched by a keyword and cars offered for lease.
 * Each list has a first-page call and a load-more call. The pair hit the same endpoint with the
 * same arguments and differ only in the view callback that receives the data, which lets the view
 * replace or append. On failure the view first gets a null result through a callback and then the
 * error tip.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.PublishChooseCarContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PublishChooseCarPresenter extends BasePresenter<PublishChooseCarContract.View> implements PublishChooseCarContract.Presenter {

    public PublishChooseCarPresenter(PublishChooseCarContract.View view) {
        super(view);
    }

    //车辆搜索列表
    @Override
    public void getCarList(int page, String carWord, int pageSize) {
        // This sends the same request as loadMoreList. Results arriving at getCarListSuccess tell
        // the view that this is a fresh first page rather than an appended one.
        addDisposable(DataManager.searchCarPage(page, carWord, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> mView.getCarListSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                // The view receives null here, so getCarListSuccess must handle a
                                // missing page as well as real data.
                                mView.getCarListSuccess(null);
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //车辆搜索更多列表
    @Override
    public void loadMoreList(int page, String carWord, int pageSize) {
        // The caller supplies the next page number; this presenter keeps no paging state of its
        // own.
        addDisposable(DataManager.searchCarPage(page, carWord, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> mView.loadMoreSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                // As on the first-page path, null reaches loadMoreSuccess before
                                // the tip, so that callback must also accept null.
                                mView.loadMoreSuccess(null);
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //租车搜索列表
    @Override
    public void getLeaseCarList(int page, int pageSize) {
        // The lease search takes no keyword; only page and pageSize are sent.
        addDisposable(DataManager.searchCarLeasePage(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> mView.getLeaseCarSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                // On failure the view gets loadMoreSuccess(null), the same
                                // callback the keyword load-more error path uses, rather than a
                                // lease callback.
                                mView.loadMoreSuccess(null);
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //租车更多列表
    @Override
    public void loadMoreLeaseCarList(int page, int pageSize) {
        // This is the same lease request as getLeaseCarList; only the success callback differs, so
        // the view can append instead of replace.
        addDisposable(DataManager.searchCarLeasePage(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> mView.getMoreLeaseCarSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.loadMoreSuccess(null);
                                mView.showTip(msg);
                            }
                        })
        );
    }
}
