/*
 * Builds and submits a vehicle verification form. Picker results, field edits and image uploads
 * all collect in the shared addCarVerifyBean, and the submit click completes it from the visible
 * text and sends it through mPresenter.uploadCarAuthenticationInfo. When the activity is started
 * with a carId extra, the presenter fetches the record and getCarDetailInfo fills both the views
 * and the bean, locking the form while the examine status is 0. Clicks go through onViewClicked,
 * which launches pickers under numbered request codes; their answers arrive in onActivityResult.
 * Grid photos live in photoListCar, where a placeholder Uri stands for the add tile.
 */
package com.renrevik.app.ui.system.verify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.AddCarVerifyBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.system.verify.CarOwnerVerifyContract;
import com.renrevik.app.mvp.presenter.system.verify.CarOwnerVerifyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ImagePickerAdapter;
import com.renrevik.app.ui.dialog.TimePickerCustomDialog;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.MyGridView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerVerifyActivity extends BaseActivity<CarOwnerVerifyPresenter> implements CarOwnerVerifyContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    //车信息
    @InjectView(R.id.tv_car_name)
            EditText tv_car_name;
    @InjectView(R.id.tv_car_brand)//品牌
            TextView tv_car_brand;
    @InjectView(R.id.tv_car_time)//买车时间
            TextView tv_car_time;
    @InjectView(R.id.tv_car_work_status)//工作状态
            TextView tv_car_work_status;
    @InjectView(R.id.tv_current_work_status)//当前工作状态
            TextView tv_current_work_status;
    @InjectView(R.id.tv_current_address)//当前位置
            TextView tv_current_address;
    @InjectView(R.id.et_car_engine_number)//发动机编号
            TextView et_car_engine_number;
    @InjectView(R.id.gridView)//carImage
            MyGridView gridViewCar;
    /**
     * Sentinel Uri that marks the trailing add tile in photoListCar. It is detected by a string
     * contains check, not by equality.
     */
    String emptyAdd = "content://media/external/images/media/photoEmptyAdd";
    /**
     * Holds at most five entries: real photos, followed by the emptyAdd placeholder whenever there
     * is still room.
     */
    ArrayList<Uri> photoListCar = new ArrayList<>();

    ImagePickerAdapter gridAdapter;

    @InjectView(R.id.iv_car_tablet)//车辆名片
            ImageView iv_car_tablet;
    @InjectView(R.id.ll_mingpiao)
    LinearLayout ll_mingpiao;
    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;
    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;
    @InjectView(R.id.tv_submit)
            TextView tvSubmit;
    @InjectView(R.id.ll_addcar_top)
    ChildClickableLinearLayout ll_addcar_top;
    /**
     * Stays 0 unless the launch Intent carries a carId.
     */
    private int carId;
    private CarBrandItem carBrand;//品牌
    private CarBrandItem carModel;
    private int uploadType;//图片上传类型：1车辆图片；2车辆名片
    private String status = "-100";//工作状态
    private String currentWorkStatus;//当前工作状态

    /**
     * Accumulates every value to be submitted. Picker callbacks, the detail load and the upload
     * callbacks each write their own fields into it, and the submit click adds the rest.
     */
    private AddCarVerifyBean addCarVerifyBean = new AddCarVerifyBean();//车辆认证信息
    /**
     * Replaced by the map picker's result. Its latitude and longitude are only copied into
     * addCarVerifyBean on submit.
     */
    private AddressBean currentLocation = new AddressBean();//当前位置

    @Override
    protected void initView() {
        tvTitle.setText("添加履带吊");
        // The carId key is checked for presence before reading it, so the detail request is sent
        // only in edit mode. A plain add flow keeps carId at 0.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("carId")){
            carId = getIntent().getIntExtra("carId",0);
            //车辆详情
            mPresenter.getCarDetail(carId);
        }
        // On a fresh list the size is 0, so the add tile is inserted first. The adapter therefore
        // starts with one placeholder cell.
        if (photoListCar.size() < 5) {
            photoListCar.add(Uri.parse(emptyAdd));
        }
        //界面绑定的适配器
        gridAdapter = new ImagePickerAdapter(CarOwnerVerifyActivity.this, photoListCar, new ImagePickerAdapter.ImagePickerListener() {
            @Override
            public void toDeletePhoto(int position) {
                photoListCar.remove(position);
                // Restores the add tile after a deletion from a full grid. For example, with five
                // photos and no tile, deleting one leaves four photos, and index 3 is a real
                // photo, so the tile is appended. With four photos plus the tile, deleting a photo
                // leaves index 3 as the tile, so nothing is added.
                if (photoListCar.size() == 4 && !photoListCar.get(3).toString().contains(emptyAdd)) {
                    photoListCar.add(Uri.parse(emptyAdd));
                }
                gridAdapter.notifyDataSetChanged();
                uploadType = 1;
                // The whole remaining list, tile included, is sent again as a type 1 upload.
                // addPictureSuccess then replaces the stored multigraph and thumbnail.
                mPresenter.uploadOnePicture(uploadType, photoListCar);
            }

            @Override
            public void toCheckPhoto(int position) {

            }

            @Override
            public void toAddPhoto(int position) {
                //请求相册权限
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(CarOwnerVerifyActivity.this, 5 - position, 108));
            }
        });
        gridViewCar.setAdapter(gridAdapter);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_owner_verify;
    }

    @Override
    protected CarOwnerVerifyPresenter getPresenter() {
        return new CarOwnerVerifyPresenter(this);
    }

    @OnClick({R.id.iv_car_tablet, R.id.tv_car_brand, R.id.tv_car_time, R.id.tv_car_work_status, R.id.tv_current_work_status, R.id.tv_current_address, R.id.tv_submit, R.id.iv_back})
    public void onViewClicked(View view) {
        // Returns early on a repeat tap caught by antiShake, before any Bundle or navigation work
        // is done.
        if (antiShake.check()) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_car_tablet://车辆名片
                // Picks exactly one image under code 107. Its result becomes the tablet image and
                // a type 2 upload.
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(CarOwnerVerifyActivity.this, 1, 107));
                break;
            case R.id.tv_car_brand://车辆品牌
                if (carBrand != null || carModel != null) {
                    bundle.putString("brandCode", carBrand.getCode());
                    bundle.putString("modelCode", carModel.getCode());

                }
                // The remove flag is sent whether or not a previous brand and model are being
                // passed back to the picker.
                bundle.putBoolean("remove", true);
                ActivityNavigator.getInstance().startActivityForResult(CarBrandModelActivity.class, bundle, 100);
                break;
            case R.id.tv_car_time://买车时间
                // Only the text view is updated here. The date is read back from this yyyy-MM-dd
                // text and converted to a timestamp on submit.
                new TimePickerCustomDialog(this, "", false, date -> {
                    tv_car_time.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                }).show();
                break;
            case R.id.tv_car_work_status://工作状态
                bundle.putString("status", addCarVerifyBean.getWorkStatus());
                bundle.putInt("superPower",addCarVerifyBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 102);
                break;
            case R.id.tv_current_work_status://当前工作状态
                // type 1 selects the current-status mode of CarWorkStatusActivity. The overall
                // status and its superPower value are sent as well, so that screen receives both
                // pairs.
                bundle.putInt("type", 1);
                bundle.putString("currentWorkStatus", addCarVerifyBean.getCurrentWorkStatus());
                bundle.putInt("currentSuperPower",addCarVerifyBean.getCurrentSuperPower());

                bundle.putString("status", addCarVerifyBean.getWorkStatus());
                bundle.putInt("superPower",addCarVerifyBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 103);
                break;

            case R.id.tv_current_address://当前位置
                // The map is opened only from the location permission callback. Its answer returns
                // under code 106.
                PermissionRequester.requestPermissionsLocation(() -> {
                    ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, null, 106);
                });
                break;
            case R.id.tv_submit://提交
                // Fills the fields taken straight from the views and the fixed type values. Brand,
                // status and image fields must already be in the bean from earlier callbacks or
                // the detail load, because nothing here sets them.
                addCarVerifyBean.setCar_type("1");
                addCarVerifyBean.setTypeCode(1);
                addCarVerifyBean.setName(tv_car_name.getText().toString().trim());
                addCarVerifyBean.setTypeName("履带式起重机");
                addCarVerifyBean.setAddress(tv_current_address.getText().toString());
                addCarVerifyBean.setLatitude(currentLocation.getLatitude());
                addCarVerifyBean.setLongitude(currentLocation.getLongitude());
                addCarVerifyBean.setEngineSerialNumber(et_car_engine_number.getText().toString().trim());
                // Converts the displayed yyyy-MM-dd text back to a timestamp, and the string
                // concatenation turns the result into the String the bean stores.
                addCarVerifyBean.setBuyTime(DateUtils.parseWithPatternToTimestamp(tv_car_time.getText().toString(), "yyyy-MM-dd") + "");
                mPresenter.uploadCarAuthenticationInfo(addCarVerifyBean);
                break;


        }
    }

    @Override
    public void getCarDetailInfo(CarItemBean carItemBean) {
        // Examine status 2 keeps the form editable and shows the rejection remark. Status 0 shows
        // the under-review banner and disables editing. Any other status only switches the title
        // and button to edit mode.
        if(carItemBean.getExamineStatus()==2){
            rl_verify_failed.setVisibility(View.VISIBLE);
            tv_verify_status.setText("审核未通过");
            tv_verify_remark.setText(carItemBean.getExamineRemark());
            iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            tvTitle.setText("编辑履带吊");
            tvSubmit.setText("确认修改");
        }else if(carItemBean.getExamineStatus()==0){
            rl_verify_failed.setVisibility(View.VISIBLE);
            tvTitle.setText("履带吊信息");
            tv_verify_status.setText("审核中");
            tv_verify_remark.setText("信息审核中,暂不可操作");
            iv_verify_bg.setImageResource(R.mipmap.icon_verify_ing);
            tvSubmit.setVisibility(View.GONE);
            // Locks every child of the top container, and the next line hides the delete buttons
            // in the photo grid, so nothing can be changed while under review.
            ll_addcar_top.setChildClickable(false);
            gridAdapter.isShowDelete(false);
        }else {
            tvTitle.setText("编辑履带吊");
            tvSubmit.setText("确认修改");
        }

        tv_car_name.setText(carItemBean.getcName());
        tv_car_time.setText(DateUtils.formatTimestampSafe(carItemBean.getBuyTime(), "yyyy-MM-dd"));//买车时间
        tv_car_work_status.setText(CarFilterFormatter.formatWorkingConditions(carItemBean.getWorkStatus(),carItemBean.getSuperPower()));//工作状态
        tv_current_work_status.setText(CarFilterFormatter.formatWorkingConditions(carItemBean.getCurrentWorkStatus(),carItemBean.getCurrentSuperPower()));//当前工作状态
        tv_current_address.setText(carItemBean.getAddress());
        tv_car_brand.setText(carItemBean.getBrandName() + carItemBean.getModelName());//车品牌
        et_car_engine_number.setText(carItemBean.getEngineSerialNumber());//发动机编号
        // The image fields from the server are relative, so the base URL is prefixed here and
        // again for each grid photo below.
        ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + carItemBean.getTipsImg(), iv_car_tablet);
        addCarVerifyBean.setCar_id(carItemBean.getCar_id());
        addCarVerifyBean.setAddress(carItemBean.getAddress());
        currentLocation.setLatitude(carItemBean.getLatitude());
        currentLocation.setLongitude(carItemBean.getLongitude());
        addCarVerifyBean.setcName(carItemBean.getcName());//车名称
        addCarVerifyBean.setBuyTime(carItemBean.getBuyTime());
        addCarVerifyBean.setCar_type("1");
        //品牌选择
        addCarVerifyBean.setBrandCode(carItemBean.getBrandCode());
        addCarVerifyBean.setBrandName(carItemBean.getBrandName());
        addCarVerifyBean.setModelName(carItemBean.getModelName());
        addCarVerifyBean.setModelCode(carItemBean.getModelCode());
        addCarVerifyBean.setBrandTon(carItemBean.getBrandTon());

        addCarVerifyBean.setWorkStatus(carItemBean.getWorkStatus());
        addCarVerifyBean.setSuperPower(carItemBean.getSuperPower());
        addCarVerifyBean.setCurrentWorkStatus(carItemBean.getCurrentWorkStatus());
        addCarVerifyBean.setCurrentSuperPower(carItemBean.getCurrentSuperPower());

        addCarVerifyBean.setEngineSerialNumber(carItemBean.getEngineSerialNumber());

        addCarVerifyBean.setTipsImg(carItemBean.getTipsImg());
        addCarVerifyBean.setMultigraph(carItemBean.getMultigraph());
        addCarVerifyBean.setThumbnail(carItemBean.getThumbnail());
        // Keeps the two status fields in step with the bean so that later pickers start from the
        // loaded values.
        status = carItemBean.getWorkStatus();
        currentWorkStatus = carItemBean.getCurrentWorkStatus();

        // Drops the trailing add tile that initView inserted before the server photos are
        // appended. The tile is re-added below only if there is room.
        photoListCar.remove(photoListCar.size() - 1);
        // multigraph is a comma-separated list of relative paths, and each one becomes one grid
        // entry.
        for (String item : carItemBean.getMultigraph().split(",")) {
            photoListCar.add(Uri.parse(RetrofitUtils.getBaseUrl() + item));
        }
        runOnUiThread(() -> {
            // No add tile is restored while the examine status is 0, matching the locked grid. For
            // example, with three server photos the tile is added unless the record is under
            // review.
            if (photoListCar.size() < 5 && carItemBean.getExamineStatus()!=0) {
                photoListCar.add(Uri.parse(emptyAdd));
            }
            gridAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void AuthenticationSuccess() {
        // A successful submission closes every screen above home, not just this one.
        ActivityNavigator.getInstance().finishAllExceptHome();
    }

    /**
     * The type values line up with uploadType: 1 comes from the photo grid and 2 from the single
     * tablet image.
     */
    @Override
    public void addPictureSuccess(int type, PictureListBean filePath,String multigraph) {
        // Only type 1 uploads overwrite the thumbnail. Type 1 stores the combined
        // multigraph string, and any other type stores the single path as the car tablet image.
        if (type == 1) {
            addCarVerifyBean.setThumbnail(filePath.getNail_path());
            addCarVerifyBean.setMultigraph(multigraph);
        } else {
            addCarVerifyBean.setTipsImg(filePath.getPath());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent returns before any branch, so no field, view or bean value
        // changes.
        if (data == null) return;
        // Request codes 100, 102 and 103 are accepted only with the custom result code 110. The
        // map and image pickers use RESULT_OK instead.
        if (requestCode == 100 && resultCode == 110) {//品牌选择
            carBrand = (CarBrandItem) data.getSerializableExtra("brand");
            carModel = (CarBrandItem) data.getSerializableExtra("model");
            tv_car_brand.setText(carBrand.getName() + carModel.getName());
            addCarVerifyBean.setBrandCode(carBrand.getCode());
            addCarVerifyBean.setBrandName(carBrand.getName());
            addCarVerifyBean.setModelCode(carModel.getCode());
            addCarVerifyBean.setModelName(carModel.getName());
            addCarVerifyBean.setBrandTon(carModel.getTonnage());
        } else if (requestCode == 102 && resultCode == 110) {//工作状态
            status = data.getStringExtra("status");
            String statusName = data.getStringExtra("statusName");
            // If the picker sends no superPowerType, 1 is stored.
            int superPowerType = data.getIntExtra("superPowerType",1);
            tv_car_work_status.setText(statusName);
            addCarVerifyBean.setWorkStatus(status);
            addCarVerifyBean.setSuperPower(superPowerType);
        } else if (requestCode == 103 && resultCode == 110) {//当前工作状态
            currentWorkStatus = data.getStringExtra("currentWorkStatus");
            String currentWorkStatusName = data.getStringExtra("currentWorkStatusName");
            int superPowerType = data.getIntExtra("superPowerType",1);
            tv_current_work_status.setText(currentWorkStatusName);
            addCarVerifyBean.setCurrentSuperPower(superPowerType);
            addCarVerifyBean.setCurrentWorkStatus(currentWorkStatus);
        } else if (requestCode == 106 && resultCode == RESULT_OK) {//当前位置
            // The address view and currentLocation change only when the picker returns a location
            // extra.
            if (data.hasExtra("location")) {
                currentLocation = (AddressBean) data.getSerializableExtra("location");
                // A null location is replaced with an empty AddressBean, so the getters used here
                // and on submit always have an object to read.
                if (currentLocation == null) currentLocation = new AddressBean();
                tv_current_address.setText(currentLocation.getProvinceName() + currentLocation.getCityName() + currentLocation.getPoiName());

            }
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // An empty selection leaves the current tablet image and its stored path unchanged.
            if (mSelected.size() > 0) {
                uploadType = 2;
                // The local image is shown at once. The bean's tipsImg is updated only when
                // addPictureSuccess receives the uploaded path.
                ImageUtils.loadRoundImage(this, mSelected.get(0).toString(), iv_car_tablet);
                mPresenter.uploadOnePicture(uploadType, mSelected);
            }
        } else if (requestCode == 108 && resultCode == RESULT_OK) {
            uploadType = 1;
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Removes the trailing add tile, which is present because the selector is only opened
            // from that tile. The new images are then appended in its place.
            photoListCar.remove(photoListCar.size() - 1);
            photoListCar.addAll(mSelected);
            // Re-adds the tile only while there is room. For example, two photos plus three new
            // ones gives five, so no tile is added.
            if (photoListCar.size() < 5) {
                photoListCar.add(Uri.parse(emptyAdd));
            }
            gridAdapter.notifyDataSetChanged();
            // Uploads the full list as type 1, in the same way a deletion does.
            mPresenter.uploadOnePicture(uploadType, photoListCar);
        }
    }


}
