/*
 * Collects a person's verification data (name, ID number, career, address, two ID pictures and,
 * for the driver career, a Q8 picture) into one PersonVerifyBean and sends it through the
 * presenter. initData reads the optional "career" and "detail" extras; a detail prefills the form
 * and locks it unless a review failed. Clicks open the location map (request 100) or an image
 * picker (requests 101–103); onActivityResult starts an upload per slot, and addPictureSuccess
 * stores the returned server path. Submit picks the driver or user authentication call from the
 * career label, and uploadSuccess routes on to owner verification or back home.
 */
package com.renrevik.app.ui.system.verify;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.model.system.verify.PersonVerifyBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.system.verify.PersonVerifyContract;
import com.renrevik.app.mvp.presenter.system.verify.PersonVerifyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class PersonVerifyActivity extends BaseActivity<PersonVerifyPresenter> implements PersonVerifyContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_user)
    EditText tvUser;
    @InjectView(R.id.tv_id)
    EditText tvId;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_belong)
    TextView tvBelong;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.iv_personal)
    ImageView ivPersonal;
    @InjectView(R.id.iv_personal_back)
    ImageView ivPersonalBack;
    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;
    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;
    @InjectView(R.id.tv_personal_context)
    TextView tvPersonalContext;
    @InjectView(R.id.car_driverbottom)
    LinearLayout carDriverbottom;
    @InjectView(R.id.iv_personal_q8)
    ImageView ivPersonalQ8;
    @InjectView(R.id.iv_personal_state)
    ImageView ivPersonalState;
    @InjectView(R.id.ll_mingpiao)
    LinearLayout ll_mingpiao;
    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;
    /**
     * The single form model shared by all handlers: initData, the career dialog, setVerifyData,
     * the activity results, addPictureSuccess and submit all write into it, and submit sends it as
     * is.
     */
    private PersonVerifyBean verify = new PersonVerifyBean();
    /**
     * Which picture slot the in-flight upload belongs to: 1 ID front, 2 ID back, 3 driver Q8.
     * addPictureSuccess decides by its pageType argument, which carries the slot the upload was
     * started for, so a newer selection does not re-target a pending result.
     */
    private int uploadType;//1 身份证正面 2 身份证背面 3 司机Q8
    /**
     * Replaced by each map result; a null extra is swapped for an empty bean so later getters on
     * it do not hit null.
     */
    private AddressBean currentLocation = new AddressBean();
    /**
     * Starts empty so that, with no "career" extra, the career checks in initData and
     * setVerifyData match neither "1" nor "2".
     */
    private String career = "";
    private UserDetailBean detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_verify;
    }

    @Override
    protected PersonVerifyPresenter getPresenter() {
        return new PersonVerifyPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("个人认证");
        // Shows the session's phone number first; setVerifyData later overwrites it when a detail
        // extra is present.
        tvPhone.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Each extra is read only when the extras bundle exists and holds that key; otherwise
        // detail stays null and career stays empty.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("detail")) {
            detail = (UserDetailBean) getIntent().getSerializableExtra("detail");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("career")) {
            career = getIntent().getStringExtra("career");
            // Career "1" gets the owner label and a "next step" submit text, matching
            // uploadSuccess, which opens owner verification for that label. Career "2" gets the
            // driver label and reveals the driver-only picture areas. Any other value shows the
            // "other" label without writing it into verify; submit copies the label from tvBelong
            // anyway.
            if ("1".equals(career)) {
                tvBelong.setText("履带吊车主");
                verify.setEx_career("履带吊车主");
                tvSubmit.setText("下一步");
            } else if ("2".equals(career)) {
                tvBelong.setText("履带吊司机");
                verify.setEx_career("履带吊司机");
                carDriverbottom.setVisibility(View.VISIBLE);
                ll_mingpiao.setVisibility(View.VISIBLE);
                tvSubmit.setText("提交");
            } else {
                tvBelong.setText("其他");
                tvSubmit.setText("提交");
            }
        }
        // Runs after career is read because setVerifyData checks career for the Q8 branch, and its
        // career label then replaces the one set above.
        if (detail != null) {
            setVerifyData(detail);
        }
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_belong, R.id.tv_address, R.id.iv_personal, R.id.iv_personal_back, R.id.iv_personal_q8})
    public void onViewClicked(View view) {
        // A second click gate on top of the view debouncing; when antiShake.collect() returns true
        // the click is dropped.
        if (antiShake.collect()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_address:
                // The map opens only once the location permission request succeeds, and its result
                // comes back in onActivityResult as request 100.
                PermissionRequester.requestPermissionsLocation(() -> ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, null, 100));
                break;
            case R.id.tv_belong:
                ArrayList<String> strings = new ArrayList<>();
                strings.add("履带吊车主");
                strings.add("履带吊司机");
                strings.add("其他");

                // pos indexes strings, so the label stored and shown is the one tapped. Choosing
                // the driver label reveals carDriverbottom and any other choice hides it. Only the
                // owner choice changes the submit text; the other choices leave the current text
                // in place.
                DetailSingleDialog dialog = new DetailSingleDialog(this, "职业认证", strings, (pos) -> {
                    verify.setEx_career(strings.get(pos));
                    tvBelong.setText(strings.get(pos));
                    if (strings.get(pos).equals("履带吊司机")) {
                        carDriverbottom.setVisibility(View.VISIBLE);
                    } else {
                        if (strings.get(pos).equals("履带吊车主")) {
                            tvSubmit.setText("下一步");
                        }
                        carDriverbottom.setVisibility(View.GONE);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_submit:
                // Copies the form into verify just before sending. ex_career is taken from
                // tvBelong, so the numeric value that setVerifyData stores is replaced by the
                // label. Example: detail career 2 → ex_career "2" → tvBelong shows the driver
                // label → submit sets the driver label → driverAuthentication.
                verify.setEx_user_id(UserSession.getUserDetail().getUser_examine().getUid() + "");
                verify.setEx_name(tvUser.getText().toString());
                verify.setEx_id_card(tvId.getText().toString());
                verify.setEx_career(tvBelong.getText().toString());
                // Only the exact driver label selects driverAuthentication; owner, other, or an
                // empty label go to userAuthentication.
                if (!StringUtil.isEmpty(verify.getEx_career()) && verify.getEx_career().equals("履带吊司机")) {
                    mPresenter.driverAuthentication(verify);
                } else {
                    mPresenter.userAuthentication(verify);
                }
                break;
            case R.id.iv_personal:
                // Request codes 101, 102 and 103 map to picture slots 1, 2 and 3 in
                // onActivityResult; each picker allows one image.
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 101));
                break;
            case R.id.iv_personal_back:
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 102));
                break;
            case R.id.iv_personal_q8:
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(this, 1, 103));
                break;
        }
    }


    public void setVerifyData(UserDetailBean detail) {
        // A failed review (status 2) on the user record or the Q8 record shows the failure banner
        // and keeps the form editable for resubmission. The Q8 remark takes priority when the Q8
        // review failed. Any other status hides submit and blocks child clicks; only status 0 also
        // shows the pending banner.
        if (detail.getUser_examine().getExamineStatus() == 2 || (detail.getQ8_examine()!=null&&detail.getQ8_examine().getExamineStatus() == 2)) {//审核失败
            rl_verify_failed.setVisibility(View.VISIBLE);
            tv_verify_status.setText("审核未通过");
            if (detail.getQ8_examine()!=null&&detail.getQ8_examine().getExamineStatus() == 2) {
                tv_verify_remark.setText(detail.getQ8_examine().getExamineRemark());
            }else{
                tv_verify_remark.setText(detail.getUser_examine().getExamineRemark());
            }
            iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            tvSubmit.setText("确认修改");
        } else {

            tvSubmit.setVisibility(View.GONE);
            ll_content.setChildClickable(false);
            if (detail.getUser_examine().getExamineStatus() == 0) {//待审核
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核中");
                tv_verify_remark.setText("信息审核中,暂不可操作");
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_ing);
            }

        }
        tvUser.setText(detail.getUser_examine().getName());
        tvPhone.setText(detail.getUser_examine().getPhoneNumber());
        tvId.setText(detail.getUser_examine().getIdentityCardId());
        tvAddress.setText(detail.getUser_examine().getPoiName());
        // Maps the stored career code to its label; codes other than -1, 1 and 2 leave the label
        // from initData in place.
        if (detail.getUser_examine().getCareer() == -1) {
            tvBelong.setText("其他");
        } else if (detail.getUser_examine().getCareer() == 1) {
            tvBelong.setText("履带吊车主");
        } else if (detail.getUser_examine().getCareer() == 2) {
            tvBelong.setText("履带吊司机");
        }
        // Stored picture paths are relative, so the base URL is prefixed. An empty path leaves
        // that image view's visibility unchanged.
        if (!StringUtils.isEmpty(detail.getUser_examine().getIdentityCardFront())) {
            ivPersonal.setVisibility(View.VISIBLE);
            ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + detail.getUser_examine().getIdentityCardFront(), ivPersonal);
        }
        if (!StringUtils.isEmpty(detail.getUser_examine().getIdentityCardBack())) {
            ivPersonalBack.setVisibility(View.VISIBLE);
            ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + detail.getUser_examine().getIdentityCardBack(), ivPersonalBack);
        }
        // For career "2", the Q8 part is read only when the detail carries a Q8 examine object.
        if (career.equals("2") && detail.getQ8_examine() != null) {
            if (!StringUtils.isEmpty(detail.getQ8_examine().getQ8())) {
                ivPersonalQ8.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + detail.getQ8_examine().getQ8(), ivPersonalQ8);
            }
            verify.setEx_driver_q8(detail.getQ8_examine().getQ8());
        }
        // Stores the numeric career code, for example "1"; submit later overwrites it with the
        // label from tvBelong. The picture paths and location are copied so that a resubmission
        // carries them without re-picking.
        verify.setEx_career(detail.getUser_examine().getCareer() + "");
        verify.setEx_card_thumb_front(detail.getUser_examine().getIdentityCardFront());
        verify.setEx_card_thumb_back(detail.getUser_examine().getIdentityCardBack());
        verify.setPoiName(detail.getUser_examine().getPoiName());
        verify.setLongitude(detail.getUser_examine().getLongitude());
        verify.setLatitude(detail.getUser_examine().getLatitude());
        verify.setAddress(detail.getUser_examine().getAddress());
    }

    @Override
    public void uploadSuccess() {
        // For the owner label, the owner verification screen is started before the stack is
        // trimmed back to home; every other career goes straight home.
        if (verify.getEx_career().equals("履带吊车主")) {
            //完善车主认证
            ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class, null);
        }
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    @Override
    public void addPictureSuccess(int pageType, PictureListBean bean) {
        // The preview loads the local Uri kept in onActivityResult, while verify keeps the server
        // path from bean for submission. A pageType other than 1, 2 or 3 is ignored.
        if (pageType == 1) {
            verify.setEx_card_thumb_front(bean.getPath());
            ImageUtils.loadRoundImage(this, verify.getEx_card_thumb_front_uri().toString(), ivPersonal);
        } else if (pageType == 2) {
            verify.setEx_card_thumb_back(bean.getPath());
            ImageUtils.loadRoundImage(this, verify.getEx_card_thumb_back_uri().toString(), ivPersonalBack);
        } else if (pageType == 3) {
            verify.setEx_driver_q8(bean.getPath());
            // Hides ll_mingpiao after a successful Q8 upload so that the uploaded picture takes
            // its place.
            ll_mingpiao.setVisibility(View.GONE);
            ImageUtils.loadRoundImage(this, verify.getEx_driver_q8_img().toString(), ivPersonalQ8);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing data intent, as when the picker or map is backed out of, ends handling after
        // the super call.
        if (data == null) return;
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);
            // An empty selection starts no upload and leaves the slot's previous Uri and path
            // untouched.
            if (mSelected.size() > 0) {
                uploadType = 1;
                verify.setEx_card_thumb_front_uri(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                uploadType = 2;
                verify.setEx_card_thumb_back_uri(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                uploadType = 3;
                verify.setEx_driver_q8_img(mSelected.get(0));
                mPresenter.uploadOnePicture(uploadType, mSelected.get(0));
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {//选择地址
            // The address is built by concatenating city, region and street number with no
            // separator, e.g. "CityA" + "RegionB" + "No.12" → "CityARegionBNo.12"; tvAddress shows
            // only the POI name.
            if (data.hasExtra("location")) {
                currentLocation = (AddressBean) data.getSerializableExtra("location");
                if (currentLocation == null) {
                    currentLocation = new AddressBean();
                }
                tvAddress.setText(currentLocation.getPoiName());
                verify.setLongitude(currentLocation.getLongitude());
                verify.setLatitude(currentLocation.getLatitude());
                verify.setAddress(currentLocation.getCityName() + currentLocation.getRegionName() + currentLocation.getStreetNumber());
                verify.setPoiName(currentLocation.getPoiName());
            }
        }
    }
}
