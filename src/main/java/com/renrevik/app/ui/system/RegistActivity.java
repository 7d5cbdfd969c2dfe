/*
 * Registers a user with a phone number and an SMS code. tv_getcode asks the presenter for a
 * "register_code" code, and on getCodeSuccess a 60-second countdown locks the button. tv_next
 * needs the agreement toggle turned on and then sends the phone, the code and both flags to the
 * presenter. registSuccess stores the token, posts event 104 for any subscribed LoginActivity and
 * opens PwdActivity. The countdown timer belongs to this activity and is cancelled in onDestroy.
 */
package com.renrevik.app.ui.system;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.mvp.contract.system.RegistContract;
import com.renrevik.app.mvp.presenter.system.RegistPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {
    @InjectView(R.id.et_mobile)
    EditText etMobile;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.iv_rule)
    ImageView ivRule;
    @InjectView(R.id.tv_getcode)
    TextView tvGetcode;
    @InjectView(R.id.tv_rule)
    TextView tv_rule;

    /**
     * Set once a code request succeeds, and passed to the presenter along with the registration.
     */
    private boolean isGetCode = false;
    /**
     * Agreement state, toggled by iv_rule and checked before registering.
     */
    private boolean isRule = false;
    private String ex_type = "register_code";
    private CountDownTimer countDownTimer;

    @Override
    protected RegistPresenter getPresenter() {
        return new RegistPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.string_register_privaty));
        // The offsets index into the string resource: characters 7 to 16 open the user agreement
        // and 18 to the end open the privacy page, while character 17 opens neither. setSpan
        // throws if the resource text is shorter than 17 characters.
        spannableString.setSpan(new MyClickableSpan(0), 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan(1), 18, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_rule.setText(spannableString);
        // LinkMovementMethod makes the spans react to taps, and the highlight color is what a
        // pressed span is drawn with.
        tv_rule.setHighlightColor(Color.parseColor("#FFFFFF"));
        tv_rule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    class MyClickableSpan extends ClickableSpan {
        public int types;

        public MyClickableSpan(int type) {
            types = type;
        }

        /**
         * Drops the default link underline and draws the span text in the accent color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FFC700"));
        }

        @Override
        public void onClick(View widget) {
            // Cancels the TextView's own pending click, so tv_rule's listener does not also open
            // the agreement for a span tap.
            widget.cancelPendingInputEvents();
            if (types == 0) {
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERAGREEMENT);
            } else {
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERPRIVACY);
            }
        }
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
    protected void onDestroy() {
        // Stops the countdown so that its ticks do not update tvGetcode after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void registSuccess(TokenModel data) {
        // Uses the same token format as LoginActivity: type, one space, then the access token.
        PreferenceUtils.putValue(RegistActivity.this, "token", data.getToken_type() + " " + data.getAccess_token());
        MessageEvent event = new MessageEvent();
        event.setCode(104);
        EventBus.getDefault().post(event);
        ActivityNavigator.getInstance().startActivity(PwdActivity.class, null);
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void getCodeSuccess() {
        isGetCode = true;
        tvGetcode.setTextColor(Color.parseColor("#C9C9C9"));
        // Any earlier timer is cancelled first, so two countdowns never write to the button at
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished is divided by 1000 with integer division, e.g. 58999 ms left
                // shows 58s; clickable is set to false on every tick, so taps are ignored until
                // onFinish.
                tvGetcode.setText(Html.fromHtml("<font color=\"#C9C9C9\">" + " 重新获取(" + millisUntilFinished / 1000 + "s)" + "</font>"));
                tvGetcode.setClickable(false);
            }

            @Override
            public void onFinish() {
                tvGetcode.setText("获取验证码");
                tvGetcode.setClickable(true);
                tvGetcode.setTextColor(Color.parseColor("#FFC700"));
            }
        }.start();
    }


    @OnClick({R.id.iv_close, R.id.tv_getcode, R.id.tv_next, R.id.iv_rule, R.id.tv_rule, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_getcode:
                mPresenter.getCode(etMobile.getText().toString(), ex_type);
                break;
            case R.id.tv_login:
                ActivityNavigator.getInstance().startActivity(LoginActivity.class, null);
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_next:
                // Without agreement a toast is shown and the method returns before the presenter
                // is called.
                if (!isRule) {
                    ToastUtils.show("请先同意示例用户协议以及隐私政策");
                    return;
                }
                // Phone and code are not checked here; the presenter receives isGetCode and isRule
                // to decide.
                mPresenter.regist(etMobile.getText().toString(), etCode.getText().toString(), isGetCode, isRule);
                break;
            case R.id.iv_rule:
                if (isRule) {
                    ivRule.setImageResource(R.mipmap.icon_rule_nor);
                    isRule = false;
                } else {
                    ivRule.setImageResource(R.mipmap.icon_rule_sel);
                    isRule = true;
                }
                break;
            case R.id.tv_rule:
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERAGREEMENT);
                break;
        }

    }


}
