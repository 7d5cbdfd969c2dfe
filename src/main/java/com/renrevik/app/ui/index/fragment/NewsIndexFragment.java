/*
 * Shows a help page inside the index screen with a title set in code, a hidden back arrow and no
 * presenter. Taps on the add and status entries open their screens for logged-in users. The help
 * row places a phone call through PermissionRequester, choosing the number from the user's
 * session.
 */
package com.renrevik.app.ui.index.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.ui.BaseFragment;
import com.renrevik.app.ui.service.home_service.AddServiceActivity;
import com.renrevik.app.ui.service.home_service.LawServiceActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;

public class NewsIndexFragment extends BaseFragment {
    @InjectView(R.id.tv_title)
    TextView tvTitile;
    @InjectView(R.id.iv_back)
    ImageView ivBack;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_law_help;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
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

    @OnClick({R.id.rl_help, R.id.tv_work_status, R.id.tv_add_hlep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_hlep:
                if (isLogined()) {
                    ActivityNavigator.getInstance().startActivity(AddServiceActivity.class, null);
                }
                break;
            case R.id.tv_work_status:
                if (isLogined()) {
                    ActivityNavigator.getInstance().startActivity(LawServiceActivity.class, null);
                }
                break;
            case R.id.rl_help:
                // The dial happens inside the callback, so it runs only when PermissionRequester
                // invokes it. A logged-in, verified user dials their manager's phone from the
                // cached details, so getManager_details() must then be non-null. Anyone else dials
                // the fixed fallback number.
                PermissionRequester.requestPermissionsCall(() -> {
                    // LoginedStatus() is checked before isVerified, so the verify check runs only
                    // for logged-in users.
                    if (LoginedStatus() && VerifyUtils.isVerified(false)) {
                        AppUtils.dialPhone(getActivity(), UserSession.getUserDetail().getManager_details().getManager_phone());
                    } else {
                        AppUtils.dialPhone(getActivity(), "4000000000");
                    }
                });


                break;
            default:
                break;
        }
    }
}
