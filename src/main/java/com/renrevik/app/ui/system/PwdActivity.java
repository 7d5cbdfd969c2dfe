/*
 * Lets a newly registered user set a password. tv_ok sends both entries to the presenter, and its
 * setPwdSuccess callback records SETPWD as 1 and moves to HomeActivity. Closing while isSuccess is
 * false shows a TipDialog: its cancel path also goes home, while its confirm path keeps the user
 * here.
 */
package com.renrevik.app.ui.system;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.contract.system.RegistPwdContract;
import com.renrevik.app.mvp.presenter.system.RegistPwdPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.TipDialog;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.permission.PreferenceUtils;

import java.util.ArrayList;

public class PwdActivity extends BaseActivity<RegistPwdPresenter> implements RegistPwdContract.View {
    @InjectView(R.id.et_pwd)
    EditText etPwd;
    @InjectView(R.id.et_pwd_ag)
    EditText etPwdAg;
    @InjectView(R.id.tv_ok)
    TextView tvOk;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Guards the close prompt; while it is false, a tap on iv_close opens the dialog.
     */
    private boolean isSuccess = false;

    @Override
    protected RegistPwdPresenter getPresenter() {
        return new RegistPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_pwd;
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
    public void setPwdSuccess() {
        // This is the same preference key that LoginActivity fills from the session's set_pwd
        // value.
        PreferenceUtils.putValue(PwdActivity.this, "SETPWD", 1);
        ActivityNavigator.getInstance().startActivity(HomeActivity.class, null);
        ActivityNavigator.getInstance().finishTop();
    }


    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (!isSuccess) {
                    // TipDialog receives its texts as an ordered list of four strings.
                    ArrayList<String> data = new ArrayList<>();
                    data.add("提示");
                    data.add("您未完成密码设置，请设置密码！");
                    data.add("暂不设置");
                    data.add("去设置");
                    new TipDialog(PwdActivity.this, data, new TipDialog.OnClick() {
                        // confirm does nothing, so the user stays on this page to finish setting
                        // the password.
                        @Override
                        public void confirm() {
                        }

                        // cancle skips setting a password: HomeActivity opens and the navigator
                        // finishes the top activity.
                        @Override
                        public void cancle() {
                            ActivityNavigator.getInstance().startActivity(HomeActivity.class, null);
                            ActivityNavigator.getInstance().finishTop();
                        }
                    }).show();
                }
                break;
            case R.id.tv_ok:
                // Both raw entries go to the presenter, and any check that they match is left to
                // it.
                mPresenter.setPwd(etPwd.getText().toString(), etPwdAg.getText().toString());
                break;
        }
    }
}
