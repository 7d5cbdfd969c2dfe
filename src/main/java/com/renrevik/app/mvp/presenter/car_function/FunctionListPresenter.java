/*
 * Fetches the car brand and model list and runs keyword autocomplete against it, both as RxJava
 * requests run on the io scheduler and observed on the main thread. Both methods deliver into the
 * same getCarBrandModelSuccess callback, so the view gets the full list and the search matches
 * through one path. Errors reach an ApiConsumer whose showMsg shows the message as a tip.
 */
package com.renrevik.app.mvp.presenter.car_function;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_function.FunctionListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FunctionListPresenter extends BasePresenter<FunctionListContract.View> implements FunctionListContract.Presenter {
    public FunctionListPresenter(FunctionListContract.View mView) {
        super(mView);
    }

    /**
     * Only the full fetch shows a loading indicator, and endLoading runs on both outcomes so the
     * indicator is cleared either way.
     */
    @Override
    public void getCarBrandModel() {
        mView.showLoading();
        addDisposable(DataManager.searchCarBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> {
                            mView.endLoading();
                            mView.getCarBrandModelSuccess(baseModel.getData());
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }

                )
        );

    }

    /**
     * The word goes to autoComplateCarBrand as is, with no loading state. A failed search shows
     * only a tip and calls no success callback.
     */
    @Override
    public void searchBranModel(String word) {
        addDisposable(DataManager.autoComplateCarBrand(word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCarBrandModelSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }

                )
        );
    }


}
