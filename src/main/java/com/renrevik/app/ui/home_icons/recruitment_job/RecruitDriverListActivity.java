/*
 * Shows a pageable list of recruitment postings, with pull-to-refresh and load-more driven by a
 * SpringView. reloadData, refresh and load-more ask the presenter for the page held in
 * currentPage. The presenter answers through searchSuc, which replaces the list or shows the empty
 * layout, and through searchMoreSuc, which appends to it. Each time, the adapter is handed mLists
 * before it is told to redraw.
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
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.mvp.contract.talent.RecruitInfoContract;
import com.renrevik.app.mvp.presenter.talent.RecruitInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.talent.RecriutInfoListAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class RecruitDriverListActivity extends BaseActivity<RecruitInfoPresenter> implements RecruitInfoContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.rv_content)
    RecyclerView rvContent;

    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    @InjectView(R.id.rl_empty)
    RelativeLayout rl_empty;

    private RecriutInfoListAdapter recriutInfoListAdapter;
    private ArrayList<RecruitItemBean> mLists;

    /**
     * One-based page index: page 1 is the first page, and each load-more advances it by one before
     * sending the request.
     */
    private int currentPage = 1;

    @Override
    protected RecruitInfoPresenter getPresenter() {
        return new RecruitInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_driver_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("招聘信息列表");
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();

        recriutInfoListAdapter = new RecriutInfoListAdapter(this);
        rvContent.setAdapter(recriutInfoListAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        // Starts over from the first page, so a following load-more asks for page 2.
        currentPage = 1;
        mPresenter.searchRecruitPage(currentPage);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    /**
     * springview 初始化
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as reloadData, so pulling down always refetches page 1.
                currentPage = 1;
                mPresenter.searchRecruitPage(currentPage);

            }

            @Override
            public void onLoadmore() {
                // Incremented before the call, for example from 3 to 4, so the request asks for
                // the page after the last one shown.
                currentPage++;
                mPresenter.searchMoreRecruitPage(currentPage);
            }
        });
    }

    /**
     * 获取到招聘信息
     *
     * @param recriutInfos
     */
    @Override
    public void searchSuc(RecruitListBean recriutInfos) {
        svRefresh.b();

        // A null response, a null list and an empty list all count as no results. The empty layout
        // replaces the list, and mLists keeps its previous contents.
        if (recriutInfos == null || recriutInfos.getList() == null || recriutInfos.getList().size() == 0) {
            rl_empty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            return;
        }

        rvContent.setVisibility(View.VISIBLE);
        rl_empty.setVisibility(View.GONE);

        // Empties the previous list, then points mLists at the response list. Later load-more
        // pages are appended to that list.
        if (mLists != null && mLists.size() > 0) {
            mLists.clear();
        }
        mLists = recriutInfos.getList();
        recriutInfoListAdapter.setmLists(mLists);
        recriutInfoListAdapter.notifyDataSetChanged();

    }

    /**
     * 获取到更多招聘信息
     *
     * @param recriutInfos
     */
    @Override
    public void searchMoreSuc(RecruitListBean recriutInfos) {
        svRefresh.b();

        if (0 == recriutInfos.getList().size()) {
            return;
        }

        // Appends the new page in order after the items already held. An empty page returns early
        // and leaves both the list and the adapter untouched.
        for (RecruitItemBean item : recriutInfos.getList()) {
            mLists.add(item);
        }
        recriutInfoListAdapter.setmLists(mLists);
        recriutInfoListAdapter.notifyDataSetChanged();
    }
}
