/*
 * Shows the user's current phone number and leads on to VerificationPhoneActivity to change it.
 * initView reads the number from the session's user detail, while reloadData reads it from the
 * "mobile" preference, which the code screen writes after a login or a phone change.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.permission.PreferenceUtils;

public class UpdatePhoneActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected IPresenter getPresenter() {
        // Returns null, so this screen has no presenter of its own; it only displays data and
        // navigates.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("更改手机号");
        // Without a user detail, the phone text stays as the layout defines it.
        if (UserSession.getUserDetail() != null) {
            tv_phone.setText("您的手机号：" + UserSession.getUserDetail().getUser_examine().getPhoneNumber());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void reloadData() {
        // Uses the stored "mobile" value rather than the session detail, so a number saved by
        // VerificationCodeActivity shows up here when data is reloaded.
        if (UserSession.hasUserExamine()) {
            tv_phone.setText("您的手机号：" + PreferenceUtils.getValue(this,"mobile",""));
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.btn_update_phone})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before navigating.
        if (antiShake.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.btn_update_phone:
                // Passes no extras; VerificationPhoneActivity starts with nothing from this
                // screen.
                ActivityNavigator.getInstance().startActivity(VerificationPhoneActivity.class, null);
                break;
        }
    }
}
