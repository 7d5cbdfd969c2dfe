/*
 * Shows a paged, pull-to-refresh list of EngineeringItemBean entries fetched by the presenter. A
 * tap opens one of two screens with the entry's id. A pull-down asks for page one and a pull-up
 * for the next page. The presenter replies through getMineBorrowSuccess, which replaces
 * BorrowData, and loadMoreMineBorrowSuccess, which appends to it.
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
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.car_borrow.EngineeringListBean;
import com.renrevik.app.mvp.contract.index.mine.manage.MineBorrowContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MineBorrowPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.borrow.MineBorrowAdapter;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.publish.rent_beg_publish.PublishRentBegInputActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class MineBorrowActivity extends BaseActivity<MineBorrowPresenter> implements MineBorrowContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.rv_content)
    RecyclerView rvContent;

    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Page last requested. It is 1 after a refresh, then 2, 3 and so on with each pull-up, and it
     * counts up even when a page comes back empty.
     */
    private int curBorrowPage = 1;

    private MineBorrowAdapter mAdapter;

    private ArrayList<EngineeringItemBean> BorrowData;

    @Override
    protected MineBorrowPresenter getPresenter() {
        return new MineBorrowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_mine;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的求租");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        mAdapter = new MineBorrowAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void reloadData() {
        // Requests page one without resetting curBorrowPage. After two pull-ups and a reload, the
        // next pull-up therefore asks for page 4.
        mPresenter.getMineBorrow(1);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            ActivityNavigator.getInstance().finishTop();
        }
    }

    @Override
    public void getMineBorrowSuccess(EngineeringListBean mineBorrowInfo) {
        svRefresh.b();
        // A null response, a null list or an empty list shows the empty view and hides the list.
        // In that case BorrowData keeps its earlier reference.
        if (mineBorrowInfo == null || mineBorrowInfo.getList() == null || mineBorrowInfo.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            // The field takes the response's own list object, so later load-more pages are
            // appended to that object.
            BorrowData = mineBorrowInfo.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setBorrowInfo(mineBorrowInfo.getList());
            mAdapter.setOnItemClickListener((position, type) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("engineeringId", BorrowData.get(position).getEngineeringId());
                // type comes from the adapter. A value of 1 opens the detail screen and any other
                // value opens the input screen, both with the same engineeringId extra. For
                // example, type 2 at position 0 opens the input screen for the first entry's id.
                if (type == 1) {
                    ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle);
                } else {
                    ActivityNavigator.getInstance().startActivity(PublishRentBegInputActivity.class, bundle);
                }

            });
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreMineBorrowSuccess(EngineeringListBean mineBorrowInfo) {
        svRefresh.b();
        // An empty or missing page leaves the screen unchanged, though onLoadmore has already
        // raised curBorrowPage.
        if (mineBorrowInfo == null || mineBorrowInfo.getList() == null || mineBorrowInfo.getList().size() == 0) {
            // No More Data
        } else {
            // Appends in response order after the existing entries. A first page of 10 and a
            // second of 10 give positions 0 to 19, which the re-set listener indexes through
            // BorrowData.
            for (EngineeringItemBean item : mineBorrowInfo.getList()) {
                BorrowData.add(item);
            }
            mAdapter.setBorrowInfo(BorrowData);
            mAdapter.setOnItemClickListener((position, type) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("engineeringId", BorrowData.get(position).getEngineeringId());
                if (type == 1) {
                    ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle);
                } else {
                    ActivityNavigator.getInstance().startActivity(PublishRentBegInputActivity.class, bundle);
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                curBorrowPage = 1;
                mPresenter.getMineBorrow(curBorrowPage);
            }

            @Override
            public void onLoadmore() {
                curBorrowPage++;
                mPresenter.loadMoreMineBorrow(curBorrowPage);
            }
        });
    }
}
