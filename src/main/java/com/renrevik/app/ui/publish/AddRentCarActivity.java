/*
 * Screen for entering or editing one rental vehicle requirement: brand and model, tonnage, working
 * condition, arrival date, count, duration, price or negotiable price, and hoisting height, weight
 * and radius. initData loads an existing record through the presenter when a non-empty car_id
 * extra is present, and getRentCarSuccess then fills the form through initCarDataDetail.
 * Brand/model and working-condition picker screens, opened with request codes 100 and 102, report
 * back through onActivityResult with result code 110 and write their choices into the shared
 * carModelBean. The confirm click copies the text inputs into that same bean and has the presenter
 * add it when carid is empty or edit it otherwise. The success callbacks hand the bean back to the
 * caller as the addCarItem extra and close the screen.
 */
package com.renrevik.app.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.contract.publish.AddRentCarContract;
import com.renrevik.app.mvp.presenter.publish.AddRentCarPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.TimePickerCustomDialog;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ActivityHelper;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class AddRentCarActivity extends BaseActivity<AddRentCarPresenter> implements AddRentCarContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_brand)
    TextView tv_brand;
    @InjectView(R.id.tv_working)
    TextView tv_working;
    @InjectView(R.id.tv_dotime)
    TextView tv_dotime;
    @InjectView(R.id.tv_rent_price)
    TextView tv_rent_price;
    @InjectView(R.id.tv_car_tons)
    TextView tv_car_tons;
    @InjectView(R.id.ll_car_ton)
    LinearLayout ll_car_ton;
    @InjectView(R.id.et_start_tons)
    EditText et_start_tons;
    @InjectView(R.id.et_end_tons)
    EditText et_end_tons;
    @InjectView(R.id.et_car_num)
    EditText et_car_num;
    @InjectView(R.id.et_work_time)
    EditText et_work_time;
    @InjectView(R.id.et_amount)
    EditText et_amount;
    @InjectView(R.id.et_hang_height)
    EditText et_hang_height;
    @InjectView(R.id.et_hang_weight)
    EditText et_hang_weight;
    @InjectView(R.id.et_work_radius)
    EditText  et_work_radius;

    /**
     * Current brand and model choice; set from the picker result, or rebuilt from codes alone in
     * initCarDataDetail, and read when reopening the picker.
     */
    private CarBrandItem carBrand;
    private CarBrandItem carModel;
    /**
     * Single bean that accumulates the form state across picker results and the confirm click;
     * getRentCarSuccess swaps in the loaded record.
     */
    private AddRentCarModelBean carModelBean = new AddRentCarModelBean();
    private String status = "-100";
    /**
     * Flipped by each tap on tv_rent_price and restored from a loaded record; only while it is 1
     * is the amount field visible and copied into the bean's price.
     */
    private int isPriceNegotiated = 1; //是否面议 0：面议 1:非面议
    /**
     * Empty means a new record; a non-empty id switches confirm to edit and becomes the loaded
     * bean's content id.
     */
    private String carid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_rent_car;
    }

    @Override
    protected void initView() {
        ActivityHelper.init(this);
        tvTitle.setText("需求车辆信息");
    }

    @Override
    protected void initData() {
        // A present but empty car_id leaves carid empty, so the screen stays in add mode with a
        // blank form.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("car_id")) {
            carid = getIntent().getStringExtra("car_id");
            if (!StringUtils.isEmpty(carid)) {
                mPresenter.searchRentCarInfo(carid);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected AddRentCarPresenter getPresenter() {
        return new AddRentCarPresenter(this);
    }


    @OnClick({R.id.tv_brand, R.id.tv_working, R.id.btn_addcar_confirm, R.id.tv_dotime, R.id.iv_back, R.id.tv_rent_price})
    public void onViewClicked(View view) {
        // antiShake.isFastClick() screens out rapid repeat taps before any branch runs.
        if (antiShake.isFastClick()) {
            return;
        }
        // Filled only by the two picker branches; the other cases ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_rent_price:
                // Toggle example: starting at 1, a tap shows the negotiable label, hides the
                // amount and sets 0; the next tap restores the ten-thousand-yuan label, shows the
                // amount and sets 1.
                if (isPriceNegotiated == 1) {
                    tv_rent_price.setText("面议");
                    et_amount.setVisibility(View.GONE);
                    isPriceNegotiated = 0;
                } else {
                    tv_rent_price.setText("万元");
                    et_amount.setVisibility(View.VISIBLE);
                    isPriceNegotiated = 1;
                }
                break;
            case R.id.tv_brand:
                // Passes the current brand and model codes to CarBrandModelActivity; its choice
                // comes back in onActivityResult under request code 100.
                if (carBrand != null || carModel != null) {
                    bundle.putString("brandCode", carBrand.getCode());
                    bundle.putString("modelCode", carModel.getCode());
                }
                ActivityNavigator.getInstance().startActivityForResult(CarBrandModelActivity.class, bundle, 100);
                break;
            case R.id.tv_working:
                // Passes the current work type and super-power value to the condition picker,
                // answered under request code 102.
                bundle.putString("status", carModelBean.getWorkType());
                bundle.putInt("superPower", carModelBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 102);
                break;
            case R.id.btn_addcar_confirm:
                // Typed tonnage bounds are read only for the unrestricted model; for a specific
                // model, min and max were already both set to its tonnage, e.g. 25 gives "25" and
                // "25".
                if ("不限".equals(carModelBean.getModelName())) {
                    if (!StringUtils.isEmpty(et_start_tons.getText().toString().trim())) {
                        carModelBean.setMinTong(et_start_tons.getText().toString().trim());
                    }
                    if (!StringUtils.isEmpty(et_end_tons.getText().toString().trim())) {
                        carModelBean.setMaxTong(et_end_tons.getText().toString().trim());
                    }
                }
                // An empty count leaves the bean's previous car number unchanged.
                if (!StringUtils.isEmpty(et_car_num.getText().toString().trim())) {
                    carModelBean.setCarNumber(Integer.parseInt(et_car_num.getText().toString().trim()));
                }
                // The displayed date is parsed with the same yyyy-MM-dd pattern the date picker
                // writes, and the timestamp is stored as text.
                carModelBean.setApproachTime(DateUtils.parseToTimestamp(tv_dotime.getText().toString(), "yyyy-MM-dd") + "");
                carModelBean.setDurationDay(et_work_time.getText().toString().trim());
                carModelBean.setIsPriceNegotiated(isPriceNegotiated);
                // When negotiable, price is not overwritten, so the bean keeps any price it
                // already had.
                if (isPriceNegotiated == 1) {
                    carModelBean.setPrice(et_amount.getText().toString().trim());
                }
                carModelBean.setHoistingHeight(et_hang_height.getText().toString().trim());
                carModelBean.setHoistingWidth(et_hang_weight.getText().toString().trim());
                carModelBean.setHoistingR(et_work_radius.getText().toString().trim());
                // carid alone decides between creating a new record and updating the loaded one.
                if (StringUtils.isEmpty(carid)) {
                    mPresenter.addRentCarInfo(carModelBean);
                } else {
                    mPresenter.editRentCarInfo(carModelBean);
                }
                break;
            case R.id.tv_dotime:
                new TimePickerCustomDialog(AddRentCarActivity.this, "", true, new TimePickerCustomDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(Date date) {
                        // Writes the pattern that the confirm branch parses back; the two patterns
                        // must stay identical.
                        tv_dotime.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
        }
    }

    /**
     * 添加需求车辆成功
     */
    @Override
    public void addRentCarSuccces(String contentId) {
        // A blank id keeps the screen open and sets no result.
        if (StringUtils.isEmpty(contentId)) {
            return;
        }
        // Stores the new content id on the bean so the caller receives it with the returned item.
        carModelBean.seteContentId(contentId);
        Intent intent = new Intent();
        // The caller reads the bean from the addCarItem extra; the same key is used after an edit.
        intent.putExtra("addCarItem", (Serializable) carModelBean);
        AddRentCarActivity.this.setResult(RESULT_OK, intent);
        ActivityNavigator.getInstance().finishTop();
    }

    /**
     * 编辑需求车辆成功
     */
    @Override
    public void editRentCarSuccces() {
        // The content id was already set from carid when the record loaded, so the returned bean
        // carries it without change.
        Intent intent = new Intent();
        intent.putExtra("addCarItem", (Serializable) carModelBean);
        AddRentCarActivity.this.setResult(RESULT_OK, intent);
        ActivityNavigator.getInstance().finishTop();
    }

    /**
     * 获取需求车辆成功
     */
    @Override
    public void getRentCarSuccess(AddRentCarModelBean carModelBean) {
        // A null record leaves the form blank while carid still selects edit on confirm.
        if (carModelBean != null) {
            // Replacing the field makes later picker results and the confirm click build on the
            // loaded values.
            this.carModelBean = carModelBean;
            this.carModelBean.seteContentId(carid);
            initCarDataDetail(carModelBean);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closing a picker without data lands here and changes nothing.
        if (null == data) {
            return;
        }

        // Both pickers signal a choice with result code 110; any other code leaves the form as it
        // was.
        if (requestCode == 100 && resultCode == 110) {
            carBrand = (CarBrandItem) data.getSerializableExtra("brand");
            carModel = (CarBrandItem) data.getSerializableExtra("model");
            // 要求车辆信息
            if (carModel.getName().equals("不限")) {
                if (!carBrand.getName().equals("不限")) {
                    tv_brand.setText(carBrand.getName() + " 不限型号");
                } else {
                    tv_brand.setText("不限");
                }
                et_start_tons.setText("");
                et_end_tons.setText("");
                tv_car_tons.setVisibility(View.GONE);
                ll_car_ton.setVisibility(View.VISIBLE);
            } else {
                tv_brand.setText(carBrand.getName() + " " + carModel.getName());
                tv_car_tons.setText(carModel.getTonnage() + "吨");
                carModelBean.setMinTong(carModel.getTonnage() + "");
                carModelBean.setMaxTong(carModel.getTonnage() + "");
                tv_car_tons.setVisibility(View.VISIBLE);
                ll_car_ton.setVisibility(View.GONE);
            }
            // Both branches end with the chosen names and codes in the bean, which confirm then
            // sends.
            carModelBean.setBrandName(carBrand.getName());
            carModelBean.setBrandCode(carBrand.getCode());
            carModelBean.setModelName(carModel.getName());
            carModelBean.setModelCode(carModel.getCode());
        } else if (requestCode == 102 && resultCode == 110) {
            //工况
            status = data.getStringExtra("status");
            String statusName = data.getStringExtra("statusName");
            // A missing superPowerType extra defaults to 1.
            int superPowerType = data.getIntExtra("superPowerType", 1);
            tv_working.setText(statusName);
            carModelBean.setWorkType(status);
            carModelBean.setSuperPower(superPowerType);
        }
    }

    /**
     * Mirrors onActivityResult for a loaded record: the unrestricted model shows editable min and
     * max tonnage, any other model shows the max tonnage as fixed text.
     */
    public void initCarDataDetail(AddRentCarModelBean carModelBean) {
        if ("不限".equals(carModelBean.getModelName())) {
            tv_brand.setText(CarFilterFormatter.formatBrandModel(carModelBean.getBrandName(), carModelBean.getModelName()));
            et_start_tons.setText(String.valueOf(carModelBean.getMinTong()));
            et_end_tons.setText(String.valueOf(carModelBean.getMaxTong()));
            ll_car_ton.setVisibility(View.VISIBLE);
            tv_car_tons.setVisibility(View.GONE);
        } else {
            tv_brand.setText(carModelBean.getBrandName() + carModelBean.getModelName());
            tv_car_tons.setText(String.valueOf(carModelBean.getMaxTong()));
            ll_car_ton.setVisibility(View.GONE);
            tv_car_tons.setVisibility(View.VISIBLE);
        }

        tv_working.setText(CarFilterFormatter.formatWorkingConditions(carModelBean.getWorkType(), carModelBean.getSuperPower()));
        // Concatenating with an empty string turns the numeric values into display text.
        et_car_num.setText(carModelBean.getCarNumber() + "");
        tv_dotime.setText(DateUtils.formatTimestampSafe(carModelBean.getApproachTime(), "yyyy-MM-dd"));
        et_work_time.setText(carModelBean.getDurationDay() + "");
        // Sets label, amount visibility and isPriceNegotiated the same way the tv_rent_price
        // toggle does, so the next tap flips from the loaded state.
        if (carModelBean.getIsPriceNegotiated() == 1) {
            tv_rent_price.setText("万元");
            et_amount.setVisibility(View.VISIBLE);
            et_amount.setText(carModelBean.getPrice() + "");
        } else {
            tv_rent_price.setText("面议");
            et_amount.setVisibility(View.GONE);
        }
        isPriceNegotiated = carModelBean.getIsPriceNegotiated();
        // A stored "0" shows as an empty field, and an empty value leaves the field untouched; the
        // same rule holds for weight and radius below.
        if (!StringUtils.isEmpty(carModelBean.getHoistingHeight())) {
            if (carModelBean.getHoistingHeight().equals("0")) {
                et_hang_height.setText("");
            } else {
                et_hang_height.setText(carModelBean.getHoistingHeight()+ "");
            }
        }
        if (!StringUtils.isEmpty(carModelBean.getHoistingWidth())) {
            if (carModelBean.getHoistingWidth().equals("0")) {
                et_hang_weight.setText("");
            } else {
                et_hang_weight.setText(carModelBean.getHoistingWidth()+ "");
            }
        }
        if (!StringUtils.isEmpty(carModelBean.getHoistingR())) {
            if (carModelBean.getHoistingR().equals("0")) {
                et_work_radius.setText("");
            } else {
                et_work_radius.setText(carModelBean.getHoistingR()+ "");
            }
        }

        // Only codes are known here, so these items serve to pass codes back to the brand picker.
        carBrand = new CarBrandItem(carModelBean.getBrandCode());
        carModel = new CarBrandItem(carModelBean.getModelCode());
        // Called from getRentCarSuccess, the parameter and this.carModelBean are the same object,
        // so these copies change values only when a different bean is passed in.
        this.carModelBean.setBrandName(carModelBean.getBrandName());
        this.carModelBean.setBrandCode(carModelBean.getBrandCode());
        this.carModelBean.setModelName(carModelBean.getModelName());
        this.carModelBean.setModelCode(carModelBean.getModelCode());
        this.carModelBean.setWorkType(carModelBean.getWorkType());
        this.carModelBean.setSuperPower(carModelBean.getSuperPower());
    }
}
