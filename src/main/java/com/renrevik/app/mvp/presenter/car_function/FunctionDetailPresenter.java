/*
 * Loads one function item's detail and uploads a PDF, each as an RxJava request subscribed on the
 * io scheduler and observed on the Android main thread, so the view callbacks run on the UI
 * thread. Every subscription is registered through addDisposable from BasePresenter. Failures
 * arrive through an ApiConsumer subclass whose showMsg override receives the error text and shows
 * it as a tip.
 */
package com.renrevik.app.mvp.presenter.car_function;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_function.FunctionDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FunctionDetailPresenter extends BasePresenter<FunctionDetailContract.View> implements FunctionDetailContract.Presenter {
    public FunctionDetailPresenter(FunctionDetailContract.View mView) {
        super(mView);
    }

    /**
     * Passes id and comparableId straight to searchParamCategory without any loading indicator; on
     * failure the view gets only a tip and no getCarInfoSuccess call.
     */
    @Override
    public void getDetail(int id,String comparableId) {
        addDisposable(DataManager.searchParamCategory(id,comparableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCarInfoSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }

                )
        );
    }
    /**
     * Loading is shown before the request and ended on both the success and the failure path, so
     * neither outcome leaves it showing. On success the server's message is shown before the
     * returned data reaches UploadPDFSuccess.
     */
    @Override
    public void uploadPDF(File pdf) {
        mView.showLoading();
        addDisposable(DataManager.uploadFile(pdf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> {
                            mView.endLoading();
                            mView.showTip(baseModel.getMsg());
                            mView.UploadPDFSuccess(baseModel.getData());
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




}
