/*
 * Wraps a pickerview TimePickerView built by TimePickerBuilder, and show and dismiss are forwarded
 * to that picker instead of this Dialog's own window. Each of the three constructors builds the
 * picker through its own initializer. The initializers differ in layout resource, in the string
 * handed to the builder and in the six-element boolean array. All of them report the chosen Date
 * to mListener from onTimeSelect, and each custom layout's finish button is wired to the picker in
 * customLayout.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePickerCustomDialog extends Dialog {
    private TimePickerView pvCustomTime;
    /**
     * Read when a date is selected, not captured at build time, so calling setOnItemClickListener
     * after construction redirects later selections.
     */
    private OnItemClickListener mListener;

    /**
     * Uses the three-argument initializer, the only one that passes a start/end pair to the
     * builder.
     */
    public TimePickerCustomDialog(Context context, String timeString, OnItemClickListener listener) {
        super(context, R.style.dialog);
        initView(context, timeString, listener);
    }

    public TimePickerCustomDialog(Context context, OnItemClickListener listener) {
        super(context, R.style.dialog);
        initDialogView(context, listener);
    }

    /**
     * This constructor's initializer is the only one that also sets the Dialog window's width to
     * ScreenUtils.screenWidth, gives it bottom gravity and makes it cancelable.
     */
    public TimePickerCustomDialog(Context context, String contentText, boolean showTime, OnItemClickListener listener) {
        super(context, R.style.dialog);
        initView(context, contentText, showTime, listener);
    }

    /**
     * selectedDate comes from Calendar.getInstance(), so it holds the moment of construction, as
     * it does in all three initializers.
     */
    private void initView(Context context, String timeString, boolean showTime, OnItemClickListener listener) {
        mListener = listener;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1949, 12, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 28);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mListener.itemClick(date);
            }
        })
                .a(selectedDate)
                .a(R.layout.layout_timepicker_custom_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.m();
                                pvCustomTime.f();
                            }
                        });
                    }
                })
                .i(18)
                .a(new boolean[]{true, true, true, false, false, false})
                .a("年", "月", "日", "", "", "")
                .a(2.2F)
                .c(timeString)
                .b(false)
                .a(0, 0, 0, 0, 0, 0)
                .e(true)
                .j(0xF2F2F2F2)
                .a();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.screenWidth;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Differs from the other initializers in three ways: it uses layout_timepicker_dialog, it
     * passes the fixed string "时间选择", and it adds an extra .a(true) before the closing .a().
     */
    private void initDialogView(Context context, OnItemClickListener listener) {
        mListener = listener;

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1949, 12, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 28);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mListener.itemClick(date);
            }
        })
                .a(selectedDate)
                .a(R.layout.layout_timepicker_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.m();
                                pvCustomTime.f();
                            }
                        });
                    }
                })
                .i(18)
                .a(new boolean[]{true, true, true, false, false, false})
                .a("年", "月", "日", "", "", "")
                .a(2.2F)
                .c("时间选择")
                .b(false)
                .a(0, 0, 0, 0, 0, 0)
                .e(true)
                .j(0xF2F2F2F2)
                .a(true)
                .a();
    }

    /**
     * The boolean array here has only its first two entries true, and only two non-empty strings
     * follow. The other initializers have three of each.
     */
    private void initView(Context context, String timeString, OnItemClickListener listener) {
        mListener = listener;
        //控制时间范围

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the pair passed below runs from 23 February 1949 to
        // 28 March 2050. The time-of-day fields keep their values from getInstance().
        startDate.set(1949, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mListener.itemClick(date);
            }
        })
                .a(selectedDate)
                .a(startDate, endDate)
                .a(R.layout.layout_timepicker_custom_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.m();
                                pvCustomTime.f();
                            }
                        });
                    }
                })
                .i(18)
                .a(new boolean[]{true, true, false, false, false, false})
                .a("年", "月", "", "", "", "")
                .a(2.2F)
                .c(timeString)
                .b(false)
                .a(0, 0, 0, 0, 0, 0)
                .e(true)
                .j(0xF2F2F2F2)
                .a();
    }

    @Override
    public void show() {
        if (pvCustomTime != null) {
            pvCustomTime.d();
        }
    }

    @Override
    public void dismiss() {
        if (pvCustomTime != null) {
            pvCustomTime.f();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(Date date);
    }
}
