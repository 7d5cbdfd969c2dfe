/*
 * Shows a form for publishing or editing a project rental request with a name, site address,
 * requested cars, payment method, description tags, contact, and up to five photos. Input is
 * collected into projectModelBean, and the confirm button sends it together with the photo URIs
 * through the presenter. Each picker screen (map, car editor, contact chooser, image selector) is
 * opened with its own request code, and onActivityResult matches that code to write the returned
 * value into both the views and projectModelBean. When an engineeringId extra is present, the
 * presenter fetches the existing record, and getCarInfoSuccess fills the form and decides whether
 * it can still be edited. The photo grid keeps a trailing placeholder URI that acts as the "add"
 * cell while there are fewer than five photos.
 */
package com.renrevik.app.ui.publish.rent_beg_publish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.publish.AddProjectModelBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.api.model.system.LocationBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.publish.PublishRentBegContract;
import com.renrevik.app.mvp.presenter.publish.PublishRentBegPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ImagePickerAdapter;
import com.renrevik.app.ui.adapter.rent_publish.PublishCenterRentCarAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.ui.publish.AddRentCarActivity;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.FlowLayout;
import com.renrevik.app.view.MyGridView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the View side of PublishRentBegContract; the presenter calls back into getDescSuccess,
 * getCarInfoSuccess, submitSuc and deleteCarSuccess.
 */
public class PublishRentBegInputActivity extends BaseActivity<PublishRentBegPresenter> implements PublishRentBegContract.View {
    @InjectView(R.id.iv_back)
    ImageButton ivBack;
    @InjectView(R.id.tv_title)
    TextView    tvTitle;
    @InjectView(R.id.et_project_name)
    EditText    etProjectName;
    @InjectView(R.id.tv_construction_addr)
    TextView    tvConstructionAddr;
    @InjectView(R.id.tv_beg_car_info)
    TextView tvBegCarInfo;
    @InjectView(R.id.btn_beg_car_info)
    FrameLayout btnBegCarInfo;
    @InjectView(R.id.tv_pay_way)
    TextView tvPayWay;
    @InjectView(R.id.et_desc)
    EditText etDesc;
    @InjectView(R.id.tv_publish_name)
    TextView     tvPublishName;
    @InjectView(R.id.tv_publish_mobile)
    TextView     tvPublishMobile;
    @InjectView(R.id.btnConFirm)
    TextView     btnConFirm;

    //私有
    private ArrayList<String>    payWays;
    /**
     * Holds the last chosen or loaded address; its coordinates are passed back to the map so it
     * can open at the current location.
     */
    private AddressBean          addressBean;
    /**
     * Cars attached to the request, shown by carAdapter; the list is replaced outright when an
     * existing record loads, and the adapter listeners read this field each time they run, so they
     * see the new list.
     */
    private ArrayList<AddRentCarModelBean> carItems = new ArrayList<>();
    private PublishCenterRentCarAdapter  carAdapter;

    @InjectView(R.id.gridView_car)
    MyGridView gridViewCar;
    /**
     * gridAdapter draws photoListCar and reports add, delete and view taps back through
     * ImagePickerListener.
     */
    ImagePickerAdapter gridAdapter;
    /**
     * URI that marks the "add photo" cell; it is only ever the last entry of photoListCar and is
     * never uploaded as a real photo.
     */
    String emptyAdd = "content://media/external/images/media/photoEmptyAdd";
    /**
     * Selected photo URIs followed by the placeholder when there are fewer than five real ones;
     * e.g. two photos give three entries, and five photos give five entries with no placeholder.
     */
    ArrayList<Uri> photoListCar = new ArrayList<>();


    /**
     * Accumulates every field of the submission; values are set as the user picks them and the
     * text fields are copied in only when confirm is tapped.
     */
    private AddProjectModelBean projectModelBean = new AddProjectModelBean();

