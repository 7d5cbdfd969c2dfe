/*
 * Shows a side drawer where the user enters a ton range and a year range and picks any number of
 * brands from a grid, then hands the choice to a listener. The three-argument constructor supplies
 * the brand list and the listener. onCreate binds the views and then calls initData, which wires
 * the adapter and the click handlers. The cars list is shared with the adapter, and its select
 * flags hold the brand choice. Reset clears the fields and the flags and calls onCancel. Confirm
 * orders both ranges, joins the selected brand codes with commas into the one reused select bean,
 * calls onConfirm and dismisses.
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
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.ui.adapter.home.PopMapListdapter;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.ArrayList;

public class PopCarBuyView extends DrawerPopupView {

    @InjectView(R.id.et_min)
    EditText etMin;
    @InjectView(R.id.et_max)
    EditText etMax;
    @InjectView(R.id.iv_open)
    ImageView ivOpen;
    @InjectView(R.id.et_min_year)
    EditText etMinYear;
    @InjectView(R.id.et_max_year)
    EditText etMaxYear;
    @InjectView(R.id.rv_first)
    RecyclerView rv_first;
    @InjectView(R.id.btnReset)
    TextView btnReset;
    @InjectView(R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * Backs the brand grid and is built in initData from the same cars list whose select flags the
     * handlers read and write.
     */
    private PopMapListdapter brandAdpter;
    /**
     * Expanded state of the brand grid; it starts collapsed and flips on each ivOpen click.
     */
    private boolean isBrandShowAll = false;
    private Context context;
    private ArrayList<PopParameterBean> cars;
    private OnClick listener;
    /**
     * Created once and reused: every confirm overwrites its fields and passes this same instance
     * to onConfirm.
     */
    private PopParameterBean select = new PopParameterBean();

    public interface OnClick {
        void onCancel();

        void onConfirm(PopParameterBean select);
    }

    public PopCarBuyView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PopCarBuyView(@NonNull Context context, ArrayList<PopParameterBean> cars, OnClick listener) {
        super(context);
        this.cars = cars;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getMaxWidth() {
        // Returns 80% of the screen width, truncated to an int; a width of 1080 pixels gives 864.
        return (int) (ScreenUtils.screenWidth * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_car_buy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before initData, which dereferences the injected views.
        ButterKnife.inject(this, this);
        initData();
    }


    public void initData() {
        brandAdpter = new PopMapListdapter(context);
        brandAdpter.setAdaterData(cars);
        rv_first.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rv_first.setAdapter(brandAdpter);
        rv_first.setItemAnimator(new DefaultItemAnimator());
        // The callback argument is used as an index into cars, so adapter positions must match the
        // list order. A click only flips that bean's select flag, which confirm reads later.
        brandAdpter.setOnItemClickListener(view1 -> {
            if (cars.get(view1).isSelect()) {
                cars.get(view1).setSelect(false);
            } else {
                cars.get(view1).setSelect(true);
            }
        });

        // Each click inverts isBrandShowAll, passes it to the adapter, swaps the arrow icon and
        // calls notifyDataSetChanged so the grid rebinds in the new mode.
        ivOpen.setOnClickListener(view1 -> {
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


        // Reports onCancel first, then clears all four range fields, the adapter's selection and
        // every bean's flag; the popup stays open.
        btnReset.setOnClickListener(view1 -> {
            listener.onCancel();
            etMin.setText("");
            etMax.setText("");
            etMinYear.setText("");
            etMaxYear.setText("");
            brandAdpter.setAllUnSelect();
            for (PopParameterBean b : cars) {
                b.setSelect(false);
            }
        });


        btnConfirm.setOnClickListener(view1 -> {

            // A range is parsed only when both bounds are filled. Otherwise the raw texts go
            // through unchanged, so min "3" with an empty max arrives as "3" and "". Non-numeric
            // text makes the handler return before onConfirm and dismiss, which leaves the popup
            // open.
            if (!StringUtil.isEmpty(etMax.getText().toString()) && !StringUtil.isEmpty(etMin.getText().toString())) {
                int max;
                int min;
                try {
                    max = Integer.parseInt(etMax.getText().toString());
                    min = Integer.parseInt(etMin.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Reversed bounds are swapped both on screen and in the values. For min "5" and
                // max "2", the fields end up showing 2 and 5, and select gets max "5" and min "2".
                if (max < min) {
                    etMax.setText(min + "");
                    etMin.setText(max + "");
                    // swap so that max is not below min
                    max = max + min;
                    min = max - min;
                    max = max - min;
                }
                select.setCar_max_ton(max + "");
                select.setCar_min_ton(min + "");
            } else {
                select.setCar_max_ton(etMax.getText().toString());
                select.setCar_min_ton(etMin.getText().toString());
            }


            // The year range follows the same rules as the ton range. A bad year returns after
            // select already holds the new ton values, but onConfirm is not called.
            if (!StringUtil.isEmpty(etMaxYear.getText().toString()) && !StringUtil.isEmpty(etMinYear.getText().toString())) {
                int maxYear;
                int minYear;
                try {
                    maxYear = Integer.parseInt(etMaxYear.getText().toString());
                    minYear = Integer.parseInt(etMinYear.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (maxYear < minYear) {
                    etMaxYear.setText(minYear + "");
                    etMinYear.setText(maxYear + "");
                    // swap so that maxYear is not below minYear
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

            // Joins the codes of the selected beans in list order. Codes A and B build "A,B,", and
            // the trailing comma is cut to give "A,B"; with nothing selected the code is "".
            StringBuffer buffer = new StringBuffer();
            for (PopParameterBean b : cars) {
                if (b.isSelect()) {
                    buffer.append(b.getCar_brand_code() + ",");
                }
            }
            if(buffer.length() > 1) {
                select.setCar_brand_code(buffer.substring(0, buffer.length() - 1));
            }else {
                select.setCar_brand_code("");
            }

            // The listener receives the shared select instance, and then the drawer closes.
            listener.onConfirm(select);
            dismiss();
        });
    }
}
