/*
 * Activity screen where the user picks working-condition options plus a yes/no radio choice, then
 * returns them to the caller with result code 110. initData reads earlier selections from intent
 * extras, labels the five options from WorkingConditionEnum, and restores earlier picks into the
 * int mask status and the highlighted icons. Taps on btn1 to btn5 toggle bits in that mask, and
 * tv_right hands the mask to setResult, which turns it into comma-separated codes and names. When
 * a hasStatus extra is present the screen switches to a single-pick mode: only the listed options
 * are shown, and the first tap returns that code at once.
 */
package com.renrevik.app.ui.publish;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.emun.WorkingConditionEnum;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.StringUtils;

/**
 * status holds one bit per option, spaced one hex digit apart: 0x100000 for code 1 (tv1/btn1),
 * 0x10000 for 2, 0x1000 for 3, 0x100 for 4 and 0x10 for code 6, which drives the fifth slot. There
 * is no slot for code 5. For example, choosing the first and fourth options gives 0x100100.
 */
public class AddCarWorkingCondition extends BaseActivity {
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.im1)
    ImageView im1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.im2)
    ImageView im2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.im3)
    ImageView im3;
    @InjectView(R.id.tv4)
    TextView tv4;
    @InjectView(R.id.im4)
    ImageView im4;
    @InjectView(R.id.tv5)
    TextView tv5;
    @InjectView(R.id.im5)
    ImageView im5;
    @InjectView(R.id.btn1)
    FrameLayout btn1;
    @InjectView(R.id.btn2)
    FrameLayout btn2;
    @InjectView(R.id.btn3)
    FrameLayout btn3;
    @InjectView(R.id.btn4)
    FrameLayout btn4;
    @InjectView(R.id.btn5)
    FrameLayout btn5;
    @InjectView(R.id.rgroup)
    RadioGroup rgroup;
    @InjectView(R.id.rb_yes)
    RadioButton rb_yes;
    @InjectView(R.id.rb_no)
    RadioButton rb_no;

    /**
     * Comma-separated option codes passed in as the status extra. showLastStatus restores from
     * these in preference to currentWorkStatus when both are non-empty.
     */
    private String lastStatus;

    /**
     * Comma-separated codes from the hasStatus extra. When non-empty, it limits the visible
     * options to these codes and turns each tap into an immediate single-code result.
     */
    private String hasStatus;

    /**
     * Codes from the currentWorkStatus extra, used for restoring picks only when lastStatus is
     * empty.
     */
    private String currentWorkStatus;

    /**
     * Incoming superPower extra: 0 checks rb_no, any other value checks rb_yes.
     */
    private int superPower;

    /**
     * Read after superPower and applied the same way, so when both extras are present this one
     * decides which radio button ends up checked.
     */
    private int currentSuperPower;

    /**
     * A type of 1 makes setResult write the currentWorkStatus/currentWorkStatusName keys. Any
     * other value, including 0 when the extra is absent, writes status/statusName. singleSelect
     * ignores type.
     */
    private int type;

    // selected conditions as a bit mask
    private int status = 0;
    /**
     * Changed only by the rgroup listener. While it is 1, setResult prefixes every chosen name
     * with 超起·, and it is returned as the superPowerType extra.
     */
    private int superPowerType = 1;// 0 没有 1有

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_working_condition;
    }

    /**
     * This screen works from intent extras alone, so it supplies no presenter.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        // tv_right serves as the confirm button; initData hides it again in single-pick mode.
        tvRight.setText("完成");
        tvTitle.setText("选择工况");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Every extra is optional and is read only when present. Otherwise the fields keep their
        // defaults: null strings and zero ints.
        if (getIntent() != null && getIntent().hasExtra("status")) {
            lastStatus = getIntent().getStringExtra("status");
        }
        if (getIntent() != null && getIntent().hasExtra("hasStatus")) {
            hasStatus = getIntent().getStringExtra("hasStatus");
        }
        if (getIntent() != null && getIntent().hasExtra("currentWorkStatus")) {
            currentWorkStatus = getIntent().getStringExtra("currentWorkStatus");
        }
        if (getIntent() != null && getIntent().hasExtra("superPower")) {
            superPower = getIntent().getIntExtra("superPower", 1);
            if (superPower == 0) {
                rb_no.setChecked(true);
            } else {
                rb_yes.setChecked(true);
            }
        }
        if (getIntent() != null && getIntent().hasExtra("currentSuperPower")) {
            currentSuperPower = getIntent().getIntExtra("currentSuperPower", 1);
            if (currentSuperPower == 0) {
                rb_no.setChecked(true);
            } else {
                rb_yes.setChecked(true);
            }
        }
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        // Labels are set before any restore, so the highlight step only has to change icons.
        tv1.setText(WorkingConditionEnum.STATUS_WORKING_1.getValue());
        tv2.setText(WorkingConditionEnum.STATUS_WORKING_2.getValue());
        tv3.setText(WorkingConditionEnum.STATUS_WORKING_3.getValue());
        tv4.setText(WorkingConditionEnum.STATUS_WORKING_4.getValue());
        tv5.setText(WorkingConditionEnum.STATUS_WORKING_5.getValue());

        // Single-pick mode: the confirm button is hidden because a tap on an option returns
        // straight away.
        if (!StringUtils.isEmpty(hasStatus)) {
            showHasWorking();
            tvRight.setVisibility(View.GONE);
        }
        // Restores prior picks whenever either source is non-empty; showLastStatus chooses which
        // one to read.
        if (!StringUtils.isEmpty(lastStatus) || !StringUtils.isEmpty(currentWorkStatus)) {
            showLastStatus();
        }
    }

    @Override
    protected void initListener() {

        // Keeps superPowerType in step with the checked radio button. Any other checked id leaves
        // it unchanged.
        rgroup.setOnCheckedChangeListener(((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_yes:
                    superPowerType = 1;
                    break;
                case R.id.rb_no:
                    superPowerType = 0;
                    break;
            }
        }));

    }

    // 显示标记的工况
    private void showLastStatus() {
        // Only one source is used: lastStatus when non-empty, otherwise currentWorkStatus, which
        // the caller's check then guarantees is non-empty. Codes are ORed into status, so
        // duplicates are harmless. Codes outside the switch, such as "5" or ones with surrounding
        // spaces, are skipped. Example: "1,6" sets 0x100000 | 0x10 = 0x100010 and highlights slots
        // one and five.
        String[] strings = {};
        if (!StringUtils.isEmpty(lastStatus)) {
            strings = lastStatus.split(",");
        } else {
            strings = currentWorkStatus.split(",");
        }
        for (String str : strings) {
            switch (str) {
                case "1":
                    status = status | 0x100000;//1
                    HighlightView(tv1, im1);
                    // continue only moves on to the next code; nothing follows the switch in the
                    // loop, so it acts like break.
                    continue;
                case "2":
                    status = status | 0x10000;//2
                    HighlightView(tv2, im2);
                    continue;
                case "3":
                    status = status | 0x1000;//3
                    HighlightView(tv3, im3);
                    continue;
                case "4":
                    status = status | 0x100;//4
                    HighlightView(tv4, im4);
                    continue;
                case "6":
                    status = status | 0x10;//6
                    HighlightView(tv5, im5);
                    continue;
            }
        }
    }

    /**
     * Hides all five option frames, then shows only those whose codes appear in hasStatus. For
     * example, "2,6" leaves btn2 and btn5 visible. Codes outside the switch make nothing visible.
     */
    private void showHasWorking() {
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);
        btn4.setVisibility(View.GONE);
        btn5.setVisibility(View.GONE);
        String[] split = hasStatus.split(",");
        for (String str : split) {
            switch (str) {
                case "1":
                    btn1.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    btn2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    btn3.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    btn4.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    btn5.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Both HighlightView and LowLightView set the same text color, so only the icon resource tells
     * a selected slot from an unselected one.
     */
    private void HighlightView(TextView tv, ImageView im) {
        tv.setTextColor(0xff333333);
        im.setImageResource(R.mipmap.lease_button_selection);
    }

    private void LowLightView(TextView tv, ImageView im) {
        tv.setTextColor(0xff333333);
        im.setImageResource(R.drawable.unselected_radius_item);
    }

    /**
     * Resets every slot's icon to the unselected image without touching status. It is called only
     * from singleSelect, just before the screen closes.
     */
    private void cleanAllSelect() {
        LowLightView(tv1, im1);
        LowLightView(tv2, im2);
        LowLightView(tv3, im3);
        LowLightView(tv4, im4);
        LowLightView(tv5, im5);
    }

    //设置结果
    public void setResult() {
        // Nothing is selected, so show a prompt and keep the screen open.
        if (status == 0) {
            showTip("请选择工况");
            return;
        }
        // When the 0x1000000 bit is set, the result is the code "-100" named 不限 instead of a list.
        // If the caller passed a hide extra, this is refused like an empty pick. This branch does
        // not add superPowerType to the result.
        if (((status & 0x1000000) == 0x1000000)) {
            if (getIntent() != null && getIntent().hasExtra("hide")) {//隐藏不限
                showTip("请选择工况");
                return;
            }
            Intent intent = new Intent();
            if (type == 1) {
                intent.putExtra("currentWorkStatus", "-100");
                intent.putExtra("currentWorkStatusName", "不限");
                setResult(110, intent);
            } else {
                intent.putExtra("status", "-100");
                intent.putExtra("statusName", "不限");
                setResult(110, intent);
            }
            ActivityNavigator.getInstance().finishTop();
            return;
        }
        // Codes and names are built in fixed slot order 1, 2, 3, 4, 6, each followed by a comma,
        // whatever order the taps came in. Example with status 0x100100 and superPowerType 1: all
        // becomes "1,4," and allName becomes "超起·N1,超起·N4,", where N1 and N4 are the enum names
        // for codes 1 and 4.
        StringBuilder all = new StringBuilder();
        StringBuilder allName = new StringBuilder();
        if ((status & 0x100000) == 0x100000) {
            all.append("1");

            if (superPowerType == 1) {
                allName.append("超起·");
            }
            allName.append(WorkingConditionEnum.getValueByCode("1"));

            all.append(",");
            allName.append(",");
        }
        if ((status & 0x10000) == 0x10000) {
            all.append("2");

            if (superPowerType == 1) {
                allName.append("超起·");
            }
            allName.append(WorkingConditionEnum.getValueByCode("2"));
            all.append(",");
            allName.append(",");
        }
        if ((status & 0x1000) == 0x1000) {
            all.append("3");

            if (superPowerType == 1) {
                allName.append("超起·");
            }
            allName.append(WorkingConditionEnum.getValueByCode("3"));

            all.append(",");
            allName.append(",");
        }
        if ((status & 0x100) == 0x100) {
            all.append("4");

            if (superPowerType == 1) {
                allName.append("超起·");
            }
            allName.append(WorkingConditionEnum.getValueByCode("4"));

            all.append(",");
            allName.append(",");
        }
        if ((status & 0x10) == 0x10) {
            all.append("6");

            if (superPowerType == 1) {
                allName.append("超起·");
            }
            allName.append(WorkingConditionEnum.getValueByCode("6"));

            all.append(",");
            allName.append(",");
        }
        String temp = all.toString();
        String conditionName = allName.toString();

        // Each appended code leaves a trailing comma, so cutting the last character turns "1,4,"
        // into "1,4". This needs at least one of the five bits set, which the zero check provides
        // when status holds no other bits.
        all = new StringBuilder(temp.substring(0, temp.length() - 1));
        allName = new StringBuilder(conditionName.substring(0, conditionName.length() - 1));
        // Result code 110 is used on every exit that returns data; the caller tells cases apart by
        // the extra keys, which type selects.
        Intent intent = new Intent();
        if (type == 1) {
            intent.putExtra("currentWorkStatus", all.toString());
            intent.putExtra("currentWorkStatusName", allName.toString());
        } else {
            intent.putExtra("status", all.toString());
            intent.putExtra("statusName", allName.toString());
        }
        intent.putExtra("superPowerType", superPowerType);
        setResult(110, intent);
        ActivityNavigator.getInstance().finishTop();
    }

    /**
     * Single-pick exit: it returns just the tapped code and its enum name under status/statusName,
     * whatever type is and without superPowerType, then closes the screen.
     */
    private void singleSelect(String str) {
        cleanAllSelect();
        Intent intent = new Intent();
        intent.putExtra("status", str);
        intent.putExtra("statusName", WorkingConditionEnum.getValueByCode(str));
        setResult(110, intent);
        ActivityNavigator.getInstance().finishTop();
    }

    /**
     * Handles back, confirm and the five option frames. In normal mode each frame toggles its bit
     * and icon. In single-pick mode that toggle is followed at once by singleSelect with the
     * frame's code.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn1,
            R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_right: // 点击确定
                setResult();
                break;
            case R.id.btn1: // 点击1
                if ((status & 0x100000) == 0x100000) {
                    // 0x011111 keeps the other four option bits and clears only 0x100000. The
                    // masks below do the same for their own digit; for example, 0x111101 clears
                    // only 0x10.
                    status = status & 0x011111;
                    LowLightView(tv1, im1);
                } else {
                    status = status | 0x100000;
                    HighlightView(tv1, im1);
                }
                if (!StringUtils.isEmpty(hasStatus)) { // 直接返回
                    singleSelect(WorkingConditionEnum.STATUS_WORKING_1.getCode());
                }
                break;
            case R.id.btn2:
                if ((status & 0x10000) == 0x10000) {
                    status = status & 0x101111;
                    LowLightView(tv2, im2);
                } else {
                    status = status | 0x10000;
                    HighlightView(tv2, im2);
                }
                if (!StringUtils.isEmpty(hasStatus)) { // 直接返回
                    singleSelect(WorkingConditionEnum.STATUS_WORKING_2.getCode());
                }
                break;
            case R.id.btn3:
                if ((status & 0x1000) == 0x1000) {
                    status = status & 0x110111;
                    LowLightView(tv3, im3);
                } else {
                    status = status | 0x1000;
                    HighlightView(tv3, im3);
                }
                if (!StringUtils.isEmpty(hasStatus)) { // 直接返回
                    singleSelect(WorkingConditionEnum.STATUS_WORKING_3.getCode());
                }
                break;
            case R.id.btn4:
                if ((status & 0x100) == 0x100) {
                    status = status & 0x111011;
                    LowLightView(tv4, im4);
                } else {
                    status = status | 0x100;
                    HighlightView(tv4, im4);
                }
                if (!StringUtils.isEmpty(hasStatus)) { // 直接返回
                    singleSelect(WorkingConditionEnum.STATUS_WORKING_4.getCode());
                }
                break;
            case R.id.btn5:
                if ((status & 0x10) == 0x10) {
                    status = status & 0x111101;
                    LowLightView(tv5, im5);
                } else {
                    status = status | 0x10;
                    HighlightView(tv5, im5);
                }
                if (!StringUtils.isEmpty(hasStatus)) { // 直接返回
                    singleSelect(WorkingConditionEnum.STATUS_WORKING_5.getCode());
                }
                break;
        }
    }


    /**
     * Back closes through the navigator without calling setResult, so, as with iv_back, no
     * selection is returned.
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.getInstance().finishTop();
    }
}
