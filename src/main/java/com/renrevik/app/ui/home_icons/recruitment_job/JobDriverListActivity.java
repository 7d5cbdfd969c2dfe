/*
 * Shows a paged list of driver job-seeking entries. The activity creates a DriverInfoPresenter and
 * asks it for pages by number. currentPage is the state that links the steps: a reload or
 * pull-down refresh resets it to 1, and a pull-up load-more raises it by one. Results arrive
 * through searchSuc, which replaces the shown list and switches between the list and an empty
 * layout, and through searchMoreSuc, which appends to the list.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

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
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.mvp.contract.talent.DriverInfoContract;
import com.renrevik.app.mvp.presenter.talent.DriverInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.talent.DriverInfoListAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * 司机求职列表
 */

public class JobDriverListActivity extends BaseActivity<DriverInfoPresenter> implements DriverInfoContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    @InjectView(R.id.rl_empty)
    RelativeLayout rl_empty;


    /**
     * Holds every item shown since the last non-empty first page. searchSuc replaces it,
     * searchMoreSuc appends to it, and the same list object is handed to the adapter each time.
     */
    private ArrayList<DetailsJobBean> mLists;

    /**
     * Page number of the latest request, counted from 1. For example, a refresh followed by two
     * load-mores leaves it at 3.
     */
    private int currentPage = 1;
    private DriverInfoListAdapter driverInfoListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_driver;
    }

    @Override
    protected DriverInfoPresenter getPresenter() {
        return new DriverInfoPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("求职信息列表");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        driverInfoListAdapter = new DriverInfoListAdapter(this);
        rvContent.setAdapter(driverInfoListAdapter);
    }

    @Override
    protected void reloadData() {
        // Restarting at page 1 means a following load-more asks for page 2.
        currentPage = 1;
        mPresenter.searchDriverPage(currentPage);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler. Closing is handed to ActivityNavigator's
        // finishTop.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }


    /**
     * 下拉刷新与上拉加载更多
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.searchDriverPage(currentPage);
            }

            @Override
            public void onLoadmore() {
                // The counter rises before the request is made, so the first load-more after a
                // refresh asks for page 2.
                currentPage++;
                mPresenter.searchMoreDriverPage(currentPage);
            }
        });
    }

    @Override
    public void searchSuc(JobItemBean bean) {
        svRefresh.b();
        // A null or empty list shows the empty layout and hides rvContent. mLists and the adapter
        // are left as they were.
        if (bean.getList() != null && bean.getList().size() != 0){
            rl_empty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            // The bean's own list becomes mLists, so later appends in searchMoreSuc go into that
            // same object.
            mLists = bean.getList();
            driverInfoListAdapter.setmLists(mLists);
            driverInfoListAdapter.notifyDataSetChanged();
        }else{
            rl_empty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchMoreSuc(JobItemBean bean) {
        svRefresh.b();
        // A null list changes nothing. An empty list still resets and notifies the adapter, and
        // neither case touches the empty layout's visibility.
        if (bean.getList() == null) return;
        // mLists is still null until a non-empty first page arrives, so a new list is created here
        // to take the appended items.
        if (mLists == null) mLists = new ArrayList<DetailsJobBean>();
        for (DetailsJobBean bean1:bean.getList()) {
            mLists.add(bean1);
        }
        driverInfoListAdapter.setmLists(mLists);
        driverInfoListAdapter.notifyDataSetChanged();
    }

}
