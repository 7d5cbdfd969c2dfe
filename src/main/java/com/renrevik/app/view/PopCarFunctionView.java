/*
 * Shows a side drawer where the user enters a ton range and picks brands from a grid, then hands
 * the choice to a listener as a FunctionChooseBean. The three-argument constructor supplies the
 * brand list and the listener. onCreate binds the views and calls initData, which wires the
 * adapter and the handlers. The cars list is shared with the adapter, and its select flags hold
 * the brand choice. Confirm orders the range, joins the selected codes with commas into the one
 * reused select bean, calls onConfirm and dismisses.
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
import com.renrevik.app.api.model.car_function.FunctionChooseBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.ui.adapter.home.PopMapListdapter;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.ArrayList;

public class PopCarFunctionView extends DrawerPopupView {

    @InjectView(R.id.et_min)
    EditText etMin;
    @InjectView(R.id.et_max)
    EditText etMax;
    @InjectView(R.id.iv_open)
    ImageView ivOpen;
    @InjectView(R.id.rv_first)
    RecyclerView rv_first;
    @InjectView(R.id.btnReset)
    TextView btnReset;
    @InjectView(R.id.btnConfirm)
    TextView btnConfirm;

    private PopMapListdapter brandAdpter;
    /**
     * Expanded state of the brand grid; it starts collapsed and flips on each ivOpen click.
     */
    private boolean isBrandShowAll = false;
    /**
     * Created once and reused: each confirm overwrites its device fields and passes this same
     * instance to onConfirm.
     */
    private FunctionChooseBean select = new FunctionChooseBean();
    private Context context;
    private ArrayList<PopParameterBean> cars;
    private OnClick listener;

    public interface OnClick {
        void onCancel();

        void onConfirm(FunctionChooseBean select);
    }

    public PopCarFunctionView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PopCarFunctionView(@NonNull Context context, ArrayList<PopParameterBean> cars, OnClick listener) {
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
        return R.layout.layout_pop_car_function;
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
        // The callback argument indexes cars directly and only flips that bean's select flag,
        // which confirm reads later.
        brandAdpter.setOnItemClickListener(view1 -> {
            if (cars.get(view1).isSelect()) {
                cars.get(view1).setSelect(false);
            } else {
                cars.get(view1).setSelect(true);
            }
        });

        // Each click inverts isBrandShowAll, passes it to the adapter, swaps the arrow icon and
        // rebinds the grid.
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


        // Clears both range fields, the adapter's selection and every bean's flag without calling
        // the listener; the popup stays open.
        btnReset.setOnClickListener(view1 -> {
            etMin.setText("");
            etMax.setText("");
            brandAdpter.setAllUnSelect();
            for (PopParameterBean b : cars) {
                b.setSelect(false);
            }
        });


        btnConfirm.setOnClickListener(view1 -> {

            // A range is parsed only when both bounds are filled; otherwise the raw texts are
            // stored as typed. Non-numeric text returns before onConfirm and dismiss.
            if (!StringUtil.isEmpty(etMax.getText().toString()) && !StringUtil.isEmpty(etMin.getText().toString())) {
                int max;
                int min;
                try {
                    max = Integer.parseInt(etMax.getText().toString());
                    min = Integer.parseInt(etMin.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // For min "5" and max "2", the fields are rewritten to 2 and 5, and select gets
                // max "5" and min "2".
                if (max < min) {
                    etMax.setText(min + "");
                    etMin.setText(max + "");
                    // swap so that max is not below min
                    max = max + min;
                    min = max - min;
                    max = max - min;
                }
                select.setDevice_max_ton(max + "");
                select.setDevice_min_ton(min + "");
            } else {
                select.setDevice_max_ton(etMax.getText().toString());
                select.setDevice_min_ton(etMin.getText().toString());
            }


            // Codes A and B build "A,B,", and the trailing comma is cut to give "A,B"; with
            // nothing selected the code is "".
            StringBuffer buffer = new StringBuffer();
            for (PopParameterBean b : cars) {
                if (b.isSelect()) {
                    buffer.append(b.getCar_brand_code() + ",");
                }
            }
            if(buffer.length() > 1) {
                select.setDevice_brand_code(buffer.substring(0, buffer.length() - 1));
            }else {
                select.setDevice_brand_code("");
            }

            // The listener receives the shared select instance, and then the drawer closes.
            listener.onConfirm(select);
            dismiss();
        });
    }
}
