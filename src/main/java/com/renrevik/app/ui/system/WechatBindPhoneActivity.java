/*
 * Screen for binding a phone number during WeChat binding. The user enters a mobile number,
 * requests a verification code, ticks the agreement box and submits. WechatRegistPresenter does
 * the requests and reports back through the WechatRegistContract.View methods. getCodeSuccess
 * starts a 60 second countdown on the get-code button and keeps it in timer until onDestroy
 * cancels it, while WechatregistSuccess stores the token and leaves the screen. isGetCode and
 * isRule are set by these callbacks and by clicks, and both are passed into regist on submit.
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
import com.renrevik.app.mvp.contract.system.WechatRegistContract;
import com.renrevik.app.mvp.presenter.system.WechatRegistPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.TipDialog;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;

import java.util.ArrayList;

public class WechatBindPhoneActivity extends BaseActivity<WechatRegistPresenter> implements WechatRegistContract.View {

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
     * Set to true once a code request succeeds and never reset here, so it stays true after the
     * countdown ends.
     */
    private boolean isGetCode =false;
    /**
     * Agreement checkbox state, flipped by iv_rule clicks; tv_next refuses to submit while it is
     * false.
     */
    private boolean isRule =false;
    /**
     * Code type sent to the presenter with each get-code request.
     */
    private String ex_type = "wechat_code";
    private boolean isSuccess = false;
    private CountDownTimer timer;

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_bind_phone;
    }

    @Override
    protected WechatRegistPresenter getPresenter() {
        return new WechatRegistPresenter(this);
    }

    @Override
    protected void initView() {


        SpannableString spannableString = new SpannableString(getResources().getString(R.string.string_register_privaty));


        // Characters 7 to 16 of the agreement sentence open the user agreement, and characters 18
        // to the end open the privacy policy. These offsets depend on the text of
        // string_register_privaty, so changing that string means moving them.
        spannableString.setSpan(new MyClickableSpan(0), 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan(1), 18, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_rule.setText(spannableString);
        tv_rule.setHighlightColor(Color.parseColor("#FFFFFF"));
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the spans are
        // drawn but do nothing.
        tv_rule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from ticking and writing into tvGetcode after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void getCodeSuccess() {
        isGetCode = true;
        tvGetcode.setTextColor(Color.parseColor("#C9C9C9"));
        // Ticks about once a second for 60 seconds. onTick shows the whole seconds left (for
        // example, 42300 ms left shows 42s) and keeps the button unclickable. onFinish then
        // restores its label, colour and clickability.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetcode.setText(Html.fromHtml("<font color=\"#C9C9C9\"> 重新获取("+ millisUntilFinished / 1000 +"s)</font>"));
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
    public void WechatregistSuccess(TokenModel mTokenMode) {
        // Stored as the token type, a space, then the access token; for type T and token X the
        // saved value is "T X".
        PreferenceUtils.putValue(this,"token",mTokenMode.getToken_type()+" "+mTokenMode.getAccess_token());
        // When the session reports 0 for set_pwd, the password screen is opened first; either way
        // this screen is then finished.
        if(mTokenMode.getSession().getSet_pwd()==0){//判断是否设置密码
            ActivityNavigator.getInstance().startActivity(PwdActivity.class,null);
        }
        ActivityNavigator.getInstance().finishCurrentActivity();
    }


    class MyClickableSpan extends ClickableSpan {
        public int types;

        public MyClickableSpan(int  type) {
            types = type;

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FFC700"));

        }

        @Override
        public void onClick(View widget) {

            // Type 0 opens the user agreement page; any other value opens the privacy page.
            if(types==0){
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERAGREEMENT);
            }else{
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERPRIVACY);

            }

        }
    }

    @OnClick({R.id.iv_close, R.id.tv_login, R.id.iv_rule, R.id.tv_getcode, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // With isSuccess false, a confirmation dialog appears: only its cancle callback
                // finishes the activity, and the confirm callback does nothing. With isSuccess
                // true, the click is ignored.
                if(!isSuccess){

                    ArrayList<String>tips = new ArrayList<>();
                    tips.add("提示");
                    tips.add("您正在进行微信绑定，确认放弃此次操作吗？");
                    tips.add("确认放弃");
                    tips.add("继续操作");

                    new TipDialog(this,tips, new TipDialog.OnClick() {
                        @Override
                        public void confirm() {


                        }

                        @Override
                        public void cancle() {
                            ActivityNavigator.getInstance().finishCurrentActivity();

                        }
                    }).show();
                }
                break;
            case R.id.iv_rule:
                if(isRule){
                    ivRule.setImageResource(R.mipmap.icon_rule_nor);
                    isRule = false;
                }else{
                    ivRule.setImageResource(R.mipmap.icon_rule_sel);
                    isRule =true;
                }
                break;
            case R.id.tv_getcode:
                mPresenter.getCode(etMobile.getText().toString(),ex_type);

                break;
            case R.id.tv_login:
                ActivityNavigator.getInstance().startActivity(LoginActivity.class,null);
                ActivityNavigator.getInstance().finishCurrentActivity();
                break;

            case R.id.tv_next:

                if(!isRule){
                    ToastUtils.show("请先同意示例应用用户协议以及隐私政策");
                    return;
                }
                // Submits the mobile number, the code, the stored union id and both flags, leaving
                // it to the presenter to judge whether a code was requested.
                mPresenter.regist(etMobile.getText().toString(),etCode.getText().toString(), ApiConstants.UNIONID,isGetCode,isRule);

                break;
        }
    }
}
