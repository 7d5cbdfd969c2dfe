/*
 * Shows a province list, fetched by ProvincePresenter when the pull-to-refresh SpringView
 * refreshes, and lets the user pick up to five provinces or the first row 不限. initData counts the
 * provinces already chosen in the "selectProvince" extra and sets the refresh callback that
 * requests the list. The presenter answers through showProvinceList, which stores the list, resets
 * the count and installs the selection rules. The tv_right button reads the stored list and
 * returns names and codes with result code 110.
 */
package com.renrevik.app.ui.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.mvp.contract.publish.ProvinceContract;
import com.renrevik.app.mvp.presenter.publish.ProvincePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ProvinceAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class SelectProvinceActivity extends BaseActivity<ProvincePresenter> implements ProvinceContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    @InjectView(R.id.tv_right)
    TextView tvRight;

    private ArrayList<ProvinceItem.ProvinceBean> provinceItems;
    private String selectProvince;
    private ProvinceAdapter adapter;
    private int totalSelectNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    protected ProvincePresenter getPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择省");
        svRefresh.setHeader(new DefaultHeader(this));
        adapter = new ProvinceAdapter(this);
        rvContent.setAdapter(adapter);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener((view) -> {
            // Until showProvinceList has delivered a list, tapping the button does nothing.
            if (provinceItems == null) {
                return;
            }
            Intent intent = new Intent();
            // Row 0 stands for 不限; when it is selected, the page returns 不限 with code "-1" and
            // ignores the other rows.
            if (provinceItems.get(0).isSelected()) {
                intent.putExtra("selectProvince", "不限");
                intent.putExtra("selectProvinceCode", "-1");
            } else {
                StringBuilder proName = new StringBuilder();
                StringBuilder proCode = new StringBuilder();
                for (ProvinceItem.ProvinceBean bean : provinceItems) {
                    if (bean.isSelected()) {
                        proName.append(bean.getName());
                        proCode.append(bean.getCode());

                        proName.append(",");
                        proCode.append(",");
                    }
                }
                // Math.max keeps an empty selection from failing: no rows selected gives ""
                // instead of a negative end index. For "11,13," the result is "11,13".
                String proNameStr = proName.toString().substring(0, Math.max(0, proName.toString().length() - 1));
                String proCodeStr = proCode.toString().substring(0, Math.max(0, proCode.toString().length() - 1));
                intent.putExtra("selectProvince", proNameStr);
                intent.putExtra("selectProvinceCode", proCodeStr);
            }
            setResult(110, intent);
            ActivityNavigator.getInstance().finishTop();
        });
    }

    @Override
    protected void initData() {
        selectProvince = getIntent().getStringExtra("selectProvince");
        if (StringUtils.isEmpty(selectProvince) || "不限".equals(selectProvince)) {
            totalSelectNum = 0;
        } else {
            // The count is the number of comma-separated entries, e.g. two names give 2; it feeds
            // the five-item limit.
            totalSelectNum = selectProvince.split(",").length;
        }

        svRefresh.b(300);
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Each refresh asks for the list again, passing the original selection string.
                mPresenter.getProvinceList(1, 1, selectProvince);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> list) {
        svRefresh.b();
        // A null list shows the empty view and leaves any earlier provinceItems untouched.
        if (list == null) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            provinceItems = list;
            // The count is rebuilt from the original extra, so taps made before a refresh are no
            // longer counted once a new list replaces the old one.
            totalSelectNum = (StringUtils.isEmpty(selectProvince) || "不限".equals(selectProvince)) ? 0 : selectProvince.split(",").length;
            adapter.setRentInfo(provinceItems);
            adapter.setOnItemClickListener((position) -> {
                // Tapping 不限 clears every row, sets the count to 0 and leaves only row 0 selected.
                if (position == 0) {
                    for (ProvinceItem.ProvinceBean bean : provinceItems) {
                        bean.setSelected(false);
                    }
                    totalSelectNum = 0;
                    provinceItems.get(0).setSelected(true);
                } else {
                    provinceItems.get(0).setSelected(false);

                    // Deselecting lowers the count. Selecting a sixth province while five are
                    // chosen shows the tip and returns before the redraw, leaving the row
                    // unchanged.
                    if (provinceItems.get(position).isSelected()) {
                        totalSelectNum--;
                        provinceItems.get(position).setSelected(false);
                    } else {
                        if (totalSelectNum >= 5) {
                            showTip("最多选择5个");
                            return;
                        } else {
                            totalSelectNum++;
                            provinceItems.get(position).setSelected(true);
                        }
                    }
                }
                // The same list is handed back and the whole adapter is refreshed, so every flag
                // change becomes visible.
                adapter.setRentInfo(provinceItems);
                adapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key behaves like the back icon and closes the page without a result.
        onViewClicked();
    }
}
