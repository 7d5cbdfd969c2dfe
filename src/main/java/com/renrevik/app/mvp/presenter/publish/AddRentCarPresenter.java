/*
 * Validates a rental request and creates or updates it on the server, and loads an existing
 * request by id. addRentCarInfo and editRentCarInfo run the same checks in the same order and
 * return at the first failing field with a tip. Once the checks pass, each shows a loading state
 * and sends the bean on the io scheduler. Back on the main thread, loading ends whether the call
 * succeeds or fails. searchRentCarInfo has no loading state and forwards the loaded bean only when
 * its data is non-null.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.AddRentCarContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddRentCarPresenter extends BasePresenter<AddRentCarContract.View> implements AddRentCarContract.Presenter {

    public AddRentCarPresenter(AddRentCarContract.View mView) {
        super(mView);
    }

    /**
     * Tonnage values are parsed as decimal integers; text that is not an integer makes
     * Integer.parseInt throw instead of showing a tip.
     */
    @Override
    public void addRentCarInfo(AddRentCarModelBean addRentCarModelBean) {
        if (StringUtils.isEmpty(addRentCarModelBean.getBrandCode()) || StringUtils.isEmpty(addRentCarModelBean.getModelCode())){
            mView.showTip("请选择品牌型号");
            return;
        }
        if (StringUtils.isEmpty(addRentCarModelBean.getMinTong())){
            mView.showTip("请填写最小操纵吨位");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getMaxTong())){
            mView.showTip("请填写最大操纵吨位");
            return;
        }

        // This check tests only the lower bound of the minimum and the upper bound of the maximum.
        // Together with the next check, which requires min not above max, both values end up
        // between 10 and 5000. For min 5 and max 100 the range tip shows. For min 300 and max 200
        // this check passes and the next one rejects the pair.
        if (Integer.parseInt(addRentCarModelBean.getMinTong()) < 10 || Integer.parseInt(addRentCarModelBean.getMaxTong()) > 5000){
            mView.showTip("操纵吨位请输入10~5000之间");
            return;
        }
        if (Integer.parseInt(addRentCarModelBean.getMinTong()) > Integer.parseInt(addRentCarModelBean.getMaxTong())){
            mView.showTip("请填写正确的吨位信息");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getWorkType())){
            mView.showTip("请选择所需工况");
            return;
        }

        // A count of zero is rejected with the same tip as a missing count.
        if (StringUtils.isEmpty(addRentCarModelBean.getCarNumber()+"") || addRentCarModelBean.getCarNumber() == 0){
            mView.showTip("请填写需求数量");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getApproachTime())){
            mView.showTip("请选择进场时间");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getDurationDay())){
            mView.showTip("请填写作业时间");
            return;
        }
        // Loading starts only after every check passes, and both the success and the error handler
        // end it, so no early return leaves the view loading.
        mView.showLoading();
        addDisposable(DataManager.addEngineeringContent(addRentCarModelBean)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    mView.endLoading();
                    mView.showTip(response.getMsg());
                    // The server message is shown even when data is null; only non-null data is
                    // turned into a string and passed to addRentCarSuccces.
                    if (response.getData() != null){
                        mView.addRentCarSuccces(response.getData().toString());
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Repeats addRentCarInfo's validation unchanged, including the 10 to 5000 tonnage rule, so a
     * change to one set of checks has to be made in both methods.
     */
    @Override
    public void editRentCarInfo(AddRentCarModelBean addRentCarModelBean) {
        if (StringUtils.isEmpty(addRentCarModelBean.getBrandCode()) || StringUtils.isEmpty(addRentCarModelBean.getModelCode())){
            mView.showTip("请选择品牌型号");
            return;
        }
        if (StringUtils.isEmpty(addRentCarModelBean.getMinTong())){
            mView.showTip("请填写最小操纵吨位");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getMaxTong())){
            mView.showTip("请填写最大操纵吨位");
            return;
        }

        if (Integer.parseInt(addRentCarModelBean.getMinTong()) < 10 || Integer.parseInt(addRentCarModelBean.getMaxTong()) > 5000){
            mView.showTip("操纵吨位请输入10~5000之间");
            return;
        }
        if (Integer.parseInt(addRentCarModelBean.getMinTong()) > Integer.parseInt(addRentCarModelBean.getMaxTong())){
            mView.showTip("请填写正确的吨位信息");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getWorkType())){
            mView.showTip("请选择所需工况");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getCarNumber()+"") || addRentCarModelBean.getCarNumber() == 0){
            mView.showTip("请填写需求数量");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getApproachTime())){
            mView.showTip("请选择进场时间");
            return;
        }

        if (StringUtils.isEmpty(addRentCarModelBean.getDurationDay())){
            mView.showTip("请填写作业时间");
            return;
        }
        mView.showLoading();
        addDisposable(DataManager.editEngineeringContent(addRentCarModelBean)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    // Unlike the add path, success does not look at the response data: loading
                    // ends, the message is shown, then editRentCarSuccces runs.
                    mView.endLoading();
                    mView.showTip(response.getMsg());
                    mView.editRentCarSuccces();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Loads one request by id with no loading state. A response with null data produces no view
     * call at all, and a failure only shows a tip.
     */
    @Override
    public void searchRentCarInfo(String engineeringContentId) {
        addDisposable(DataManager.detailsEngineeringContent(engineeringContentId)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    if (response.getData() != null){
                        mView.getRentCarSuccess(response.getData());
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
