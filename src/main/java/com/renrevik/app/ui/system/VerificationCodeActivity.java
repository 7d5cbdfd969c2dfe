/*
 * Runs the step where a code sent to a phone number is entered, for either a code login or a phone
 * change. initView reads the phoneNumber and type extras and requests a code at once. When the
 * code input is complete, type "login_code" logs in with the code and any other type sets the
 * user's phone. getCodeSuccess runs a 60 second countdown on the resend button. A login stores the
 * token, mobile and SETPWD and may continue to PwdActivity, while a phone change stores the token
 * and mobile and then reloads the user detail into UserSession before closing.
 */
package com.renrevik.app.ui.system;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.mvp.contract.system.LoginContract;
import com.renrevik.app.mvp.presenter.system.LoginPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.TipDialog;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.renrevik.app.view.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class VerificationCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @InjectView(R.id.tv_register_phone)
    TextView tv_register_phone;
    @InjectView(R.id.verify_code_iew)
    VerifyCodeView verifyCodeView;
    @InjectView(R.id.btn_confirm_verify)
    Button btn_confirm_verify;
    /**
     * Both phoneNumber and type come only from the intent extras and stay null when those extras
     * are absent.
     */
    private String phoneNumber;
    private String type;
    /**
     * Controls whether tapping the close icon asks for confirmation; while false, the dialog is
     * shown.
     */
    private boolean isSuccess = false;
    /**
     * Holds the running resend countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected LoginPresenter getPresenter() {
        // LoginPresenter serves both flows here: requesting codes, code login, setting the phone
        // and loading the user detail.
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initView() {
        // Each extra is read only if it is present, so a missing one leaves its field unchanged.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("phoneNumber")) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            tv_register_phone.setText(phoneNumber);
            // The first code is requested as soon as the screen opens, but only when a phone
            // number was passed in.
            mPresenter.getCode(phoneNumber, type);
        }
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Chooses the call from the type extra: "login_code" logs in with the "code"
                // method and an empty password; any other type sends the code to set the user's
                // phone.
                if (type.equals("login_code")) {
                    mPresenter.login(phoneNumber, "", "code", verifyCodeView.getEditContent());
                } else {
                    mPresenter.setUserPhone(phoneNumber, verifyCodeView.getEditContent());
                }
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_close, R.id.btn_confirm_verify})
    public void onViewClicked(View view) {
        // This handler has no antiShake check; repeat taps are limited by the listener's
        // debouncing and by the countdown making the resend button unclickable.
        switch (view.getId()) {
            case R.id.btn_confirm_verify:
                // Resending uses the type this screen was opened with.
                mPresenter.getCode(phoneNumber, type);
                break;
            case R.id.iv_close:
                if (!isSuccess) {
                    ArrayList<String> list = new ArrayList<>();
                    // The list holds, in order, the title, the message and the labels of the two
                    // buttons that TipDialog shows.
                    list.add("提示");
                    list.add("验证码已发送，确认放弃此次操作吗？");
                    list.add("确认放弃");
                    list.add("继续操作");
                    TipDialog dialog = new TipDialog(VerificationCodeActivity.this, list,
                            new TipDialog.OnClick() {
                        @Override
                        public void cancle() {
                            // For type "set_phone", giving up just closes this screen; for any
                            // other type, HomeActivity is started first and then this screen is
                            // closed.
                            if (type.equals("set_phone")) {
                                ActivityNavigator.getInstance().finishTop();
                            } else {
                                ActivityNavigator.getInstance().startActivity(
                                        HomeActivity.class, null);
                                ActivityNavigator.getInstance().finishTop();
                            }
                        }

                        @Override
                        public void confirm() {
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void loginSuccess(TokenModel model) {
        // The token is stored as the token type and access token joined by one space, so type T
        // and token X give "T X".
        PreferenceUtils.putValue(this, "token", model.getToken_type()
                + " " + model.getAccess_token());
        PreferenceUtils.putValue(this, "mobile", model.getSession().getUser_phone());
        // SETPWD is stored here and read later by SettingActivity to choose between setting and
        // changing a password.
        PreferenceUtils.putValue(this, "SETPWD", model.getSession().getSet_pwd());

        MessageEvent msg = new MessageEvent();
        msg.setCode(104);
        // Code 104 is posted on the default EventBus for subscribers elsewhere; this screen does
        // not handle it.
        EventBus.getDefault().post(msg);
        // A set_pwd of 1 means the account already has a password, so the screen just closes; any
        // other value opens PwdActivity before closing.
        if (model.getSession().getSet_pwd() == 1) {
            ActivityNavigator.getInstance().finishTop();
        } else {
            //设置密码
            ActivityNavigator.getInstance().startActivity(PwdActivity.class, null);
            ActivityNavigator.getInstance().finishTop();
        }
    }

    @Override
    public void getCodeSuccess() {
        // Counts down 60000 ms in 1000 ms steps; onTick gets the milliseconds left.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                btn_confirm_verify.setBackground(getResources().getDrawable(
                        R.drawable.shape_unlogin_btn_gradient));
                // The seconds shown come from integer division, so 45999 ms left shows as 45s.
                btn_confirm_verify.setText(Html.fromHtml(
                        "<font color=\"" + "#999999" + "\"> 重新获取"
                                + "(" + l / 1000 + "s)" + "</font>"));
                // The button is made unclickable on every tick, so a new code cannot be requested
                // until onFinish restores it.
                btn_confirm_verify.setClickable(false);
            }

            @Override
            public void onFinish() {
                btn_confirm_verify.setText("获取验证码");
                // After the countdown ends, the button is clickable again and shows its original
                // label, colour and background.
                btn_confirm_verify.setClickable(true);
                btn_confirm_verify.setBackground(getResources().getDrawable(
                        R.drawable.shape_login_btn_gradient));
                btn_confirm_verify.setTextColor(Color.parseColor("#222222"));
            }
        }.start();
    }

    @Override
    public void setUserPhoneSuc(TokenModel model) {
        // The new token and mobile are saved before the user detail is requested, so that request
        // runs with the fresh token.
        PreferenceUtils.putValue(this, "token", model.getToken_type()
                + " " + model.getAccess_token());
        PreferenceUtils.putValue(this, "mobile", model.getSession().getUser_phone());
        // The flow continues in getPersonalInfoSuccess once the presenter has loaded the detail.
        mPresenter.getPersonalInfo();
    }

    @Override
    public void getPersonalInfoSuccess(UserDetailBean bean) {
        // A null bean leaves the session as it was and keeps this screen open.
        if (bean != null) {
            UserSession.setUserDetail(bean);
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setCode(1001);
            // Code 1001 is posted after the session holds the new detail, so subscribers that read
            // UserSession see the updated phone.
            EventBus.getDefault().post(messageEvent);

            ActivityNavigator.getInstance().finishTop();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops further ticks, which would otherwise keep updating the button after
            // the activity is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
