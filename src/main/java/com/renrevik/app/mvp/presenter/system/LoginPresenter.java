/*
 * Drives the login screen: it validates phone and credentials, logs in by password or by
 * verification code, requests codes, binds a phone number and loads the personal profile. Each
 * method checks its input first, then runs its request on the io scheduler and reports on the main
 * thread. Only login and setUserPhone show and end a loading indicator. A login reply without data
 * is not passed on as a login, and one specific response code sends the user to registration.
 */
package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.LoginContract;
import com.renrevik.app.ui.system.RegistActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String tel, String pwd, String type, String code) {
        if (StringUtils.isEmpty(tel)) {
            mView.showTip("请输入手机号");
            return;
        } else if (tel.length() != 11) {
            mView.showTip("手机号格式不正确");
            return;
        } else {

            // type decides which field is required: the value "code" requires a verification code,
            // and any other value requires a password. Both fields are still sent either way.
            if (type.equals("code")) {
                //验证码登录
                if (StringUtils.isEmpty(code)) {
                    mView.showTip("请输入验证码");
                    return;
                }
            } else {
                //密码登录
                if (StringUtils.isEmpty(pwd)) {
                    mView.showTip("请输入密码");
                    return;
                }
            }
        }

        mView.showLoading();

        addDisposable(DataManager.login(tel, pwd, type, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            mView.endLoading();
            // A success with null data never reaches loginSuccess. Only response code "123123"
            // goes on to a toast and the registration screen; any other code ends silently.
            if (baseResponse.getData() == null) {
                //跳转注册
                if (baseResponse.getCode().equals("123123")) {
                    ToastUtils.show(baseResponse.getMsg());
                    ActivityNavigator.getInstance().startActivity(RegistActivity.class, null);
                }
                return;
            }

            mView.loginSuccess(baseResponse.getData());
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.endLoading();
                mView.showTip(msg);
            }
        }));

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

        addDisposable(DataManager.getCode(userName, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            // When Variable.CODE_TYPE is 0, the code returned in the data is shown as a tip;
            // getCodeSuccess follows in every case.
            if (Variable.CODE_TYPE == 0) {
                mView.showTip("验证码：" + baseResponse.getData().toString());
            }
            mView.getCodeSuccess();
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void setUserPhone(String phone, String code) {
        // setUserPhone runs no input checks and sends phone and code as given.
        mView.showLoading();
        addDisposable(DataManager.setUserPhone(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            mView.endLoading();
            // On success the server's message is shown before setUserPhoneSuc receives the data.
            mView.showTip(baseResponse.getMsg());
            mView.setUserPhoneSuc(baseResponse.getData());
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.endLoading();
                mView.showTip(msg);
            }
        }));
    }

    @Override
    public void getPersonalInfo() {
        addDisposable(DataManager.getPersonalInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            // A null profile is dropped without a tip, so the view hears back only on real data or
            // an error.
            if (baseResponse.getData() == null) {
                return;
            }
            mView.getPersonalInfoSuccess(baseResponse.getData());
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }
}
