/*
 * Lets the user pick a verification type and opens the matching form. Two option views start
 * CompanyVerifyActivity with a 'verify' extra, and three start PersonVerifyActivity with a
 * 'career' extra. The back view closes the top activity instead. All launches go through
 * ActivityNavigator, which starts the new screen from whatever activity sits on top of its stack.
 * The injector binds the title field and the click wiring from the annotations, and this screen
 * returns no presenter.
 */
package com.renrevik.app.ui.system.verify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;

public class VerifyActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }


    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("认证类型");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_project, R.id.tv_user,R.id.tv_personal, R.id.tv_personal_car, R.id.tv_personal_driver})
    public void onViewClicked(View view) {
        // A second tap inside antiShake's window is ignored, so a quick double tap does not open
        // the same form twice.
        if (antiShake.isFastClick()) {
            return;
        }
        // A new bundle is made for each click, and only the key for the chosen option is put in
        // it; the back case leaves it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_project:
                // The company-type options share CompanyVerifyActivity and differ only in the
                // 'verify' string: '3' for tv_project and '2' for tv_user.
                bundle.putString("verify","3");
                ActivityNavigator.getInstance().startActivity(CompanyVerifyActivity.class,bundle);
                break;
            case R.id.tv_user:
                bundle.putString("verify","2");
                ActivityNavigator.getInstance().startActivity(CompanyVerifyActivity.class,bundle);
                break;
            case R.id.tv_personal:
                // The personal options share PersonVerifyActivity and differ only in 'career':
                // '-1' for tv_personal, '1' for tv_personal_car and '2' for tv_personal_driver.
                bundle.putString("career","-1");
                ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class,bundle);
                break;
            case R.id.tv_personal_car:
                bundle.putString("career","1");
                ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class,bundle);
                break;
            case R.id.tv_personal_driver:
                bundle.putString("career","2");
                ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class,bundle);
                break;
        }
    }


}
