// Stand-in for the Android-PickerView time picker (not served): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the options of a time picker; a() builds it. The fields are read by TimePickerView. */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public int contentTextSizeSp = 18;
    /** Which wheels are shown: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public float lineSpacingMultiplier = 1.6f;
    /** Title text; the custom layout given by a(int, CustomListener) carries its own title. */
    public String title = "";
    public boolean cyclic;
    public int[] textXOffsets = new int[6];
    public boolean centerLabel = true;
    /** Background colour of the wheels. */
    public int bgColor = 0xFFFFFFFF;
    public boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** The date shown first. */
    public TimePickerBuilder a(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest date that can be picked. */
    public TimePickerBuilder a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The layout shown above the wheels; customListener.customLayout gets it once inflated. */
    public TimePickerBuilder a(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Text size of the wheel items, in sp. */
    public TimePickerBuilder i(int sizeSp) {
        this.contentTextSizeSp = sizeSp;
        return this;
    }

    public TimePickerBuilder a(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The unit labels shown after each wheel's values. */
    public TimePickerBuilder a(String year, String month, String day, String hour, String minute, String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    public TimePickerBuilder a(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder c(String title) {
        this.title = title;
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder b(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder a(int year, int month, int day, int hour, int minute, int second) {
        this.textXOffsets = new int[]{year, month, day, hour, minute, second};
        return this;
    }

    /** Whether the labels are shown on the centre item only (here: beside every value). */
    public TimePickerBuilder e(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder j(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    /** true: shown in a Dialog; false: laid over the activity's window content. */
    public TimePickerBuilder a(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView a() {
        return new TimePickerView(this);
    }
}
