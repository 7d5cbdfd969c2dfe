/*
 * A bottom sheet with three wheels for year, month and day that returns the chosen date as one
 * string. initTimeData fills the wheels and preselects today from a "yyyy-MM-dd" timestamp. It
 * also attaches listeners that copy each selection into mCurrentWheel1..3, and the month listener
 * additionally rebuilds the day list. Confirm closes the dialog and joins the three strings with
 * dashes.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.Logger;

import java.util.ArrayList;

public class TimeSelectDialog extends Dialog {

    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private TextView tvConfirm;

    /**
     * These start empty and stay empty until today's date is matched or a wheel fires. An
     * unmatched field therefore shows up as an empty part in the confirmed string, e.g. "--" when
     * none are set.
     */
    private String mCurrentWheel1 = "";
    private String mCurrentWheel2 = "";
    private String mCurrentWheel3 = "";

    private ArrayList<String> mYearlist;
    private ArrayList<String> mMonthList;
    private ArrayList<String> mDayList;

    public TimeSelectDialog(Context context, OnClick onClick) {
        super(context, R.style.dialog);
        initView(context, onClick);
    }

    private void initView(Context context, OnClick click) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_time_select, null);
        wheelView1 = view.findViewById(R.id.wheelview1);
        wheelView2 = view.findViewById(R.id.wheelview2);
        wheelView3 = view.findViewById(R.id.wheelview3);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        initTimeData();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeSelectDialog.this.cancel();
                // The result is built from the cached strings, not from the wheels' current
                // positions, e.g. "2024-03-09". Values are zero-padded because the lists are.
                click.confirm(mCurrentWheel1 + "-" + mCurrentWheel2 + "-" + mCurrentWheel3);
            }
        });
        setContentView(view);
        Window window = getWindow();
        window.getAttributes().width = ScreenUtils.screenWidth;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
    }

    public void initTimeData() {
        mYearlist = new ArrayList<>();
        // Years run from 1970 to 2050 inclusive, 81 entries. Months "01".."12" and days "01".."31"
        // follow, padded to two digits to match the MM and dd parts of the formatted date.
        for (int i = 1970; i < 2051; i++) {
            mYearlist.add("" + i);
        }
        mMonthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                mMonthList.add("0" + i);
            } else {
                mMonthList.add("" + i);
            }
        }
        mDayList = new ArrayList<>();
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                mDayList.add("0" + i);
            } else {
                mDayList.add("" + i);
            }
        }
        //滚轮加载

        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        wheelView3.setCyclic(false);

        wheelView1.setAdapter(new ArrayWheelAdapter(mYearlist));// 设置"年"的显示数据
        wheelView2.setAdapter(new ArrayWheelAdapter(mMonthList));// 设置"月"的显示数据
        wheelView3.setAdapter(new ArrayWheelAdapter(mDayList));// 设置"日"的显示数据


        String dataStr = DateUtils.formatTimestamp(DateUtils.currentTimestamp(), "yyyy-MM-dd");
        // Without a dash the date cannot be split, so the method stops here. This happens before
        // any preselection and before the wheel listeners are attached.
        if (!dataStr.contains("-"))
            return;
        Logger.logInfo("time-----", dataStr + "---------" + dataStr.split("-")[0] + "-" + dataStr.split("-")[1] + "-" + dataStr.split("-")[2]);
        // Each wheel is matched by string equality against its list. A year outside 1970–2050
        // leaves the year wheel at its default and mCurrentWheel1 empty.
        for (int i = 0; i < mYearlist.size(); i++) {
            if (dataStr.split("-")[0].equals(mYearlist.get(i))) {
                wheelView1.setCurrentItem(i);
                mCurrentWheel1 = mYearlist.get(i);
                break;
            }
        }
        for (int i = 0; i < mMonthList.size(); i++) {
            if (dataStr.split("-")[1].equals(mMonthList.get(i))) {
                wheelView2.setCurrentItem(i);
                mCurrentWheel2 = mMonthList.get(i);
                break;
            }
        }
        // Until the month wheel fires, days come from the fixed 31-entry list whatever the month.
        for (int i = 0; i < mDayList.size(); i++) {
            if (dataStr.split("-")[2].equals(mDayList.get(i))) {
                wheelView3.setCurrentItem(i);
                mCurrentWheel3 = mDayList.get(i);
                break;
            }
        }

        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                mCurrentWheel1 = mYearlist.get(i);
            }

        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                mCurrentWheel2 = mMonthList.get(i);
                // For example, year "2024" and month "02" give "2024-02", which
                // DateUtils.getDaysInMonth turns into the day count for the new list.
                String currentDate = mCurrentWheel1 + "-" + mMonthList.get(i);
                // The list is cleared in place and a new adapter is set. The day wheel keeps its
                // day, or the month's last when the day is past it, and mCurrentWheel3 follows.
                mDayList.clear();
                for (int j = 1; j < (DateUtils.getDaysInMonth(currentDate) + 1); j++) {
                    if (j < 10) {
                        mDayList.add("0" + j);
                    } else {
                        mDayList.add("" + j);
                    }
                }
                wheelView3.setAdapter(new ArrayWheelAdapter(mDayList));// 设置"日"的显示数据
                mCurrentWheel3 = mDayList.get(wheelView3.getCurrentItem());
            }

        });
        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Reads mDayList, which the month listener may have rebuilt, so i indexes the
                // current month's days.
                mCurrentWheel3 = mDayList.get(i).replace("", "");
            }

        });
    }

    public interface OnClick {
        void confirm(String date);
    }


}
