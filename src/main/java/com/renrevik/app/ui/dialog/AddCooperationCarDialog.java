/*
 * Dialog form that collects a partner name, a vehicle brand and model, and a tonnage. The brand
 * and model are not typed in. Tapping that field calls listener.selectBrandModel, and the caller
 * later writes the choice back through setTv_car_brandmodel. Confirm checks the three fields in
 * order, shows a toast for the first empty one and stays open. Once all three are filled, it
 * closes and passes the values to listener.confirm.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.ToastUtils;

public class AddCooperationCarDialog extends Dialog{
    private EditText et_project_type;
    private TextView tv_car_brandmodel;
    private EditText et_car_tons;

    public AddCooperationCarDialog(Context context, OnClick listener) {
        super(context, R.style.dialog);
        initView(context, listener);
    }

    private void initView(Context context, OnClick listener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_add_cooperation_car, null);
        et_project_type = rootView.findViewById(R.id.et_project_type);
        tv_car_brandmodel = rootView.findViewById(R.id.tv_car_brandmodel);
        et_car_tons = rootView.findViewById(R.id.et_car_tons);

        // The dialog stays open while the caller runs its own picker, so the field can be filled
        // in afterward.
        rootView.findViewById(R.id.tv_car_brandmodel).setOnClickListener(view -> {
            listener.selectBrandModel();
        });

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            cancel();
        });

        rootView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            // Checks follow the form's order, and the first blank field returns early, so only one
            // toast appears per tap.
            if(StringUtils.isEmpty(et_project_type.getText().toString().trim())){
                ToastUtils.show("请填写合作方");
                return;
            }
            if(StringUtils.isEmpty(tv_car_brandmodel.getText().toString().trim())){
                ToastUtils.show("请选择车辆品牌型号");
                return;
            }
            if(StringUtils.isEmpty(et_car_tons.getText().toString().trim())){
                ToastUtils.show("请填写吨位");
                return;
            }
            // The dialog closes before the callback runs, so the listener receives the values
            // after the form is gone.
            cancel();
            listener.confirm(et_project_type.getText().toString().trim(),tv_car_brandmodel.getText().toString(),et_car_tons.getText().toString().trim());
        });

        setContentView(rootView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of ScreenUtils.screenWidth, for example 972 pixels on a 1080-pixel-wide
        // screen.
        lp.width = (int) (ScreenUtils.screenWidth * 0.9);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        dialogWindow.setGravity(Gravity.CENTER);
    }

    public interface OnClick {
        void selectBrandModel();

        void confirm(String cooperationName, String brandModel, String carTons);

    }

    /**
     * A null or empty choice leaves the current text unchanged, and the null check skips the call
     * if the field was never assigned.
     */
    public void setTv_car_brandmodel(String brandType) {
        if (!StringUtils.isEmpty(brandType)) {
            if (tv_car_brandmodel != null)
                tv_car_brandmodel.setText(brandType);
        }
    }
}