    @InjectView(R.id.radio_desc_group)
    FlowLayout radioDescGroup;
    @InjectView(R.id.rgroup_contact)
    RadioGroup rgroup_contactoup;
    @InjectView(R.id.rb_contact_yes)
    RadioButton rb_contact_yes;
    @InjectView(R.id.rb_contact_no)
    RadioButton rb_contact_no;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.tv_center_more)
    TextView tv_center_more;
    @InjectView(R.id.relative_add_rentcar)
    RelativeLayout relative_add_rentcar;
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
     * Stays 0 unless the launching intent carries an engineeringId, which switches the screen into
     * view or edit mode.
     */
    private int engineeringId;

    @Override
    protected PublishRentBegPresenter getPresenter() {
        return new PublishRentBegPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_rent_beg_input;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("发布工程求租");
        btnConFirm.setText("发布");

        // Both null checks are needed: getExtras returns null when the intent has no extras at
        // all, and the id is read only when the key is actually present.
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().containsKey("engineeringId")){
                engineeringId = getIntent().getIntExtra("engineeringId", 0);
                mPresenter.getBorrowDetail(engineeringId);
            }
        }

        //初始化九宫格图片
        if (photoListCar.size() < 5) {
            // The list starts empty here, so this always adds the placeholder as the first "add"
            // cell.
            photoListCar.add(Uri.parse(emptyAdd));
        }

        gridAdapter = new ImagePickerAdapter(this, photoListCar, new ImagePickerAdapter.ImagePickerListener() {
            @Override
            public void toAddPhoto(int count) {
                // Asks for camera and storage permission first, then opens the selector with
                // request code 108, allowing 5 - count more picks so the total stays at five.
                PermissionRequester.requestPermissionsTakePhoto(() ->
                        ImageSelector.startImageSelector(PublishRentBegInputActivity.this, 5-count, 108));
            }

            @Override
            public void toDeletePhoto(int pos) {
                // Removing a photo can leave four real photos with no add cell, e.g. deleting one
                // of five; the check adds the placeholder back only when index 3 is a real photo,
                // which avoids adding it twice.
                photoListCar.remove(pos);
                if (photoListCar.size() == 4 && !photoListCar.get(3).toString().contains(emptyAdd)) {
                    photoListCar.add(Uri.parse(emptyAdd));
                }
                gridAdapter.notifyDataSetChanged();
            }

            @Override
            public void toCheckPhoto(int pos) {

            }
        });

        // Attaching the adapter here makes the grid show the single placeholder until photos are
        // added.
        gridViewCar.setAdapter(gridAdapter);
    }

    @Override
    protected void initData() {
        // The list order matters: a choice's index plus one is sent as paymentMethod, so 现款 is 1,
        // 协商付款 is 2 and 结束付款 is 3.
        payWays = new ArrayList<>();
        payWays.add("现款");
        payWays.add("协商付款");
        payWays.add("结束付款");

        // Prefills the contact name and phone from the signed-in user when details are cached;
        // otherwise both views stay as set in the layout.
        if (UserSession.getUserDetail() != null){
            tvPublishMobile.setText(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
            tvPublishName.setText(UserSession.getUserDetail().getUser_examine().getName());
        }

        // Matches the initial state of the contact radio group; the change listener only fires
        // when the user switches the choice.
        projectModelBean.setIsContact(1);  //默认是1

        // Vertical scrolling and nested scrolling are turned off so the car list does not scroll
        // by itself inside the form.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PublishRentBegInputActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setNestedScrollingEnabled(false);
        //设置分隔线
        rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        carAdapter = new PublishCenterRentCarAdapter(this);
        rvContent.setAdapter(carAdapter);

        // Gives the adapter the same list instance, so later changes to carItems show up after
        // notifyDataSetChanged.
        carAdapter.setRentInfo(carItems);
        carAdapter.notifyDataSetChanged();

        // Asks the presenter for the tag phrases; they arrive in getDescSuccess.
        mPresenter.getDescList();


        // Only verified company accounts may pick a different contact, so the name view gets a
        // picker icon and stays clickable; for everyone else it is disabled and the contact stays
        // the user's own.
        if (UserSession.isCompanyVerified()){
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_contact_persom);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvPublishName.setCompoundDrawables(null, null, rightDrawable, null);

            tvPublishName.setEnabled(true);
        }else{
            tvPublishName.setEnabled(false);
        }

    }

    @Override
    protected void initListener() {
        // Keeps isContact in step with the radio group: 1 for yes and 0 for no.
        rgroup_contactoup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_contact_yes:
                    projectModelBean.setIsContact(1);
                    break;
                case R.id.rb_contact_no:
                    projectModelBean.setIsContact(0);
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_construction_addr, R.id.tv_beg_car_info, R.id.tv_pay_way, R.id.tv_publish_name,
            R.id.btnConFirm, R.id.tv_center_more, R.id.img_add_rentcar})
    public void onViewClicked(View view) {
        // antiShake comes from the base activity and filters out rapid repeat taps, on top of the
        // debouncing listener set up in the injector.
        if (antiShake.isFastClick()) {
            return;
        }

        // The bundle is created for every tap but filled only by the address and contact cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;

            //工程地址
            case R.id.tv_construction_addr:

                // The current coordinates are passed on only when both latitude and longitude are
                // non-empty; otherwise the map opens without a starting location.
                if (addressBean != null){
                    if (!StringUtils.isEmpty(addressBean.getLatitude()) && !StringUtils.isEmpty(addressBean.getLongitude())){
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLatitude(addressBean.getLatitude());
                        locationBean.setLongitude(addressBean.getLongitude());
                        bundle.putSerializable("location", locationBean);
                    }
                }
                // Location permission must be granted before the map opens; its result comes back
                // with code 101.
                PermissionRequester.requestPermissionsLocation(() -> {
                    ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, bundle, 101);
                });

                break;


            case R.id.tv_beg_car_info:
            case R.id.img_add_rentcar:
                // The list button and the empty-state image both open the car editor with no
                // car_id, which creates a new car; it returns with code 106.
                ActivityNavigator.getInstance().startActivityForResult(AddRentCarActivity.class, null, 106);
                break;


            //结款方式选择器
            case R.id.tv_pay_way:
                // Shows the three payment choices under the title 结款方式; a pick stores index + 1
                // and shows the chosen label.
                DetailSingleDialog detailSingleDialog = new DetailSingleDialog(this, "结款方式", payWays, new DetailSingleDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        //设置支付方式
                        projectModelBean.setPaymentMethod(position + 1);
                        tvPayWay.setText(payWays.get(position));
                    }
                });
                detailSingleDialog.show();
                break;


            //选择联系人
            case R.id.tv_publish_name:
                // Passes the currently chosen staff id to the contact picker; it is 0 until a
                // contact has been chosen or loaded. The result comes back with code 102.
                bundle.putInt("companyStaffId", projectModelBean.getCompanyStaffId());
                ActivityNavigator.getInstance().startActivityForResult(AddSelcectContactActivity.class, bundle, 102);
                break;

            //提交
            case R.id.btnConFirm:
                // Text fields are trimmed here, at submit time; the contact name and phone are
                // copied exactly as shown.
                projectModelBean.setProjectName(etProjectName.getText().toString().trim());
                projectModelBean.setDetails(etDesc.getText().toString().trim()); //描述

                projectModelBean.setContact(tvPublishMobile.getText().toString());
                projectModelBean.setContactName(tvPublishName.getText().toString());

                // Builds carid as a comma-separated list of car content ids, e.g. ids 7 and 9 give
                // "7,9,", and the last character is then cut to leave "7,9".
                StringBuffer stringBuffer = new StringBuffer();
                //车辆id的拼接
                if (carItems.size() == 1){
                    // A single car is written directly with no separator.
                    stringBuffer.append(carItems.get(0).geteContentId());
                    projectModelBean.setCarid(stringBuffer.toString());
                }else{
                    for (AddRentCarModelBean addRentCarModelBean : carItems) {
                        stringBuffer.append( addRentCarModelBean.geteContentId() + ",");
                    }

                    // An empty car list leaves the buffer empty, so carid becomes "" instead of
                    // failing on substring(0, -1).
                    projectModelBean.setCarid(stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                }

                projectModelBean.setContactName(tvPublishName.getText().toString());
                projectModelBean.setContact(tvPublishMobile.getText().toString());

                // Sends every URI, placeholder included; the presenter then calls submitSuc when
                // the upload succeeds.
                mPresenter.submit(photoListCar, projectModelBean);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for every request code, including results
        // cancelled with no data.
        if (data == null){
            return;
        }
        if (requestCode == 106 && resultCode == RESULT_OK) {
            AddRentCarModelBean addCarItem = (AddRentCarModelBean) data.getSerializableExtra("addCarItem");
            // Removes any existing car with the same content id, so an edited car replaces its old
            // entry rather than appearing twice; the updated car moves to the end of the list.
            Iterator<AddRentCarModelBean> iter = carItems.iterator();

            // 一旦发现元素需要被删除，利用迭代器的remove方法删除某当前元素
            while (iter.hasNext()) {
                AddRentCarModelBean user = iter.next();
                if (user.geteContentId().equals(addCarItem.geteContentId())) {
                    iter.remove();
                }
            }

            carItems.add(addCarItem);
            carAdapter.setRentInfo(carItems);

            // Shows the empty-state layout when no cars remain and the list otherwise.
            if (carItems.size() == 0){
                relative_add_rentcar.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            }else{
                rvContent.setVisibility(View.VISIBLE);
                relative_add_rentcar.setVisibility(View.GONE);
            }

            carAdapter.notifyDataSetChanged();
            // The listener is set again on each result; edit opens the car editor with that car's
            // id under code 106, and delete goes through the presenter, which reports back in
            // deleteCarSuccess.
            carAdapter.setOnItemClickListener(new PublishCenterRentCarAdapter.OnItemClickListener() {
                @Override
                public void onChange(int pos) {
                    Bundle bundle = new Bundle();
                    bundle.putString("car_id", carItems.get(pos).geteContentId());

                    ActivityNavigator.getInstance().startActivityForResult(AddRentCarActivity.class, bundle, 106);
                }

                @Override
                public void onDelete(int pos) {
                    mPresenter.deleteProjectCar(carItems.get(pos).geteContentId(), pos);
                }
            });
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            //地址
            addressBean = (AddressBean) data.getSerializableExtra("location");
            // The stored address joins province, city and detail with no separator, while the
            // visible text and poiName use the detail alone.
            if (addressBean != null){
                tvConstructionAddr.setText(addressBean.getDetailLocation());
                projectModelBean.setAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDetailLocation());
                projectModelBean.setPoiName(addressBean.getDetailLocation());
                projectModelBean.setLatitude(addressBean.getLatitude());
                projectModelBean.setLongitude(addressBean.getLongitude());
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // The contact comes back as a Parcelable; its staff id is kept so the next picker call
            // can send it.
            CompanyStaffBean.CompanyStaff contact = data.getParcelableExtra("contact");
            if (contact != null){
                projectModelBean.setCompanyStaffId(contact.getCompanyStaffId());
                tvPublishMobile.setText(contact.getContractPhone());
                tvPublishName.setText(contact.getStaff_name());
            }
        } else if (requestCode == 108 && resultCode == RESULT_OK) {
            // Drops the trailing placeholder before appending the picks; since the selector
            // allowed at most 5 - count, the total stays at five or fewer. E.g. two photos plus
            // the placeholder and three picks give five photos and no new placeholder.
            List<Uri> selects = Matisse.obtainResult(data);
            photoListCar.remove(photoListCar.size() - 1);
            photoListCar.addAll(selects);

            if (photoListCar.size() < 5) {
                photoListCar.add(Uri.parse(emptyAdd));
            }

            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDescSuccess(List<String> descList) {
        // Clears earlier chips so a repeated call does not duplicate them.
        radioDescGroup.removeAllViews();
        for (final String s : descList){
            TextView textView = new TextView(this);
            // Each chip is 25dp tall with 14dp top and 9dp right margins and 12dp side padding,
            // converted to pixels for the current screen density.
            ViewGroup.MarginLayoutParams rbParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.dpToPx(this, 25));
            rbParams.setMargins(0, ScreenUtils.dpToPx(this, 14), ScreenUtils.dpToPx(this, 9), 0);
            // The view tag holds the chip's selected state as a Boolean, starting unselected; the
            // click handler reads and flips it.
            textView.setTag(false);
            textView.setLayoutParams(rbParams);
            textView.setPadding(ScreenUtils.dpToPx(this, 12), 0, ScreenUtils.dpToPx(this, 12), 0);
            textView.setBackgroundResource(R.drawable.bg_desc);
            textView.setText(s);
            textView.setTextSize(12f);
            textView.setTextColor(0xff8d8d8d);
            textView.setGravity(Gravity.CENTER);

            // Selecting a chip changes its colours and appends its phrase to the description;
            // deselecting restores grey and removes the phrase.
            textView.setOnClickListener(view -> {
                boolean tag = (boolean)textView.getTag();
                if (tag){
                    textView.setTag(false);
                    textView.setTextColor(0xff8d8d8d);
                    textView.setBackgroundResource(R.drawable.bg_8d1dp_12rad);
                    subDes(s);
                }else{
                    textView.setTag(true);
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.bg_fb0_12rad);
                    addDes(s);
                }
            });

            radioDescGroup.addView(textView);
        }
    }

    //增加描述内容
    private void addDes(String s){
        // The text is trimmed before the phrase is appended with no separator, e.g. "abc " plus
        // "X" becomes "abcX", and the cursor moves to the end.
        String editTextStr = etDesc.getText().toString().trim();
        editTextStr += s;
        etDesc.setText(editTextStr);
        etDesc.setSelection(editTextStr.length());
    }

    //减少描述内容
    private void subDes(String s){
        // Nothing is done when the description is already blank.
        String editTextStr = etDesc.getText().toString().trim();
        if (StringUtils.isEmpty(editTextStr)){
           return;
        }
        // replace removes every occurrence of the phrase, including copies the user typed by hand,
        // and the remaining text is not trimmed again.
        editTextStr = editTextStr.replace(s, "");
        etDesc.setText(editTextStr);
        etDesc.setSelection(editTextStr.length());
    }

    @Override
    public void submitSuc() {
        // Shows a success tip and closes this screen once the presenter reports the upload done.
        showTip("资料提交成功，请等待审核");
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void getCarInfoSuccess(EngineeringItemBean engineeringItemBean) {
        if (engineeringItemBean != null){
            // Status 0 makes the record read-only: the confirm button and the car-info entry are
            // hidden, the status banner is shown, child clicks in the content area are disabled
            // and photo delete icons are turned off.
            if (engineeringItemBean.getExamineStatus() == 0){
                tvTitle.setText("工程求租信息");
                btnConFirm.setVisibility(View.GONE);

                tvBegCarInfo.setVisibility(View.GONE);
                rl_verify_failed.setVisibility(View.VISIBLE);

                tv_verify_status.setText("审核中");
                tv_verify_remark.setText("信息审核中,暂不可操作");
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                ll_content.setChildClickable(false);
                gridAdapter.isShowDelete(false);
            }else{
                // Status 2 shows the banner with the server's remark; any status other than 0
                // leaves the form editable under an edit title.
                if (engineeringItemBean.getExamineStatus() == 2){
                    rl_verify_failed.setVisibility(View.VISIBLE);
                    tv_verify_status.setText("审核未通过");
                    tv_verify_remark.setText(engineeringItemBean.getExamineRemark());
                    iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                }

                tvTitle.setText("编辑工程求租");
                btnConFirm.setText("确认修改");
            }

            // The form is filled from the record whatever its status, and addressBean is rebuilt
            // from engineer_place so a later map tap opens at the saved coordinates.
            etProjectName.setText(engineeringItemBean.getProjectName());
            addressBean = new AddressBean();
            addressBean.setProvinceName(engineeringItemBean.getEngineer_place().getProvince());
            addressBean.setCityName(engineeringItemBean.getEngineer_place().getCity());
            addressBean.setRegionName(engineeringItemBean.getEngineer_place().getRegion());
            addressBean.setAddressName(engineeringItemBean.getEngineer_place().getPoiName());
            addressBean.setLatitude(engineeringItemBean.getEngineer_place().getLatitude());
            addressBean.setLongitude(engineeringItemBean.getEngineer_place().getLongitude());
            addressBean.setPoiName(engineeringItemBean.getEngineer_place().getPoiName());
            tvConstructionAddr.setText(addressBean.getPoiName());

            // paymentMethod is shown through CarFilterFormatter, which maps the stored number to
            // its label.
            tvPayWay.setText(CarFilterFormatter.getPaymentTypeName(engineeringItemBean.getPaymentMethod()));
            etDesc.setText(engineeringItemBean.getDetails());
            tvPublishName.setText(engineeringItemBean.getContactName());
            tvPublishMobile.setText(engineeringItemBean.getContact());


            // Replaces the list with the server's cars; the adapter is pointed at the new list
            // before refreshing.
            carItems = engineeringItemBean.getEngineer_car();
            carAdapter.setRentInfo(carItems);
            carAdapter.notifyDataSetChanged();

            if (carItems.size() == 0){
                relative_add_rentcar.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            }else{
                rvContent.setVisibility(View.VISIBLE);
                relative_add_rentcar.setVisibility(View.GONE);
            }

            // Checking a button triggers the group listener, so isContact in projectModelBean
            // follows the loaded value.
            if (engineeringItemBean.getIsContact() == 1){
                rb_contact_yes.setChecked(true);
            }else{
                rb_contact_no.setChecked(true);
            }

            // A non-empty carousel holds comma-separated paths; the placeholder added in initView
            // is removed first, and each path is prefixed with the API base URL, e.g.
            // "a.jpg,b.jpg" gives two full URIs.
            if (!StringUtils.isEmpty(engineeringItemBean.getCarousel())){
                //移除加号
                photoListCar.remove(photoListCar.size() - 1);
                String[] img_url =  engineeringItemBean.getCarousel().split(",");
                for (String s : img_url){
                    photoListCar.add(Uri.parse(RetrofitUtils.getBaseUrl() + s));
                }

                // The add cell returns only when there are fewer than five photos and the status
                // is 2; for other statuses the grid shows only the loaded photos.
                runOnUiThread(() -> {
                    if (photoListCar.size() < 5) {
                        if (engineeringItemBean.getExamineStatus() == 2){
                            photoListCar.add(Uri.parse(emptyAdd));
                        }
                    }
                    gridAdapter.notifyDataSetChanged();
                });
            }

            // These handlers match the ones set in onActivityResult, so edit and delete also work
            // for cars loaded from the server.
            carAdapter.setOnItemClickListener(new PublishCenterRentCarAdapter.OnItemClickListener() {
                @Override
                public void onChange(int pos) {
                    Bundle bundle = new Bundle();
                    bundle.putString("car_id", carItems.get(pos).geteContentId());

                    ActivityNavigator.getInstance().startActivityForResult(AddRentCarActivity.class, bundle, 106);
                }

                @Override
                public void onDelete(int pos) {
                    mPresenter.deleteProjectCar(carItems.get(pos).geteContentId(), pos);
                }
            });


            // Setting engineeringId marks the submission as an update; the address is set to the
            // POI name instead of the joined province, city and detail used after a map pick.
            projectModelBean.setEngineeringId(engineeringItemBean.getEngineeringId());
            projectModelBean.setPaymentMethod(engineeringItemBean.getPaymentMethod());
            projectModelBean.setAddress(addressBean.getAddressName());
            projectModelBean.setPoiName(addressBean.getPoiName());
            projectModelBean.setLatitude(addressBean.getLatitude());
            projectModelBean.setLongitude(addressBean.getLongitude());
        }
    }

    @Override
    public void deleteCarSuccess(String s, int position) {
        // Removes the row at the position passed to the presenter on delete, guarded against an
        // already empty list.
        if (carItems.size() > 0){
            carItems.remove(position);
            carAdapter.notifyDataSetChanged();
        }

        // Switches between the empty-state layout and the car list after a delete, in the same way
        // as after adding a car.
        if (carItems.size() == 0){
            relative_add_rentcar.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }else{
            rvContent.setVisibility(View.VISIBLE);
            relative_add_rentcar.setVisibility(View.GONE);
        }
    }
}
