/*
 * Backs the buy-request form. It fetches the "buy" set of common description phrases and existing
 * request details for editing, and it validates and submits the form. Submission checks fields in
 * a fixed order and returns at the first failure with one tip, so only one message shows at a
 * time. A buyId of 0 goes to the add endpoint and any other value to the edit endpoint. Both show
 * loading before the call and end it on success or on error.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.publish.AddBuyCarModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.PublishBuyBegContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PublishBuyBegPresenter extends BasePresenter<PublishBuyBegContract.View> implements PublishBuyBegContract.Presenter {

    public PublishBuyBegPresenter(PublishBuyBegContract.View view) {
        super(view);
    }

    //获取常用描述
    @Override
    public void getDescList() {
        // The "buy" key picks the description set; the lease and rent presenters pass "lease" and
        // "rent" to the same call.
        addDisposable(DataManager.getSearchDesc("buy").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse<ArrayList<String>> response) -> mView.getDescSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //获取求购详情
    @Override
    public void getBuyDetail(int buyId) {
        // The response data is passed straight to the view, null included.
        addDisposable(DataManager.detailsBuyCar(buyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> mView.getBuyCarInfoSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }


    @Override
    public void addOreditBuyCarInfo(AddBuyCarModelBean bean) {
        // The empty checks on both tonnages come first so that parseInt below is never handed an
        // empty value.
        if (StringUtils.isEmpty(bean.getMinTong())) {
            mView.showTip("请填写最小需操纵吨位");
            return;
        }
        if (StringUtils.isEmpty(bean.getMaxTong())) {
            mView.showTip("请填写最大需操纵吨位");
            return;
        }
        // Allowed range: min at least 10 and max at most 5000. For example, min 5 with max 100
        // stops here, while min 200 with max 100 passes and is caught by the next check.
        if (Integer.parseInt(bean.getMinTong()) < 10 || Integer.parseInt(bean.getMaxTong()) > 5000) {
            mView.showTip("操纵吨位请输入10~5000之间");
            return;
        }
        // Only a min greater than the max fails, so min 100 with max 100 is accepted.
        if (Integer.parseInt(bean.getMinTong()) > Integer.parseInt(bean.getMaxTong())) {
            mView.showTip("请填写正确的吨位信息");
            return;
        }
        if (StringUtils.isEmpty(bean.getBuyYears())) {
            mView.showTip("请选择出厂年限");
            return;
        }
        // Both the region code and the region text are required; either one empty gives the same
        // tip.
        if (StringUtils.isEmpty(bean.getrCode()) || StringUtils.isEmpty(bean.getRegion())) {
            mView.showTip("请选择求购区域");
            return;
        }
        // Only a count of exactly 0 stops the submission here.
        if (bean.getCarNumber() == 0) {
            mView.showTip("请填写求购数量");
            return;
        }
        if (StringUtils.isEmpty(bean.getDetails())) {
            mView.showTip("请输入或选择详情描述");
            return;
        }
        // Loading is shown only after every check passes, so the early returns above never leave a
        // spinner on screen.
        mView.showLoading();
        if (bean.getBuyId() == 0) {
            addDisposable(DataManager.addBuyCar(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                            subscribe((BaseResponse response) -> {
                                mView.endLoading();
                                // The server's own message is shown before the view is told that
                                // the add succeeded.
                                mView.showTip(response.getMsg());
                                mView.addBuySuccecs();
                            }, new ApiConsumer() {
                                @Override
                                public void showMsg(String msg) {
                                    mView.endLoading();
                                    mView.showTip(msg);
                                }
                            })
            );
        } else {
            addDisposable(DataManager.editBuyCar(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                            subscribe((BaseResponse response) -> {
                                mView.endLoading();
                                mView.showTip(response.getMsg());
                                // On edit the view gets editBuySuccecs instead of addBuySuccecs,
                                // so it can react differently to a new request and to an updated
                                // one.
                                mView.editBuySuccecs();
                            }, new ApiConsumer() {
                                @Override
                                public void showMsg(String msg) {
                                    mView.endLoading();
                                    mView.showTip(msg);
                                }
                            })
            );
        }
    }
}
