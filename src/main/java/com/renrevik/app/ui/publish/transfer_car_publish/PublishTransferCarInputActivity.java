/*
 * Screen for publishing a car transfer listing, or for viewing and editing an existing one.
 * initView reads an optional transfer_id, which starts a detail fetch, and an optional serialized
 * car. It then builds a photo grid over photoList, whose last entry is a placeholder URI that
 * serves as the add tile while fewer than five photos are present. Car choice, contact choice and
 * photo picking come back through onActivityResult, and the presenter answers through
 * getTransferInfoSuccess, getDescSuccess and the two success callbacks. Form values build up in
 * carModelBean across these paths, and the confirm click completes them and passes them to
 * submitInfo together with photoList.
 */
package com.renrevik.app.ui.publish.transfer_car_publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.emun.WorkingConditionEnum;
import com.renrevik.app.api.model.publish.AddSellCarModelBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.publish.PublishTransferCarInputContract;
import com.renrevik.app.mvp.presenter.publish.PublishTransferCarInputPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ImagePickerAdapter;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.publish.rent_car_publish.ChooseRentCarActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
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
 *  转让信息
 */
public class PublishTransferCarInputActivity extends BaseActivity<PublishTransferCarInputPresenter> implements PublishTransferCarInputContract.View {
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
    @InjectView(R.id.tv_car_buy_time)
    TextView tvCarBuyTime;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_status_info)
    TextView tvStatusInfo;
    @InjectView(R.id.tv_safety)
    TextView tv_safety;
    @InjectView(R.id.tv_addr)
    TextView tvAddr;
    @InjectView(R.id.et_amount)
    EditText etAmount;
    @InjectView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @InjectView(R.id.gridView)
    MyGridView gridView;
    @InjectView(R.id.radio_desc_group)
    FlowLayout radioDescGroup;
    @InjectView(R.id.et_work_time)
    EditText et_work_time;
    @InjectView(R.id.et_desc)
    EditText etDesc;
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
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;
    @InjectView(R.id.ll_content)
    ChildClickableLinearLayout ll_content;

    private CarItemBean carPublishItem; //车辆信息
    /**
     * The adapter shares photoList with this activity, so every change to the list must be
     * followed by notifyDataSetChanged.
     */
    ImagePickerAdapter gridAdapter;
    /**
     * Stays 0 unless the intent carries transfer_id, which puts the screen in edit mode.
     */
    private int transfer_id; //传id编辑
    private AddressBean addressBean;
    /**
     * 1 means a fixed price with the amount field shown, and 0 means a negotiable price with the
     * field hidden; the price toggle and loaded details both switch it.
     */
    private int isPriceNegotiated = 1;
    /**
     * Id of the car currently shown. When no CarItemBean was picked, for example when an existing
     * listing is edited, the car chooser is given this id.
     */
    private int carid;
    /**
     * Holds at most five real photos, followed by the emptyAdd placeholder whenever there is room
     * for more.
     */
    ArrayList<Uri> photoList = new ArrayList<>();
    /**
     * Marker URI for the add tile; code finds it with contains on the URI string rather than with
     * equality.
     */
    String emptyAdd = "content://media/external/images/media/photoEmptyAdd";

    /**
     * Collects the submission fields from loaded details, the contact picker and the radio group;
     * the confirm click adds the remaining form fields before submitting.
     */
    private AddSellCarModelBean carModelBean = new AddSellCarModelBean();

    @Override
    protected PublishTransferCarInputPresenter getPresenter() {
        return new PublishTransferCarInputPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_transfer_car_input;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布转让");
        btnConFirm.setText("发布");
        // An extras bundle holding transfer_id means an existing listing, whose details are
        // requested from the presenter.
        if (getIntent().getExtras()!=null && getIntent().getExtras().containsKey("transfer_id")){ //编辑
            transfer_id = getIntent().getExtras().getInt("transfer_id");
            mPresenter.getTransferDetail(transfer_id);
        }

        if (getIntent() != null && getIntent().hasExtra("publishCar")){
            carPublishItem = (CarItemBean) getIntent().getSerializableExtra("publishCar");
        }

        // On a fresh list this puts the add tile in as the only entry.
        if (photoList.size()<5)
            photoList.add(Uri.parse(emptyAdd));
        gridAdapter = new ImagePickerAdapter(this, photoList, new ImagePickerAdapter.ImagePickerListener() {
            @Override
            public void toAddPhoto(int selectMaxCount) {
                // Opens the picker only after the camera permission callback runs; request code
                // 100 is matched in onActivityResult.
                PermissionRequester.requestPermissionsTakePhoto(() -> {
                    // Limits the picker to the remaining slots, for example 5 - 3 = 2 when
                    // selectMaxCount is 3.
                    ImageSelector.startImageSelector(PublishTransferCarInputActivity.this, 5 - selectMaxCount, 100);
                });
            }

            @Override
            public void toCheckPhoto(int index) {
            }

            @Override
            public void toDeletePhoto(int index) {
                photoList.remove(index);
                if (photoList.size() == 4 && !photoList.get(3).toString().contains(emptyAdd)){
                    photoList.add(Uri.parse(emptyAdd));
                }
                gridAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(gridAdapter);

        // Runs after the adapter is created, because refreshCar adds the car's images and notifies
        // the adapter.
        if (carPublishItem != null){
            refreshCar(carPublishItem);
        }
    }

    @Override
    protected void initData() {
        // Calls are allowed by default. Checking a radio button in getTransferInfoSuccess fires
        // the listener below and overwrites this value.
        carModelBean.setIsContact(1);
        if (UserSession.getUserDetail() != null) {
            tvPublishMobile.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
            tvPublishName.setText(UserSession.getUserDetail().getUser_examine().getName());
        }
        mPresenter.getDescList();

        // Only company-verified users can pick another contact. The icon marks the name as
        // tappable, and disabling the view otherwise keeps its click from reaching onViewClicked.
        if (UserSession.isCompanyVerified()){
            Drawable drawable= getResources().getDrawable(R.mipmap.icon_contact_persom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPublishName.setCompoundDrawables(null, null, drawable, null);
            tvPublishName.setEnabled(true);
        }else {
            tvPublishName.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        //监听RadioButton选择事件
        rgroup_contactoup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_contact_yes:
                    carModelBean.setIsContact(1);
                    break;

                case R.id.rb_contact_no:
                    carModelBean.setIsContact(0);
                    break;
            }
        });
    }

    @Override
    protected void reloadData() {


    }

    @OnClick({R.id.iv_back, R.id.tv_change_car, R.id.tv_publish_name, R.id.tv_sell_price, R.id.btnConFirm})
    public void onViewClicked(View view) {
        // Returns early on rapid repeated taps, as judged by antiShake, before any navigation or
        // submission starts.
        if (antiShake.isFastClick()) {
            return;
        }
        Bundle bd = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_change_car:
                // Passes the car currently shown: the picked item's id when one exists, otherwise
                // carid, which loaded details also fill.
                if (carPublishItem != null) bd.putInt("car_id", carPublishItem.getCid());
                else bd.putInt("car_id", carid);
                bd.putString("search_type", Variable.SELL_TYPE);
                // Request code 1111 brings the chosen car back through onActivityResult.
                ActivityNavigator.getInstance().startActivityForResult(ChooseRentCarActivity.class,bd,1111);
                break;
            case R.id.tv_publish_name:
                bd.putInt("companyStaffId",carModelBean.getCompanyStaffId());
                // Sends the current staff id so the contact screen knows the present choice; the
                // result returns under request code 102.
                ActivityNavigator.getInstance().startActivityForResult(AddSelcectContactActivity.class,bd,102);
                break;
            case R.id.btnConFirm:
                // In edit mode carPublishItem can be null, and the cid copied from the loaded
                // details then stays in the bean.
                if (carPublishItem != null) {
                    carModelBean.setCid(carPublishItem.getCid());
                }
                carModelBean.setIsPriceNegotiated(isPriceNegotiated);
                // The price is written only for a fixed price, so a negotiable listing keeps
                // whatever price the bean already held.
                if (isPriceNegotiated == 1) {
                    carModelBean.setPrice(etAmount.getText().toString().trim());
                }
                carModelBean.setContact(tvPublishMobile.getText().toString());
                carModelBean.setContactName(tvPublishName.getText().toString());
                carModelBean.setDetails(etDesc.getText().toString().trim());
                carModelBean.setContactName(tvPublishName.getText().toString());
                carModelBean.setContact(tvPublishMobile.getText().toString());
                carModelBean.setEngine_time(et_work_time.getText().toString().trim());
                // photoList goes to the presenter as it is, including the add-tile placeholder
                // when one is present.
                mPresenter.submitInfo(photoList, carModelBean);
                break;
            case R.id.tv_sell_price:
                // Flips between the two price modes and shows or hides the amount field to match;
                // the submit step reads the resulting flag.
                if (isPriceNegotiated == 1) {
                    tvSellPrice.setText("面议");
                    etAmount.setVisibility(View.GONE);
                    isPriceNegotiated = 0;
                } else {
                    tvSellPrice.setText("万元");
                    etAmount.setVisibility(View.VISIBLE);
                    isPriceNegotiated = 1;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops the trailing add tile before appending the picks, which relies on the tile having
        // been last when the picker opened. For example, 2 photos plus the tile with 3 picks gives
        // 5 photos, and the tile is not restored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            photoList.remove(photoList.size()-1);
            photoList.addAll(mSelected);
            if (photoList.size() < 5)
                photoList.add(Uri.parse(emptyAdd));
            gridAdapter.notifyDataSetChanged();
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // A missing contact extra leaves the current name, phone and staff id unchanged.
            CompanyStaffBean.CompanyStaff contact = data.getParcelableExtra("contact");
            if (contact!=null){
                carModelBean.setCompanyStaffId(contact.getCompanyStaffId());
                tvPublishMobile.setText(contact.getContractPhone());
                tvPublishName.setText(contact.getStaff_name());
            }
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK){
            // A newly chosen car replaces the old one, but refreshCar appends its images after any
            // photos already in the list.
            carPublishItem = (CarItemBean) data.getSerializableExtra("publishCar");
            refreshCar(carPublishItem);
        }
    }

    @Override
    public void addSellCarSuccess() {
        showTip("资料提交成功，请等待审核");
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void editSellCarSuccess() {
        showTip("资料编辑成功，请等待审核");
        ActivityNavigator.getInstance().finishTop();
    }


    protected void refreshCar(CarItemBean car) {
        // Records the id so that a later change-car tap can pass it when no item is held.
        carid = car.getCid();
        tvCarName.setText(car.getcName());
        String shortName = car.getBrandName();
        String serialName = car.getModelName();
        int tons = car.getBrandTon();
        // Builds a line such as brand, model and a tonnage of 20 followed by the ton unit, with
        // spaces between the parts.
        tv_car_brand.setText(shortName+" "+serialName+" "+tons+"吨");
        tvCarWorking.setText(getWorking(car.getWorkStatus()));
        tvCarBuyTime.setText(DateUtils.formatTimestampSafe(car.getBuyTime(), "yyyy年MM月dd日"));
        tvAddr.setText(car.getAddress());
        // Rent status 1 shows the in-use style together with the rent finish date; every other
        // value shows the idle style.
        if (car.getRentStatus() == 1) {
            tvStatus.setText("使用中");
            tvStatus.setTextColor(getResources().getColor(R.color.txt_yellow));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            tvStatusInfo.setText("退场时间:" + DateUtils.formatTimestampSafe(car.getRentFinishTime(), "yyyy-MM-dd"));
        } else  {
            tvStatus.setText("闲置中");
            tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
        }
        // isSafe 0 means no insurance and 1 means insured; any other value is shown as expired.
        if (car.getIsSafe() == 0){
            tv_safety.setText("暂无保险");
        }else if (car.getIsSafe() == 1){
            tv_safety.setText("在保");
        }else {
            tv_safety.setText("保险过期");
        }

        //车辆图片
        if (!StringUtils.isEmpty(car.getMultigraph())) {
            // Removes the add tile first so that new images go before it. Images are then appended
            // until the list holds five, for example [tile] plus 7 images gives 5 photos and no
            // tile.
            if (!photoList.isEmpty() && photoList.get(photoList.size()-1).toString().contains(emptyAdd))
                photoList.remove(photoList.size()-1);
            for (String image : car.getMultigraph().split(",")) {
                if (photoList.size() >= 5) break;
                photoList.add(Uri.parse(RetrofitUtils.getBaseUrl() + image));
            }

            // runOnUiThread runs at once when called on the main thread, and otherwise posts the
            // block there, so the tile and refresh come after the loop.
            runOnUiThread(() -> {
                if (photoList.size() < 5)
                    photoList.add(Uri.parse(emptyAdd));
                gridAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void getTransferInfoSuccess(CarTransferDetailBean bean) {
        // Without car details nothing is filled, and carid keeps its previous value.
        if( bean == null || bean.getCar_details() == null)  return;

        carid = bean.getCar_details().getCid();

        // Status 0 (under review) makes the form read-only: confirm is hidden, the banner is
        // shown, child clicks are blocked and photo delete buttons are hidden.
        if (bean.getExamineStatus() == 0) { //审核中
            tvTitle.setText("转让信息");
            btnConFirm.setVisibility(View.GONE);
            rl_verify_failed.setVisibility(View.VISIBLE);
            tv_verify_status.setText("审核中");
            tv_verify_remark.setText("信息审核中,暂不可操作");
            iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            ll_content.setChildClickable(false);
            gridAdapter.isShowDelete(false);
        }else {
            // Status 2 shows the rejection reason in the banner. Every status other than 0 leaves
            // the form editable, with the edit title and the confirm-change label.
            if (bean.getExamineStatus() == 2){
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核未通过");
                tv_verify_remark.setText(bean.getReason());
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            }
            tvTitle.setText("编辑转让");
            btnConFirm.setText("确认修改");
        }

        //车辆
        tvCarName.setText(bean.getCar_details().getcName());
        String shortName = bean.getCar_details().getBrandName();
        String serialName = bean.getCar_details().getModelName();
        int tons = bean.getCar_details().getBrandTon();
        tv_car_brand.setText(shortName+" "+serialName+" "+tons+"吨");
        tvCarWorking.setText(getWorking(bean.getCar_details().getWorkStatus()));
        tvCarBuyTime.setText(DateUtils.formatTimestampSafe(bean.getCar_details().getBuyTime(), "yyyy年MM月dd日"));

        tvAddr.setText(bean.getCar_position().getAddress());

        // Concatenating an empty string turns the value into text for the field.
        et_work_time.setText(bean.getEngineTime()+"");
        // 描述
        etDesc.setText(bean.getDetails());

        //车辆状态
        if (bean.getCar_details().getRentStatus() == 1) {
            tvStatus.setText("使用中");
            tvStatus.setTextColor(getResources().getColor(R.color.txt_yellow));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            tvStatusInfo.setText("退场时间:" + DateUtils.formatTimestampSafe(bean.getCar_details().getRentFinishTime(), "yyyy-MM-dd"));
        } else {
            tvStatus.setText("闲置中");
            tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
        }

        //保险状态
        if (bean.getCar_details().getSafeEndTime() == -1){
            tv_safety.setText("暂无保险");
        } else  if (bean.getCar_details().getSafeEndTime() > bean.getCar_details().getCurrentTime()){
            tv_safety.setText("在保");
        } else {
            tv_safety.setText("保险过期");
        }
        if (bean.getIsPriceNegotiated() == 0) { //0面议
            tvSellPrice.setText("面议");
            etAmount.setVisibility(View.GONE);
        } else { //1 固定总价
            tvSellPrice.setText("万元");
            etAmount.setVisibility(View.VISIBLE);

            // A price of "0" is treated as unset, so the amount field stays empty.
            if (!bean.getPrice().equals("0")){
                etAmount.setText(bean.getPrice());
            }
         }

        // 发布成员
        tvPublishName.setText(bean.getContactName());
        tvPublishMobile.setText(bean.getContact());

        // Checking a button fires the group listener from initListener, which copies 1 or 0 into
        // carModelBean.
        if (bean.getIsContact() ==  1 ){ //0 不允许打电话 1 允许
            rb_contact_yes.setChecked(true);
        } else {
            rb_contact_no.setChecked(true);
        }

        // 车辆图片
        if (!StringUtils.isEmpty(bean.getCarousel())) {
            // Removes the last entry, which is expected to be the add tile from initView. This
            // loop has no five-photo cap.
            photoList.remove(photoList.size()-1);
            for (String s : bean.getCarousel().split(",")) {
                photoList.add(Uri.parse(RetrofitUtils.getBaseUrl() + s));
            }
            runOnUiThread(() -> {
                // Only a rejected listing (status 2) gets the add tile back, so a pending or
                // approved listing shows its photos without one.
                if (photoList.size() < 5 && bean.getExamineStatus() == 2)
                    photoList.add(Uri.parse(emptyAdd));
                gridAdapter.notifyDataSetChanged();
            });
        }

        // 界面信息赋值给实体类  - 提交使用
        carModelBean.setSellId(bean.getSellId());
        carModelBean.setCid(bean.getCid());
        isPriceNegotiated = bean.getIsPriceNegotiated();
        carModelBean.setTradeLongitude(bean.getTradeLongitude());
        carModelBean.setTradeLatitude(bean.getTradeLatitude());
        carModelBean.setTradeAddress(bean.getTradeAddress());
        carModelBean.setPoiName(bean.getTradeAddress());
    }

    @Override
    public void getDescSuccess(List<String> descList) {
        // Clears the old chips first, so that a repeated callback does not duplicate them.
        radioDescGroup.removeAllViews();
        for (final String desc : descList) {
            final TextView tvDesc = new TextView(PublishTransferCarInputActivity.this);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(this, 25f));
            lp.setMargins(0, ScreenUtils.dpToPx(this, 14f), ScreenUtils.dpToPx(this, 9f), 0);
            // The tag holds each chip's selection state as a Boolean, and the click handler
            // toggles it.
            tvDesc.setTag(false);
            tvDesc.setLayoutParams(lp);
            tvDesc.setPadding(ScreenUtils.dpToPx(this, 12f), 0, ScreenUtils.dpToPx(this, 12f), 0);
            tvDesc.setBackgroundResource(R.drawable.bg_desc);
            tvDesc.setText(desc);
            tvDesc.setTextSize(12.0f);
            tvDesc.setTextColor(0xff8d8d8d);
            tvDesc.setGravity(Gravity.CENTER);
            tvDesc.setOnClickListener(view -> {
                // Deselecting removes the chip's text from the description, and selecting appends
                // it.
                if ((Boolean) tvDesc.getTag()) {
                    tvDesc.setTag(false);
                    tvDesc.setTextColor(0xff8d8d8d);
                    tvDesc.setBackgroundResource(R.drawable.bg_8d1dp_12rad);
                     subDes(desc);

                } else {
                    tvDesc.setTag(true);
                    tvDesc.setTextColor(0xffffffff);
                    tvDesc.setBackgroundResource(R.drawable.bg_fb0_12rad);
                   addDes(desc);
                }
            });
            radioDescGroup.addView(tvDesc);
        }
    }

    private String getWorking(String code) {
        // An empty code, or one that already contains the unlimited marker, returns that marker
        // unchanged.
        if (!StringUtils.isEmpty(code) && !code.contains("不限")){
            // Maps each comma-separated code through WorkingConditionEnum and joins the results
            // with commas, for example "a,b" becomes "A,B," before the last comma is cut.
            String[] workings = code.split(",");
            StringBuilder sb = new StringBuilder();
            for (String working: workings) {
                sb.append(WorkingConditionEnum.getValueByCode(working)).append(",");
            }
            String result = sb.toString();
            if (result.length() > 0){
                result = result.substring(0, result.length() - 1);
            } else {
                result = "不限";
            }
            return  result;
        }else {
            return "不限";
        }

    }

    private void addDes(String desc) {
        String sourceParam = etDesc.getText().toString().trim();
        // Appends the tag to the trimmed text with no separator, then moves the cursor to the end.
        String sparam = sourceParam + desc;
        etDesc.setText(sparam);
        etDesc.setSelection(sparam.length());
    }

    private void subDes(String desc) {
        String sourceParam = etDesc.getText().toString().trim();
        if (StringUtils.isEmpty(sourceParam)) {
            return;
        }
        // Removes every occurrence of the tag, including text the user typed. For example, tag "X"
        // turns "aXbX" into "ab".
        String replace = sourceParam.replace(desc, "");
        etDesc.setText(replace);
        etDesc.setSelection(replace.length());
    }
}
