/*
 * Backs the transfer-site entry screen: it loads an existing record and the description options,
 * and it validates and then saves the form. submit checks the work-condition field first and the
 * transition time second, shows a tip for the first empty one, and stops. Otherwise it shows
 * loading and calls the add endpoint when the id is 0 or the edit endpoint otherwise. Requests run
 * on an IO thread, deliver to the view on the main thread, and are tracked via addDisposable.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.model.publish.AddTranistionModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.PublishTransferSiteInputContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 转场录入
 **/
public class PublishTransferSiteInputPresenter extends BasePresenter<PublishTransferSiteInputContract.View> implements PublishTransferSiteInputContract.Presenter {

    public PublishTransferSiteInputPresenter(PublishTransferSiteInputContract.View view) {
        super(view);
    }

    @Override
    public void getPlaceDetail(int id) {
        // The detail data is handed to getCarInfoSuccess; no loading indicator is shown, and a
        // failure only produces a tip.
        addDisposable(DataManager.detailsTranistion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyCarDetailModelBeanBaseResonse -> mView.getCarInfoSuccess(buyCarDetailModelBeanBaseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getDescList() {
        // The "transition" key asks for this screen's own description options.
        addDisposable(DataManager.getSearchDesc("transition")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResonse -> mView.getDescSuccess(baseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void submit(AddTranistionModelBean addTranistionModelBean) {
        // Validation happens before showLoading, so a rejected form never leaves an indicator to
        // close.
        if (StringUtils.isEmpty(addTranistionModelBean.getWork())){
            mView.showTip("请选择工况信息");
            return;
        }
        if (StringUtils.isEmpty(addTranistionModelBean.getTransitionTime())){
            mView.showTip("请选择转场时间");
            return;
        }
        mView.showLoading();
        // An id of 0 means a new record, which is created; any other id updates the existing one.
        if (addTranistionModelBean.getTranistionId() == 0) {
            addDisposable(DataManager.addTranistion(addTranistionModelBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResonse -> {
                        mView.endLoading();
                        // The server's message is shown as a tip before the success callback, and
                        // the edit branch does the same.
                        mView.showTip(baseResonse.getMsg());
                        mView.addTranistionSuccess();
                    }, new ApiConsumer() {
                        @Override
                        public void showMsg(String msg) {
                            mView.endLoading();
                            mView.showTip(msg);

                        }
                    }));
        } else {
            addDisposable(DataManager.editTranistion(addTranistionModelBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResonse -> {
                        mView.endLoading();
                        mView.showTip(baseResonse.getMsg());
                        mView.editTranistionSuccess();
                    }, new ApiConsumer() {
                        @Override
                        public void showMsg(String msg) {
                            mView.endLoading();
                            mView.showTip(msg);

                        }
                    }));
        }
    }
}
