/*
 * Drives a code-based sign-in from the forgot-password screen: tv_getcode asks LoginPresenter for
 * a code of kind "login_code" and, on getCodeSuccess, starts a 60-second countdown; tv_next logs
 * in with the mobile and the text of etPwd as the code. loginSuccess stores the token, requests
 * the profile and opens PwdActivity, and a MessageEvent with code 104 closes this screen.
 */
package com.renrevik.app.ui.system;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.mvp.contract.system.LoginContract;
import com.renrevik.app.mvp.presenter.system.LoginPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 忘记密码
 * </pre>
 */
public class ForgetPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @InjectView(R.id.et_mobile)
    EditText etMobile;
    @InjectView(R.id.et_pwd)
    EditText etPwd;
    @InjectView(R.id.tv_getcode)
    TextView tvGetcode;
    private boolean isGetCode = false;
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    /**
     * EventBus registration happens here, when the presenter is created, and is undone in
     * onDestroy; without it onGetMessage never fires.
     */
    @Override
    protected LoginPresenter getPresenter() {
        EventBus.getDefault().register(this);
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void reloadData() {

    }

    @Override
    public void loginSuccess(TokenModel model) {
        // Stored as token type, a space, then the access token, e.g. "Bearer" and "abc" become
        // "Bearer abc".
        PreferenceUtils.putValue(this, "token", model.getToken_type() + " " + model.getAccess_token());
        mPresenter.getPersonalInfo();
        ActivityNavigator.getInstance().startActivity(PwdActivity.class, null);
    }

    @Override
    public void setUserPhoneSuc(TokenModel model) {
    }

    @Override
    public void getCodeSuccess() {
        isGetCode = true;
        tvGetcode.setTextColor(Color.parseColor("#C9C9C9"));
        // Counts 60 000 ms in 1 000 ms steps; each tick shows the remaining whole seconds (59 000
        // ms reads 59s) and keeps the label unclickable, and onFinish restores the label text, its
        // color and clicks.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetcode.setText(Html.fromHtml("<font color=\"#C9C9C9\"> 重新获取(" + l / 1000 + "s)</font>"));
                tvGetcode.setClickable(false);
            }

            @Override
            public void onFinish() {
                tvGetcode.setText("获取验证码");
                tvGetcode.setClickable(true);
                tvGetcode.setTextColor(Color.parseColor("#FFC700"));
            }
        };
        timer.start();
    }

    @Override
    public void getPersonalInfoSuccess(UserDetailBean data) {
        // A null profile leaves the stored user detail unchanged.
        if (data != null) {
            UserSession.setUserDetail(data);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_getcode, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_getcode:
                mPresenter.getCode(etMobile.getText().toString(), "login_code");
                break;
            case R.id.tv_next:
                // The password argument is empty and the grant kind is "code"; etPwd's text goes
                // in as the fourth argument.
                mPresenter.login(etMobile.getText().toString(), "", "code", etPwd.getText().toString());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 104:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so later ticks stop updating tvGetcode
        // once the activity is torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
