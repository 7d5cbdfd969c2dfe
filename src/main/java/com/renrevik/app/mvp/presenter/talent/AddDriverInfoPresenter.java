/*
 * Validates and saves a driver's job-seeking details, loads existing details, uploads a single
 * picture, and reads and posts leave messages on a listing. Each method builds one request through
 * DataManager, runs it on the io scheduler, delivers the result on the Android main thread and
 * hands the subscription to addDisposable from BasePresenter. Success goes to a matching callback
 * on the view. Errors go to an ApiConsumer whose showMsg override shows the text as a tip, except
 * in addJobIdea, where neither outcome is shown. submit checks its bean field by field before
 * anything is sent.
 */
package com.renrevik.app.mvp.presenter.talent;

import android.net.Uri;

import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.talent.AddDriverInfoContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddDriverInfoPresenter extends BasePresenter<AddDriverInfoContract.View> implements AddDriverInfoContract.Presenter {


    public AddDriverInfoPresenter(AddDriverInfoContract.View mView) {
        super(mView);
    }

    /**
     * Runs the checks in order, stops at the first failure and shows one tip; a request is sent
     * only when every check passes. Tonnage values are parsed as integers: min must be at least
     * 10, max at most 5000, and min not above max. For example, min "20" with max "10" passes both
     * bounds, then fails the order check with the tonnage tip. Salary is checked only when
     * getIsPriceNegotiated() is 1, and 30000 itself is allowed. A job id of 0 creates a new entry
     * through addJob; any other id edits that entry through editJob.
     */
    @Override
    public void submit(RecruitParamBean bean) {
        // A null bean is dropped silently, with no tip.
        if (bean == null)
            return;
        if (StringUtils.isEmpty(bean.getWorkExperienceTime() + ""))
            mView.showTip("请填写工作年限");
        else if (StringUtils.isEmpty(bean.getMin_ton()))
            mView.showTip("请填写最小可操纵吨位");
        else if (Integer.parseInt(bean.getMin_ton()) < 10)
            mView.showTip("最小可操纵吨位不能小于10吨");
        else if (StringUtils.isEmpty(bean.getMax_ton()))
            mView.showTip("请填写最大可操纵吨位");
        else if (Integer.parseInt(bean.getMax_ton()) > 5000)
            mView.showTip("最大可操纵吨位不能超过5000吨");
        else if (Integer.parseInt(bean.getMin_ton()) > Integer.parseInt(bean.getMax_ton()))
            mView.showTip("请填写正确的吨位信息");
        else if (StringUtils.isEmpty(bean.getOperate_working()))
            mView.showTip("请选择可操作工况");
        else if (bean.getIsPriceNegotiated() == 1 && StringUtils.isEmpty(bean.getSalary()))
            mView.showTip("请填写期望薪资");
        else if (bean.getIsPriceNegotiated() == 1 && Integer.parseInt(bean.getSalary()) > 30000)
            mView.showTip("期望薪资不能超过30000");
        else if (StringUtils.isEmpty(bean.getCity()))
            mView.showTip("请选择期望工作地");
        else if (StringUtils.isEmpty(bean.getContent()))
            mView.showTip("请填写工作经历");
        else if (bean.getJob_id() == 0)
            /**
             * 新增职位
             */
            addDisposable(DataManager.addJob(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The fixed "added" tip appears first, then submitSuc tells the view the
                        // new entry was saved.
                        mView.showTip("添加成功");
                        mView.submitSuc();
                    }, new ApiConsumer() {
                        @Override
                        public void showMsg(String msg) {
                            mView.showTip(msg);
                        }
                    })
            );
        else
            /**
             * 编辑职位
             */
            addDisposable(DataManager.editJob(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The edit path reports through editSuc, the same callback editJobStatus
                        // uses, not through submitSuc.
                        mView.showTip("编辑成功");
                        mView.editSuc();
                    }, new ApiConsumer() {
                        @Override
                        public void showMsg(String msg) {
                            mView.showTip(msg);
                        }
                    })
            );
    }

    /**
     * Takes no id and passes the response's data straight to getDetailSuc.
     */
    @Override
    public void getDriverDetail() {
        addDisposable(DataManager.driverDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getDetailSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    /**
     * Changes the status of the entry with this id. Success is reported through editSuc, the
     * callback used after an edit in submit, so the view handles both through one method.
     */
    @Override
    public void editJobStatus(int id) {
        addDisposable(DataManager.editJobStatus(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.editSuc(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    /**
     * Uploads one picture. The loading indicator is shown before the request and ended in the
     * error callback and on any successful response.
     */
    public void uploadOnePicture(Uri uri) {
        if (uri == null)
            return;
        // The single uri is wrapped in a list because the conversion step and uploadPictureBase64
        // work on lists.
        List<Uri> uris = new ArrayList<>();
        uris.add(uri);
        // Loading starts on the calling thread before the chain is subscribed, so it covers both
        // the conversion and the upload.
        mView.showLoading();
        addDisposable(Observable.just(uris)
                .subscribeOn(Schedulers.io())
                // convert each picture to Base64 before uploading
                .map(uriList -> {
                    List<String> listBase64 = new ArrayList<>();
                    for (Uri uri1 : uris) {
                        // Conversion needs a Context, which is taken from the top activity held by
                        // ActivityNavigator. It runs on the io thread because of the subscribeOn
                        // above.
                        String s = ImageUtils.uriToBase64(ActivityNavigator.getInstance().getTopActivity(), uri1);
                        // A result that StringUtils.isEmpty rejects is left out, so the list
                        // handed to uploadPictureBase64 may be empty.
                        if (!StringUtils.isEmpty(s))
                            listBase64.add(s);
                    }
                    return listBase64;
                })
                .flatMap(DataManager::uploadPictureBase64)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadPictureBeanBaseResponse -> {
                            mView.endLoading();
                            // Loading has already ended here, so a response without data finishes
                            // with no callback and no tip.
                            if (uploadPictureBeanBaseResponse.getData() == null)
                                return;
                            // Only the first entry of the returned data is passed on, matching the
                            // one picture sent.
                            mView.addPictureSuccess(uploadPictureBeanBaseResponse.getData().get(0));
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        })
        );

    }

    /**
     * Loads one page of leave messages for messageId under Variable.JOB_TYPE and passes the page
     * data to getMessageListSuc. Apart from page and messageId, every argument sent to
     * searchWordPage is fixed.
     */
    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.JOB_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                mView.getMessageListSuc(response.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    /**
     * On success the view is told through addWorkSuccess first, then shown the server's own
     * message text rather than a fixed tip.
     */
    @Override
    public void addWordMessage(AddLeaveMessageModelBean bean) {
        addDisposable(DataManager.addWord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                {
                                    mView.addWorkSuccess();
                                    mView.showTip(response.getMsg());
                                },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    /**
     * Sends the request with no arguments. Both handlers are empty, so the result never reaches
     * the view and no tip is shown either way.
     */
    @Override
    public void addJobIdea() {
        addDisposable(DataManager.addJobIdea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                {

                                },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {

                            }
                        })
        );
    }
}
