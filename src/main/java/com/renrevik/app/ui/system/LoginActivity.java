/*
 * Runs the login screen: a phone number plus either a password or an SMS-code flow, chosen by the
 * loginType switch. A password login goes to the presenter. Its loginSuccess callback stores the
 * token and phone and then requests the user profile, and getPersonalInfoSuccess stores that
 * profile and posts event code 104 on EventBus. The activity registers itself in getPresenter,
 * receives that event on the main thread in onGetMessage to close the page, and unregisters in
 * onDestroy. Code login instead hands the phone number to VerificationCodeActivity.
 */
package com.renrevik.app.ui.system;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.mvp.contract.system.LoginContract;
import com.renrevik.app.mvp.presenter.system.LoginPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.renrevik.app.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @InjectView(R.id.et_mobile)
    EditText etMobile;
    @InjectView(R.id.et_pwd)
    EditText etPwd;
    @InjectView(R.id.iv_pwd)
    ImageView ivPwd;
    @InjectView(R.id.tv_login_type)
    TextView tv_login_type;
    @InjectView(R.id.tv_login)
    TextView tv_login;
    @InjectView(R.id.tv_forget)
    TextView tv_forget;
    @InjectView(R.id.rl_password)
    RelativeLayout rl_password;

    /**
     * True while the password box shows masked text; only the iv_pwd branch flips it.
     */
    private boolean hide = true;
    /**
     * Holds either "password" or "code"; the tv_login_type branch toggles it and the tv_login
     * branch reads it to pick the flow.
     */
    private String loginType = "password";

    @Override
    protected LoginPresenter getPresenter() {
        // Registration is done here and paired with unregister in onDestroy, so the activity can
        // receive the 104 event.
        EventBus.getDefault().register(this);//eventbus注册
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Prefills the last phone number saved by loginSuccess and puts the cursor at its end; an
        // empty stored value leaves the field untouched.
        if (!StringUtils.isEmpty((String) PreferenceUtils.getValue(LoginActivity.this, "mobile", ""))) {
            etMobile.setText((String) PreferenceUtils.getValue(LoginActivity.this, "mobile", ""));
            etMobile.setSelection(etMobile.getText().toString().length());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }


    @Override
    public void loginSuccess(TokenModel data) {
        // The token is stored as type and access token joined by one space, e.g. "Bearer" and
        // "abc" give "Bearer abc".
        PreferenceUtils.putValue(LoginActivity.this, "token", data.getToken_type() + " " + data.getAccess_token());
        // The phone saved here is the field's text at the moment the response arrives, and
        // initData reads it back on the next visit.
        PreferenceUtils.putValue(LoginActivity.this, "mobile", etMobile.getText().toString());
        PreferenceUtils.putValue(LoginActivity.this, "SETPWD", data.getSession().getSet_pwd());
        // The page stays open until the profile arrives; only getPersonalInfoSuccess leads to
        // closing it.
        mPresenter.getPersonalInfo();
    }

    @Override
    public void getPersonalInfoSuccess(UserDetailBean info) {
        // A null profile stores nothing and posts no event, so the page remains open.
        if (info != null) {
            UserSession.setUserDetail(info);
            MessageEvent event = new MessageEvent();
            event.setCode(104);
            EventBus.getDefault().post(event);
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_register, R.id.iv_pwd, R.id.tv_login, R.id.tv_forget, R.id.tv_login_type, R.id.iv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_register:
                ActivityNavigator.getInstance().startActivity(RegistActivity.class, null);
                break;
            case R.id.iv_pwd:
                // The first tap after opening shows plain text and the show icon; the next tap
                // restores masking.
                if (hide) {
                    ivPwd.setImageResource(R.mipmap.icon_pwd_show);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hide = false;
                } else {
                    ivPwd.setImageResource(R.mipmap.icon_pwd_hide);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hide = true;
                }
                // Swapping the transformation method can reset the cursor, so it is put back at
                // the end of the text.
                etPwd.setSelection(etPwd.getText().toString().length());
                break;
            case R.id.tv_login:
                // Only the phone is checked here; in password mode the password text is passed on
                // as is, even when empty, and the last login argument is an empty string.
                if (AppUtils.isValidPhoneNumber(etMobile.getText().toString())) {
                    if (loginType.equals("password")) {
                        mPresenter.login(etMobile.getText().toString(), etPwd.getText().toString(), loginType, "");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNumber", etMobile.getText().toString());
                        bundle.putString("type", "login_code");
                        // Code login does not call the presenter; VerificationCodeActivity gets
                        // the number and the type "login_code" in its bundle.
                        ActivityNavigator.getInstance().startActivity(VerificationCodeActivity.class, bundle);
                    }

                } else {
                    showTip("手机号格式不正确");
                }
                break;
            case R.id.tv_forget:
                ActivityNavigator.getInstance().startActivity(ForgetPwdActivity.class, null);
                break;
            case R.id.tv_login_type:
                // Switching to code mode hides the password row and the forgot link and relabels
                // both buttons; each label names the mode that a further tap switches to.
                if (loginType.equals("password")) {
                    tv_login_type.setText("密码登录");
                    tv_login.setText("获取验证码");
                    rl_password.setVisibility(View.GONE);
                    tv_forget.setVisibility(View.GONE);
                    loginType = "code";
                } else {
                    tv_login_type.setText("验证码登录");
                    tv_login.setText("登录");
                    rl_password.setVisibility(View.VISIBLE);
                    tv_forget.setVisibility(View.VISIBLE);
                    loginType = "password";
                }
                break;
            case R.id.iv_wechat_login:
                // WXEntryActivity is opened with "vxlogin" as both key and value in its bundle.
                Bundle bundle = new Bundle();
                bundle.putString("vxlogin", "vxlogin");
                ActivityNavigator.getInstance().startActivity(WXEntryActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        switch (event.getCode()) {
            case 104:
                //登录成功，关闭当前页面
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back opens HomeActivity and closes every other activity the navigator tracks; super
            // is not called for this key, so the default back handling in onKeyDown is skipped and
            // false is returned.
            case KeyEvent.KEYCODE_BACK:
                ActivityNavigator.getInstance().startActivity(HomeActivity.class, null);
                ActivityNavigator.getInstance().finishAllExcept(HomeActivity.class);
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setUserPhoneSuc(TokenModel data) {

    }

    @Override
    public void getCodeSuccess() {

    }
}
