/*
 * Screen for creating or editing a buy-request listing, collecting the fields into one
 * AddBuyCarModelBean that is handed to the presenter. When started with a buy_id, the presenter's
 * detail result fills both the widgets and the bean, and its examine status decides whether the
 * page is read-only, rejected or editable. Picker screens started with request codes 100 to 103
 * write their choices back through onActivityResult, while on-screen controls update the bean
 * directly. The presenter also supplies description chips that append or remove their text in the
 * description field. Pressing confirm copies the remaining text fields into the bean and submits
 * it; success closes every screen except home.
 */
package com.renrevik.app.ui.publish.buy_beg_publish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.publish.AddBuyCarModelBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.mvp.contract.publish.PublishBuyBegContract;
import com.renrevik.app.mvp.presenter.publish.PublishBuyBegPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Works as the view half of PublishBuyBegContract: initData calls the presenter, and the presenter
 * calls back getBuyCarInfoSuccess, getDescSuccess, addBuySuccecs and editBuySuccecs.
 */
public class PublishBuyBegInputActivity extends BaseActivity<PublishBuyBegPresenter> implements
        PublishBuyBegContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_brand)
    TextView tvBrand;
    @InjectView(R.id.et_start_tons)
    EditText et_start_tons;
    @InjectView(R.id.et_end_tons)
    EditText et_end_tons;
    @InjectView(R.id.tv_car_buy_time)
    TextView tv_car_buy_time;
    @InjectView(R.id.tv_working)
    TextView tv_working;
    @InjectView(R.id.tv_transaction_addr)
    TextView tvTransactionAddr;
    @InjectView(R.id.tv_car_tons)
    TextView tv_car_tons;
    @InjectView(R.id.tv_beg_car_num)
    EditText tvBegCarNum;
    @InjectView(R.id.tv_lease_price)
    TextView tvRentPrice;
    @InjectView(R.id.et_amount)
    EditText etAmount;
    @InjectView(R.id.et_desc)
    EditText etDesc;
    @InjectView(R.id.radio_desc_group)
    FlowLayout radioDescGroup;
    @InjectView(R.id.tv_publish_name)
    TextView tvPublishName;
    @InjectView(R.id.tv_publish_mobile)
    TextView tvPublishMobile;
    @InjectView(R.id.rgroup_contact)
    RadioGroup rgroup_contactoup;
    @InjectView(R.id.rb_contact_yes)
    RadioButton rb_contact_yes;
    @InjectView(R.id.rb_contact_no)
    RadioButton rb_contact_no;
    @InjectView(R.id.btnConFirm)
    TextView btnConFirm;
    @InjectView(R.id.ll_car_ton)
    LinearLayout ll_car_ton;
    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;
    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;
    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;

    /**
     * Starts at 1, so a new listing opens with the amount field in use; tv_lease_price clicks flip
     * it between 1 and 0.
     */
    private int isPriceNegotiated = 1;//0 参与 1 不参与
    //省份选择
    private String selectProvince;
    private String selectProvinceCode;

    /**
     * carBrand and carModel are only set from the brand picker result (request 100) and sent back
     * to that picker as the current selection.
     */
    private CarBrandItem carBrand;
    private CarBrandItem carModel;
    /**
     * Labels for the year dialog; the chosen index, not the label, decides the stored buyYears
     * code.
     */
    private ArrayList<String> mBuyTimes;
    private String status = "-100";

    /**
     * Single accumulator for everything submitted; pickers, radio buttons, loaded details and the
     * confirm step all write into this one instance.
     */
    private AddBuyCarModelBean carModelBean = new AddBuyCarModelBean();
    /**
     * Stays 0 unless the intent carries buy_id, in which case it names the record whose details
     * are loaded.
     */
    private int buy_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_buy_beg_input;
    }

    @Override
    protected PublishBuyBegPresenter getPresenter() {
        return new PublishBuyBegPresenter(this);
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("发布求购");
        btnConFirm.setText("发布");
        // Defaults match a new listing: contact flag 1 (the yes option) and car type 1, until
        // loaded details or the radio group change them.
        carModelBean.setIsContact(1);
        carModelBean.setCarType(1);

        // Prefills the contact name and phone from the logged-in user's examine data; loaded
        // details or a chosen staff contact replace them later.
        tvPublishMobile.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
        tvPublishName.setText(UserSession.getUserDetail().getUser_examine().getName());
    }

    @Override
    protected void initData() {
        // Detail loading only happens for edit mode; without extras or without buy_id the screen
        // stays a blank new listing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("buy_id")) {
                buy_id = getIntent().getExtras().getInt("buy_id", 0);
                mPresenter.getBuyDetail(buy_id);
            }
        }
        // Description chips are requested in both modes, and getDescSuccess builds them when the
        // presenter answers.
        mPresenter.getDescList();
        mBuyTimes = new ArrayList<>();
        mBuyTimes.add("3年之内");
        mBuyTimes.add("5年之内");
        mBuyTimes.add("10年之内");
        mBuyTimes.add("10年以上");
        // Only company-verified users get the contact icon and a clickable name; for others the
        // disabled TextView does not deliver clicks, so the staff picker never opens.
        if (UserSession.isCompanyVerified()){
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_contact_persom);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvPublishName.setCompoundDrawables(null,null,drawable,null);
            tvPublishName.setEnabled(true);
        }else{
            tvPublishName.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        rgroup_contactoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int status) {
                switch (status) {
                    case R.id.rb_contact_no:
                        carModelBean.setIsContact(0);
                        break;
                    case R.id.rb_contact_yes:
                        carModelBean.setIsContact(1);
                        break;
                }
            }
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limits the amount to two decimals by deleting one character right after the
                // second decimal digit.
                String s = editable.toString();
                int posDot = s.indexOf(".");
                // No dot (-1) or a leading dot (0) means nothing is trimmed.
                if (posDot <= 0)
                    return;
                // Example: "12.345" gives posDot 2 and 6-2-1 = 3 decimals, so delete(5, 6) removes
                // the '5' and leaves "12.34".
                if (s.length() - posDot - 1 > 2) {//控制小数点两位
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_brand, R.id.tv_car_buy_time, R.id.tv_working, R.id.tv_transaction_addr,
            R.id.tv_lease_price, R.id.tv_publish_name, R.id.btnConFirm})
    public void onViewClicked(View view) {
        // Fast repeated clicks are dropped here before any branch, on top of the debouncing
        // listener attached to each view.
        if (antiShake.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_brand:
                // Passes the current brand and model codes so the picker can start from the
                // previous choice; with nothing chosen yet the bundle stays empty.
                if (carBrand != null || carModel != null) {
                    bundle.putString("brandCode", carBrand.getCode());
                    bundle.putString("modelCode", carModel.getCode());
                }
                ActivityNavigator.getInstance().startActivityForResult(CarBrandModelActivity.class, bundle, 100);
                break;
            case R.id.tv_car_buy_time:
                // The dialog writes both the label into tv_car_buy_time and a code into the bean;
                // the two must stay in step with mBuyTimes' order.
                new DetailSingleDialog(this, "出厂年限", mBuyTimes, new DetailSingleDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(int i) {
                        tv_car_buy_time.setText(mBuyTimes.get(i));
                        // Index i maps to code i + 1, for example choosing the third label (index
                        // 2) stores "3".
                        switch (i) {
                            case 0:
                                carModelBean.setBuyYears("1");
                                break;
                            case 1:
                                carModelBean.setBuyYears("2");
                                break;
                            case 2:
                                carModelBean.setBuyYears("3");
                                break;
                            case 3:
                                carModelBean.setBuyYears("4");
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.tv_working:
                // Sends the current work type and superPower so the status picker can show them;
                // type 2 is passed as given.
                bundle.putString("status", carModelBean.getWorkType());
                bundle.putInt("type", 2);
                bundle.putInt("superPower", carModelBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 102);
                break;
            case R.id.tv_transaction_addr:
                bundle.putString("selectProvince", selectProvince);
                ActivityNavigator.getInstance().startActivityForResult(SelectProvinceActivity.class, bundle, 101);
                break;
            case R.id.tv_lease_price:
                // Toggles the price mode: from 1 it shows the fixed label, hides etAmount and sets
                // 0; from 0 it restores etAmount and sets 1.
                if (isPriceNegotiated == 1) {
                    tvRentPrice.setText("面议");
                    etAmount.setVisibility(View.GONE);
                    isPriceNegotiated = 0;
                } else {
                    tvRentPrice.setText("万元");
                    etAmount.setVisibility(View.VISIBLE);
                    isPriceNegotiated = 1;
                }
                break;

            case R.id.tv_publish_name:
                bundle.putInt("companyStaffId",carModelBean.getCompanyStaffId());
                ActivityNavigator.getInstance().startActivityForResult(AddSelcectContactActivity.class, bundle, 103);
                break;
            case R.id.btnConFirm:
                // Only free-typed fields are copied at submit time; brand, region, work status,
                // years and staff id are already in the bean from the pickers or loaded details.
                carModelBean.setMinTong(et_start_tons.getText().toString().trim());
                carModelBean.setMaxTong(et_end_tons.getText().toString().trim());
                carModelBean.setIsPriceNegotiated(isPriceNegotiated);
                // An empty or non-numeric car count throws NumberFormatException, which shows a
                // tip and returns before anything is submitted.
                try {
                    carModelBean.setCarNumber(Integer.parseInt(tvBegCarNum.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    showTip("请输入正确的求购数量");
                    return;
                }
                // In the 0 mode the price is not overwritten, so the bean keeps whatever price it
                // already held, such as one from loaded details.
                if (isPriceNegotiated == 1) {
                    carModelBean.setPrice(etAmount.getText().toString().trim());
                }
                // Name and phone are read from the displayed text, which may come from the user
                // session, loaded details or the staff picker.
                carModelBean.setContactName(tvPublishName.getText().toString());
                carModelBean.setContact(tvPublishMobile.getText().toString());
                carModelBean.setDetails(etDesc.getText().toString().trim());
                mPresenter.addOreditBuyCarInfo(carModelBean);
                break;
        }
    }

    @Override
    public void getBuyCarInfoSuccess(CarBuyItemDetailBean carBuyDetailBean) {
        // Examine status drives the mode: 0 hides confirm, shows the pending banner and blocks
        // child clicks in ll_content; any other value keeps editing enabled.
        if (carBuyDetailBean != null){
            if (carBuyDetailBean.getExamineStatus() == 0) {
                //审核中
                tvTitle.setText("求购信息");
                btnConFirm.setVisibility(View.GONE);
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核中");
                tv_verify_remark.setText("信息审核中,暂不可操作");
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_ing);
                ll_content.setChildClickable(false);
            }else {
                // Status 2 also shows the rejection banner with the server's reason, but the
                // record stays editable.
                if (carBuyDetailBean.getExamineStatus() == 2){
                    rl_verify_failed.setVisibility(View.VISIBLE);
                    tv_verify_status.setText("审核未通过");
                    tv_verify_remark.setText(carBuyDetailBean.getReason());
                    iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                }
                tvTitle.setText("编辑求购");
                btnConFirm.setText("确认修改");
            }
        }
        // A null result leaves the screen unchanged after the title logic above is skipped.
        if (carBuyDetailBean == null) {
            return;
        }
        et_start_tons.setText(String.valueOf(carBuyDetailBean.getMinTong()));
        et_end_tons.setText(String.valueOf(carBuyDetailBean.getMaxTong()));
        // When the model name equals this fixed label, the brand text is formatted by
        // CarFilterFormatter and the min/max tonnage inputs are shown; otherwise brand and model
        // are joined and only the max tonnage is shown as text.
        if (carBuyDetailBean.getModelName().equals("不限")) {
            tvBrand.setText(CarFilterFormatter.formatBrandModel(carBuyDetailBean.getBrandName(), carBuyDetailBean.getModelName()));
            ll_car_ton.setVisibility(View.VISIBLE);
            tv_car_tons.setVisibility(View.GONE);
        } else {
            tvBrand.setText(carBuyDetailBean.getBrandName() + carBuyDetailBean.getModelName());
            tv_car_tons.setText(String.valueOf(carBuyDetailBean.getMaxTong()));
            ll_car_ton.setVisibility(View.GONE);
            tv_car_tons.setVisibility(View.VISIBLE);
        }

        tv_working.setText(CarFilterFormatter.formatWorkingConditions(carBuyDetailBean.getWorkType(), carBuyDetailBean.getSuperPower()));
        tv_car_buy_time.setText(CarFilterFormatter.getWorkingYearsLabel(carBuyDetailBean.getBuyYears()));
        // A negotiated-price flag of 0 hides the amount field; otherwise the amount is shown,
        // except that a stored price of "0" leaves it empty.
        if (carBuyDetailBean.getIsPriceNegotiated() == 0) {
            tvRentPrice.setText("面议");
            etAmount.setVisibility(View.GONE);
        } else {
            tvRentPrice.setText("万元");
            etAmount.setVisibility(View.VISIBLE);
            if (!carBuyDetailBean.getPrice().equals("0")) {
                etAmount.setText(carBuyDetailBean.getPrice());
            }
        }
        tvTransactionAddr.setText(carBuyDetailBean.getRegion());
        tvBegCarNum.setText(carBuyDetailBean.getCarNumber() + "");
        etDesc.setText(carBuyDetailBean.getDetails());
        tvPublishName.setText(carBuyDetailBean.getContactName());
        tvPublishMobile.setText(carBuyDetailBean.getContact());
        if (carBuyDetailBean.getIsContact() == 1) {
            rb_contact_yes.setChecked(true);
        } else {
            rb_contact_no.setChecked(true);
        }
        // Syncs the toggle state with the loaded record so later tv_lease_price clicks flip from
        // the right starting value.
        isPriceNegotiated = carBuyDetailBean.getIsPriceNegotiated();

        // Copies the loaded values into the bean so a submit without touching the pickers resends
        // the original brand, region, status and years.
        carModelBean.setBrandName(carBuyDetailBean.getBrandName());
        carModelBean.setBrandCode(carBuyDetailBean.getBrandCode());
        carModelBean.setModelName(carBuyDetailBean.getModelName());
        carModelBean.setModelCode(carBuyDetailBean.getModelCode());
        carModelBean.setWorkType(carBuyDetailBean.getWorkType());
        carModelBean.setSuperPower(carBuyDetailBean.getSuperPower());
        carModelBean.setBuyYears(carBuyDetailBean.getBuyYears() + "");
        carModelBean.setrCode(carBuyDetailBean.getrCode());
        carModelBean.setRegion(carBuyDetailBean.getRegion());
        carModelBean.setIsPriceNegotiated(carBuyDetailBean.getIsPriceNegotiated());
        carModelBean.setPrice(carBuyDetailBean.getPrice());
        carModelBean.setDetails(carBuyDetailBean.getDetails());
        // The buy id is carried in the bean, so the submission refers to the loaded record.
        carModelBean.setBuyId(carBuyDetailBean.getBuyId());
        carModelBean.setIsContact(carBuyDetailBean.getIsContact());
    }

    @Override
    public void addBuySuccecs() {
        showTip("资料提交成功，请等待审核");
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    @Override
    public void editBuySuccecs() {
        showTip("资料编辑成功，请等待审核");
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent, such as a cancelled picker that returned none, are ignored.
        if (data == null) {
            return;
        }
        // Brand and model are read together, and the display joins their names with a space, for
        // example a brand name and model name shown as "name1 name2".
        if (requestCode == 100 && resultCode == 110) {
            carBrand = (CarBrandItem) data.getSerializableExtra("brand");
            carModel = (CarBrandItem) data.getSerializableExtra("model");
            tvBrand.setText(carBrand.getName() + " " + carModel.getName());
            carModelBean.setBrandName(carBrand.getName());
            carModelBean.setBrandCode(carBrand.getCode());
            carModelBean.setModelName(carModel.getName());
            carModelBean.setModelCode(carModel.getCode());
        }

        // Request codes 100, 101 and 102 accept only result code 110, while 103 accepts RESULT_OK;
        // any other pairing is ignored.
        if (requestCode == 101 && resultCode == 110) {
            selectProvince = data.getStringExtra("selectProvince");
            selectProvinceCode = data.getStringExtra("selectProvinceCode");
            carModelBean.setrCode(selectProvinceCode);
            carModelBean.setRegion(selectProvince);
            tvTransactionAddr.setText(selectProvince);
        } else if (requestCode == 102 && resultCode == 110) {
            //工作状况设置
            status = data.getStringExtra("status");
            // The status code goes into the bean and the status name into the display; a missing
            // superPowerType falls back to 1.
            String statusName = data.getStringExtra("statusName");
            int superPowerType = data.getIntExtra("superPowerType", 1);
            tv_working.setText(statusName);
            carModelBean.setWorkType(status);
            carModelBean.setSuperPower(superPowerType);

        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            //联系人选择
            CompanyStaffBean.CompanyStaff contact = data.getParcelableExtra("contact");
            // A missing contact leaves the previous name, phone and staff id in place.
            if (contact != null) {
                carModelBean.setCompanyStaffId(contact.getCompanyStaffId());
                tvPublishMobile.setText(contact.getContractPhone());
                tvPublishName.setText(contact.getStaff_name());
            }
        }
    }

    @Override
    public void getDescSuccess(List<String> descList) {
        // Clears old chips first, so a repeated callback rebuilds the list instead of duplicating
        // it.
        radioDescGroup.removeAllViews();
        for (String des : descList) {
            TextView textView = new TextView(this);
            ViewGroup.MarginLayoutParams params = null;
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ScreenUtils.dpToPx(this, 25.0F));
            params.setMargins(0, ScreenUtils.dpToPx(this, 14.0F), ScreenUtils.dpToPx(this, 9.0F), 0);
            // The Boolean tag is each chip's selected flag, starting false; the click handler
            // reads and flips it.
            textView.setTag(false);
            textView.setLayoutParams(params);
            textView.setPadding(ScreenUtils.dpToPx(this, 12.0F), 0, ScreenUtils.dpToPx(this, 12.0F), 0);
            textView.setBackgroundResource(R.drawable.bg_desc);
            textView.setText(des);
            textView.setTextSize(12);
            textView.setTextColor(0xff8d8d8d);
            textView.setGravity(Gravity.CENTER);

            // Selecting appends the chip text to the description; deselecting removes it and
            // restores the grey text colour.
            textView.setOnClickListener(v -> {
                if ((boolean) textView.getTag()) {
                    textView.setTag(false);
                    textView.setTextColor(0xff8d8d8d);
                    textView.setBackgroundResource(R.drawable.bg_8d1dp_12rad);
                    subDes(des);
                } else {
                    textView.setTag(true);
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.bg_fb0_12rad);
                    addDes(des);
                }
            });
            radioDescGroup.addView(textView);
        }
    }

    private void addDes(String des) {
        // Appends with no separator after trimming, for example "A" plus chip "B" gives "AB", and
        // moves the cursor to the end.
        String txt = etDesc.getText().toString().trim() + des;
        etDesc.setText(txt);
        etDesc.setSelection(txt.length());
    }

    /**
     * Works on the trimmed text and returns early when it is empty, so there is nothing to remove.
     */
    private void subDes(String des) {
        String s = etDesc.getText().toString().trim();
        if (StringUtils.isEmpty(s)) {
            return;
        }
        // Removes every occurrence of the chip text, including any the user typed by hand, for
        // example "ABB" minus "B" gives "A".
        s = s.replace(des, "");
        etDesc.setText(s);
        etDesc.setSelection(s.length());
    }
}
