/*
 * Shows the user's collected recruitment entries as a paged list with pull-to-refresh and
 * load-more. The refresh listener sets currentPage to 1 and calls searchCollectionRecruitPage, and
 * load-more increments it and calls searchMoreCollectionRecruitPage. The presenter answers through
 * searchSuc, which replaces mLists or shows the empty view, and searchMoreSuc, which appends to
 * mLists. currentPage and mLists are shared between the listener and these callbacks.
 */
package com.renrevik.app.ui.mine_icons.collection;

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

public class CollectionRecruitActivity extends BaseActivity<RecruitInfoPresenter> implements RecruitInfoContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private RecriutInfoListAdapter recriutInfoListAdapter;
    /**
     * Page last requested. Only the refresh listener moves it, and it starts at 1.
     */
    private int currentPage = 1;

    /**
     * Rows given to the adapter. After a non-empty first page this is the response's own list,
     * which load-more then extends.
     */
    private ArrayList<RecruitItemBean> mLists;

    @Override
    protected RecruitInfoPresenter getPresenter() {
        return new RecruitInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        tvTitle.setText("招聘信息");

    }

    @Override
    protected void initData() {

        //启动下拉刷新
        svRefresh.b(300);

        //初始化刷新属性
        initSpringView();

        // Both callbacks call into recriutInfoListAdapter, so it has to exist before the first
        // page result is delivered.
        recriutInfoListAdapter = new RecriutInfoListAdapter(this);
        rvContent.setAdapter(recriutInfoListAdapter);
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back view is bound to this method, so other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    public void initSpringView() {

        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, so the following load-more asks for page
                // 2.
                currentPage = 1;
                mPresenter.searchCollectionRecruitPage(currentPage);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request. For example, a refresh followed by two
                // load-mores requests pages 1, 2 and then 3.
                currentPage++;
                mPresenter.searchMoreCollectionRecruitPage(currentPage);
            }
        });
    }

    @Override
    public void searchSuc(RecruitListBean result_info) {

        svRefresh.b();
        // A null response, a null list or zero rows show the empty view and leave mLists and the
        // adapter as they were.
        if (result_info == null || result_info.getList() == null || result_info.getList().size() == 0) {
            rl_empty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        } else {

            rvContent.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
            //如果之前存在数据
            if (mLists != null && mLists.size() > 0) {
                // Empties the previous response's list before the field is pointed at the new one.
                mLists.clear();
            }
            mLists = result_info.getList();
            recriutInfoListAdapter.setmLists(mLists);
            recriutInfoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchMoreSuc(RecruitListBean result_info) {
        svRefresh.b();
        // result_info and its list must be non-null here. An empty page returns without touching
        // mLists or the adapter.
        if (result_info.getList().size() == 0) {
            return;
        }

        if (mLists == null) {
            mLists = new ArrayList<>();
        }
        for (RecruitItemBean sb : result_info.getList()) {
            // mLists starts empty when no non-empty searchSuc has set it yet.
            mLists.add(sb);
        }
        // The same list object is passed again and the adapter is told the whole data set changed,
        // not just the appended range.
        recriutInfoListAdapter.setmLists(mLists);
        recriutInfoListAdapter.notifyDataSetChanged();
    }
}
