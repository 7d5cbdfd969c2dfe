/*
 * Screen for entering a new phone number before it is verified. Confirm sends the typed number,
 * with type "set_phone", to VerificationCodeActivity, and close finishes the top activity. The
 * screen subscribes to EventBus in initView and unsubscribes in onDestroy. Between those two
 * calls, a MessageEvent with code 1001, delivered on the main thread, also finishes the top
 * activity.
 */
package com.renrevik.app.ui.system;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改手机号码
 */

public class VerificationPhoneActivity extends BaseActivity {


    @InjectView(R.id.et_mobile)
    EditText etMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_phone;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_close, R.id.btn_confirm_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.btn_confirm_verify:
                Bundle mBundle = new Bundle();
                // The text is passed exactly as typed, so an empty field sends an empty string.
                mBundle.putString("phoneNumber", etMobile.getText().toString());
                mBundle.putString("type", "set_phone");
                ActivityNavigator.getInstance().startActivity(VerificationCodeActivity.class, mBundle);
                break;
            default:
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {


        // Events with any other code are ignored.
        if (event.getCode() == 1001) {

            ActivityNavigator.getInstance().finishTop();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView, so the destroyed screen stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
