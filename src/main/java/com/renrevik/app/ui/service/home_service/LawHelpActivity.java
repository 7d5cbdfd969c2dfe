/*
 * Entry screen without a presenter that offers three actions besides going back: calling a help
 * line, opening the work-status tabs and opening the form for a new help request. The number
 * dialled depends on whether the user is logged in and verified, and the work-status tabs need a
 * login.
 */
package com.renrevik.app.ui.service.home_service;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;

public class LawHelpActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_law_help;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is created for this screen; every action is handled directly in
        // onViewClicked.
        return null;
    }

    @Override
    protected void initView() {
        tvTitile.setText("法律援助");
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

    @OnClick({R.id.iv_back, R.id.rl_help, R.id.tv_work_status, R.id.tv_add_hlep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.rl_help:
                // 拨打法律援助电话
                LawHelpActivity activity = this;
                // The dialling logic is passed as a callback to the call-permission request;
                // inside it, a logged-in and verified user dials the manager phone taken from the
                // session's user detail, and anyone else dials the fixed number.
                PermissionRequester.requestPermissionsCall(() -> {
                    if (activity.isLogined() && VerifyUtils.isVerified(false)) {
                        AppUtils.dialPhone(activity, UserSession.getUserDetail().getManager_details().getManager_phone());
                    } else {
                        AppUtils.dialPhone(activity, "4000000000");
                    }
                });
                break;
            case R.id.tv_work_status:
                // 查看工作状态
                if(isLogined()){
                    ActivityNavigator.getInstance().startActivity(LawServiceActivity.class, null);
                }
                break;
            case R.id.tv_add_hlep:
                // 发布求助
                ActivityNavigator.getInstance().startActivity(AddServiceActivity.class, null);
                break;
        }
    }

}
