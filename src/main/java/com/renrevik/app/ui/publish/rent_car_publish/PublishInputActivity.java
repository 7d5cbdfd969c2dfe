/*
 * Screen for publishing or editing the rental listing of one car. initView reads a car id or a
 * CarItemBean from the intent and asks the presenter for the lease detail. getCarDetailSuccess
 * then fills the form and the request bean leaseModelBean, and it makes the form read-only while a
 * review is pending. onViewClicked toggles the price mode and opens pickers for car, region,
 * contact and photos; their results come back to onActivityResult under request codes 1111, 101,
 * 102 and 100. Submitting copies the form into leaseModelBean and passes it with photoList to the
 * presenter. photoList is shared with the grid adapter and ends with an add-photo tile while it
 * holds fewer than five photos.
 */
package com.renrevik.app.ui.publish.rent_car_publish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.renrevik.app.api.model.car_rent.CarLeaseDeatailBean;
import com.renrevik.app.api.model.publish.AddLeaseModelBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.publish.PublishInputContract;
import com.renrevik.app.mvp.presenter.publish.PublishInputPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ImagePickerAdapter;
import com.renrevik.app.ui.dialog.TipMsgDialog;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.FlowLayout;
import com.renrevik.app.view.MyGridView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * 出租车辆信息填写
 */
public class PublishInputActivity extends BaseActivity<PublishInputPresenter> implements PublishInputContract.View {

