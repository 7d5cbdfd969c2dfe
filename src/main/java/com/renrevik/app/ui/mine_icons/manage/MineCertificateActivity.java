/*
 * Shows the user's verification documents from the user detail held in UserSession and lets the
 * user upload a new verification image. setCertificateInfo sets visibility and status badges for
 * the Q8 examine block and the company examine block, loading each image from the base URL plus
 * its stored path. An upload goes through a photo permission request, then the image selector with
 * request code 101. onActivityResult then passes the first picked Uri to
 * AvatarPresenter.updateAvatar with type 1, and updateHeadSuc runs setCertificateInfo again.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.index.mine.AvatarContract;
import com.renrevik.app.mvp.presenter.index.AvatarPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class MineCertificateActivity extends BaseActivity<AvatarPresenter> implements AvatarContract.View {

    @InjectView(R.id.tv_title)
    TextView tvtiTle;
    @InjectView(R.id.tv_verify_type)
    TextView tv_verify_type;
    @InjectView(R.id.tv_status)
    TextView tv_status;
    @InjectView(R.id.tv_company_status)
    TextView tv_company_status;
    @InjectView(R.id.iv_verify_info)
    ImageView iv_verify_info;
    @InjectView(R.id.iv_qualification)
    ImageView iv_qualification;
    @InjectView(R.id.iv_businesslicence)
    ImageView iv_businesslicence;
    @InjectView(R.id.iv_status)
    ImageView iv_status;
    @InjectView(R.id.iv_company_status)
    ImageView iv_company_status;
    @InjectView(R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(R.id.ll_verfity_status)
    LinearLayout ll_verfity_status;
    @InjectView(R.id.ll_company_status)
    LinearLayout ll_company_status;
    @InjectView(R.id.ll_company)
    LinearLayout ll_company;
    @InjectView(R.id.ll_company_qualification)
    LinearLayout ll_company_qualification;
    @InjectView(R.id.rl_upload)
    RelativeLayout rl_upload;

    @Override
    protected AvatarPresenter getPresenter() {
        return new AvatarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_certificate;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvtiTle.setText("我的证件");
    }

    @Override
    protected void initData() {
        // The screen is drawn only from session data; reloadData is empty, so nothing is fetched
        // again here.
        setCertificateInfo();

    }

    @Override
    protected void reloadData() {

    }

    @Override
    public void updateHeadSuc(PictureListBean bean) {
        // Redraws from UserSession after an upload succeeds; the returned bean is not read.
        setCertificateInfo();
    }

    @OnClick({R.id.iv_back, R.id.iv_verify_info, R.id.iv_qualification, R.id.iv_businesslicence, R.id.rl_upload, R.id.ll_verfity_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            // Each image tap passes ImageBigInfo the same URL that was loaded into that view,
            // built from the base URL plus a path. Verify info reads Q8_examine, while the other
            // two read company_examine.
            case R.id.iv_verify_info:
                //验证信息
                ImageBigInfo(iv_verify_info,RetrofitUtils.getBaseUrl()+ UserSession.getUserDetail().getQ8_examine().getQ8());
                break;
            case R.id.iv_qualification:
                //资质
                ImageBigInfo(iv_qualification,RetrofitUtils.getBaseUrl()+ UserSession.getUserDetail().getCompany_examine().getQualification());
                break;
            case R.id.iv_businesslicence:
                //营业执照
                ImageBigInfo(iv_businesslicence,RetrofitUtils.getBaseUrl()+ UserSession.getUserDetail().getCompany_examine().getBusinessLicence());
                break;
            // Both upload paths first request the photo permission, then open the selector for one
            // image with request code 101, which onActivityResult matches.
            case R.id.rl_upload://上传验证信息按钮
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 101));
                break;
            // A re-upload starts only when an examine record exists and its status is 2. Status 0
            // and every other status ignore the tap.
            case R.id.ll_verfity_status:
                if (UserSession.hasUserExamine() && UserSession.getUserDetail().getQ8_examine() != null) {
                    if (UserSession.getUserDetail().getQ8_examine().getExamineStatus() == 2) {//审核失败
                        PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 101));
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Status 0 means under review and status 2 means re-upload, matching the checks in
     * onViewClicked.
     */
    public void  setCertificateInfo(){
        // A non-empty Q8 path means a document exists: the upload button is hidden, the image is
        // loaded, and the badge is chosen by status. For example, status 0 shows the in-review
        // badge, status 2 shows re-upload, and status 1 hides the badge row.
        if(UserSession.getUserDetail().getQ8_examine() != null && !StringUtils.isEmpty(UserSession.getUserDetail().getQ8_examine().getQ8())){

            if(UserSession.getUserDetail().getQ8_examine() != null && !StringUtils.isEmpty(UserSession.getUserDetail().getQ8_examine().getQ8())){
                rl_upload.setVisibility(View.GONE);
                iv_verify_info.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getQ8_examine().getQ8(), iv_verify_info);
                if (UserSession.getUserDetail().getQ8_examine().getExamineStatus() == 0) {//审核中
                    ll_verfity_status.setVisibility(View.VISIBLE);
                    tv_status.setText("审核中...");
                    iv_status.setImageResource(R.mipmap.icon_examine_ing);
                } else if (UserSession.getUserDetail().getQ8_examine().getExamineStatus() == 2) {//失败
                    ll_verfity_status.setVisibility(View.VISIBLE);
                    tv_status.setText("重新上传");
                    iv_status.setImageResource(R.mipmap.icon_re_upload);
                } else {//通过
                    ll_verfity_status.setVisibility(View.GONE);
                }
            }
        }else {
            // With no Q8 path, only the upload button is shown; the image and badge views are left
            // as they are.
            rl_upload.setVisibility(View.VISIBLE);
        }

        // The company block is drawn only when a company examine record exists; otherwise its
        // views keep their current state.
        if(UserSession.getUserDetail() != null && UserSession.getUserDetail().getCompany_examine() != null) {
            ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getCompany_examine().getBusinessLicence(), iv_businesslicence);
            // Status 0 shows the in-review badge. Any other status hides the badge and shows the
            // licence image.
            if (UserSession.getUserDetail().getCompany_examine().getCompany_examine_status() == 0) {
                ll_company_status.setVisibility(View.VISIBLE);
                tv_company_status.setText("审核中...");
                iv_company_status.setImageResource(R.mipmap.icon_examine_ing);
            } else {
                ll_company_status.setVisibility(View.GONE);
                iv_businesslicence.setVisibility(View.VISIBLE);
            }

            //身份不为3且没有资质时隐藏资质
            if (UserSession.getUserDetail().getCompany_examine().getCompanyIdentity() != 3 && StringUtils.isEmpty(UserSession.getUserDetail().getCompany_examine().getQualification())) {
                // For example, identity 2 with an empty qualification hides the row. Identity 3
                // always shows it, and so does any identity that has a qualification path.
                ll_company_qualification.setVisibility(View.GONE);

            }else {
                ll_company_qualification.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getCompany_examine().getQualification(), iv_qualification);
            }
        }
    }
    /**
     * Returns at once on null data. Only request code 101 with RESULT_OK goes on, and only the
     * first Uri is uploaded, since the selector was opened for one image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris.size() > 0) {
                mPresenter.updateAvatar(uris.get(0), 1);//type=1 上传审核资质
            }
        }
    }
}
