/*
 * Validates a recruitment form held in a RecruitParamBean and, once every check passes, sends it
 * to the server as a new posting or as an edit of an existing one. submit runs its checks in a
 * fixed order and stops at the first failure, so the view gets one tip per attempt. When all
 * checks pass, it calls DataManager.addRecruit if recruit_id is 0 and otherwise hands the bean to
 * editRecruit. detailsRecruit loads a saved posting for the view. Each request runs on the io
 * scheduler, delivers its result on the Android main thread so the view can be touched, and is
 * registered through addDisposable.
 */
package com.renrevik.app.mvp.presenter.talent;

import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.talent.PublishRecruitmentContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PublishRecruitmentPresenter extends BasePresenter<PublishRecruitmentContract.View> implements PublishRecruitmentContract.Presenter {

    public PublishRecruitmentPresenter(PublishRecruitmentContract.View view) {
        super(view);
    }


    @Override
    public void submit(RecruitParamBean recruitParamBean) {
        // A null bean is dropped without any tip.
        if (recruitParamBean == null) return;
        // Only occupation_type 2 needs a day count: type 2 with time_limit 0 stops here, while
        // type 1 with time_limit 0 passes on.
        if (recruitParamBean.getOccupation_type() == 2) {
            if (recruitParamBean.getTime_limit() == 0) {
                mView.showTip("请填写替班天数");
                return;
            }
        }
        if (StringUtils.isEmpty(recruitParamBean.getBrand_type()) || StringUtils.isEmpty(recruitParamBean.getModel_type())) {
            mView.showTip("请选择操作车辆的品牌型号");
            return;
        }

        if (StringUtils.isEmpty(recruitParamBean.getWorking_status())) {
            mView.showTip("请选择操作车辆的工况");
            return;
        }
        // Tonnage is checked only when brand or model is "不限"; a concrete brand and model skip all
        // four tonnage checks.
        if (recruitParamBean.getBrand_type().equals("不限") || recruitParamBean.getModel_type().equals("不限")) {
            if (StringUtils.isEmpty(recruitParamBean.getMin_ton())) {
                mView.showTip("请填写最小可操纵吨位");
                return;
            }
            if (StringUtils.isEmpty(recruitParamBean.getMax_ton())) {
                mView.showTip("请填写最大可操纵吨位");
                return;
            }
            // Both limits are parsed as int, so non-numeric text makes Integer.parseInt throw
            // NumberFormatException out of submit. The accepted range is min at least 20 and max
            // at most 5000: min "10" fails here, while min "20" with max "5000" passes.
            if (Integer.parseInt(recruitParamBean.getMin_ton()) < 20 || Integer.parseInt(recruitParamBean.getMax_ton()) > 5000) {
                mView.showTip("请填写正确的吨位信息");
                return;
            }
            // This is a separate ordering check: min "300" with max "200" lies inside the range
            // above but fails here.
            if (Integer.parseInt(recruitParamBean.getMin_ton()) > Integer.parseInt(recruitParamBean.getMax_ton())) {
                mView.showTip("请填写正确的吨位信息");
                return;
            }
        }
        if (StringUtils.isEmpty(recruitParamBean.getCity()) || StringUtils.isEmpty(recruitParamBean.getC_code())) {
            mView.showTip("请选择工作地区");
            return;
        }

        // Salary fields are required only when getIsPriceNegotiated() returns 1; any other value
        // skips every salary check.
        if (recruitParamBean.getIsPriceNegotiated() == 1) {
            if (StringUtils.isEmpty(recruitParamBean.getSalary_min())) {
                mView.showTip("请填写最低薪资");
                return;
            } else {
                // The minimum is compared as text and rejected only when it is exactly the string
                // "0".
                if (!StringUtils.isEmpty(recruitParamBean.getSalary_min()) && "0".equals(recruitParamBean.getSalary_min())) {
                    mView.showTip("最低薪资不能为0");
                    return;
                }
            }

            if (StringUtils.isEmpty(recruitParamBean.getSalary_max())) {
                mView.showTip("请填写最高薪资");
                return;
            } else {
                if (!StringUtils.isEmpty(recruitParamBean.getSalary_max())) {
                    // The maximum is parsed as int and must lie from 1 to 30000: "30000" passes
                    // and "30001" fails. As with tonnage, non-numeric text throws here.
                    if (Integer.parseInt(recruitParamBean.getSalary_max()) == 0) {
                        mView.showTip("最高薪资不能为0");
                        return;
                    } else if (Integer.parseInt(recruitParamBean.getSalary_max()) > 30000) {
                        mView.showTip("最高薪资不能超过30000");
                        return;
                    }
                }

            }
        }
        // A work_experience_min of 0 counts as not chosen.
        if (recruitParamBean.getWork_experience_min() == 0) {
            mView.showTip("请选择所需工龄");
            return;
        }
        if (StringUtils.isEmpty(recruitParamBean.getContent())) {
            mView.showTip("请填写工作职责/工作内容/岗位要求等");
            return;
        }

        // A recruit_id of 0 marks a new posting; any other id is sent as an edit of that posting.
        if (recruitParamBean.getRecruit_id() == 0) {
            addDisposable(DataManager.addRecruit(recruitParamBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            // A new posting shows the server's msg and then calls submitSuc,
                            // whereas the edit path calls only editRecruitSuc and shows no tip.
                            mView.showTip(response.getMsg());
                            mView.submitSuc();
                        }
                    }, new ApiConsumer() {
                        @Override
                        public void showMsg(String msg) {
                            mView.showTip(msg);
                        }
                    }));
        } else {
            // editRecruit validates nothing itself; the checks above apply only when it is reached
            // through submit.
            editRecruit(recruitParamBean);
        }


    }

    @Override
    public void detailsRecruit(int id) {
        // response.getData() goes straight to the view; a failure shows a tip only.
        addDisposable(DataManager.detailsRecruit(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.detailsRecruit(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void editRecruit(RecruitParamBean recruitParamBean) {
        addDisposable(DataManager.editRecruit(recruitParamBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.editRecruitSuc(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
