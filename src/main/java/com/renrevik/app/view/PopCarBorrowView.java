/*
 * 租车筛选抽屉弹窗：收集吨位区间、租期天数区间、多选省份、单选进场时间和单选排序方式。onCreate first binds the views, then initData wires
 * the province grid, its expand toggle and the two buttons, and addData builds the entry-time and
 * sort grids. Selections write straight into the shared select bean, and province flags are
 * toggled on the caller's beans. Confirm copies the range fields and the selected province codes
 * into select, passes it to listener.onConfirm and closes the drawer. Reset clears every field and
 * flag and calls listener.onCancel.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.lxj.xpopup.core.DrawerPopupView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.emun.EntryTimeEnum;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.ui.adapter.home.PopMapListdapter;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.ArrayList;

/**
 * 租车Pop
 */
public class PopCarBorrowView extends DrawerPopupView {
    @InjectView(R.id.et_min)
    EditText etMin;
    @InjectView(R.id.et_max)
    EditText etMax;
    @InjectView(R.id.iv_city_open)
    ImageView ivOpen;
    @InjectView(R.id.rv_first)
    RecyclerView rv_first;
    @InjectView(R.id.rv_secound)
    RecyclerView rv_secound;
    @InjectView(R.id.rv_three)
    RecyclerView rv_three;
    @InjectView(R.id.et_min_year)
    EditText etMinYear;
    @InjectView(R.id.et_max_year)
    EditText etMaxYear;
    @InjectView(R.id.btnReset)
    TextView btnReset;
    @InjectView(R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * Three grid adapters: provinces, entry times and sort options. The reset handler in initData
     * uses all three, and the last two are only built later in addData.
     */
    private PopMapListdapter cityAdpter;
    private PopMapListdapter entryTimeAdpter;
    private PopMapListdapter sortAdpter;
    /**
     * Filter bean that is changed in place by item clicks and by confirm, then handed back through
     * onConfirm.
     */
    private PopParameterBean select;
    private ArrayList<PopParameterBean> entryTime = new ArrayList<>();
    /**
     * Caller's province list. The select flags on these beans are read at confirm time to build
     * the province code string.
     */
    private ArrayList<PopParameterBean> province;
    private ArrayList<PopParameterBean> mSortList = new ArrayList<>();
    /**
     * Whether the province grid shows every item. Flipped by the ivOpen arrow.
     */
    private boolean isShowAll = false;
    private Context context;
    private OnClick listener;

    public PopCarBorrowView(@NonNull Context context, PopParameterBean select, ArrayList<PopParameterBean> province, OnClick listener) {
        super(context);
        this.select = select;
        this.province = province;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Sets only the context. select, province and listener are left unset.
     */
    public PopCarBorrowView(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_car_borrow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Injection has to come first because initData and addData read the bound widget fields
        // straight away.
        ButterKnife.inject(this, this);
        initData();
        addData();
    }

    public void initData() {
        cityAdpter = new PopMapListdapter(context);
        cityAdpter.setAdaterData(province);
        cityAdpter.setPageType(2);
        rv_first.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rv_first.setAdapter(cityAdpter);
        rv_first.setItemAnimator(new DefaultItemAnimator());
        // Multi-select: a tap flips the flag on that province bean, and several provinces can be
        // selected at once.
        cityAdpter.setOnItemClickListener(position -> {
            if (province.get(position).isSelect()) {
                province.get(position).setSelect(false);
            } else {
                province.get(position).setSelect(true);
            }
        });
        // Toggles full or partial display of the province grid and swaps the arrow icon to match.
        // notifyDataSetChanged redraws the grid with the new mode.
        ivOpen.setOnClickListener(v -> {
            if (isShowAll) {
                isShowAll = false;
                cityAdpter.setShowAll(isShowAll);
                ivOpen.setImageResource(R.mipmap.icon_rent_pop);
                cityAdpter.notifyDataSetChanged();
            } else {
                isShowAll = true;
                cityAdpter.setShowAll(isShowAll);
                ivOpen.setImageResource(R.mipmap.icon_rent_pop_up);
                cityAdpter.notifyDataSetChanged();
            }
        });


        // Flags are cleared both through each adapter and on the bean lists themselves, so the
        // lists read at confirm time start out unselected.
        btnReset.setOnClickListener(v -> {
            listener.onCancel();
            etMin.setText("");
            etMax.setText("");
            etMinYear.setText("");
            etMaxYear.setText("");
            entryTimeAdpter.setAllUnSelect();
            cityAdpter.setAllUnSelect();
            sortAdpter.setAllUnSelect();
            for(PopParameterBean bean : entryTime){
                bean.setSelect(false);
            }
            for(PopParameterBean bean : province){
                bean.setSelect(false);
            }
            for(PopParameterBean bean : mSortList){
                bean.setSelect(false);
            }

        });
        btnConfirm.setOnClickListener(v -> {
            // Values are parsed and ordered only when both bounds hold valid integers. For example, min 10
            // and max 5 become min 5 and max 10, and the text fields are swapped to show that. If
            // one bound is empty or not a valid integer, both raw strings are stored as typed.
            if (isInt(etMax.getText().toString()) && isInt(etMin.getText().toString())) {
                int max = Integer.parseInt(etMax.getText().toString());
                int min = Integer.parseInt(etMin.getText().toString());
                if (max < min) {
                    etMax.setText("" + min);
                    etMin.setText("" + max);
                    int temp = min;
                    min = max;
                    max = temp;
                } else {
                    // Re-parsing here gives the same values already held in max and min.
                    max = Integer.parseInt(etMax.getText().toString());
                    min = Integer.parseInt(etMin.getText().toString());
                }
                select.setCar_max_ton("" + max);
                select.setCar_min_ton("" + min);

            } else {
                select.setCar_max_ton(etMax.getText().toString());
                select.setCar_min_ton(etMin.getText().toString());
            }

            // Works the same way as the tonnage range but only checks that both fields are
            // non-empty. For example, min 30 and max 7 are stored as 7 and 30, and the fields show
            // them that way.
            if (!StringUtil.isEmpty(etMaxYear.getText().toString()) && !StringUtil.isEmpty(etMinYear.getText().toString())) {
                int maxDay = Integer.parseInt(etMaxYear.getText().toString());
                int mixDay = Integer.parseInt(etMinYear.getText().toString());

                if (maxDay < mixDay) {
                    etMaxYear.setText("" + mixDay);
                    etMinYear.setText("" + maxDay);
                    int temp = mixDay;
                    mixDay = maxDay;
                    maxDay = temp;
                } else {
                    maxDay = Integer.parseInt(etMaxYear.getText().toString());
                    mixDay = Integer.parseInt(etMinYear.getText().toString());
                }
                select.setRent_max_duration_day("" + maxDay);
                select.setRent_min_duration_day("" + mixDay);
            } else {
                select.setRent_max_duration_day(etMaxYear.getText().toString());
                select.setRent_min_duration_day(etMinYear.getText().toString());
            }
            // Joins the codes of selected provinces with commas and then drops the trailing comma.
            // For example, codes 11 and 31 build "11,31," and are stored as "11,31"; with nothing
            // selected the code is "".
            StringBuffer citys = new StringBuffer();

            for (PopParameterBean item : province) {
                if (item.isSelect()) {
                    citys.append(item.getProvinceCode() + ",");
                }
            }
            if (citys.length() > 1) {
                select.setP_code(citys.substring(0, citys.length() - 1));
            } else {
                select.setP_code("");
            }
            // The listener gets the same select instance that was passed to the constructor, now
            // updated.
            listener.onConfirm(select);
            dismiss();
        });


    }

    /**
     * Builds one bean per EntryTimeEnum value, in enum order. The bean's pid is the enum code
     * parsed as an int and its label is the enum value.
     */
    public void addData() {
        for (EntryTimeEnum item : EntryTimeEnum.values()) {
            PopParameterBean parameterBean = new PopParameterBean();
            parameterBean.setPid(Integer.parseInt(item.getCode()));
            parameterBean.setpName(item.getValue());
            entryTime.add(parameterBean);
        }
        entryTimeAdpter = new PopMapListdapter(context);
        entryTimeAdpter.setAdaterData(entryTime);
        entryTimeAdpter.setPageType(3);
        entryTimeAdpter.setShowAll(true);
        entryTimeAdpter.setSingle(true);
        rv_secound.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rv_secound.setAdapter(entryTimeAdpter);
        rv_secound.setItemAnimator(new DefaultItemAnimator());
        // Single-select grid. The chosen item's pid is stored on select as a string.
        entryTimeAdpter.setOnItemClickListener(position -> {
            entryTimeAdpter.setSelectItem(position);
            select.setRent_entry_time("" + entryTime.get(position).getPid());
        });

        // Three fixed sort options with sort statuses "1", "2" and "3". Only the refresh option
        // starts marked, and that mark is on its bean; select's sort status changes only when an
        // option is tapped.
        PopParameterBean refresh = new PopParameterBean();
        refresh.setpName("刷新时间");
        refresh.setSelect(true);
        refresh.setSort_status("1");

        PopParameterBean entry = new PopParameterBean();
        entry.setpName("进场时间");
        entry.setSort_status("2");

        PopParameterBean long_short = new PopParameterBean();
        long_short.setpName("工期长短");
        long_short.setSort_status("3");

        mSortList.add(refresh);
        mSortList.add(entry);
        mSortList.add(long_short);

        sortAdpter = new PopMapListdapter(context);
        sortAdpter.setAdaterData(mSortList);
        sortAdpter.setPageType(3);
        sortAdpter.setShowAll(true);
        sortAdpter.setSingle(true);
        rv_three.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rv_three.setAdapter(sortAdpter);
        rv_three.setItemAnimator(new DefaultItemAnimator());
        sortAdpter.setOnItemClickListener(position -> {
            sortAdpter.setSelectItem(position);
            select.setSort_status(mSortList.get(position).getSort_status());
        });


    }

    /**
     * Returns false for empty text and for anything Integer.parseInt rejects, including values
     * outside the int range such as "3000000000".
     */
    private static boolean isInt(String s) {
        if (StringUtil.isEmpty(s)) {
            return false;
        }
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // 如果你自己想更改Drawer的宽度，可以重写此方法，最终返回的是弹窗的真实宽度
    @Override
    protected int getMaxWidth() {
        // Drawer width is 80% of the screen width, truncated; a 1080-pixel screen gives 864.
        return (int) (ScreenUtils.screenWidth * 0.8);
    }

    /**
     * Callback for the two buttons: onCancel comes from reset, and onConfirm receives the filled
     * filter bean.
     */
    public interface OnClick {
        void onCancel();

        void onConfirm(PopParameterBean city);
    }
}
