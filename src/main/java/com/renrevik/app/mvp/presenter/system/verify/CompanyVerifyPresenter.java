/*
 * Validates company verification input, uploads single pictures and submits the form to one of two
 * endpoints chosen by identity type. uploadUserInfo checks fields in order and stops at the first
 * failure with a tip. Identity type "3" goes to engineeringAuthentication, and every other value
 * goes to companyAuthentication. Each picture is wrapped in a one-item list, encoded to Base64 on
 * the IO scheduler and sent to the picture upload endpoint, and the first returned record is
 * passed to the view. Submission outcomes reach the view on the main thread, with endLoading
 * called on both success and failure.
 */
package com.renrevik.app.mvp.presenter.system.verify;

import android.net.Uri;

import com.renrevik.app.api.model.system.verify.CompanyVerifyBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.verify.CompanyVerifyContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanyVerifyPresenter extends BasePresenter<CompanyVerifyContract.View> implements CompanyVerifyContract.Presenter {

    public CompanyVerifyPresenter(CompanyVerifyContract.View view) {
        super(view);
    }

    @Override
    public void uploadUserInfo(CompanyVerifyBean CompanyVerifyBean) {

        if (StringUtils.isEmpty(CompanyVerifyBean.getEx_company_name())) {
            mView.showTip("请填写企业名称");
            return;
        }

        if (StringUtils.isEmpty(CompanyVerifyBean.getOffice_address())) {
            mView.showTip("请选择企业地址");
            return;
        }

        // A latitude of exactly "0.0" counts as no address picked, even when the address text is
        // filled in.
        if (CompanyVerifyBean.getPlace_latitude().equals("0.0")) {
            mView.showTip("请选择企业地址");
            return;
        }

        if (StringUtils.isEmpty(CompanyVerifyBean.getEx_name())) {
            mView.showTip("请输入管理员姓名");
            return;
        }

        // A qualification certificate is required only for identity type "3". Either a picked image
        // uri or an uploaded path satisfies it.
        if("3".equals(CompanyVerifyBean.getEx_identity_type())){
            if (CompanyVerifyBean.getEx_qua_uri() == null && StringUtils.isEmpty(CompanyVerifyBean.getEx_qua())) {
                mView.showTip("请上传资质证件");
                return;
            }
        }


        // The id card number is optional: its format is checked only when a value is present, so
        // an empty value passes.
        if (!StringUtils.isEmpty(CompanyVerifyBean.getEx_id_card())&&!AppUtils.isValidIdCard(CompanyVerifyBean.getEx_id_card())) {
            mView.showTip("身份证号格式错误");
            return;
        }

        // Loading starts before the licence check, which is why the licence failure path calls
        // endLoading itself before showing its tip.
        mView.showLoading();
        // For type "3" both the qualification certificate and the licence must be given, each as
        // either a picked uri or an uploaded path; other types need neither.
        if("3".equals(CompanyVerifyBean.getEx_identity_type())){
            if (CompanyVerifyBean.getEx_licence_uri() == null && StringUtils.isEmpty(CompanyVerifyBean.getEx_licence())) {
                mView.endLoading();
                mView.showTip("请上传营业执照");
                return;
            }
            engineeringAuthentication(CompanyVerifyBean);
        }else {
            companyAuthentication(CompanyVerifyBean);
        }
    }

    /**
     * Performs no field checks and does not show loading itself; it relies on uploadUserInfo
     * having shown it, and ends loading on both outcomes.
     */
    public  void engineeringAuthentication(CompanyVerifyBean CompanyVerifyBean){
        addDisposable(DataManager.engineeringAuthentication(CompanyVerifyBean)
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
     * Same flow as engineeringAuthentication but against the company endpoint: success shows the
     * server message and calls uploadSuccess.
     */
    public  void companyAuthentication(CompanyVerifyBean CompanyVerifyBean){
        addDisposable(DataManager.companyAuthentication(CompanyVerifyBean)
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
     * A null uri returns before loading starts. Otherwise the single uri is wrapped in a list,
     * because the upload call takes a list of Base64 strings.
     */
    public void uploadOnePicture(final int type, final Uri uri) {
        if (uri == null) {
            return;
        }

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
                            // When the response has no data, the subscriber returns before
                            // endLoading and addPictureSuccess are called.
                            if (response.getData() == null) {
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
}
