/*
 * Shows a paged list of notification items with pull-to-refresh and load-more. initData asks the
 * presenter for page currentPage, and the presenter's answer arrives in showNewsList, which either
 * replaces or extends the adapter's list and moves currentPage on to the page after the one
 * received. Pulling down resets to page 1 and pulling up asks again for whatever currentPage now
 * holds, so the two gestures share that one counter.
 */
package com.renrevik.app.ui.mine_icons.message;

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
import com.renrevik.app.api.model.news.MessageIndexBean;
import com.renrevik.app.api.model.news.NewsInfoItem;
import com.renrevik.app.mvp.contract.news.NewsListContract;
import com.renrevik.app.mvp.presenter.news.NewsListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.news.NewsSystemAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * Acts as the view side of NewsListContract: NewsListPresenter is built with this activity and
 * calls back into showNewsList.
 */
public class NewsTipsActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    /**
     * This is the next page to request. A result for page 1 replaces the adapter's list
     * instead of adding to it. It is only advanced in showNewsList, from the page number the
     * result is for.
     */
    private int currentPage = 1;
    private NewsSystemAdapter mAdapter;


    @Override
    protected NewsListPresenter getPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_tips;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("通知提醒");
        initSpringView();
        mAdapter = new NewsSystemAdapter(this);
        mAdapter.setType(1);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // currentPage is still 1 here, so the first request fills the list from scratch.
        mPresenter.getTipsNewsList(currentPage);
    }

    @Override
    protected void reloadData() {

    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Setting this back to 1 requests page 1, whose result replaces the list rather than
                // appending to it.
                currentPage = 1;
                mPresenter.getTipsNewsList(currentPage);
            }

            @Override
            public void onLoadmore() {
                // No increment here: showNewsList has already set currentPage to the page after
                // the last one shown, e.g. 2 after page 1 arrives.
                mPresenter.getTipsNewsList(currentPage);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void searchNewMessagePage(MessageIndexBean resultBean) {

    }

    @Override
    public void showNewsList(ArrayList<NewsInfoItem> mList, int pageNum) {
        svRefresh.b();
        // Only an empty first page shows the empty layout; a first page with items, or any later
        // page, shows the list.
        if (pageNum == 1 && (mList == null || mList.size() == 0)) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            if (pageNum == 1) {
                mAdapter.setSystemList(mList);
            } else {
                mAdapter.addSystemList(mList);
            }
            // Derived from the page received, not from the old counter: page 1 with items makes
            // the next load-more ask for page 2.
            currentPage = pageNum + 1;
            mAdapter.notifyDataSetChanged();
        }
    }

}
