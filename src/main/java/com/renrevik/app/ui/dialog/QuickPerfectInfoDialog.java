/*
 * Collects three pieces of project info and hands them to an OnClick callback: a typed project
 * type, an address and a payment method. Address and payment are not typed. Tapping those fields
 * only raises selectAddress or payWay, and the values reach the views through the two public
 * setters, which also record payIndex. Confirm validates the fields, closes the dialog and then
 * reports.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.ToastUtils;

public class QuickPerfectInfoDialog extends Dialog {


    private EditText et_project_type;
    private TextView tv_project_address;
    private TextView tv_pay_way;
    /**
     * Index passed along with the payment text; it stays 0 until setTv_pay_way accepts a non-empty
     * value.
     */
    private int payIndex = 0;


    public QuickPerfectInfoDialog(Context context, OnClick onClick) {
        super(context, R.style.dialog);
        initView(context, onClick);
    }

    private void initView(Context context, OnClick click) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_perfect_info, null);
        et_project_type = view.findViewById(R.id.et_project_type);
        tv_project_address = view.findViewById(R.id.tv_project_address);
        tv_pay_way = view.findViewById(R.id.tv_pay_way);
        view.findViewById(R.id.tv_project_address).setOnClickListener(v -> click.selectAddress());
        view.findViewById(R.id.tv_pay_way).setOnClickListener(v -> click.payWay());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> cancel());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Checks run in field order and stop at the first field that is empty after trimming.
            // That field's toast is shown and the dialog stays open.
            if (StringUtils.isEmpty(et_project_type.getText().toString().trim())) {
                ToastUtils.show("请填写您的工程类型");
                return;
            }
            if (StringUtils.isEmpty(tv_project_address.getText().toString().trim())) {
                ToastUtils.show("请选择工程所在位置");
                return;
            }
            if (StringUtils.isEmpty(tv_pay_way.getText().toString().trim())) {
                ToastUtils.show("请选择工程结款方式");
                return;
            }
            cancel();
            // Only the project type is trimmed; the address and payment text go out exactly as
            // displayed. cancel() runs first, so the dialog is already closing when the callback
            // fires.
            click.confirm(et_project_type.getText().toString().trim(), tv_project_address.getText().toString(), tv_pay_way.getText().toString(), payIndex);
        });

        setContentView(view);
        Window window = getWindow();
        // Width is 90% of ScreenUtils.screenWidth, e.g. 1080 px gives 972.
        window.getAttributes().width = (int) (ScreenUtils.screenWidth * 0.9);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Despite its name, this fills the address view. Empty input is ignored and the previous
     * address stays.
     */
    public void setEt_project_type(String address) {
        if (StringUtils.isEmpty(address))
            return;
        if (tv_project_address != null)
            tv_project_address.setText(address);

    }

    public void setTv_pay_way(String payway, int payIndex) {
        if (StringUtils.isEmpty(payway))
            return;
        if (tv_pay_way != null) {
            tv_pay_way.setText(payway);
            this.payIndex = payIndex;
        }
    }

    public interface OnClick {
        void selectAddress();

        void payWay();

        void confirm(String projectType, String projectAddress, String payWay, int payIndex);
    }


}
