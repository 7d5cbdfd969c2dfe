/*
 * Collects a vehicle's rental status, an optional expected exit time and a show flag, then hands
 * them to an OnClick callback. Radio and checkbox listeners keep rentstaus and isShow in step with
 * the views. Tapping the time row only asks the caller to pick a time, which must come back
 * through setExit_time. Confirm requires a time whenever rentstaus is 1; otherwise it passes the
 * three values to confirm and closes.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.app.utils.permission.ScreenUtils;

/**
 * 修改车辆租赁状态
 */
public class UpdateCarRentStatusDialog extends Dialog {
    /**
     * Holds the last time passed to setExit_time. It is not cleared when the status switches to 0,
     * so confirm can pass an earlier value together with status 0.
     */
    private String exitTime = "";
    // 是否展示 1 ：展示   0 ：不展示
    private int isShow = 1;
    // 租用状态 0:可供租 1：已租用
    private int rentstaus = 1;
    private TextView tv_car_exit_time;
    private CheckBox cb_is_show;
    private RadioGroup rgroup_rent_status;

    public UpdateCarRentStatusDialog(Context context, final OnClick click) {
        super(context, R.style.dialog);
        initView(context, click);
    }

    private void initView(Context context, final OnClick click) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_car_rent_status, null);
        cb_is_show = v.findViewById(R.id.cb_is_show);
        tv_car_exit_time = v.findViewById(R.id.tv_car_exit_time);
        rgroup_rent_status = v.findViewById(R.id.rgroup_rent_status);
        rgroup_rent_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked radio id picks the status: the no button sets 0 and hides the time
                // row, and the yes button sets 1 and shows it. Any other id leaves both unchanged.
                switch (i) {
                    case R.id.rb_contact_no:
                        rentstaus = 0;
                        tv_car_exit_time.setVisibility(View.GONE);
                        break;
                    case R.id.rb_contact_yes:
                        rentstaus = 1;
                        tv_car_exit_time.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        cb_is_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isShow = 1;
                } else {
                    isShow = 0;
                }
            }
        });
        v.findViewById(R.id.tv_car_exit_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking the time is left to the caller, which is expected to call setExit_time
                // with the result.
                click.selectExitTime();
            }
        });
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> cancel());
        v.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            // Validation reads the time row's displayed text rather than exitTime. setExit_time
            // fills both together, so once a non-empty time has been set this check passes.
            if (rentstaus == 1 && StringUtils.isEmpty(tv_car_exit_time.getText().toString())) {
                ToastUtils.show("请选择预计退场时间");
                return;
            }
            click.confirm(rentstaus, exitTime, isShow);
            cancel();
        });
        setContentView(v);
        // 设置弹出框大小
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.screenWidth * 0.9);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
    }

    public void setExit_time(String exit_time) {
        // Empty input is ignored, keeping the previous time and label. Otherwise the row shows a
        // fixed prefix, four tab characters, then the value.
        if (!StringUtils.isEmpty(exit_time)) {
            this.exitTime = exit_time;
            tv_car_exit_time.setText("预计退场时间\t\t\t\t" + exit_time);
        }
    }

    public interface OnClick {
        void selectExitTime();
        void confirm(int rentStatus, String time, int is_show);
    }

}
