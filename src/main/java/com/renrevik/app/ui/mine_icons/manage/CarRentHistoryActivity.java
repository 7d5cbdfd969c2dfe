/*
 * Shows a paged, pull-to-refresh list of rent records from the presenter and opens a detail screen
 * for a tapped row. initData sets up the refresh view and the adapter. The refresh view's pull
 * gestures then call the presenter with a page number. The presenter answers through
 * getMineRentSuccess for a refresh and loadMoreMineRentSuccess for later pages. Both callbacks
 * share rentData and the adapter, so a refresh replaces the list and a load-more appends to it.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.mine.MineRentBean;
import com.renrevik.app.mvp.contract.index.mine.manage.MineRentContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MineRentPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.rent.MineRentManageAdapter;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class CarRentHistoryActivity extends BaseActivity<MineRentPresenter> implements MineRentContract.View{

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.rv_content)
    RecyclerView rvContent;

    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Page last requested. A pull-down sets it to 1 and each pull-up raises it by one first, so a
     * refresh followed by two load-mores requests pages 1, 2 and 3. It is raised even when that
     * load-more later returns nothing.
     */
    private int currentPage = 1;

    private MineRentManageAdapter mAdapter;

    /**
     * This points at the list from the latest non-empty refresh, and load-more appends to it in
     * place. It stays null until a refresh or a load-more returns items.
     */
    private ArrayList<CarRentDetailBean> rentData;

    @Override
    protected void initView() {
        tvTitle.setText("出租历史");
    }

    @Override
    protected MineRentPresenter getPresenter() {
        return new MineRentPresenter(this);
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        // Both success callbacks use mAdapter without a null check, so they rely on initData
        // having created it before any response arrives.
        mAdapter = new MineRentManageAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_rent;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    public void getMineRentSuccess(MineRentBean rentInfo) {
        svRefresh.b();
        // A null response, a null list and an empty list all count as empty: the list is hidden
        // and the empty view shown, while rentData and the adapter keep their earlier contents.
        if (null == rentInfo || rentInfo.getList() == null || rentInfo.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            // Empties the previous list object in place before the field is repointed. The adapter
            // was handed that same object, so it sees an empty list until setRentInfo passes the
            // new one.
            if (rentData != null && rentData.size() != 0) {
                rentData.clear();
            }

            rentData = rentInfo.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setRentInfo(rentData);
            // The lambda reads the rentData field when tapped, not when it is set. After a later
            // load-more, a tap on position 25 therefore looks up the 26th item of the appended
            // list.
            mAdapter.setOnItemClickListener((position, type) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("leaseId", rentData.get(position).getLease_details().getLeaseId());
                ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreMineRentSuccess(MineRentBean rentInfo) {
        svRefresh.b();
        if (null == rentInfo || rentInfo.getList() == null || rentInfo.getList().size() == 0) {

        } else {
            // If no refresh has returned items yet, a new list is started and shown. New items are
            // appended in the order the server returned them.
            if (rentData == null) {
                rentData = new ArrayList<>();
                rvContent.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
            }
            for (CarRentDetailBean item : rentInfo.getList()) {
                rentData.add(item);
            }
            mAdapter.setRentInfo(rentData);
            mAdapter.setOnItemClickListener((position, type) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("leaseId", rentData.get(position).getLease_details().getLeaseId());
                ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            ActivityNavigator.getInstance().finishTop();
        }
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // The second argument is the same 1 on every request, for refresh and load-more
                // alike.
                mPresenter.getMineRent(currentPage, 1);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                mPresenter.loadMoreMineRent(currentPage, 1);
            }
        });
    }
}
