/*
 * Handles phone registration: it requests a verification code, then registers the phone with that
 * code once the local checks pass. The view reports whether code fetching succeeded and whether
 * the user agreement has been read, so the expected order is getCode, then getCodeSuccess, then
 * regist.
 */
package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.RegistContract;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegistPresenter extends BasePresenter<RegistContract.View> implements RegistContract.Presenter {
    public RegistPresenter(RegistContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String userName, String type) {
        if (StringUtils.isEmpty(userName)) {
            mView.showTip("请输入手机号");
            return;
        } else if (!AppUtils.isValidPhoneNumber(userName)) {
            mView.showTip("手机号格式不正确");
            return;
        }

        // Success only notifies the view; any data returned here is ignored.
        addDisposable(DataManager.getCode(userName, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.getCodeSuccess(), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));

    }

    @Override
    public void regist(String userName, String code, boolean isGetCodeSuc, boolean isRead) {
        // Checks run in a fixed order and stop at the first failure: phone format, code fetched,
        // code present, code length, agreement read. Example: a valid phone with a fetched code
        // and code 12345 fails on length and shows that tip, even if the agreement is unread.
        if (!AppUtils.isValidPhoneNumber(userName)) {
            mView.showTip("手机号格式不正确");
            return;
        } else if (!isGetCodeSuc) {
            mView.showTip("请先获取验证码");
            return;
        } else if (StringUtils.isEmpty(code)) {
            mView.showTip("请输入验证码");
            return;
        } else if (code.length() != 6) {
            mView.showTip("验证码不正确");
            return;
        } else if (!isRead) {
            mView.showTip("请先阅读用户协议");
            return;
        }

        // The response's boolean data is passed to registSuccess as is; no loading indicator is
        // shown around this request.
        addDisposable(DataManager.regist(userName, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(booleanBaseResponse -> mView.registSuccess(booleanBaseResponse.getData()), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));

    }
}
