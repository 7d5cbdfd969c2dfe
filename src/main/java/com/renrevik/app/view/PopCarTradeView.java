/*
 * Side drawer popup for filtering listings by tonnage and purchase-year ranges typed into text
 * fields. It also offers grid lists for brand, working status, counterweight, province and sort
 * order. onCreate binds the views, then initData wires the brand and province grids and both
 * buttons, then addData builds the three fixed lists. All of this runs before any tap. Choices
 * land in the shared select bean: status, counterweight and order as soon as they are tapped,
 * ranges and codes when confirm is pressed. Confirm then hands the bean to the OnClick listener
 * and closes the drawer.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.lxj.xpopup.core.DrawerPopupView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.emun.WorkingConditionEnum;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.ui.adapter.home.PopMapListdapter;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.ArrayList;

/**
 * 车辆交易筛选
 */
public class PopCarTradeView extends DrawerPopupView {

    /**
     * Tonnage range inputs. Confirm parses both as int only when neither is empty.
     */
    @InjectView(R.id.et_min)
    EditText etMin;
    @InjectView(R.id.et_max)
    EditText etMax;
    @InjectView(R.id.iv_open)
    ImageView ivOpen;
    @InjectView(R.id.iv_city_open)
    ImageView iv_city_open;
    /**
     * Purchase-year range inputs, handled the same way as the tonnage pair.
     */
    @InjectView(R.id.et_min_year)
    EditText etMinYear;
    @InjectView(R.id.et_max_year)
    EditText etMaxYear;
    /**
     * rv_first holds brands, rv_secound working status, rv_super_power the counterweight choice,
     * rv_three provinces and rv_five the sort order.
     */
    @InjectView(R.id.rv_first)
    RecyclerView rv_first;
    @InjectView(R.id.rv_secound)
    RecyclerView rv_secound;
    @InjectView(R.id.rv_super_power)
    RecyclerView rv_super_power;
    @InjectView(R.id.rv_three)
    RecyclerView rv_three;
    @InjectView(R.id.rv_five)
    RecyclerView rv_five;
    @InjectView(R.id.btnReset)
    TextView btnReset;
    @InjectView(R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * One adapter per grid. Status, counterweight and sort are set single-choice in addData.
     */
    private PopMapListdapter brandAdpter;
    private PopMapListdapter workStausAdpter;
    private PopMapListdapter superPowerAdpter;
    private PopMapListdapter cityAdpter;
    private PopMapListdapter sortAdpter;
    /**
     * Filter bean supplied by the caller, changed in place and returned through onConfirm. The
     * one-argument constructor leaves it, cars, province and listener null.
     */
    private PopParameterBean select;
    private ArrayList<PopParameterBean> workStatus = new ArrayList<>();
    private ArrayList<PopParameterBean> superPower = new ArrayList<>();
    /**
     * Caller's brand and province lists. Taps flip the select flag on these beans, and confirm
     * reads the flags back from them.
     */
    private ArrayList<PopParameterBean> cars;
    private ArrayList<PopParameterBean> province;
    private ArrayList<PopParameterBean> mSortList = new ArrayList<>();
    private OnClick listener;
    private Context context;

    /**
     * Whether the brand and province grids show every item. Toggled by ivOpen and iv_city_open.
     */
    private boolean isBrandShowAll = false;
    private boolean isCityShowAll = false;

    public PopCarTradeView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PopCarTradeView(@NonNull Context context, PopParameterBean select, ArrayList<PopParameterBean> cars, ArrayList<PopParameterBean> province, OnClick listener) {
        super(context);
        this.select = select;
        this.cars = cars;
        this.province = province;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fields must be bound first, because initData and addData dereference them right away.
        ButterKnife.inject(this, this);
        initData();
        addData();
    }

    @Override
    protected int getMaxWidth() {
        // Drawer width is 80% of the screen, truncated to int. For example, a 1080 px screen gives
        // 864 px.
        return (int) (ScreenUtils.screenWidth * .8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_car_trade;
    }

    /**
     * 初始化品牌、地区列表及按钮事件
     */
    public void initData() {
        /**
         * 厂商品牌
         */
        brandAdpter = new PopMapListdapter(context);
        brandAdpter.setAdaterData(cars);
        // Three-column vertical grid, the same layout used for all five lists.
        rv_first.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        rv_first.setAdapter(brandAdpter);
        rv_first.setItemAnimator(new DefaultItemAnimator());
        // Flips the flag on the bean in cars itself. The brand codes sent on confirm are built
        // from exactly these flags.
        brandAdpter.setOnItemClickListener(position -> {
            if (cars.get(position).isSelect()) {
                cars.get(position).setSelect(false);
            } else {
                cars.get(position).setSelect(true);
            }
        });

        cityAdpter = new PopMapListdapter(context);
        cityAdpter.setAdaterData(province);
        cityAdpter.setPageType(2);
        rv_three.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        rv_three.setAdapter(cityAdpter);
        rv_three.setItemAnimator(new DefaultItemAnimator());
        // Same toggle for provinces, whose flags feed the p_code value on confirm.
        cityAdpter.setOnItemClickListener(position -> {
            if (province.get(position).isSelect()) {
                province.get(position).setSelect(false);
            } else {
                province.get(position).setSelect(true);
            }
        });

        // Each tap flips isBrandShowAll, passes it to the adapter, swaps the arrow icon and
        // redraws the whole grid.
        ivOpen.setOnClickListener(v -> {
            if (isBrandShowAll) {
                isBrandShowAll = false;
                brandAdpter.setShowAll(isBrandShowAll);
                ivOpen.setImageResource(R.mipmap.icon_rent_pop);
                brandAdpter.notifyDataSetChanged();
            } else {
                isBrandShowAll = true;
                brandAdpter.setShowAll(isBrandShowAll);
                ivOpen.setImageResource(R.mipmap.icon_rent_pop_up);
                brandAdpter.notifyDataSetChanged();
            }
        });
        // Same expand/collapse toggle for the province grid.
        iv_city_open.setOnClickListener(v -> {
            if (isCityShowAll) {
                isCityShowAll = false;
                cityAdpter.setShowAll(isCityShowAll);
                iv_city_open.setImageResource(R.mipmap.icon_rent_pop);
                cityAdpter.notifyDataSetChanged();
            } else {
                isCityShowAll = true;
                cityAdpter.setShowAll(isCityShowAll);
                iv_city_open.setImageResource(R.mipmap.icon_rent_pop_up);
                cityAdpter.notifyDataSetChanged();
            }
        });

        // Empties the four range fields and the two tap-set values in select. It then clears
        // selection in four adapters and the flags in their backing lists. Sort order and select's
        // ranges and codes keep their values until confirm rewrites them.
        btnReset.setOnClickListener(v -> {
            etMin.setText("");
            etMax.setText("");
            etMinYear.setText("");
            etMaxYear.setText("");
            select.setSuperPower("");
            select.setCar_work_status("");
            brandAdpter.setAllUnSelect();
            workStausAdpter.setAllUnSelect();
            superPowerAdpter.setAllUnSelect();
            cityAdpter.setAllUnSelect();
            for (PopParameterBean bean :
                    cars) {
                bean.setSelect(false);
            }
            for (PopParameterBean bean1 :
                    workStatus) {
                bean1.setSelect(false);
            }
            for (PopParameterBean bean1 :
                    superPower) {
                bean1.setSelect(false);
            }
            for (PopParameterBean bean1 :
                    province) {
                bean1.setSelect(false);
            }
        });

        btnConfirm.setOnClickListener(v -> {
            // Only when both tonnage fields have text are they parsed and put in order. Otherwise
            // the raw text, possibly empty, is copied as is.
            if (!StringUtil.isEmpty(etMax.getText().toString()) && !StringUtil.isEmpty(etMin.getText().toString())) {
                int maxTon = Integer.parseInt(etMax.getText().toString());
                int minTon = Integer.parseInt(etMin.getText().toString());
                // A reversed range is swapped on screen, and the ints are swapped without a
                // temporary. For example, max 5 and min 20 give max 25, then min 25-20=5, then max
                // 25-5=20.
                if (maxTon < minTon) {
                    etMax.setText(minTon + "");
                    etMin.setText(maxTon + "");
                    maxTon = maxTon + minTon;
                    minTon = maxTon - minTon;
                    maxTon = maxTon - minTon;
                }
                select.setCar_max_ton(maxTon + "");
                select.setCar_min_ton(minTon + "");
            } else {
                select.setCar_max_ton(etMax.getText().toString());
                select.setCar_min_ton(etMin.getText().toString());
            }
            // Same ordering rule for the purchase years.
            if (!StringUtil.isEmpty(etMaxYear.getText().toString()) && !StringUtil.isEmpty(etMinYear.getText().toString())) {
                int maxYear = Integer.parseInt(etMaxYear.getText().toString());
                int minYear = Integer.parseInt(etMinYear.getText().toString());
                if (maxYear < minYear) {
                    etMaxYear.setText(minYear + "");
                    etMinYear.setText(maxYear + "");
                    maxYear = maxYear + minYear;
                    minYear = maxYear - minYear;
                    maxYear = maxYear - minYear;
                }
                select.setBuy_years_max(maxYear + "");
                select.setBuy_years_min(minYear + "");
            } else {
                select.setBuy_years_max(etMaxYear.getText().toString());
                select.setBuy_years_min(etMinYear.getText().toString());
            }
            // Each selected brand or province code is appended with a trailing comma. For example,
            // codes 12 and 7 give "12,7,".
            StringBuffer brandCodes = new StringBuffer();
            StringBuffer cityCodes = new StringBuffer();
            for (PopParameterBean bean : cars) {
                if (bean.isSelect()) {
                    brandCodes.append(bean.getCar_brand_code() + ",");
                }
            }
            for (PopParameterBean bean : province) {
                if (bean.isSelect()) {
                    cityCodes.append(bean.getProvinceCode() + ",");
                }
            }
            // Dropping the last character turns "12,7," into "12,7". With nothing selected the
            // buffer is empty and the code becomes "".
            if (brandCodes.length() > 1) {
                select.setCar_brand_code(brandCodes.substring(0, brandCodes.length() - 1));
            } else {
                select.setCar_brand_code("");
            }
            if (cityCodes.length() > 1) {
                select.setP_code(cityCodes.substring(0, cityCodes.length() - 1));
            } else {
                select.setP_code("");
            }
            // The caller gets back the same select instance it passed in, now updated.
            listener.onConfirm(select);
            dismiss();
        });
    }

    /**
     * Builds the working-status, counterweight and sort lists. Each tap marks one item in its
     * single-choice adapter and writes that item's value into select at once.
     */
    public void addData() {
        for (WorkingConditionEnum workingConditionEnum :
                WorkingConditionEnum.values()) {
            PopParameterBean bean = new PopParameterBean();
            // Each enum code must be a numeric string, since it becomes the int pid.
            bean.setPid(Integer.parseInt(workingConditionEnum.getCode()));
            bean.setpName(workingConditionEnum.getValue());
            workStatus.add(bean);
        }
        workStausAdpter = new PopMapListdapter(context);
        workStausAdpter.setAdaterData(workStatus);
        workStausAdpter.setPageType(3);
        workStausAdpter.setSingle(true);
        workStausAdpter.setShowAll(true);
        rv_secound.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        rv_secound.setAdapter(workStausAdpter);
        rv_secound.setItemAnimator(new DefaultItemAnimator());
        workStausAdpter.setOnItemClickListener(position -> {
            workStausAdpter.setSelectItem(position);
            // Stores the tapped pid in select, turned back into text.
            select.setCar_work_status(workStatus.get(position).getPid() + "");
        });

        // Two fixed options whose superPower values, "1" and "0", are copied into select when
        // tapped.
        PopParameterBean overweight = new PopParameterBean();
        overweight.setpName("超起配重");
        overweight.setSuperPower("1");
        PopParameterBean noOverweight = new PopParameterBean();
        noOverweight.setpName("无需超起配重");
        noOverweight.setSuperPower("0");
        superPower.add(overweight);
        superPower.add(noOverweight);
        superPowerAdpter = new PopMapListdapter(context);
        superPowerAdpter.setAdaterData(superPower);
        superPowerAdpter.setPageType(3);
        superPowerAdpter.setSingle(true);
        superPowerAdpter.setShowAll(true);
        rv_super_power.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        rv_super_power.setAdapter(superPowerAdpter);
        rv_super_power.setItemAnimator(new DefaultItemAnimator());
        superPowerAdpter.setOnItemClickListener(position -> {
            superPowerAdpter.setSelectItem(position);
            select.setSuperPower(superPower.get(position).getSuperPower());
        });

        PopParameterBean distanceSort = new PopParameterBean();
        distanceSort.setpName("距离排序");
        distanceSort.setSort_status("distance");
        PopParameterBean refreshSort = new PopParameterBean();
        refreshSort.setpName("刷新时间");
        // Refresh time starts marked as selected, but select's order is set only after a tap in
        // this list.
        refreshSort.setSelect(true);
        refreshSort.setSort_status("refresh");
        mSortList.add(distanceSort);
        mSortList.add(refreshSort);
        sortAdpter = new PopMapListdapter(context);
        sortAdpter.setAdaterData(mSortList);
        sortAdpter.setPageType(3);
        sortAdpter.setShowAll(true);
        sortAdpter.setSingle(true);
        rv_five.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        rv_five.setAdapter(sortAdpter);
        rv_five.setItemAnimator(new DefaultItemAnimator());
        sortAdpter.setOnItemClickListener(position -> {
            sortAdpter.setSelectItem(position);
            select.setOrder(mSortList.get(position).getSort_status());
        });
    }

    /**
     * Callback to the caller. Of its two methods, only onConfirm is invoked in this class.
     */
    public interface OnClick {
        void onCancel();

        void onConfirm(PopParameterBean bean);
    }
}
