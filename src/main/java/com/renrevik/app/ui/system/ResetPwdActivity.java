/*
 * Lets the user change a password. The three text fields are read when confirm is tapped and
 * passed to ResetPwdPresenter.setPwd as the old, new and repeated value. The presenter reports
 * back through setPwdSuccess, which shows a tip and closes the screen. The activity does no
 * checking of the entries itself.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.contract.system.ResetPwdContract;
import com.renrevik.app.mvp.presenter.system.ResetPwdPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.et_old)
    EditText etOld;
    @InjectView(R.id.et_new)
    EditText etNew;
    @InjectView(R.id.et_again)
    EditText etAgain;

    @Override
    protected ResetPwdPresenter getPresenter() {
        // Passes this activity as the view, so the presenter can call setPwdSuccess on it.
        return new ResetPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改密码");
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


    @OnClick({R.id.iv_back,  R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Drops the click while antiShake reports a fast repeat; this check comes on top of the
        // debouncing done by the injector's listeners.
        if (antiShake.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
             case R.id.tv_confirm:
                 // Argument order is old, new, repeat, matching the order of the fields on screen;
                 // empty fields are sent as empty strings.
                 mPresenter.setPwd(etOld.getText().toString(),etNew.getText().toString(),etAgain.getText().toString());
                 break;
        }
    }

    @Override
    public void setPwdSuccess() {
        showTip("修改成功");
        // Closes this screen after the tip, returning to whatever screen opened it.
        ActivityNavigator.getInstance().finishTop();
    }
}
