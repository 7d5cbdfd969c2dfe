/*
 * Lists the given user's own rental posts page by page and sends cooperation requests, delivering
 * results to a RentWorkContract.View on the main thread after io-thread requests. Both listing
 * methods send the same searchCarPage request with the fixed second argument 1. They differ in the
 * view callback they use and in how they handle failure.
 */
package com.renrevik.app.mvp.presenter.car_rent;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_rent.RentWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RentWorkPresenter extends BasePresenter<RentWorkContract.View> implements RentWorkContract.Presenter {

    public RentWorkPresenter(RentWorkContract.View view) {
        super(view);
    }

    @Override
    public void getMineRent(int pageIndex, String userId) {
        addDisposable(DataManager.searchCarPage(pageIndex, 1, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMineRentSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // A failed initial load only shows a tip and never calls
                        // getMineRentSuccess, unlike loadMoreMineRent, which passes null first.
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreMineRent(int pageIndex, String userId) {
        addDisposable(DataManager.searchCarPage(pageIndex, 1, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.loadMoreMineRentSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.loadMoreMineRentSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void addCooperation(AddCooperationModelBean addCooperationModelBean) {

        addDisposable(DataManager.addCooperation(addCooperationModelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view hears of success before the fixed confirmation tip is shown; the
                    // response body is not read.
                    mView.togetherSuccess();
                    mView.showTip("请求合作成功");
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