    //发布车辆传入
    private CarItemBean carPublishItem;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    //选择车辆的id
    private int carid;
    @InjectView(R.id.tv_change_car)
    TextView tvChangeCar;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_car_brand)
    TextView tv_car_brand;
    @InjectView(R.id.tv_car_working)
    TextView tvCarWorking;
    @InjectView(R.id.tv_car_buy_time)
    TextView tvCarBuyTime;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_safety)
    TextView tv_safety;
    @InjectView(R.id.tv_status_info)
    TextView tvStatusInfo;
    @InjectView(R.id.tv_addr)
    TextView tvAddr;
    //价格    1 填写价格    0 面议
    private int isPriceNegotiated = 0;
    @InjectView(R.id.et_amount)
    EditText etAmount;
    /**
     * Bound to tv_lease_price. Tapping it switches between the negotiable label and the
     * ten-thousand-yuan amount entry.
     */
    @InjectView(R.id.tv_lease_price)
    TextView tvRentPrice;
    @InjectView(R.id.tv_rent_addr)
    TextView tvRentAddr;
    @InjectView(R.id.tvAddrName)
    TextView tvAddrName;
    @InjectView(R.id.gridView)
    MyGridView gridView;
    /**
     * Filled at runtime with tappable description chips by getDescSuccess.
     */
    @InjectView(R.id.radio_desc_group)
    FlowLayout radioDescGroup;
    @InjectView(R.id.et_desc)
    EditText etDesc;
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
    /**
     * Reads photoList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    ImagePickerAdapter gridAdapter;
    /**
     * setChildClickable(false) on this container blocks input to the whole form in read-only mode.
     */
    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;
    @InjectView(R.id.ll_car_info)
    LinearLayout ll_car_info;
    /**
     * Banner shown when the loaded lease is either under review or rejected.
     */
    @InjectView(R.id.rl_verify_failed)
     RelativeLayout rl_verify_failed;
        @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;

    /**
     * Selected or loaded images in grid order. When there are fewer than five photos, the last
     * entry is the emptyAdd tile, and the add and delete code relies on that.
     */
    ArrayList<Uri> photoList = new ArrayList<>();
    /**
     * Marker URI for the add-photo tile. The delete check finds it by substring match on the URI's
     * string form.
     */
    String emptyAdd = "content://media/external/images/media/photoEmptyAdd";
    /**
     * Set from the region picker's result and sent back to that picker when it opens again.
     */
    private String selectProvince;
    private String selectProvinceCode;
    /**
     * Request body that is built up over time. It is seeded by the detail load, the picker results
     * and the contact radio buttons, and is completed on submit.
     */
    private AddLeaseModelBean leaseModelBean = new AddLeaseModelBean();
    /**
     * True only while the lease is under review. It blocks adding and deleting photos and stops
     * description chips from being shown.
     */
    boolean isShowInfo = false;
    /**
     * Last lease detail loaded. Submit checks its lease status to decide whether to ask about
     * showing the listing.
     */
    private CarLeaseDeatailBean carLeaseDeatailBean;
    @Override
    protected PublishInputPresenter getPresenter() {
        return new PublishInputPresenter(this);
    }

    /**
     * Both intent extras are handled on their own. If both are present, two detail requests go out
     * and the later response wins.
     */
    @Override
    protected void initView() {
        tvTitle.setText("发布出租");
        btnConFirm.setText("发布");
        if (getIntent() != null && getIntent().hasExtra("carid")) {
            carid = getIntent().getIntExtra("carid", 0);
            // Read here and used by getCarDetailSuccess when it decides whether loaded images keep
            // an add tile.
            isClose = getIntent().getBooleanExtra("isClose", false);
            mPresenter.getCarRentDetail(carid);
        }

        // The passed car is drawn at once by refreshCar, and its lease detail is requested to fill
        // the rest of the form.
        if (getIntent()!=null &&getIntent().hasExtra("publishCar")){
            carPublishItem = (CarItemBean) getIntent().getSerializableExtra("publishCar");
           if (carPublishItem!=null){
               mPresenter.getCarRentDetail(carPublishItem.getCid());
               refreshCar(carPublishItem);
           }
        }

        // Starts the grid with an add tile. The size check keeps the five-slot cap.
        if (photoList.size() < 5) {
            photoList.add(Uri.parse(emptyAdd));
        }

        gridAdapter = new ImagePickerAdapter(this, photoList, new ImagePickerAdapter.ImagePickerListener() {
            @Override
            public void toAddPhoto(int position) {
                if (isShowInfo) {
                    return;
                } else {
                    // The add tile is always last, so position equals the number of real photos.
                    // With 2 photos the tile sits at position 2, and the selector allows 5-2 = 3
                    // more. Request code 100 is handled in onActivityResult.
                    PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(PublishInputActivity.this, 5-position, 100));
                }

            }

            @Override
            public void toDeletePhoto(int position) {
                if (isShowInfo) {
                    return;
                }
                photoList.remove(position);
                // Restores the add tile only when the list was full. For example, 5 photos with no
                // tile minus one leaves 4 real photos, so index 3 is not the tile and one is
                // added. With 4 photos plus the tile, a delete leaves the tile at index 3, so
                // nothing is added.
                if (photoList.size() == 4 && !photoList.get(3).toString().contains(emptyAdd)) {
                    photoList.add(Uri.parse(emptyAdd));
                }
                gridAdapter.notifyDataSetChanged();
            }

            @Override
            public void toCheckPhoto(int position) {
            }
        });
        gridView.setAdapter(gridAdapter);
    }

    @Override
    protected void initData() {
        // Description chips arrive later in getDescSuccess.
        mPresenter.getDescList();
        // Defaults to contact-allowed. A loaded lease overwrites it through the radio listener.
        leaseModelBean.setIsContact(1);
        // Prefills the user's own name and phone. A loaded lease or a picked staff contact
        // replaces them.
        tvPublishMobile.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
        tvPublishName.setText(UserSession.getUserDetail().getUser_examine().getName());
        // Only company-verified users can pick another staff member as contact. Otherwise the name
        // view is disabled, so taps on it never reach onViewClicked.
        if (UserSession.isCompanyVerified()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_contact_persom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPublishName.setCompoundDrawables(null, null, drawable, null);
            tvPublishName.setEnabled(true);
        } else {
            tvPublishName.setEnabled(false);
        }

    }

    @Override
    protected void initListener() {
        // Keeps isContact in step with the radios. It also fires when getCarDetailSuccess calls
        // setChecked, so loaded values reach the bean this way too.
        rgroup_contactoup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_contact_yes:
                    leaseModelBean.setIsContact(1);
                    break;
                case R.id.rb_contact_no:
                    leaseModelBean.setIsContact(0);
                    break;
            }
        });
    }


    /**
     * The bound listeners already debounce, and antiShake adds a second fast-click guard in front
     * of every branch.
     */
    @OnClick({R.id.btnConFirm, R.id.iv_back, R.id.btn_rent_addr, R.id.tv_lease_price, R.id.tv_change_car,R.id.tv_publish_name})
    public void onViewClicked(View view) {
        if (antiShake.isFastClick()) {
            return;
        }

        // Shared by the region and contact branches; the car branch builds its own bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_change_car:
                // Sends the chosen car's id if a CarItemBean is held, otherwise carid. The result
                // comes back under 1111.
                Bundle bundle1 = new Bundle();
                if (carPublishItem!=null){
                    bundle1.putInt("car_id",carPublishItem.getCid());
                }else {
                    bundle1.putInt("car_id",carid);
                }
                bundle1.putString("search_type", Variable.LEASE_TYPE);
                ActivityNavigator.getInstance().startActivityForResult(ChooseRentCarActivity.class,bundle1,1111);
                break;
            case R.id.tv_lease_price:
                // Value 1 means an entered price. Tapping in that mode switches to negotiable,
                // hides the amount field and stores 0; otherwise the amount field is shown and 1
                // is stored.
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
            case R.id.btn_rent_addr:
                bundle.putString("selectProvince", selectProvince);
                // The region result is accepted only with result code 110, not RESULT_OK.
                ActivityNavigator.getInstance().startActivityForResult(SelectProvinceActivity.class, bundle, 101);
                break;
            case R.id.tv_publish_name:
                // Passes the currently chosen staff id to the contact picker. It is whatever the
                // bean holds when no contact has been picked.
                bundle.putInt("companyStaffId", leaseModelBean.getCompanyStaffId());
                ActivityNavigator.getInstance().startActivityForResult(AddSelcectContactActivity.class, bundle, 102);
                break;
            case R.id.btnConFirm:
                // Same id choice as the car chooser: the held CarItemBean first, then carid.
                if (carPublishItem!=null){
                    leaseModelBean.setCid(carPublishItem.getCid());
                }else {
                    leaseModelBean.setCid(carid);
                }

                leaseModelBean.setIsPriceNegotiated(isPriceNegotiated);
                // The amount field is copied only in priced mode. In negotiable mode the bean's
                // price is left as it was.
                if (isPriceNegotiated == 1) {
                    leaseModelBean.setPrice(etAmount.getText().toString().trim());
                }
                leaseModelBean.setContact(tvPublishMobile.getText().toString());
                leaseModelBean.setContactName(tvPublishName.getText().toString());
                leaseModelBean.setDetails(etDesc.getText().toString().trim());
                leaseModelBean.setContactName(tvPublishName.getText().toString());
                leaseModelBean.setContact(tvPublishMobile.getText().toString());

                // If the loaded lease is closed, the user is asked whether to show it again. Agree
                // submits with isShow 1 and cancel with isShow 0; any other lease submits with
                // isShow 1.
                if (carLeaseDeatailBean!=null && carLeaseDeatailBean.getLeaseStatus()== Variable.INFO_COLOSE){
                    new TipMsgDialog(this, "是否同步展示车辆出租信息,以方便找活", "同步发布", "保持关闭", new TipMsgDialog.OnAgreeClickListener() {
                @Override
                public void agree() {
                    leaseModelBean.setIsShow(1);
                    mPresenter.submitInfo(photoList, leaseModelBean);
                }

                @Override
                public void cancel() {
                    leaseModelBean.setIsShow(0);
                    mPresenter.submitInfo(photoList, leaseModelBean);
                }
            }).show();
                }else {
                    leaseModelBean.setIsShow(1);
                    mPresenter.submitInfo(photoList, leaseModelBean);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker closed without a result returns a null Intent, and the form is then left
        // unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == 101 && resultCode == 110) {
            selectProvince = data.getStringExtra("selectProvince");
            selectProvinceCode = data.getStringExtra("selectProvinceCode");
            tvRentAddr.setText(selectProvince);
            // The region code and name go into the bean only here or from a loaded lease.
            leaseModelBean.setrCode(selectProvinceCode);
            leaseModelBean.setRegion(selectProvince);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            CompanyStaffBean.CompanyStaff contact = data.getParcelableExtra("contact");
            if (contact != null) {
                // A picked contact replaces the staff id and the displayed name and phone, which
                // submit copies into the bean.
                leaseModelBean.setCompanyStaffId(contact.getCompanyStaffId());
                tvPublishMobile.setText(contact.getContractPhone());
                tvPublishName.setText(contact.getStaff_name());
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            //选择照片
            List<Uri> resultImgs = Matisse.obtainResult(data);
            // Drops the last entry, which is the add tile because photos can only be added by
            // tapping it. For example, 2 photos plus the tile with 3 picked gives 5 and no tile.
            // With 2 picked it gives 4, and a tile is appended.
            photoList.remove(photoList.size() - 1);
            photoList.addAll(resultImgs);
            if (photoList.size() < 5) {
                photoList.add(Uri.parse(emptyAdd));
            }
            gridAdapter.notifyDataSetChanged();
        }else if (requestCode == 1111 && resultCode == RESULT_OK){
            // A newly chosen car is redrawn at once and its lease detail reloaded, which refills
            // the form.
            carPublishItem = (CarItemBean) data.getSerializableExtra("publishCar");
            if (carPublishItem!=null){
                mPresenter.getCarRentDetail(carPublishItem.getCid());
                refreshCar(carPublishItem);
            }
        }
    }

    private boolean isClose = false;
    /**
     * Fills the form from the loaded lease and stores its ids in leaseModelBean so that submit
     * targets this lease.
     */
    @Override
    public void getCarDetailSuccess(CarLeaseDeatailBean carLeaseDeatailBean) {
         if (carLeaseDeatailBean != null) {
             carid = carLeaseDeatailBean.getCid();
             this.carLeaseDeatailBean = carLeaseDeatailBean;
            //是否审核
            if (carLeaseDeatailBean.getLeaseId()!=0 && carLeaseDeatailBean.getExamineStatus()==0){
                tvTitle.setText("出租信息");
                tvChangeCar.setVisibility(View.GONE);
                btnConFirm.setVisibility(View.GONE);
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核中");
                    tv_verify_remark.setText("信息审核中,暂不可操作");
                    iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                isShowInfo = true;
                ll_content.setChildClickable(false);
                gridAdapter.isShowDelete(false);
            }else if (carLeaseDeatailBean.getExamineStatus()==2){ //审核失败
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核未通过");
                tv_verify_remark.setText(carLeaseDeatailBean.getExamineRemark());
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            } else {
                tvTitle.setText("出租附属信息");
                btnConFirm.setText("提交");
            }

            // Mirrors the price toggle. A stored price of "0" leaves the amount field empty
            // instead of showing 0.
            if (carLeaseDeatailBean.getIsPriceNegotiated() == 0) {
                tvRentPrice.setText("面议");
                isPriceNegotiated = 0;
                etAmount.setVisibility(View.GONE);
            } else {
                isPriceNegotiated = 1;
                tvRentPrice.setText("万元");
                etAmount.setVisibility(View.VISIBLE);
                if (!carLeaseDeatailBean.getPrice().equals("0")) {
                    etAmount.setText(carLeaseDeatailBean.getPrice());
                }

            }
            tvRentAddr.setText(carLeaseDeatailBean.getRegion());
            etDesc.setText(carLeaseDeatailBean.getDetails());
            tvPublishName.setText(carLeaseDeatailBean.getContactName());
            tvPublishMobile.setText(carLeaseDeatailBean.getContact());
            // setChecked triggers the group listener, which writes isContact into the bean.
            if (carLeaseDeatailBean.getIsContact() == 1) {
                rb_contact_yes.setChecked(true);
            } else {
                rb_contact_no.setChecked(true);
            }
            if (!StringUtils.isEmpty(carLeaseDeatailBean.getCarousel()) || !StringUtils.isEmpty(carLeaseDeatailBean.getCar_details().getMultigraph())) {
                // This clears the list, including any add tile and earlier car's images. Server
                // images then replace them, and carousel images take precedence over the car's own multigraph.
                photoList.clear();
                if (!StringUtils.isEmpty(carLeaseDeatailBean.getCarousel())) {
                    String[] imageList = carLeaseDeatailBean.getCarousel().split(",");
                    for (String imgUrl : imageList) {
                        photoList.add(Uri.parse(RetrofitUtils.getBaseUrl() + imgUrl));
                    }
                } else {
                    String[] imageList = carLeaseDeatailBean.getCar_details().getMultigraph().split(",");
                    for (String imgUrl : imageList) {
                        photoList.add(Uri.parse(RetrofitUtils.getBaseUrl() + imgUrl));
                    }
                }

                // Posts the tile decision and the grid refresh to the UI thread.
                runOnUiThread(() -> {
                    if (photoList.size() < 5) {
                        // Loaded images get an add tile only when the lease was rejected or the
                        // intent set isClose. For example, 3 server images with status 2 become 3
                        // images plus a tile; in other cases no tile is added, so no photos can be
                        // added.
                        if (carLeaseDeatailBean.getExamineStatus()==2 || isClose){
                            photoList.add(Uri.parse(emptyAdd));
                        }
                    }
                    gridAdapter.notifyDataSetChanged();
                });
            }

            // Copies identity, region and current image fields so that a later submit updates this
            // lease instead of creating a new one.
            leaseModelBean.setCid(carLeaseDeatailBean.getCid());
            leaseModelBean.setLeaseId(carLeaseDeatailBean.getLeaseId());
            leaseModelBean.setrCode(carLeaseDeatailBean.getrCode());
            leaseModelBean.setCarousel(carLeaseDeatailBean.getCarousel());
            leaseModelBean.setSmallImg(carLeaseDeatailBean.getSmallImg());
            leaseModelBean.setRegion(carLeaseDeatailBean.getRegion());
            leaseModelBean.setrCode(carLeaseDeatailBean.getrCode());
            leaseModelBean.setIsShow(carLeaseDeatailBean.getIsShow());
            leaseModelBean.setIsContact(carLeaseDeatailBean.getIsContact());
            leaseModelBean.setDetails(carLeaseDeatailBean.getDetails());
             // Replaces the held car with the server's car details, so submit and change-car use
             // that car's id.
             carPublishItem =  carLeaseDeatailBean.getCar_details();
        }
    }

    /**
     * Draws the car info card and sets carid to this car.
     */
    protected void refreshCar(CarItemBean car) {
        ll_car_info.setVisibility(View.VISIBLE);
        carid = car.getCid();
        tvName.setText(car.getcName());

        String brandName = car.getBrandName();
        String modelName = car.getModelName();
        int brandTon = car.getBrandTon();
        // For example, brand "A", model "B" and tonnage 20 give "A B 20吨".
        tv_car_brand.setText(brandName + " " + modelName + " " + brandTon + "吨");

        tvCarWorking.setText(CarFilterFormatter.getWorkingConditionNames(car.getCurrentWorkStatus()));
        tvCarBuyTime.setText(DateUtils.formatTimestampSafe(car.getBuyTime(), "yyyy-MM-dd"));
        tvAddr.setText(car.getAddress());

        // isSafe 0 shows no insurance and 1 shows insured; any other value shows insurance
        // expired.
        if (car.getIsSafe() == 0) {
            tv_safety.setText("暂无保险");
        } else if(car.getIsSafe() == 1) {
            tv_safety.setText("在保");
        } else {
            tv_safety.setText("保险过期");
        }


        // Only a car in use (rent status 1) shows a finish time. An idle car clears tvStatusInfo.
        if (car.getRentStatus() == 1) {
            tvStatus.setText("使用中");
            tvStatus.setTextColor(getResources().getColor(R.color.txt_yellow));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            tvStatusInfo.setText("退场时间:" + DateUtils.formatTimestampSafe(car.getRentFinishTime(), "yyyy-MM-dd"));
        } else {
            tvStatus.setText("闲置中");
            tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
            tvStatusInfo.setText("");
        }

    }

    @Override
    public void submitSuc() {
        showTip("资料提交成功，请等待审核");
        // A successful submit closes every screen except home.
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    /**
     * Add and edit results close only this screen.
     */
    @Override
    public void addLeaseSuccess() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void editLeaseSuccess() {
        ActivityNavigator.getInstance().finishTop();
    }


    /**
     * Rebuilds the description chips. Each chip keeps its selected state as a Boolean in its view
     * tag.
     */
    @Override
    public void getDescSuccess(List<String> descList) {
        radioDescGroup.removeAllViews();
        for (String desc : descList) {
            TextView textView = new TextView(this);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(this, 25));
            layoutParams.setMargins(0, ScreenUtils.dpToPx(this, 14), ScreenUtils.dpToPx(this, 9), 0);
            textView.setTag(false);
            textView.setLayoutParams(layoutParams);
            textView.setPadding(ScreenUtils.dpToPx(this, 12), 0, ScreenUtils.dpToPx(this, 12), 0);
            textView.setBackgroundResource(R.drawable.bg_desc);
            textView.setText(desc);
            textView.setTextSize(12);
            textView.setTextColor(0xff8d8d8d);
            textView.setGravity(Gravity.CENTER);
            // In read-only mode the chip is built but skipped before addView, so no chips appear
            // at all.
            if (isShowInfo) {
                continue;
            }
            // Selecting a chip appends its text to the description, and deselecting removes that
            // text.
            textView.setOnClickListener(view -> {
                if ((boolean) textView.getTag()) {
                    textView.setTag(false);
                    textView.setTextColor(0xff8d8d8d);
                    textView.setBackgroundResource(R.drawable.bg_8d1dp_12rad);
                    subDes(desc);
                } else {
                    textView.setTag(true);
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.bg_fb0_12rad);
                    addDes(desc);
                }
            });
            radioDescGroup.addView(textView);
        }
    }

    /**
     * The chip text is appended after a trim with no separator: "good" plus "new" gives "goodnew".
     * The cursor then moves to the end.
     */
    private void addDes(String desc) {
        String descInput = etDesc.getText().toString().trim();
        descInput += desc;
        etDesc.setText(descInput);
        etDesc.setSelection(descInput.length());
    }

    /**
     * replace removes every occurrence of the chip text, including matching text the user typed.
     * An empty description is left as it is.
     */
    private void subDes(String desc) {
        String descInput = etDesc.getText().toString().trim();
        if (StringUtils.isEmpty(descInput)) {
            return;
        }
        descInput = descInput.replace(desc, "");
        etDesc.setText(descInput);
        etDesc.setSelection(descInput.length());
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected int getLayoutId() {
        // Layout whose views the Butter Knife injector binds into the annotated fields.
        return R.layout.activity_publish_input;
    }

}
