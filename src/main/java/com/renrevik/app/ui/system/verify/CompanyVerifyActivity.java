/*
 * Screen for filling in and sending a company verification form, in one of two modes picked by the
 * "verify" intent extra: "3" (the default) or "2". initData sets up the mode and, when a "detail"
 * record is passed, copies it into the form and into the shared CompanyVerifyBean through
 * setVerifyData. Taps on the address or image slots open the map or the image picker.
 * onActivityResult stores the chosen location or image URI and asks the presenter to upload the
 * image. The presenter reports back through addPictureSuccess with the same type number. Submit
 * copies the text fields into the bean and sends it, and uploadSuccess then navigates away.
 */
package com.renrevik.app.ui.system.verify;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.model.system.verify.CompanyVerifyBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.system.verify.CompanyVerifyContract;
import com.renrevik.app.mvp.presenter.system.verify.CompanyVerifyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class CompanyVerifyActivity extends BaseActivity<CompanyVerifyPresenter> implements CompanyVerifyContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_name)
    EditText tvName;
    @InjectView(R.id.tv_addr)
    TextView tvAddr;
    @InjectView(R.id.tv_detail)
    EditText tvDetail;
    @InjectView(R.id.tv_user)
    EditText tvUser;
    @InjectView(R.id.tv_id)
    EditText tvId;
    @InjectView(R.id.tv_license)
    TextView tvLicense;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.iv_card)
    ImageView ivCard;
    @InjectView(R.id.iv_personal)
    ImageView ivPersonal;
    @InjectView(R.id.iv_personal_back)
    ImageView ivPersonalBack;
    @InjectView(R.id.rgroup)
    RadioGroup rgroup;
    @InjectView(R.id.rb_yes)
    RadioButton rb_yes;
    @InjectView(R.id.rb_no)
    RadioButton rb_no;
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;
    @InjectView(R.id.ll_card)
    LinearLayout llCard;
    @InjectView(R.id.layout_countries)
    LinearLayout layoutCountries;
    @InjectView(R.id.ll_yingyezhizhao)
    LinearLayout ll_yingyezhizhao;
    @InjectView(R.id.ll_mingpiao)
    LinearLayout ll_mingpiao;
    @InjectView(R.id.ll_identitycard)
    LinearLayout ll_identitycard;
    @InjectView(R.id.iv_personal_state)
    ImageView ivPersonalState;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;
    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;
    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;

    /**
     * Holds 1 to 4 (licence, nameplate, ID front, ID back), set from request codes 101 to 104 and
     * passed to the presenter, which returns it as addPictureSuccess's type.
     */
    private int uploadType;//上传图片类型
    /**
     * Copied into Ex_identity_type on submit. It is compared with "2" in initData and
     * uploadSuccess and with "3" in setVerifyData, so any value other than "2" follows the "3"
     * layout branch.
     */
    private String isProject = "3";//工程方3  企业车主2
    /**
     * Replaced by each map result. onActivityResult swaps in a new instance when the extra is
     * null, so this field is never null.
     */
    private AddressBean currentLocation = new AddressBean();

    /**
     * The request body, built up across setVerifyData, the radio listener, onActivityResult,
     * addPictureSuccess and the submit click, then sent whole by uploadUserInfo.
     */
    private CompanyVerifyBean verify = new CompanyVerifyBean();

    /**
     * Stays null unless a "detail" extra was passed; it decides whether the screen shows an
     * existing record.
     */
    private UserDetailBean detail;


    @Override
    protected CompanyVerifyPresenter getPresenter() {
        return new CompanyVerifyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_verify;
    }

    @Override
    protected void initView() {
        // Shows the phone number from the session. setVerifyData also sets tvPhone, from the
        // passed record.
        tvPhone.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("detail")) {
                detail = (UserDetailBean) getIntent().getSerializableExtra("detail");
            }
        }
        // The mode text is only set when the "verify" extra exists; without it the layout's own
        // texts stay and isProject keeps "3".
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("verify")) {
                isProject = getIntent().getStringExtra("verify");
                if ("2".equals(isProject)) {
                    tvTitle.setText("企业车主认证");
                    llCard.setVisibility(View.GONE);
                    tvLicense.setText("点击上传营业执照/铭牌信息");
                    tvSubmit.setText("下一步");
                } else {
                    tvTitle.setText("工程方认证");
                    llCard.setVisibility(View.VISIBLE);
                    tvSubmit.setText("提交");
                }
            }
        }

        // Runs after isProject is read because setVerifyData picks image slots by isProject. With
        // no record, the state-owned flag starts at 0 until the radio group changes it.
        if (detail != null) {
            setVerifyData(detail);
        } else {
            verify.setPublicCompany(0);
        }
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initListener() {
        //是否国营
        rgroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_yes:
                    verify.setPublicCompany(1);
                    break;
                case R.id.rb_no:
                    verify.setPublicCompany(0);
                    break;
            }
        });
    }

    @OnClick({R.id.tv_addr, R.id.tv_submit, R.id.iv_photo, R.id.iv_card, R.id.ll_yingyezhizhao, R.id.ll_mingpiao, R.id.iv_personal, R.id.iv_personal_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // A second guard beside the debouncing listener; when antiShake reports a fast click, the
        // tap is ignored entirely.
        if (antiShake.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_addr://点击地图
                // The map opens only after location permission is granted. Request code 100 is
                // handled in onActivityResult.
                PermissionRequester.requestPermissionsLocation(() -> {
                    ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, null, 100);
                });
                break;
            case R.id.tv_submit://提交
                // The uid is turned into a String by concatenating it with "". These assignments
                // overwrite any type that setVerifyData put into the bean.
                verify.setEx_identity_type(isProject);
                verify.setEx_uid(UserSession.getUserDetail().getUser_examine().getUid() + "");
                // Only the company name and detail address are trimmed; the name and ID number are
                // sent as typed. Coordinates and image paths were filled in earlier by
                // setVerifyData, onActivityResult and addPictureSuccess.
                verify.setEx_company_name(tvName.getText().toString().trim());
                verify.setEx_name(tvUser.getText().toString());
                verify.setEx_id_card(tvId.getText().toString());
                verify.setOffice_address(tvDetail.getText().toString().trim());
                // On success the presenter calls uploadSuccess.
                mPresenter.uploadUserInfo(verify);
                break;
            case R.id.iv_photo://营业执照图片
            case R.id.ll_yingyezhizhao:
                // Each image slot opens the picker for one image under its own request code (101
                // to 104), which onActivityResult maps to upload types 1 to 4.
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 101));
                break;
            case R.id.iv_card://铭牌信息图片
            case R.id.ll_mingpiao:
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 102));
                break;
            case R.id.iv_personal://法人正面
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 103));
                break;
            case R.id.iv_personal_back://法人反面
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 104));
                break;
        }

    }

    /**
     * 认证信息提交成功
     */
    @Override
    public void uploadSuccess() {
        // In mode "2" the next verification screen is started before the stack is cleared down to
        // home; other modes just clear it.
        if ("2".equals(isProject)) {//接着进行车主认证
            ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class, null);
        }
        ActivityNavigator.getInstance().finishAllExceptHome();
    }
    /**
     * 上传图片接口成功
     */
    @Override
    public void addPictureSuccess(int type, PictureListBean bean) {
        // The server path goes into the bean for submission, but the preview loads the local URI
        // that onActivityResult stored before the upload. Only the licence and nameplate slots
        // swap their placeholder layout for the image view.
        if (type == 1) {//营业执照
            ivPhoto.setVisibility(View.VISIBLE);
            ll_yingyezhizhao.setVisibility(View.GONE);
            verify.setEx_licence(bean.getPath());
            ImageUtils.loadRoundImage(this, verify.getEx_licence_uri().toString(), ivPhoto);
        } else if (type == 2) {//铭牌信息
            ivCard.setVisibility(View.VISIBLE);
            ll_mingpiao.setVisibility(View.GONE);
            verify.setEx_qua(bean.getPath());
            ImageUtils.loadRoundImage(this, verify.getEx_qua_uri().toString(), ivCard);
        } else if (type == 3) {//身份证（正面）
            verify.setEx_card_thumb_front(bean.getPath());
            ImageUtils.loadRoundImage(this, verify.getEx_card_thumb_front_uri().toString(), ivPersonal);
        } else if (type == 4) {//身份证（反面）
            verify.setEx_card_thumb_back(bean.getPath());
            ImageUtils.loadRoundImage(this, verify.getEx_card_thumb_back_uri().toString(), ivPersonalBack);
        }
    }

    /**
     * Status 2 on either check means rejected: the banner shows the company remark if the company
     * check failed, otherwise the engineer remark, and the form stays editable for resubmission.
     * Any other case locks the form and hides submit, and shows the pending banner only when the
     * company status is 0 or a qualification exists with engineer status 0. For example, company 1
     * and engineer 1 gives a locked form with no banner.
     */
    public void setVerifyData(UserDetailBean detail) {

        if (detail.getCompany_examine().getCompany_examine_status() == 2 || detail.getCompany_examine().getEngineer_examine_status() == 2) {
            //认证信息审核未通过
            rl_verify_failed.setVisibility(View.VISIBLE);
            tv_verify_status.setText("审核未通过");
            iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            if (detail.getCompany_examine().getCompany_examine_status() == 2) {
                tv_verify_remark.setText(detail.getCompany_examine().getCompany_examine_remark());
            } else {
                tv_verify_remark.setText(detail.getCompany_examine().getEngineer_examine_remark());
            }
            tvSubmit.setText("确认修改");
        } else {
            if ((detail.getCompany_examine().getCompany_examine_status() == 0) || (!StringUtils.isEmpty(detail.getCompany_examine().getQualification()) && detail.getCompany_examine().getEngineer_examine_status() == 0)) {
                //认证信息审核中
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核中");
                tv_verify_remark.setText("信息审核中,暂不可操作");
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_ing);
            }
            ll_content.setChildClickable(false);
            tvSubmit.setVisibility(View.GONE);
        }


        // Fills the text fields from the record; the bean is filled further down, so the record's
        // values are kept even if the user edits nothing.
        tvName.setText(detail.getCompany_examine().getCompanyName());
        tvUser.setText(detail.getUser_examine().getName());
        tvPhone.setText(detail.getUser_examine().getPhoneNumber());
        tvId.setText(detail.getUser_examine().getIdentityCardId());
        tvAddr.setText(detail.getCompany_examine().getPoiName());
        tvDetail.setText(detail.getCompany_examine().getOfficeAddress());

        // Only 1 checks rb_yes; any other value, including 0, checks rb_no.
        if (detail.getCompany_examine().getStateEnterprise() == 1) {
            rb_yes.setChecked(true);
            rb_no.setChecked(false);
        } else {
            rb_yes.setChecked(false);
            rb_no.setChecked(true);
        }

        // Mode "3" shows the licence in ivPhoto and the qualification in ivCard. Other modes show
        // the licence in ivCard and hide both placeholder layouts. Stored paths are relative, so
        // the Retrofit base URL is put in front of them.
        if (isProject.equals("3")) {
            if (!StringUtils.isEmpty(detail.getCompany_examine().getBusinessLicence())) {
                ivPhoto.setVisibility(View.VISIBLE);
                ll_yingyezhizhao.setVisibility(View.GONE);
                ImageUtils.loadRoundImage(CompanyVerifyActivity.this, RetrofitUtils.getBaseUrl() + detail.getCompany_examine().getBusinessLicence(), ivPhoto);
            }

            if (!StringUtils.isEmpty(detail.getCompany_examine().getQualification())) {
                ll_mingpiao.setVisibility(View.GONE);
                ivCard.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundImage(CompanyVerifyActivity.this, RetrofitUtils.getBaseUrl() + detail.getCompany_examine().getQualification(), ivCard);
            }
        } else {
            if (!StringUtils.isEmpty(detail.getCompany_examine().getBusinessLicence())) {
                ll_yingyezhizhao.setVisibility(View.GONE);
                ivCard.setVisibility(View.VISIBLE);
                ll_mingpiao.setVisibility(View.GONE);
                ImageUtils.loadRoundImage(CompanyVerifyActivity.this, RetrofitUtils.getBaseUrl() + detail.getCompany_examine().getBusinessLicence(), ivCard);
            }

        }

        //身份证正面为空且认证状态为1时，隐藏身份证区域
        if (StringUtils.isEmpty(detail.getUser_examine().getIdentityCardFront()) && (detail.getCompany_examine().getCompany_examine_status() == 1 || detail.getCompany_examine().getEngineer_examine_status() == 1)) {
            ll_identitycard.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(detail.getUser_examine().getIdentityCardFront())) {
                ivPersonal.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundImage(CompanyVerifyActivity.this, RetrofitUtils.getBaseUrl() + detail.getUser_examine().getIdentityCardFront(), ivPersonal);
            }
            if (!StringUtils.isEmpty(detail.getUser_examine().getIdentityCardBack())) {
                ivPersonalBack.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundImage(CompanyVerifyActivity.this, RetrofitUtils.getBaseUrl() + detail.getUser_examine().getIdentityCardBack(), ivPersonalBack);
            }
        }
        // Copies the stored values into the bean so that a resubmission keeps the location, flag
        // and images the user does not pick again; coordinates become Strings by concatenating
        // them with "".
        verify.setPoiName(detail.getCompany_examine().getPoiName());
        verify.setOffice_address(detail.getCompany_examine().getOfficeAddress());

        verify.setPublicCompany(detail.getCompany_examine().getStateEnterprise());

        verify.setPlace_latitude(detail.getCompany_examine().getLatitude() + "");

        verify.setPlace_longitude(detail.getCompany_examine().getLongitude() + "");

        verify.setEx_card_thumb_front(detail.getUser_examine().getIdentityCardFront());

        verify.setEx_card_thumb_back(detail.getUser_examine().getIdentityCardBack());

        // This type only lasts until submit, which sets Ex_identity_type from isProject.
        if (!StringUtils.isEmpty(detail.getCompany_examine().getQualification())) {
            verify.setEx_qua(detail.getCompany_examine().getQualification());
            verify.setEx_identity_type("3");
        }

        verify.setEx_licence(detail.getCompany_examine().getBusinessLicence());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or map that returns no Intent is ignored before any request code is
        // checked.
        if (data == null) return;

        if (requestCode == 100 && resultCode == RESULT_OK) {//地图数据
            if (data.hasExtra("location")) {
                currentLocation = (AddressBean) data.getSerializableExtra("location");
                if (currentLocation == null) {
                    currentLocation = new AddressBean();
                }
                tvAddr.setText(currentLocation.getPoiName());
                // The detail address is the city, region and street number joined with no
                // separator; for example "A", "B" and "C" give "ABC".
                tvDetail.setText(currentLocation.getCityName() + currentLocation.getRegionName() + currentLocation.getStreetNumber());

                verify.setPlace_longitude(currentLocation.getLongitude());
                verify.setPlace_latitude(currentLocation.getLatitude());
                // The place name is read back from tvAddr, which was just set from the same
                // location.
                verify.setPoiName(tvAddr.getText().toString());
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {//营业执照照片
            // The picker was opened for one image, so only the first URI is used; an empty list
            // starts no upload.
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                uploadType = 1;
                // The local URI is stored before the upload so that addPictureSuccess can preview
                // it once the server path arrives.
                verify.setEx_licence_uri(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {//铭牌信息照片
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                uploadType = 2;
                verify.setEx_qua_uri(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {//个人身份证（正面）照片
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                uploadType = 3;
                verify.setEx_card_thumb_front_uri(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {//反面
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                uploadType = 4;
                verify.setEx_card_thumb_back_uri(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        }
    }

}
