/*
 * Shows the user's customer-service contact. initView sets the title, and initData fills in the
 * greeting, phone and avatar from the logged-in user's manager details. When the user detail or
 * its manager details are null, it falls back to a generic greeting, a fixed number and the
 * default icon. Clicks go through onViewClicked: back closes the top activity, the online-service
 * entry opens a web page, and the phone entry dials after the permission step. Each click handler
 * reads UserSession again at click time, so it uses the current manager details and not the ones
 * that initData saw.
 */
package com.renrevik.app.ui.mine_icons;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;

public class KefuActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_tip)
    TextView tvTip;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.iv_avatar)
    ImageView ivAvatar;

    /**
     * Returning null means no presenter is created, and no method here uses one.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的客服");
    }

    @Override
    protected void initData() {

        // Both levels are null-checked before any manager field is read, because either can be
        // absent for a user with no assigned manager.
        if (UserSession.getUserDetail() != null && UserSession.getUserDetail().getManager_details() != null) {
            tvTip.setText("您好，我是您的专属客服" + UserSession.getUserDetail().getManager_details().getManager_name());
            String managerPhone = UserSession.getUserDetail().getManager_details().getManager_phone();
            // An empty phone shows the fixed fallback text. Otherwise the number is wrapped in an
            // underline tag and passed through Html.fromHtml so it reads as a tappable link.
            tvPhone.setText(StringUtils.isEmpty(managerPhone) ? "400-0000-000" : Html.fromHtml("<u>" + managerPhone + "</u>"));
            // The avatar path is relative, so the Retrofit base URL is prefixed to it, and
            // icon_kefu is passed as the default image.
            ImageUtils.loadTransformedImageWithSize(this, RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getManager_details().getManager_avatar(), R.mipmap.icon_kefu, ivAvatar);
        } else {
            tvTip.setText("您好，很高兴为您服务");
            tvPhone.setText("400-0000-000");
            ivAvatar.setImageResource(R.mipmap.icon_kefu);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    /**
     * One handler serves all three ids and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_phone, R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_kefu:
                // Uses the manager's own chat page only when its path is non-empty. Otherwise it
                // opens a fixed online-service page, with the same title in both cases.
                if (UserSession.getUserDetail() != null && UserSession.getUserDetail().getManager_details() != null
                        && !StringUtils.isEmpty(UserSession.getUserDetail().getManager_details().getManager_path())) {
                    ActivityNavigator.getInstance().startWebPageWithTitle(UserSession.getUserDetail().getManager_details().getManager_path(),"在线客服");
                } else {
                    ActivityNavigator.getInstance().startWebPageWithTitle("https://pbt.zoosnet.net/LR/Chatpre.aspx?id=YOUR_ZOOSNET_ID&lng=cn","在线客服");
                }
                break;
            case R.id.tv_phone:
                // Dialing runs inside the callback handed to the permission requester, not
                // directly on click. An empty or missing manager phone dials the fixed fallback
                // number.
                PermissionRequester.requestPermissionsCall(() -> {
                    if (UserSession.getUserDetail() != null && UserSession.getUserDetail().getManager_details() != null
                            && !StringUtils.isEmpty(UserSession.getUserDetail().getManager_details().getManager_phone())) {
                        AppUtils.dialPhone(KefuActivity.this, UserSession.getUserDetail().getManager_details().getManager_phone());
                    } else {
                        AppUtils.dialPhone(KefuActivity.this, "4000000000");
                    }
                });
                break;
        }
    }
}
