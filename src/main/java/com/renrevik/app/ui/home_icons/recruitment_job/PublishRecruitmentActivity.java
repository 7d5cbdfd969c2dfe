/*
 * Shows a form for publishing or editing a recruitment ad and builds the request in one shared
 * RecruitParamBean. initData either asks the presenter for an existing ad by the "recruit_id"
 * extra, whose answer arrives in detailsRecruit and fills both the views and the bean, or seeds
 * defaults for a new ad. Picker screens for vehicle brand and model, working status, city and
 * contact are started from onViewClicked with request codes 100, 102 and 105, and their answers
 * come back through onActivityResult into the same bean. Confirm copies the free-text fields into
 * the bean, checks the work-day count for part-time jobs and passes the bean to the presenter;
 * either success callback closes the screen.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.mvp.contract.talent.PublishRecruitmentContract;
import com.renrevik.app.mvp.presenter.talent.PublishRecruitmentPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.view.ChildClickableLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields are bound by ButterKnife from the annotations below and must not be touched before
 * binding has run.
 */
public class PublishRecruitmentActivity extends BaseActivity<PublishRecruitmentPresenter> implements PublishRecruitmentContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_car_brand)
    TextView tv_car_brand;
    @InjectView(R.id.tv_car_status)
    TextView tv_car_status;
    @InjectView(R.id.tv_car_workcity)
    TextView tv_car_workcity;
    @InjectView(R.id.tv_work_experience)
    TextView tv_work_experience;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_work_salary)
    TextView tv_work_salary;
    @InjectView(R.id.tv_input_count)
    TextView tv_input_count;
    @InjectView(R.id.tv_car_tons)
    TextView tv_car_tons;
    @InjectView(R.id.et_start_tons)
    EditText et_start_tons;
    @InjectView(R.id.et_end_tons)
    EditText et_end_tons;
    @InjectView(R.id.rgroup)
    RadioGroup rgroup;
    @InjectView(R.id.rb_full_time)
    RadioButton rb_full_time;
    @InjectView(R.id.rb_part_time)
    RadioButton rb_part_time;
    @InjectView(R.id.et_work_day)
    EditText et_work_day;
    @InjectView(R.id.ll_salary)
    LinearLayout ll_salary;
    @InjectView(R.id.ll_car_ton)
    LinearLayout ll_car_ton;
    @InjectView(R.id.et_min_salary)
    EditText et_min_salary;
    @InjectView(R.id.et_max_salary)
    EditText et_max_salary;
    @InjectView(R.id.rgroup_contact)
    RadioGroup rgroup_contactoup;
    @InjectView(R.id.rb_contact_yes)
    RadioButton rb_contact_yes;
    @InjectView(R.id.rb_contact_no)
    RadioButton rb_contact_no;
    @InjectView(R.id.tv_publish_name)
    TextView tvPublishName;
    @InjectView(R.id.tv_publish_mobile)
    TextView tvPublishMobile;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_driver;
    }

    @Override
    protected PublishRecruitmentPresenter getPresenter() {
        return new PublishRecruitmentPresenter(this);
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("发布招聘");
        // The description box starts with a hidden cursor; the click listener in initListener
        // shows it once the user taps the box.
        et_content.setCursorVisible(false);
    }

    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;

    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;

    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;

    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;


    /**
     * Stays 0 for a new ad; it is only set when the launching intent carries "recruit_id".
     */
    private int recruitId=0;
    @Override
    protected void initData() {

        // containsKey is checked first because getIntExtra alone would return 0 for a missing key
        // and an edit could not be told apart from a new ad.
        if(getIntent().getExtras()!= null && getIntent().getExtras().containsKey("recruit_id")) {
            recruitId = getIntent().getIntExtra("recruit_id", 0);
            mPresenter.detailsRecruit(recruitId);
        } else {
            // Defaults for a new ad: full-time (occupation type 1), matching the full-time radio
            // case in initListener, and the salary label set to "区间".
            recruitParamBean.setStation(1);
            recruitParamBean.setOccupation_type(1);
            recruitParamBean.setInterval(false);
            tv_work_salary.setText("区间");
        }
        // The contact name and phone start as the signed-in user's; detailsRecruit or a picked
        // staff contact can replace them later.
        if (UserSession.getUserDetail() != null) {
            tvPublishMobile.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
            tvPublishName.setText(UserSession.getUserDetail().getUser_examine().getName());

        }
        // Set after the branch, so a new ad starts with contact flag 1 and price flag 1; flag 1 is
        // the state in which the salary toggle shows "区间" and the min/max boxes.
        recruitParamBean.setIsContact(1);
        recruitParamBean.setIsPriceNegotiated(1);
        //是否是企业用户
        if (UserSession.isCompanyVerified()) {
            // setCompoundDrawables draws only within the drawable's bounds, so setBounds with the
            // minimum size is needed or the icon would not appear.
            Drawable isContactDrawable = getResources().getDrawable(R.mipmap.icon_contact_persom);
            isContactDrawable.setBounds(0, 0, isContactDrawable.getMinimumWidth(),
                    isContactDrawable.getMinimumHeight());
            tvPublishName.setCompoundDrawables(null, null, isContactDrawable, null);
            tvPublishName.setEnabled(true);
        } else {
            // A disabled view does not fire its click listener, so for users who are not
            // company-verified the contact picker cannot be opened from the name.
            tvPublishName.setEnabled(false);
        }
    }

    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;

    @Override
    protected void initListener() {
        // Each text change posts to handler, which refreshes the character counter.
        et_content.addTextChangedListener(textWatcher);
        et_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_content.setCursorVisible(true);
            }
        });
        // Occupation type 1 hides the work-day box and type 2 shows it; confirm parses that box
        // only when the type is 2.
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_full_time:
                        recruitParamBean.setOccupation_type(1);
                        et_work_day.setVisibility(View.GONE);
                        break;
                    case R.id.rb_part_time:
                        recruitParamBean.setOccupation_type(2);
                        et_work_day.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Maps the contact radio buttons to the isContact flag: yes is 1, no is 0.
        rgroup_contactoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_contact_yes:
                        recruitParamBean.setIsContact(1);
                        break;
                    case R.id.rb_contact_no:
                        recruitParamBean.setIsContact(0);
                        break;
                }
            }
        });
    }

    /**
     * Called with the loaded ad. Examine status 0 makes the form read-only: banner shown, confirm
     * hidden and setChildClickable(false) on the content. Status 2 shows the rejection banner with
     * its remark but keeps editing possible; any other status goes straight to edit mode.
     */
    @Override
    public void detailsRecruit(RecruitItemBean recruitItemBean) {
        if (recruitItemBean != null) {
            if(recruitItemBean.getExamineStatus()==0){
                rl_verify_failed.setVisibility(View.VISIBLE);
                tvTitle.setText("招聘信息");
                tv_verify_status.setText("审核中");
                tv_verify_remark.setText("信息审核中,暂不可操作");
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                btn_confirm.setVisibility(View.GONE);
                ll_content.setChildClickable(false);
            } else {
                if(recruitItemBean.getExamineStatus()==2){
                    rl_verify_failed.setVisibility(View.VISIBLE);
                    tv_verify_status.setText("审核未通过");
                    tv_verify_remark.setText(recruitItemBean.getExamineRemark());
                    iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                }
                tvTitle.setText("编辑招聘");
                btn_confirm.setText("修改招聘");
            }
            // Any occupation type other than 1 is shown as part-time with its time limit in the
            // work-day box.
            if (recruitItemBean.getOccupationType() == 1) {
                rb_full_time.setChecked(true);
                et_work_day.setVisibility(View.GONE);
            } else {
                rb_part_time.setChecked(true);
                et_work_day.setVisibility(View.VISIBLE);
                et_work_day.setText(recruitItemBean.getTimeLimit() + "");
            }


            // Model "不限" means no single tonnage is known, so the min and max tonnage boxes are
            // shown for editing; otherwise the fixed tonnage is shown from the max value.
            if (recruitItemBean.getModelType().equals("不限")) {
                tv_car_brand.setText(CarFilterFormatter.formatBrandModel(recruitItemBean.getBrandType(), recruitItemBean.getModelType()));
                et_start_tons.setText(recruitItemBean.getMinTon() + "");
                et_end_tons.setText(recruitItemBean.getMaxTon() + "");
                ll_car_ton.setVisibility(View.VISIBLE);
                tv_car_tons.setVisibility(View.GONE);
            } else {
                // The brand and model names are joined here with no separator.
                tv_car_brand.setText(recruitItemBean.getBrandType() + recruitItemBean.getModelType());
                tv_car_tons.setText(recruitItemBean.getMaxTon()+"");
                ll_car_ton.setVisibility(View.GONE);
                tv_car_tons.setVisibility(View.VISIBLE);
            }
            tv_car_status.setText(CarFilterFormatter.formatWorkingConditions(recruitItemBean.getWorkingStatus(),recruitItemBean.getSuperPower()));

            tv_car_workcity.setText(recruitItemBean.getCity());

            // Price flag 1 shows the min/max salary boxes filled from the ad with the "区间" label;
            // any other value hides them and shows "面议".
            if (recruitItemBean.getIsPriceNegotiated() == 1) {
                ll_salary.setVisibility(View.VISIBLE);
                et_min_salary.setText(recruitItemBean.getSalaryMin() + "");
                et_max_salary.setText(recruitItemBean.getSalaryMax() + "");
                tv_work_salary.setText("区间");
            } else {
                ll_salary.setVisibility(View.GONE);
                tv_work_salary.setText("面议");
            }

            tv_work_experience.setText(CarFilterFormatter.formatExperienceRange(recruitItemBean.getWorkExperienceMin(),recruitItemBean.getWorkExperienceMax()));
            et_content.setText(recruitItemBean.getContent());
            tvPublishName.setText(recruitItemBean.getContractName());
            tvPublishMobile.setText(recruitItemBean.getContractPhone());

            // The codes are what the brand picker receives to preselect; the model name is what
            // confirm checks for "不限".
            carBrand=new CarBrandItem(recruitItemBean.getBrandCode());
            // The name is set on the model only, because confirm and onActivityResult compare the
            // model name with "不限".
            carModel=new CarBrandItem(recruitItemBean.getModelCode());
            carModel.setName(recruitItemBean.getModelType());
            // Every loaded value is copied into the bean so confirm sends the ad back unchanged
            // except for what the user edits; numeric tonnage and salary are stored as strings,
            // for example 25 becoming "25".
            recruitParamBean.setRecruit_id(recruitItemBean.getRecruitId());
            recruitParamBean.setStation(1);
            recruitParamBean.setSuperPower(recruitItemBean.getSuperPower());
            recruitParamBean.setBrand_type(recruitItemBean.getBrandType());
            recruitParamBean.setBrand_code(recruitItemBean.getBrandCode());
            recruitParamBean.setModel_type(recruitItemBean.getModelType());
            recruitParamBean.setModel_code(recruitItemBean.getModelCode());
            recruitParamBean.setMin_ton(recruitItemBean.getMinTon()+"");
            recruitParamBean.setMax_ton(recruitItemBean.getMaxTon()+"");
            recruitParamBean.setWorking_status(recruitItemBean.getWorkingStatus());
            recruitParamBean.setCity(recruitItemBean.getCity());
            recruitParamBean.setC_code(recruitItemBean.getcCode());
            recruitParamBean.setContent(recruitItemBean.getContent());
            recruitParamBean.setWork_experience_min(recruitItemBean.getWorkExperienceMin());
            recruitParamBean.setWork_experience_max(recruitItemBean.getWorkExperienceMax());
            recruitParamBean.setSalary_min(recruitItemBean.getSalaryMin()+"");
            recruitParamBean.setSalary_max(recruitItemBean.getSalaryMax()+"");
            recruitParamBean.setTime_limit(recruitItemBean.getTimeLimit());
            recruitParamBean.setOccupation_type(recruitItemBean.getOccupationType());
            recruitParamBean.setIsPriceNegotiated(recruitItemBean.getIsPriceNegotiated());

        }

    }

    /**
     * Only afterTextChanged acts; it posts message 1 to handler rather than updating the counter
     * directly.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            handler.sendEmptyMessage(1);

        }
    };


    /**
     * Counts the trimmed text length and shows it over 500, the count coloured #FFC700; for
     * example "  hello " gives 5/500.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String content = et_content.getText().toString().trim();

                tv_input_count.setText(Html.fromHtml("<font color = '#FFC700'>" + content.length() + "</font>" + "/500"));
            }
        }
    };

    /**
     * One handler for every clickable view bound by ButterKnife, switched on the view id; each
     * picker screen is started for a result that comes back through onActivityResult.
     */
    @OnClick({R.id.tv_work_salary, R.id.rl_car_brand, R.id.rl_car_status, R.id.tv_publish_name,
            R.id.rl_work_address, R.id.rl_work_experience, R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // A fresh Bundle per click carries the current selection into the picker screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_work_salary:
                // Toggles the salary mode: from 1 to 0 the label becomes "面议" and the range boxes
                // hide; from any other value it becomes "区间", shows the boxes, sets the interval
                // flag and the price flag to 1.
                if (recruitParamBean.getIsPriceNegotiated() == 1) {
                    tv_work_salary.setText("面议");
                    recruitParamBean.setIsPriceNegotiated(0);
                    ll_salary.setVisibility(View.GONE);
                } else {
                    tv_work_salary.setText("区间");
                    recruitParamBean.setInterval(true);
                    ll_salary.setVisibility(View.VISIBLE);
                    recruitParamBean.setIsPriceNegotiated(1);
                }
                break;

            case R.id.rl_car_brand: {
                if (carBrand != null || carModel != null) {
                    // Passes the current brand and model codes so the picker can preselect them.
                    bundle.putString("brandCode", carBrand.getCode());
                    bundle.putString("modelCode", carModel.getCode());
                }
                ActivityNavigator.getInstance().startActivityForResult(CarBrandModelActivity.class, bundle, 100);
                break;
            }
            // Working status uses request code 102, the same code as the contact picker below;
            // onActivityResult tells the answers apart by result code, 110 for status and
            // RESULT_OK for a contact.
            case R.id.rl_car_status: {
                bundle.putString("status",  recruitParamBean.getWorking_status());
                bundle.putInt("superPower",  recruitParamBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 102);
                break;
            }
            case R.id.tv_publish_name: {
                // The current staff id is sent so the contact picker can mark the chosen contact.
                bundle.putInt("companyStaffId", recruitParamBean.getCompanyStaffId());
                ActivityNavigator.getInstance().startActivityForResult(AddSelcectContactActivity.class, bundle, 102);
                break;
            }
            case R.id.rl_work_address: {
                // Sends the last chosen city name, which is null until a city has been picked on
                // this screen.
                bundle.putString("selectProvince", selectProvince);
                ActivityNavigator.getInstance().startActivityForResult(SelectProvinceActivity.class, bundle, 105);
                break;
            }
            // Dialog positions map to experience bounds in list order: position 0 gives 1 to 3,
            // position 3 gives 8 to 10, "10年以上" gives min 10 and max 0, and "经验不限" gives 0 and 0.
            case R.id.rl_work_experience: {
                ArrayList<String> lists = new ArrayList<>();
                lists.add("1-3年");
                lists.add("3-5年");
                lists.add("5-8年");
                lists.add("8-10年");
                lists.add("10年以上");
                lists.add("经验不限");
                new DetailSingleDialog(this, "工龄要求", lists, position -> {
                    tv_work_experience.setText(lists.get(position));
                    switch (position) {
                        case 0:
                            recruitParamBean.setWork_experience_min(1);
                            recruitParamBean.setWork_experience_max(3);
                            break;
                        case 1:
                            recruitParamBean.setWork_experience_min(3);
                            recruitParamBean.setWork_experience_max(5);
                            break;
                        case 2:
                            recruitParamBean.setWork_experience_min(5);
                            recruitParamBean.setWork_experience_max(8);
                            break;
                        case 3:
                            recruitParamBean.setWork_experience_min(8);
                            recruitParamBean.setWork_experience_max(10);
                            break;
                        case 4:
                            recruitParamBean.setWork_experience_min(10);
                            recruitParamBean.setWork_experience_max(0);
                            break;
                        case 5:
                            recruitParamBean.setWork_experience_min(0);
                            recruitParamBean.setWork_experience_max(0);
                            break;
                    }
                }).show();

                break;
            }

            case R.id.btn_confirm:
                // Confirm first gathers the form: content is trimmed before it is stored.
                recruitParamBean.setContent(et_content.getText().toString().trim());
                // Tonnage is read from the edit boxes only when the model is "不限"; for a specific
                // model the values were already set from the picker or the loaded ad.
                if (carModel != null && carModel.getName().equals("不限")) {
                    recruitParamBean.setMin_ton(et_start_tons.getText().toString().trim());
                    recruitParamBean.setMax_ton(et_end_tons.getText().toString().trim());
                }
                // Contact name and phone are sent as the form shows them: the session user, the
                // loaded ad's contact or a picked staff contact.
                recruitParamBean.setContractPhone(tvPublishMobile.getText().toString());
                recruitParamBean.setContractName(tvPublishName.getText().toString());

                // Salary boxes are copied even in "面议" mode, when they are hidden.
                recruitParamBean.setSalary_min(et_min_salary.getText().toString().trim());
                recruitParamBean.setSalary_max(et_max_salary.getText().toString().trim());

                // For part-time jobs the work-day text must parse as an int: an empty box or "3.5"
                // shows a tip, and break leaves the switch so submit is never called.
                if(recruitParamBean.getOccupation_type() == 2){
                    try {
                        recruitParamBean.setTime_limit(Integer.parseInt(et_work_day.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        showTip("请输入正确的工作天数");
                        break;
                    }
                }

                // The presenter receives the whole bean; the outcome comes back through submitSuc
                // or editRecruitSuc.
                mPresenter.submit(recruitParamBean);

                break;
            case R.id.iv_back:
                // Back closes the top activity through the navigator rather than finish().
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    /**
     * Both stay null until a brand pick returns or an ad is loaded.
     */
    private CarBrandItem carBrand, carModel;

    private String status = "-100";//工作状态
    private String selectProvince;//选择的城市名称
    private String selectProvinceCode;//选择的城市cCode

    /**
     * Results without data are ignored, so a picker closed without an answer leaves the form
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Brand and model picker answers come back with request code 100 and result code 110.
        if (requestCode == 100 && resultCode == 110) {
            //车辆品牌路线选择结果返回
            carBrand = (CarBrandItem) data.getSerializableExtra("brand");
            carModel = (CarBrandItem) data.getSerializableExtra("model");
            // When the model is "不限" the label becomes the brand followed by " 不限型号" (just "不限" if
            // the brand is also "不限"), and the tonnage boxes are cleared for manual input.
            if(carModel.getName().equals("不限")) {
                if(!carBrand.getName().equals("不限")){
                    tv_car_brand.setText(carBrand.getName()+" 不限型号");
                }else{
                    tv_car_brand.setText("不限");
                }
                et_start_tons.setText("");
                et_end_tons.setText("");
                tv_car_tons.setVisibility(View.GONE);
                ll_car_ton.setVisibility(View.VISIBLE);
            }else{
                // For a specific model its tonnage is both min and max; for example 20 is shown as
                // "20吨" and sent as "20" for both bounds.
                tv_car_brand.setText(carBrand.getName() + " " + carModel.getName());
                tv_car_tons.setText(carModel.getTonnage()+"吨");
                recruitParamBean.setMin_ton(carModel.getTonnage()+"");
                recruitParamBean.setMax_ton(carModel.getTonnage()+"");
                tv_car_tons.setVisibility(View.VISIBLE);
                ll_car_ton.setVisibility(View.GONE);

            }
            // Names and codes are copied for either branch, so the bean always reflects the last
            // pick.
            recruitParamBean.setBrand_type(carBrand.getName());
            recruitParamBean.setBrand_code(carBrand.getCode());
            recruitParamBean.setModel_type(carModel.getName());
            recruitParamBean.setModel_code(carModel.getCode());
        } else if (requestCode == 102 && resultCode == 110) {
            //车辆工作状态选择反馈回来
            String path = data.getStringExtra("status");//状态选择路线
            String statusName = data.getStringExtra("statusName");//状态名称
            // The super-power type defaults to 1 when the extra is absent.
            int superPowerType = data.getIntExtra("superPowerType",1);//是否是超级工况
            // status keeps the last chosen value on the activity; the bean gets the same value
            // below.
            status = path;

            tv_car_status.setText(statusName);

            recruitParamBean.setWorking_status(status);
            recruitParamBean.setSuperPower(superPowerType);

        } else if (requestCode == 105 && resultCode == 110) {
            //选择工作地址路线后反馈回来
            selectProvince = data.getStringExtra("selectProvince");//选择的城市名称
            // The city name is also kept in selectProvince so the next city pick can preselect it.
            selectProvinceCode = data.getStringExtra("selectProvinceCode");//选择的城市cCode

            tv_car_workcity.setText(selectProvince);
            recruitParamBean.setCity(selectProvince);//省
            recruitParamBean.setC_code(selectProvinceCode);//省
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            //选择联系人后
            CompanyStaffBean.CompanyStaff contact = data.getParcelableExtra("contact");
            // A result without a contact leaves the staff id and the shown name and phone as they
            // were.
            if (contact != null) {
                recruitParamBean.setCompanyStaffId(contact.getCompanyStaffId());
                tvPublishMobile.setText(contact.getContractPhone());
                tvPublishName.setText(contact.getStaff_name());
            }
        }

    }


    /**
     * The single request object shared by initData, the pickers, the radio listeners and confirm;
     * created with the activity so it exists before initData runs.
     */
    private RecruitParamBean recruitParamBean=new RecruitParamBean();

    @Override
    public void submitSuc() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void editRecruitSuc() {
        ActivityNavigator.getInstance().finishTop();
    }
}
