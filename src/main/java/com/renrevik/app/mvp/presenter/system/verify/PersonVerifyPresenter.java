/*
 * Validates personal verification input, uploads single pictures and submits either a user
 * verification or a driver verification. Both submit methods run the same checks in the same
 * order, and driverAuthentication adds one more for the Q8 image. The first failing check shows a
 * tip and returns before loading starts. Requests run on the IO scheduler and report on the main
 * thread, where endLoading is called before the server message or error text is shown.
 */
package com.renrevik.app.mvp.presenter.system.verify;

import android.net.Uri;

import com.renrevik.app.api.model.system.verify.PersonVerifyBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.verify.PersonVerifyContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonVerifyPresenter extends BasePresenter<PersonVerifyContract.View> implements PersonVerifyContract.Presenter {

    public PersonVerifyPresenter(PersonVerifyContract.View view) {
        super(view);
    }

    /**
     * A null uri returns at once without showing loading.
     */
    public void uploadOnePicture(final int type, final Uri uri) {
        if (uri == null) {
            return;
        }

        // The single uri is wrapped in a list so that it can go through the same list-based Base64
        // upload used for several pictures.
        final List<Uri> uriList = new ArrayList<>();
        uriList.add(uri);

        mView.showLoading();
        addDisposable(Observable.just(uriList)
                .subscribeOn(Schedulers.io())
                .map(uris -> {
                    List<String> base64List = new ArrayList<>();
                    for (Uri item : uriList) {
                        ActivityNavigator.getInstance();
                        String encodeStr = ImageUtils.uriToBase64(ActivityNavigator.getTopActivity(), item);
                        if (!StringUtils.isEmpty(encodeStr)) {
                            base64List.add(encodeStr);
                        }
                    }
                    return base64List;
                })
                .flatMap(DataManager::uploadPictureBase64)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A response without data only ends loading. A response with data also
                            // passes its first picture record to addPictureSuccess with the
                            // caller's type.
                            if (response.getData() == null) {
                                mView.endLoading();
                                return;
                            }
                            mView.endLoading();
                            mView.addPictureSuccess(type, response.getData().get(0));

                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }

    /**
     * Checks run in this order: name, id card presence, career, the front id card image, latitude
     * and longitude, then id card format. The format check comes after the presence check so that
     * an empty number gets its own tip.
     */
    public void userAuthentication(PersonVerifyBean PersonVerifyBean) {
        if (StringUtils.isEmpty(PersonVerifyBean.getEx_name())) {
            mView.showTip("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(PersonVerifyBean.getEx_id_card())) {
            mView.showTip("请填写身份证号");
            return;
        }
        if (StringUtils.isEmpty(PersonVerifyBean.getEx_career())) {
            mView.showTip("请选择认证职业");
            return;
        }
        // The front image is satisfied by either a picked uri or an already uploaded path; the
        // check fails only when both are missing.
        if (PersonVerifyBean.getEx_card_thumb_front_uri() == null && StringUtils.isEmpty(PersonVerifyBean.getEx_card_thumb_front())) {
            mView.showTip("请上传身份证正面");
            return;
        }
        // The check fails if either coordinate is empty, so both latitude and longitude must be
        // set.
        if (StringUtils.isEmpty(PersonVerifyBean.getLatitude()) || StringUtils.isEmpty(PersonVerifyBean.getLongitude())) {
            mView.showTip("请选择常驻位置");
            return;
        }
        if (!AppUtils.isValidIdCard(PersonVerifyBean.getEx_id_card())) {
            mView.showTip("身份证号格式错误");
            return;
        }
        mView.showLoading();
        addDisposable(DataManager.userAuthentication(PersonVerifyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            mView.endLoading();
                            mView.showTip(response.getMsg());
                            mView.uploadSuccess();
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }

    /**
     * Runs every check of userAuthentication in the same order and then also requires the Q8
     * image, so a bean that passes here also passes the user checks.
     */
    public void driverAuthentication(PersonVerifyBean PersonVerifyBean) {
        if (StringUtils.isEmpty(PersonVerifyBean.getEx_name())) {
            mView.showTip("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(PersonVerifyBean.getEx_id_card())) {
            mView.showTip("请填写身份证号");
            return;
        }
        if (StringUtils.isEmpty(PersonVerifyBean.getEx_career())) {
            mView.showTip("请选择认证职业");
            return;
        }
        if (PersonVerifyBean.getEx_card_thumb_front_uri() == null && StringUtils.isEmpty(PersonVerifyBean.getEx_card_thumb_front())) {
            mView.showTip("请上传身份证正面");
            return;
        }
        if (StringUtils.isEmpty(PersonVerifyBean.getLatitude()) || StringUtils.isEmpty(PersonVerifyBean.getLongitude())) {
            mView.showTip("请选择常驻位置");
            return;
        }
        if (!AppUtils.isValidIdCard(PersonVerifyBean.getEx_id_card())) {
            mView.showTip("身份证号格式错误");
            return;
        }
        // As with the id card front, either the picked image or an uploaded Q8 path is enough.
        if (PersonVerifyBean.getEx_driver_q8_img() == null && StringUtils.isEmpty(PersonVerifyBean.getEx_driver_q8())) {
            mView.showTip("请上传Q8工作证");
            return;
        }
        // Loading starts only after every check has passed, so an early return never leaves the
        // loading state shown.
        mView.showLoading();
        addDisposable(DataManager.driverAuthentication(PersonVerifyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            mView.endLoading();
                            mView.showTip(response.getMsg());
                            mView.uploadSuccess();
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }
}
