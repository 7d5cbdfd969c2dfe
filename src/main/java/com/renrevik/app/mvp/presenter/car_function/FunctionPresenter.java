/*
 * Pages through device listings under a FunctionChooseBean filter and loads car brands, each as an
 * RxJava request on the io scheduler observed on the main thread. The first-page and load-more
 * calls hit searchDevicePage with the same arguments and differ only in which view callback
 * receives the data. The presenter holds no paging state, so whatever selects the page must travel
 * in pageSize or the bean. On failure each method calls its matching success callback with null as
 * well as showing a tip, so those view handlers must accept null.
 */
package com.renrevik.app.mvp.presenter.car_function;

import com.renrevik.app.api.model.car_function.FunctionChooseBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_function.FunctionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FunctionPresenter extends BasePresenter<FunctionContract.View> implements FunctionContract.Presenter {

    public FunctionPresenter(FunctionContract.View mView) {
        super(mView);
    }

    /**
     * On failure getCarInfoSuccess(null) runs first, then the tip is shown.
     */
    @Override
    public void getCarInfo(int pageSize, FunctionChooseBean bean) {
        addDisposable(DataManager.searchDevicePage(pageSize, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCarInfoSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.getCarInfoSuccess(null);
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * Same request as getCarInfo; the data goes to loadMoreSuccess, and on failure
     * loadMoreSuccess(null) runs before the tip.
     */
    @Override
    public void loadMoreCarInfo(int pageSize, FunctionChooseBean bean) {
        addDisposable(DataManager.searchDevicePage(pageSize,bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.loadMoreSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.loadMoreSuccess(null);
                                mView.showTip(msg);
                            }
                        }
                )
        );
    }

    /**
     * An empty string is fixed as searchCarBrand's third argument, and success unwraps
     * getData().getList() so the view receives only the list. On failure the tip is shown before
     * getCarBrandSuccess(null), the reverse of the order in the device calls.
     */
    @Override
    public void getCarBrand(int page, int pageSize) {
        addDisposable(DataManager.searchCarBrand(page,pageSize,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCarBrandSuccess(baseModel.getData().getList()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                                mView.getCarBrandSuccess(null);
                            }
                        }
                )
        );

    }


}
