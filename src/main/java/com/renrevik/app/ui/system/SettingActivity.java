/*
 * Shows account and app settings and handles the actions behind them. initData fills the phone,
 * avatar and password label from UserSession and the stored preferences, or hides the quit entry
 * when there is no user or token. Taps on protected entries are gated by isLogined before
 * navigating. Picking an avatar goes through a permission request, the image selector with request
 * code 100 and onActivityResult, which passes the first chosen image to AvatarPresenter. The
 * presenter reports success through updateHeadSuc.
 */
package com.renrevik.app.ui.system;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.index.mine.AvatarContract;
import com.renrevik.app.mvp.presenter.index.AvatarPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Uses AvatarPresenter because the only server call made from this screen is the avatar upload.
 */
public class SettingActivity extends BaseActivity<AvatarPresenter> implements AvatarContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_quit)
    TextView tvQuit;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @InjectView(R.id.tv_reset)
    TextView tv_reset;
    @InjectView(R.id.iv_avatar)
    ImageView iv_avatar;
    @Override
    protected AvatarPresenter getPresenter() {
        // Passes this activity as the view so the presenter can call updateHeadSuc.
        return new AvatarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");
        // The version name is shown with a leading V, so a version name of 2.3.1 displays as
        // V2.3.1.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {
        // Both a user detail and a non-empty stored token are needed to show the quit entry;
        // either one missing hides it and skips the rest of the account fields.
        if (UserSession.getUserDetail() == null || StringUtils.isEmpty((String) PreferenceUtils.getValue(this, "token",""))) {
            tvQuit.setVisibility(View.GONE);
        } else {
            // The stored phone number is passed through maskPhone before it is shown.
            tv_user_phone.setText(DateUtils.maskPhone(UserSession.getUserDetail().getUser_examine().getPhoneNumber()));
            if (!StringUtils.isEmpty(UserSession.getUserDetail().getUser_examine().getAvatar())) {
                // The avatar is stored as a path relative to the API base URL, so the two are
                // joined before loading; an empty avatar leaves the image as it is in the layout.
                ImageUtils.loadFitImage(this, RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getUser_examine().getAvatar(), iv_avatar);
            }
            // SETPWD is written at login from the session's set_pwd value; 0 selects one label and
            // any other value selects the other, the same test onViewClicked uses to choose
            // PwdActivity or ResetPwdActivity.
            if ((int) PreferenceUtils.getValue(this,"SETPWD",0) == 0) {
                tv_reset.setText("设置密码");
            } else {
                tv_reset.setText("更改密码");
            }
        }
    }

    @Override
    protected void reloadData() {
        // Re-runs initData in full, so the phone, avatar and password label are read again from
        // the session and the preferences.
        initData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back,R.id.iv_avatar,R.id.tv_reset,R.id.tv_user_phone,R.id.tv_quit, R.id.tv_wenti,R.id.fl_about,R.id.tv_yijian})
    public void onViewClicked(View view) {
        // Repeated fast taps are ignored before any action is chosen.
        if (antiShake.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_avatar:
                // The avatar, password and phone entries act only when isLogined allows it; the
                // other entries work without a login.
                if (isLogined()) {
                    SettingActivity activity = this;
                    PermissionRequester.requestPermissionsTakePhoto(() -> {
                        // Request code 100 must match the check in onActivityResult, or the picked
                        // image is never used.
                        ImageSelector.startImageSelector(activity,1,100);
                    });
                }
                break;
            case R.id.tv_reset:
                if (isLogined()) {
                    // Opens PwdActivity when no password has been set yet (SETPWD is 0) and
                    // ResetPwdActivity otherwise.
                    if ((int) PreferenceUtils.getValue(this,"SETPWD",0) == 0) {
                        ActivityNavigator.getInstance().startActivity(PwdActivity.class, null);
                    } else {
                        ActivityNavigator.getInstance().startActivity(ResetPwdActivity.class, null);
                    }
                }
                break;
            case R.id.tv_quit:
                // Logging out clears the stored token and the session user before the event is
                // posted, so subscribers that react to it already see the logged-out state.
                PreferenceUtils.putValue(this, "token", "");
                UserSession.setUserDetail(null);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setCode(101);
                // Code 101 is posted on the default EventBus for subscribers elsewhere in the app;
                // this screen does not read it.
                EventBus.getDefault().post(messageEvent);
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_user_phone:
                if (isLogined()) {
                    ActivityNavigator.getInstance().startActivity(UpdatePhoneActivity.class,null);
                }
                break;
            case R.id.tv_wenti:
                // Opens the URL held in ApiConstants.URL_CJWT through the navigator's web page
                // screen.
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_CJWT);
                break;
            case R.id.fl_about:
                ActivityNavigator.getInstance().startActivity(AboutActivity.class,null);
                break;
            case R.id.tv_yijian:
                ActivityNavigator.getInstance().startActivity(AddOpinionActivity.class,null);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the picker returns without a result, ends the handling here.
        if (data == null)
            return;
        // Only results for request code 100 with RESULT_OK are used; other codes and cancelled
        // results are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<Uri> images = Matisse.obtainResult(data);
            // Only the first chosen URI is sent to the presenter; any further ones are ignored.
            if (images.get(0) != null) {
                //获取到图片的路由
                mPresenter.updateAvatar(images.get(0), 0);
            }
        }
    }

    @Override
    public void updateHeadSuc(PictureListBean bean) {
        if (bean != null) {
            // The returned path is relative, so it is joined to the base URL the same way as in
            // initData; a null bean leaves the current image unchanged.
            ImageUtils.loadFitImage(this, RetrofitUtils.getBaseUrl() + bean.getPath(), iv_avatar);
        }
    }
}
