/*
 * Shows the about screen: initView fills the title and version label, initData underlines the two
 * agreement links with HTML underline tags, and onViewClicked routes the back button and both
 * links through ActivityNavigator. There is no presenter, so getPresenter returns null.
 */
package com.renrevik.app.ui.system;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;

/**
 * <pre>
 *     desc   : 关于我们
 * </pre>
 */
public class AboutActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.tv_user_manage)
    TextView tv_user_manage;
    @InjectView(R.id.tv_usre_privaty)
    TextView tv_usre_privaty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("关于");
        // The version label is a fixed prefix, then "v" and AppUtils.getAppVersionName(), so
        // version 1.2.0 reads as ending in v1.2.0.
        tvVersion.setText("金戈战马 v" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {
        tv_user_manage.setText(Html.fromHtml("<u>用户服务协议</u>"));
        tv_usre_privaty.setText(Html.fromHtml("<u>隐私权政策</u>"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    /**
     * Clicks are dropped outright when antiShake.check() returns true; otherwise the view id picks
     * the action: close the top activity, or open the user agreement or privacy page by its
     * ApiConstants URL.
     */
    @OnClick({R.id.iv_back, R.id.tv_user_manage, R.id.tv_usre_privaty})
    public void onViewClicked(View view) {
        if (antiShake.check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_user_manage:
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERAGREEMENT);
                break;
            case R.id.tv_usre_privaty:
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERPRIVACY);
                break;
        }
    }
}
