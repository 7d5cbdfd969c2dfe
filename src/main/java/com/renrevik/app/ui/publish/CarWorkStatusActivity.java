/*
 * Lets the user pick one or more crane working conditions (工况) and whether super-lift (超起)
 * applies, then returns the choice to the calling page. initData reads the intent extras and
 * builds the fixed list through setWorkStatusData. It then either narrows that list to the passed
 * codes (type 1, chooseForArrData) or just preselects them (setChooseWorkStatus), and hands it to
 * the adapter, whose item clicks toggle each bean's isChoose flag. The radio group keeps
 * superPowerType in step, and the tv_right button runs setResult, which joins the chosen codes and
 * names into comma strings and returns them with result code 110.
 */
package com.renrevik.app.ui.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.CarWorkStatusBean;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.CarWorkStatusAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.Logger;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class CarWorkStatusActivity extends BaseActivity {

    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_work_status)
    RecyclerView rv_work_status;
    @InjectView(R.id.rgroup)
    RadioGroup rgroup;
    @InjectView(R.id.rb_yes)
    RadioButton rb_yes;
    @InjectView(R.id.rb_no)
    RadioButton rb_no;
    @InjectView(R.id.fl_super_power)
    FrameLayout fl_super_power;

    private CarWorkStatusAdapter workStatusAdapter;
    private ArrayList<CarWorkStatusBean> workStatusBeans = new ArrayList<>();
    /**
     * Comma-separated condition codes from the "status" extra, used to narrow or preselect the
     * list.
     */
    private String lastStatus;
    /**
     * Codes from the "currentWorkStatus" extra, rechecked in the narrowed list only when type is
     * 1.
     */
    private String currentWorkStatus;
    // 回显数据使用
    private int superPower;
    /**
     * Super-lift flag from the "currentSuperPower" extra, used to set the radio buttons (1 means
     * yes, 0 means no).
     */
    private int currentSuperPower;
    // 返回给上个页面的超起值
    private int superPowerType = 1;
    // 2 时列表顶部有 不限 选项  1 时按上个页面传入的工况重新排列列表
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_work_status;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvRight.setText("完成");
        tvTitle.setText("选择工况");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // type must be read before setWorkStatusData runs, because it decides whether the leading
        // 不限 row is built.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        setWorkStatusData();

        if (getIntent() != null && getIntent().hasExtra("status")) {
            lastStatus = getIntent().getStringExtra("status");
        }
        if (getIntent() != null && getIntent().hasExtra("currentWorkStatus")) {
            currentWorkStatus = getIntent().getStringExtra("currentWorkStatus");
        }
        if (getIntent() != null && getIntent().hasExtra("superPower")) {
            superPower = getIntent().getIntExtra("superPower", 1);
            if (superPower == 0) {   // 回显数据 无超起
                rb_no.setChecked(true);
            } else {
                rb_yes.setChecked(true);
            }
        }
        if (getIntent() != null && getIntent().hasExtra("currentSuperPower")) {
            // 设置所有选中 超起状态
            currentSuperPower = getIntent().getIntExtra("currentSuperPower", 1);
            // In type 1, if the previous page said there was no super-lift, the selector is hidden
            // and forced to "no".
            if (type == 1&&superPower==0) {
                fl_super_power.setVisibility(View.GONE);
                currentSuperPower = 0;
            }
            //默认 选中有超起 需要根据上个页面返回 是否显示有无超起 去显示
            if (currentSuperPower == 0) {
                rb_no.setChecked(true);
            } else {
                rb_yes.setChecked(true);
            }
        }
        //处理从上个页面传过来的数据
        if (!StringUtils.isEmpty(lastStatus) && type==1) {
            chooseForArrData(lastStatus);
        } else if (!StringUtils.isEmpty(lastStatus)) {
            setChooseWorkStatus(lastStatus);
        }

        // The adapter is created only after chooseForArrData may have replaced workStatusBeans
        // with a new list, so it is given the final list.
        workStatusAdapter = new CarWorkStatusAdapter(this);
        workStatusAdapter.setRentInfo(workStatusBeans);
        rv_work_status.setAdapter(workStatusAdapter);
        workStatusAdapter.notifyDataSetChanged();

        //进行item选择状态的更改
        workStatusAdapter.setOnItemClickListener((position) -> {
            // In type 2, position 0 is the 不限 row and goes to the adapter's setSelectItem; any
            // other row goes to setOtherSelectItem and then flips its own isChoose.
            if (type == 2) {
                // 1 判断是否点击的第一个item（不限）
                if (position == 0) {
                    workStatusAdapter.setSelectItem(position);
                } else {
                    //2 如果点击的不是第一个 说明在选择其他的工况
                    workStatusAdapter.setOtherSelectItem(position);
                    // 点击的item 状态取反 当时选中的 不选中， 当时不选中的，选中
                    if (workStatusBeans.get(position).isChoose()) {
                        workStatusBeans.get(position).setChoose(false);
                    } else {
                        workStatusBeans.get(position).setChoose(true);
                    }
                }
            } else {
                if (workStatusBeans.get(position).isChoose()) {
                    workStatusBeans.get(position).setChoose(false);
                } else {
                    workStatusBeans.get(position).setChoose(true);
                }
            }

        });
    }

    @Override
    protected void initListener() {
        // Only the two known button ids change superPowerType; any other id leaves the default of
        // 1 in place.
        rgroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_yes:   // 有超起 传1
                    superPowerType = 1;
                    break;
                case R.id.rb_no:    // 没有超起 传0
                    superPowerType = 0;
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Going back closes the page without setting a result.
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_right:
                setResult();
                break;
        }
    }

    private void setResult() {
        // Each chosen bean adds "code," and "name," to these builders; the trailing comma is
        // trimmed further down.
        StringBuilder status = new StringBuilder();
        StringBuilder name = new StringBuilder();
        for (CarWorkStatusBean b : workStatusBeans) {
            if (b.isChoose()) {
                // 1 如果选择有超起时  工况改为超起·工况名
                // 2 不限的工况 没有超起
                if (superPowerType == 1 && !b.getValue().equals("不限")) {
                    name.append("超起·" + b.getValue() + ",");
                } else {
                    name.append(b.getValue() + ",");
                }
                status.append(b.getCode() + ",");
            }
        }
        String statusStr = status.toString();
        String nameStr = name.toString();

        //如果是全工况的情况 进行处理（此时的code串末尾还带着逗号）
        if (statusStr.equals("1,2,3,4,6,") && superPowerType == 1) {
            nameStr = "超起·全工况,";
        } else if (statusStr.equals("1,2,3,4,6,")) {
            nameStr = "全工况,";
        }

        // Every chosen bean adds to both builders, so the two strings are either both empty or
        // both non-empty. Choosing only 不限 gives status "," and is not treated as empty.
        if (StringUtils.isEmpty(statusStr) && StringUtils.isEmpty(nameStr)) {
            showTip("请选择工况");
        } else {
            // Strips the trailing comma; the 不限-only case therefore returns status "" and name
            // "不限".
            statusStr = statusStr.substring(0, statusStr.length() - 1);
            nameStr = nameStr.substring(0, nameStr.length() - 1);
            Logger.logInfo("sdddddddd--------", "status：" + statusStr + "----" + "name：" + nameStr + "-----superPowerType：" + superPowerType);
            Intent intent = new Intent();
            // The extra keys match the ones initData reads, so a type 1 caller gets the
            // current-condition keys back.
            if (type == 1) {
                intent.putExtra("currentWorkStatus", statusStr);
                intent.putExtra("currentWorkStatusName", nameStr);
            } else {
                intent.putExtra("status", statusStr);
                intent.putExtra("statusName", nameStr);
            }
            //有无超起 的发送 1 有超起 0 无超起
            intent.putExtra("superPowerType", superPowerType);
            setResult(110, intent);
            ActivityNavigator.getInstance().finishTop();
        }
    }

    //直接设置就Ok
    public void setChooseWorkStatus(String workStatus) {
        // 解析传递过来的参数
        if (StringUtils.isEmpty(workStatus)) {
            return;
        }
        // Every bean whose code equals any comma-separated part is marked chosen, e.g. "1,6" marks
        // 主臂工况 and 盾构工况. Flags are only ever set here and never cleared.
        if (workStatus.contains(",")) {
            for (int i = 0; i < workStatusBeans.size(); i++) {
                for (int j = 0; j < workStatus.split(",").length; j++) {
                    if (workStatusBeans.get(i).getCode().equals(workStatus.split(",")[j])) {
                        workStatusBeans.get(i).setChoose(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < workStatusBeans.size(); i++) {
                if (workStatusBeans.get(i).getCode().equals(workStatus)) {
                    workStatusBeans.get(i).setChoose(true);
                }
            }
        }
    }

    // 只保留上个页面传过来的工况 按照列表原有顺序排列
    public void chooseForArrData(String workStatus) {
        if (StringUtils.isEmpty(workStatus)) {
            return;
        }

        // 将传过来的数据进行解析，然后遍历 进行比较，符合条件则 添加到一个新的集合中
        ArrayList<CarWorkStatusBean> tempWorkStatusBeans = new ArrayList<>();
        // The outer loop walks the existing list, so the result keeps list order rather than input
        // order: "6,1" yields [主臂工况, 盾构工况]. A code repeated in the input adds that bean twice.
        if (workStatus.contains(",")) {
            for (int i = 0; i < workStatusBeans.size(); i++) {
                for (int j = 0; j < workStatus.split(",").length; j++) {
                    if (workStatusBeans.get(i).getCode().equals(workStatus.split(",")[j])) {
                        tempWorkStatusBeans.add(workStatusBeans.get(i));
                    }
                }
            }
        } else {
            for (CarWorkStatusBean workStatusBean : workStatusBeans) {
                if (workStatusBean.getCode().equals(workStatus)) {
                    tempWorkStatusBeans.add(workStatusBean);
                }
            }
        }
        // 将原来的集合 清空
        if (workStatusBeans != null && workStatusBeans.size() > 0) {
            // Clearing the old list does not affect tempWorkStatusBeans, which holds its own
            // references to the same bean objects.
            workStatusBeans.clear();
        }
        // 将排好序的新的集合 赋值给 主列表
        workStatusBeans = tempWorkStatusBeans;
        //处理新列表 中回显当前列表的数据  注意：需要动态去判断currentWorkStatus是不是空的
        if (!StringUtils.isEmpty(currentWorkStatus) && type == 1) {
            setChooseWorkStatus(currentWorkStatus);
        }
    }

    //设置工况数据的源，设置成item
    public void setWorkStatusData() {
        // For type 2 the 不限 row, with an empty code, is added first so that it sits at position 0,
        // which the click handler and setResult rely on.
        if (type == 2) {
            CarWorkStatusBean bean = new CarWorkStatusBean();
            bean.setCode("");
            bean.setValue("不限");
            workStatusBeans.add(bean);
        }
        // The codes run 1, 2, 3, 4, 6 in this order, which is the exact string the 全工况 check in
        // setResult compares against.
        CarWorkStatusBean bean = new CarWorkStatusBean();
        bean.setCode("1");
        bean.setValue("主臂工况");
        workStatusBeans.add(bean);

        CarWorkStatusBean bean1 = new CarWorkStatusBean();
        bean1.setCode("2");
        bean1.setValue("副臂工况");
        workStatusBeans.add(bean1);

        CarWorkStatusBean bean2 = new CarWorkStatusBean();
        bean2.setCode("3");
        bean2.setValue("风电专用工况");
        workStatusBeans.add(bean2);

        CarWorkStatusBean bean3 = new CarWorkStatusBean();
        bean3.setCode("4");
        bean3.setValue("塔式工况");
        workStatusBeans.add(bean3);


        CarWorkStatusBean bean5 = new CarWorkStatusBean();
        bean5.setCode("6");
        bean5.setValue("盾构工况");
        workStatusBeans.add(bean5);
    }

    @Override
    protected void reloadData() {
    }
}
