/*
 * Paged list of feedback replies for one item, whose id comes from the launching intent's 'de_id'
 * extra. Pull-to-refresh asks the presenter for page 1 and pull-up asks for the next page. The
 * presenter answers through getHistoryListSuccess, which replaces the rows, or
 * getMoreHistoryListSuccess, which appends to them. currentPage and mLists are the state shared
 * between the refresh listener and these callbacks, and historyAdapter is handed mLists after each
 * change.
 */
package com.renrevik.app.ui.service.home_service;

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
import com.renrevik.app.api.model.service.home_service.FeedBackBean;
import com.renrevik.app.mvp.contract.service.home_service.ServiceHistoryContract;
import com.renrevik.app.mvp.presenter.service.home_service.ServiceHistoryPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.service.ServiceHistoryAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class LawFeedBackHistoryActivity extends BaseActivity<ServiceHistoryPresenter> implements ServiceHistoryContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    /**
     * Page last requested; refresh sets it back to 1 and each load-more advances it before the
     * request is made.
     */
    private int currentPage = 1;
    /**
     * Read once in initData and sent unchanged with every page request.
     */
    private int de_id;
    private ServiceHistoryAdapter historyAdapter;
    /**
     * Rows shown so far; after a first-page result it is the very list object held by the bean,
     * and later pages are appended to that same object.
     */
    private ArrayList<FeedBackBean.OperatorFeedback> mLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_law_feed_back_history;
    }

    @Override
    protected ServiceHistoryPresenter getPresenter() {
        return new ServiceHistoryPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("历史回复");
    }

    @Override
    protected void initData() {
        de_id = getIntent().getExtras().getInt("de_id");
        svRefresh.b(300);
        initSpringView();
        historyAdapter = new ServiceHistoryAdapter(LawFeedBackHistoryActivity.this);
        rvContent.setAdapter(historyAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void getHistoryListSuccess(FeedBackBean bean) {
        svRefresh.b();
        // A null bean, a null list or an empty list all count as no data and switch the screen to
        // the empty-state layout.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLists = bean.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            historyAdapter.setLawServiceInfo(mLists);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMoreHistoryListSuccess(FeedBackBean bean) {
        svRefresh.b();
        // Unlike a first-page result, an empty further page shows the empty-state layout only when
        // nothing was loaded before; e.g. with 10 rows from page 1 and 0 from page 2, the 10 rows
        // stay visible.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            if (mLists.isEmpty()) {
                rvContent.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            for (FeedBackBean.OperatorFeedback info : bean.getList()) {
                mLists.add(info);
            }
            historyAdapter.setLawServiceInfo(mLists);
            historyAdapter.notifyDataSetChanged();
        }
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing restarts paging at 1, so the next pull-up asks for page 2.
                currentPage = 1;
                mPresenter.getHistoryList(currentPage, de_id);
            }

            @Override
            public void onLoadmore() {
                // The page number is advanced before the request, so the first pull-up after a
                // refresh requests page 2, the next one page 3.
                currentPage++;
                mPresenter.getMoreHistoryList(currentPage, de_id);
            }
        });
    }
}
