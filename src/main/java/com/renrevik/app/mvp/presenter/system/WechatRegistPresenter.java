/*
 * Validates phone registration input and drives two server calls: one requests a verification
 * code, the other registers with phone, code and cash password. Each method checks its inputs in a
 * fixed order, shows the tip for the first failing check and returns without sending a request.
 * Network work runs on the IO scheduler, results come back on the main thread, and failures
 * surface as tips through showMsg.
 */
package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.WechatRegistContract;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WechatRegistPresenter extends BasePresenter<WechatRegistContract.View> implements WechatRegistContract.Presenter {

    public WechatRegistPresenter(WechatRegistContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String phone, String invitationCode) {
        // The empty check comes before the format check so that a blank field gets its own tip
        // rather than the format tip.
        if (StringUtils.isEmpty(phone)) {
            mView.showTip("请输入手机号");
            return;
        }

        if (!AppUtils.isValidPhoneNumber(phone)) {
            mView.showTip("手机号格式不正确");
            return;
        }

        addDisposable(DataManager.getCode(phone,invitationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(codeBaseResponse -> {
                            // When Variable.CODE_TYPE is 0, the code returned by the server is
                            // shown in a tip; getCodeSuccess is called on every successful
                            // response either way.
                            if (Variable.CODE_TYPE == 0) {
                                mView.showTip("验证码：" + codeBaseResponse.getData());
                            }
                            mView.getCodeSuccess();
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(final String msg) {
                                mView.showTip( msg);
                            }
                        }));
    }

    @Override
    public void regist(String phone, String code, String cashPwd, boolean codeSend, boolean isAgreement) {
        if (!AppUtils.isValidPhoneNumber(phone)) {
            mView.showTip("手机号格式不正确");
            return;
        }

        // codeSend is supplied by the caller, so the presenter relies on the view to track whether
        // getCode has succeeded.
        if (!codeSend) {
            mView.showTip("请先获取验证码");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            mView.showTip("请输入验证码");
            return;
        }

        // Only codes of exactly six characters are sent; for example, "12345" stops here with a
        // tip.
        if (code.length() != 6) {
            mView.showTip("验证码不正确");
            return;
        }

        if (!isAgreement) {
            mView.showTip("请先阅读用户协议");
            return;
        }

        addDisposable(DataManager.WechatRegist( phone, code,cashPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBaseResponse -> {
                            mView.WechatregistSuccess(loginBaseResponse.getData());
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(final String msg) {
                                mView.showTip( msg);
                            }
                        }));
    }
}
