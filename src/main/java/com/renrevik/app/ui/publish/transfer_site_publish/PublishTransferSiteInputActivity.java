/*
 * Collects a transfer listing (car, work condition, date, start and end address, price mode and
 * amount, head count, description tags, contact) and submits it through the presenter.
 * AddTranistionModelBean is filled step by step. Picker screens started from onViewClicked report
 * back to onActivityResult through request codes 101, 102, 103, 104 and 1111, and the confirm
 * branch reads the remaining text fields just before mPresenter.submit. When the intent carries
 * place_id, the presenter loads the record and getCarInfoSuccess fills both the form and
 * modelBean. Review status 0 makes the form read-only. Description tags from getDescSuccess append
 * to or strip text from etDesc.
 */
package com.renrevik.app.ui.publish.transfer_site_publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.publish.AddTranistionModelBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.api.model.system.LocationBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.publish.PublishTransferSiteInputContract;
import com.renrevik.app.mvp.presenter.publish.PublishTransferSiteInputPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.TimePickerCustomDialog;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.rent_car_publish.ChooseRentCarActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.FlowLayout;

import java.util.Date;
import java.util.List;

/**
 * 发布转场页面（只有输入）
 */
public class PublishTransferSiteInputActivity extends BaseActivity<PublishTransferSiteInputPresenter> implements
    PublishTransferSiteInputContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_change_car)
    TextView tvChangeCar;
    @InjectView(R.id.tv_car_name)
    TextView tvCarName;
    @InjectView(R.id.tv_car_brand)
    TextView tv_car_brand;
    @InjectView(R.id.tv_car_working)
    TextView tvCarWorking;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_status_info)
    TextView tvStatusInfo;
    @InjectView(R.id.tv_car_buy_time)
    TextView tvCarBuyTime;
    @InjectView(R.id.tv_site_working)
    TextView tvSiteWorking;
    @InjectView(R.id.tv_addr)
    TextView tvAddr;
    @InjectView(R.id.tv_site_date)
    TextView tvSiteDate;
    @InjectView(R.id.tv_site_start_addr)
    TextView tvSiteStartAddr;
    @InjectView(R.id.tv_site_end_addr)
    TextView tvSiteEndAddr;
    @InjectView(R.id.tv_lease_price)
    TextView tvRentPrice;
    @InjectView(R.id.et_transition_price)
    EditText et_transition_price;//转场价格
    @InjectView(R.id.et_person_count)
    EditText et_person_count;//人数
    @InjectView(R.id.et_desc)
    EditText etDesc;
    @InjectView(R.id.radio_desc_group)
    FlowLayout radioDescGroup;
    @InjectView(R.id.tv_publish_name)
    TextView tvPublishName;
    @InjectView(R.id.tv_publish_mobile)
    TextView tvPublishMobile;
    @InjectView(R.id.btnConFirm)
    TextView btnConFirm;
    @InjectView(R.id.rgroup_contact)
    RadioGroup rgroup_contactoup;
    @InjectView(R.id.rb_contact_yes)
    RadioButton rb_contact_yes;
    @InjectView(R.id.rb_contact_no)
    RadioButton rb_contact_no;
    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;
    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;//状态
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;

    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;
    
    
    /**
     * Set from the publishCar extra or from the car chooser (request 1111). On confirm its cid
     * overrides modelBean's cid. It stays null while editing until another car is chosen.
     */
    private CarItemBean carPublishItem;
    /**
     * Created once and mutated in place by pickers, the edit load and the confirm branch, so
     * values persist across repeated submit attempts on the same screen.
     */
    private AddTranistionModelBean modelBean = new AddTranistionModelBean();
    /**
     * Holds the last address picked on the map; reused only to preset the map's starting point.
     * The edit load leaves it null.
     */
    private AddressBean startAddress;
    private AddressBean endAddress;
    /**
     * Flipped by the tv_lease_price click and set by the edit load. Only when it is 1 does confirm
     * copy et_transition_price into modelBean.
     */
    private int isPriceNegotiated = 1;//0面议 1 自定义
    /**
     * Filled from the work-condition picker result and written to modelBean at the same time.
     */
    private String status;//工况

    /**
     * Stays 0 unless the intent carries place_id, in which case the record with that id is
     * requested for editing.
     */
    private int place_id;//工地id
    /**
     * Written by refreshCar and getCarInfoSuccess. It is the car_id sent to the car chooser when
     * carPublishItem is null.
     */
    private int carid;//车场转场带入的车id
    @Override
    protected void initView() {
        tvTitle.setText("发布转场");
        btnConFirm.setText("发布");
        tvPublishMobile.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
        tvPublishName.setText(UserSession.getUserDetail().getUser_examine().getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_tran_site_input;
    }

    @Override
    protected PublishTransferSiteInputPresenter getPresenter() {
        return new PublishTransferSiteInputPresenter(this);
    }
    
    @Override
    protected void initData() {
        // getExtras() is null for an intent without extras, so it is checked before containsKey to
        // avoid a NullPointerException.
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("place_id")) {
            place_id = getIntent().getExtras().getInt("place_id");
            //请求编辑内容
            mPresenter.getPlaceDetail(place_id);
        }
        
        // A car handed over by the previous screen is shown at once; refreshCar also records its
        // id in carid.
        if (getIntent() != null && getIntent().hasExtra("publishCar")) {
            carPublishItem = (CarItemBean) getIntent().getSerializableExtra("publishCar");
            if(carPublishItem!=null) {
                refreshCar(carPublishItem);
            }
        }
        //描述标签
        mPresenter.getDescList();
        // Only company-verified users may pick another staff member as contact. setBounds is
        // required because setCompoundDrawables draws using the drawable's own bounds, and without
        // them the icon would be empty.
        if (UserSession.isCompanyVerified()) {
            Drawable mEnterDrawable = getResources().getDrawable(R.mipmap.icon_contact_persom);
            mEnterDrawable.setBounds(0, 0, mEnterDrawable.getMinimumWidth(), mEnterDrawable.getMinimumHeight());
            tvPublishName.setCompoundDrawables(null, null, mEnterDrawable, null);
            tvPublishName.setEnabled(true);
        }else{
            tvPublishName.setEnabled(false);
        }
    }

    @Override
    protected void reloadData() {
    }

    @Override
    protected void initListener() {
       PublishTransferSiteInputActivity activity =this;
        // Maps the checked button to isContact: 1 for yes, 0 for no. Any other id, including -1
        // when the group is cleared, leaves modelBean unchanged.
        rgroup_contactoup.setOnCheckedChangeListener((group,checkId)->{
                switch (checkId) {
                    case R.id.rb_contact_yes:
                        activity.modelBean.setIsContact(1);
                        break;
                    case R.id.rb_contact_no:
                        activity.modelBean.setIsContact(0);
                        break;

                    default:
                        break;
                }
        });
        
    }


    @OnClick({R.id.tv_change_car, R.id.btn_site_working, R.id.btn_site_date, R.id.btn_site_start_addr, R.id.btn_site_end_addr, R.id.tv_lease_price, R.id.tv_publish_name, R.id.btnConFirm, R.id.iv_back})
    public void onViewClicked(View v) {
        // A fast repeat click returns here before any branch runs, in addition to the debouncing
        // applied when the listener was bound.
        if (antiShake.isFastClick())
            return;
        // Shared extras for the branches below; the change-car branch builds its own bundle1
        // instead.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_site_working://工况
                // Sends the current work and superPower so the picker opens on the present choice;
                // its result returns under request 101 with result code 110.
                bundle.putString("status", modelBean.getWork());
                bundle.putInt("superPower", modelBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 101);
                break;
            case R.id.btn_site_date://转场日期
                // The dialog only writes the text of tvSiteDate. modelBean's transition time is
                // derived later, on confirm, by parsing this text back with the same yyyy-MM-dd
                // pattern.
                new TimePickerCustomDialog(this, "", true, new TimePickerCustomDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(Date date) {
                        tvSiteDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.btn_site_start_addr://发车地址
                // The map is preset only when a start address was picked earlier and both its
                // latitude and longitude are non-empty; otherwise it opens without a location.
                if (startAddress != null && !StringUtils.isEmpty(startAddress.getLatitude()) && !StringUtils.isEmpty(startAddress.getLongitude())) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setLatitude(startAddress.getLatitude());
                    locationBean.setLongitude(startAddress.getLongitude());
                    bundle.putSerializable("location", locationBean);
                }
                // The map is started only from the permission callback, so if location permission
                // is refused nothing opens. The lambda captures the bundle filled above.
                PermissionRequester.requestPermissionsLocation(() -> {
                    ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, bundle, 102);
                });
                break;
            case R.id.btn_site_end_addr://到车地址
                if (endAddress != null && !StringUtils.isEmpty(endAddress.getLatitude()) && !StringUtils.isEmpty(endAddress.getLongitude())) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setLatitude(endAddress.getLatitude());
                    locationBean.setLongitude(endAddress.getLongitude());
                    bundle.putSerializable("location", locationBean);
                }
                PermissionRequester.requestPermissionsLocation(() -> {
                    ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, bundle, 103);
                });
                break;
            case R.id.tv_lease_price://租赁价格
                // Toggles the price mode. Starting from 1, a tap shows 面议, hides the amount field
                // and sets 0; the next tap shows 万元, shows the field again and sets 1.
                if (isPriceNegotiated == 1) {
                    tvRentPrice.setText("面议");
                    et_transition_price.setVisibility(View.GONE);
                    isPriceNegotiated = 0;
                }else{
                    tvRentPrice.setText("万元");
                    et_transition_price.setVisibility(View.VISIBLE);
                    isPriceNegotiated = 1;
                }
                break;
            case R.id.tv_publish_name://发布人
                // The current companyStaffId is passed so the contact list can mark the present
                // choice; the result returns under request 104.
                bundle.putInt("companyStaffId", modelBean.getCompanyStaffId());
                ActivityNavigator.getInstance().startActivityForResult(AddSelcectContactActivity.class, bundle, 104);
                break;
            case R.id.btnConFirm://发布或编辑
                // When no car was passed or chosen, modelBean keeps the cid copied by the edit
                // load.
                if(carPublishItem!=null) {
                    modelBean.setCid(carPublishItem.getCid());
                }

                //价格
                if(isPriceNegotiated ==1 ) {
                    modelBean.setPrice(et_transition_price.getText().toString().trim());
                }

                modelBean.setIsPriceNegotiated(isPriceNegotiated);
                modelBean.setContact(tvPublishMobile.getText().toString());
                modelBean.setContactName(tvPublishName.getText().toString());
                modelBean.setDetails(etDesc.getText().toString().trim());
                 modelBean.setContactName(tvPublishName.getText().toString());
                 modelBean.setContact(tvPublishMobile.getText().toString());

                 // An empty or non-numeric head count shows a tip and returns without submitting.
                 // The fields set just above remain in modelBean anyway.
                 try {
                     modelBean.setPersonNum(Integer.parseInt(et_person_count.getText().toString().trim()));
                 } catch (NumberFormatException e) {
                     showTip("请输入正确的人数");
                     return;
                 }
                 // The date text is turned back into a timestamp and stored as a string by
                 // concatenating it with an empty string.
                 modelBean.setTransitionTime(""+DateUtils.parseToTimestamp(tvSiteDate.getText().toString(),"yyyy-MM-dd"));
                 mPresenter.submit(modelBean);
                break;
            case R.id.tv_change_car://更换车
                Bundle bundle1 = new Bundle();
                if(carPublishItem !=null) {
                    // The chooser receives the current car id, taken from carPublishItem when
                    // present and from carid otherwise, together with the transfer search type;
                    // the choice returns under 1111.
                    bundle1.putInt("car_id",carPublishItem.getCid());
                }else {
                    bundle1.putInt("car_id",carid);
                }
                bundle1.putString("search_type",Variable.TRANISTION_TYPE);
                //跳转选择车辆
                ActivityNavigator.getInstance().startActivityForResult(ChooseRentCarActivity.class, bundle1, 1111);
                break;
            case R.id.iv_back://取消
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result intent returns here, leaving the form and modelBean
        // unchanged.
        if (data == null)
            return;
        // The work-condition picker answers with result code 110, not RESULT_OK. superPowerType
        // defaults to 1 when the extra is missing.
        if (requestCode == 101 && resultCode == 110) {//工况
            status = data.getStringExtra("status");
            String statusName = data.getStringExtra("statusName");
            int superPowerType = data.getIntExtra("superPowerType", 1);
            tvSiteWorking.setText(statusName);
            modelBean.setWork(status);
            modelBean.setSuperPower(superPowerType);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {//选择的发车位置
            // The picked address is kept in startAddress so the next map open is preset to it. The
            // stored address is cityName and detailLocation joined with no separator; for example,
            // city C and detail D give CD.
            startAddress = (AddressBean) data.getSerializableExtra("location");
            tvSiteStartAddr.setText(startAddress.getDetailLocation());
            modelBean.setStartLatitude(startAddress.getLatitude());
            modelBean.setStartLongitude(startAddress.getLongitude());
            modelBean.setStartAddress(startAddress.getCityName() + startAddress.getDetailLocation());
            modelBean.setStartPoiName(startAddress.getDetailLocation());
        } else if (requestCode == 103 && resultCode == RESULT_OK) {//选择的到车位置
            // Same handling as the start address, for the arrival point under request 103.
            endAddress = (AddressBean) data.getSerializableExtra("location");
            tvSiteEndAddr.setText(endAddress.getDetailLocation());
            modelBean.setEndLatitude(endAddress.getLatitude());
            modelBean.setEndLongitude(endAddress.getLongitude());
            modelBean.setEndAddress(endAddress.getCityName() + endAddress.getDetailLocation());
            modelBean.setEndPoiName(endAddress.getDetailLocation());
        } else if (requestCode == 104 && resultCode == RESULT_OK) {//联系人
            // A null contact is ignored, so the name, phone and staff id all stay as they were.
            CompanyStaffBean.CompanyStaff contact = data.getParcelableExtra("contact");
            if (contact != null) {
                modelBean.setCompanyStaffId(contact.getCompanyStaffId());
                tvPublishMobile.setText(contact.getContractPhone());
                tvPublishName.setText(contact.getStaff_name());
            }
        }else if( requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            //切换车辆回调
                carPublishItem  = (CarItemBean) data.getSerializableExtra("publishCar");
                // After the chooser returns, the car section and carid are refreshed to the chosen
                // car.
                refreshCar(carPublishItem);
        }
    }

    /**
     * 编辑的时候，获取转场详情回调
     * @param bean
     */
    @Override
    public void getCarInfoSuccess(CarTranistionItemBean bean) {
        // A missing response or missing car details leaves the form exactly as it is.
        if (bean == null || bean.getCar_details()== null)
            return;
        carid = bean.getCar_details().getCid();
        // Status 0 locks the screen: the confirm button is hidden, the banner shows, and
        // ll_content stops its children from taking clicks. Status 2 shows the rejection reason
        // but stays editable. Any other status only switches the title and button text to edit
        // mode.
        if(bean.getExamineStatus() == 0) {
            tvTitle.setText("转场信息");
            //审核中，不可操作
            btnConFirm.setVisibility(View.GONE);
            rl_verify_failed.setVisibility(View.VISIBLE);
            tv_verify_status.setText("审核中");
            tv_verify_remark.setText("信息审核中,暂不可操作");
            iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            ll_content.setChildClickable(false);
        }else {

            if(bean.getExamineStatus() == 2) {
                //审核失败，可以操作
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核未通过");
                tv_verify_remark.setText(bean.getReason());
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            }
            tvTitle.setText("编辑转场");
            btnConFirm.setText("确认修改");

        }
        tvCarName.setText(bean.getCar_details().getcName());
        String brandName = bean.getCar_details().getBrandName();
        String modelName = bean.getCar_details().getModelName();
        int brandTon = bean.getCar_details().getBrandTon();
        // Builds brand, model and tonnage separated by spaces; for example, brandName B, modelName
        // M and brandTon 20 give "B M 20吨".
        tv_car_brand.setText(brandName + " " + modelName + " " + brandTon+"吨");
        tvCarWorking.setText(CarFilterFormatter.getWorkingConditionNames(bean.getCar_details().getWorkStatus()));
        tvCarBuyTime.setText(DateUtils.formatTimestampSafe(bean.getCar_details().getBuyTime(), "yyyy年MM月dd日"));
        tvAddr.setText(bean.getCar_position().getAddress());
        if (bean.getCar_details().getRentStatus() == 1) {
            tvStatus.setText("使用中");
            tvStatus.setTextColor(getResources().getColor(R.color.txt_yellow));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            tvStatusInfo.setText("预计于"+DateUtils.formatTimestampSafe(bean.getCar_details().getRentFinishTime(),"yyyy-MM-dd")+"退场");
        } else {
            tvStatus.setText("闲置中");
            tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
        }
        
        
        // The site work-condition label is derived from both work and superPower, the same pair
        // the work picker edits.
        tvSiteWorking.setText(CarFilterFormatter.formatWorkingConditions(bean.getWork(),bean.getSuperPower()));
        
        //日期
        tvSiteDate.setText(DateUtils.formatTimestampSafe(bean.getTransitionTime(),"yyyy-MM-dd"));
        //租赁价格
        if (bean.getIsPriceNegotiated() == 0) {
            // Sets isPriceNegotiated along with the view so that the next tap on tv_lease_price
            // toggles from the loaded state.
            tvRentPrice.setText("面议");
            et_transition_price.setVisibility(View.GONE);
            isPriceNegotiated = 0;
        } else {
            tvRentPrice.setText("万元");
            et_transition_price.setVisibility(View.VISIBLE);
            isPriceNegotiated = 1;
            // A stored price of "0" leaves the amount field empty rather than showing 0.
            if(!bean.getPrice().equals("0")) {
                et_transition_price.setText(bean.getPrice());
            }
        }
        
        // The head count is written as text, so confirm can parse it back with Integer.parseInt.
        et_person_count.setText(""+bean.getPersonNum());
        tvSiteStartAddr.setText(bean.getTranistion_start().getPoiName());
        tvSiteEndAddr.setText(bean.getTranistion_end().getPoiName());
        etDesc.setText(bean.getDetails());

        tvPublishName.setText(bean.getContactName());
        tvPublishMobile.setText(bean.getContact());
        // Any isContact value other than 1 checks the "no" button.
        if(bean.getIsContact()==1) {
            rb_contact_yes.setChecked(true);
        }else {
            rb_contact_no.setChecked(true);
        }

        //modelBean
        modelBean.setTranistionId(bean.getTranistionId());
        // Server values are copied into modelBean so that a confirm without reopening the pickers
        // resubmits them. Price, details, contact, head count and date are instead read back from
        // the views on confirm.
        modelBean.setIsContact(bean.getIsContact());
        modelBean.setIsPriceNegotiated(bean.getIsPriceNegotiated());
        modelBean.setWork(bean.getWork());
        modelBean.setCid(bean.getCid());
        modelBean.setStartAddress(bean.getTranistion_start().getAddress());
        modelBean.setStartLatitude(bean.getTranistion_start().getLatitude());
        modelBean.setStartLongitude(bean.getTranistion_start().getLongitude());
        modelBean.setStartPoiName(bean.getTranistion_start().getPoiName());
        modelBean.setEndPoiName(bean.getTranistion_end().getPoiName());
        modelBean.setEndAddress(bean.getTranistion_end().getAddress());
        modelBean.setEndLatitude(bean.getTranistion_end().getLatitude());
        modelBean.setEndLongitude(bean.getTranistion_end().getLongitude());
        modelBean.setSuperPower(bean.getSuperPower());
    }

    /**
     * 刷新车信息
     * @param model
     */
    protected void refreshCar(CarItemBean model) {
        // Shared by the initial publishCar extra and the chooser result. It updates carid and the
        // car section only; modelBean's cid is set from carPublishItem on confirm.
        carid = model.getCid();
        tvCarName.setText(model.getcName());
        String brandName = model.getBrandName();
        String modelName = model.getModelName();
        int brandTon = model.getBrandTon();
        tv_car_brand.setText(brandName + " " + modelName + " " + brandTon+"吨");
        tvCarWorking.setText(CarFilterFormatter.getWorkingConditionNames(model.getWorkStatus()));
        tvCarBuyTime.setText(DateUtils.formatTimestampSafe(model.getBuyTime(), "yyyy年MM月dd日"));
        tvAddr.setText(model.getAddress());
        if (model.getRentStatus() == 1) {
            tvStatus.setText("使用中");
            tvStatus.setTextColor(getResources().getColor(R.color.txt_yellow));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            tvStatusInfo.setText("预计于"+DateUtils.formatTimestampSafe(model.getRentFinishTime(),"yyyy-MM-dd")+"退场");
        } else {
            // Clears the return-date text so that switching from a rented car to an idle one
            // doesn't leave the old date visible.
            tvStatusInfo.setText("");
            tvStatus.setText("闲置中");
            tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
        }
    }

    /**
     * 发布转场成功回调
     */
    @Override
    public void addTranistionSuccess() {
        showTip("资料提交成功，请等待审核");
        // Both success callbacks close every screen but home, ending the publish flow.
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    /**
     * 编辑转场成功回调
     */
    @Override
    public void editTranistionSuccess() {
        showTip("资料编辑成功，请等待审核");
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    @Override
    public void getDescSuccess(List<String> carDescriptionItems) {
        // Clears earlier tags so a repeated call rebuilds the list instead of adding duplicates.
        radioDescGroup.removeAllViews();
        for (String des : carDescriptionItems) {
            TextView labelNameTv = new TextView(this);
            // Each tag is 25dp tall and wraps its text width, with 14dp top and 9dp right margins
            // so the FlowLayout spaces the rows.
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(this, 25.0F));
            margin.setMargins(0, ScreenUtils.dpToPx(this, 14.0F), ScreenUtils.dpToPx(this, 9.0F), 0);
            // The view's tag holds the selected flag as a Boolean, starting false. The click
            // handler casts it back to boolean, so it must never be set to anything else.
            labelNameTv.setTag(false);
            labelNameTv.setLayoutParams(margin);
            labelNameTv.setPadding(ScreenUtils.dpToPx(this, 12.0F), 0, ScreenUtils.dpToPx(this, 12.0F), 0);
            labelNameTv.setBackgroundResource(R.drawable.bg_desc);
            labelNameTv.setText(des);
            labelNameTv.setTextSize(12);
            labelNameTv.setTextColor(0xff8d8d8d);
            labelNameTv.setGravity(Gravity.CENTER);
            labelNameTv.setOnClickListener((v) -> {
                // Selecting turns the label white on the highlighted background and appends the
                // text to etDesc. Deselecting restores the grey text, uses bg_8d1dp_12rad rather
                // than the initial bg_desc, and strips the text again.
                if ((boolean) labelNameTv.getTag()) {
                    labelNameTv.setTag(false);
                    labelNameTv.setTextColor(0xff8d8d8d);
                    labelNameTv.setBackgroundResource(R.drawable.bg_8d1dp_12rad);
                    subDes(des);
                } else {
                    labelNameTv.setTag(true);
                    labelNameTv.setTextColor(0xffffffff);
                    labelNameTv.setBackgroundResource(R.drawable.bg_fb0_12rad);
                    addDes(des);
                }
            });
            radioDescGroup.addView(labelNameTv);
        }
    }

    private void addDes(String tag) {
        // Appends the tag with no separator after trimming; for example, "A " plus tag "B" gives
        // "AB". The cursor is moved to the end.
        String des = etDesc.getText().toString().trim() + tag;
        etDesc.setText(des);
        etDesc.setSelection(des.length());
    }

    private void subDes(String tag) {
        // Removes every occurrence of the tag text, including matching text the user typed; for
        // example, "ABAB" minus "B" gives "AA". An empty description is left untouched.
        String des = etDesc.getText().toString().trim();
        if (StringUtils.isEmpty(des))
            return;
        des = des.replace(tag, "");
        etDesc.setText(des);
        etDesc.setSelection(des.length());
    }
}
