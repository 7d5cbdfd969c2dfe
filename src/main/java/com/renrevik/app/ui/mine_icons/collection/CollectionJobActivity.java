/*
 * Shows the user's collected job-seeker entries as a paged list with pull-to-refresh and
 * load-more. initData sets up the refresh view and installs the list adapter. The refresh listener
 * resets currentPage to 1 and asks the presenter for that page, and load-more increments the page
 * and asks for the next one. The presenter answers through searchSuc, which replaces the rows or
 * shows the empty view, and searchMoreSuc, which appends to mLists. currentPage and mLists are
 * shared between the listener and these callbacks.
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
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.mvp.contract.talent.DriverInfoContract;
import com.renrevik.app.mvp.presenter.talent.DriverInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.talent.DriverInfoListAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class CollectionJobActivity extends BaseActivity<DriverInfoPresenter> implements DriverInfoContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private DriverInfoListAdapter driverInfoListAdapter;
    /**
     * Rows currently given to the adapter. After a non-empty first page this is the response's own
     * list object, so load-more appends into that object.
     */
    private ArrayList<DetailsJobBean> mLists;
    /**
     * Page last requested. Only the refresh listener sets it, and it starts at 1.
     */
    private int currentPage = 1;

    @Override
    protected DriverInfoPresenter getPresenter() {
        return new DriverInfoPresenter(this);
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
        tvTitle.setText("求职信息");

    }

    @Override
    protected void initData() {

        //启动下拉刷新
        svRefresh.b(300);
        //初始化刷新属性
        initSpringView();
        // Both presenter callbacks call into driverInfoListAdapter, so it has to be set here
        // before any page result is delivered.
        driverInfoListAdapter = new DriverInfoListAdapter(this);
        rvContent.setAdapter(driverInfoListAdapter);
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back view is bound to this method, so the switch has a single case and any
        // other id falls through and does nothing.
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
                // A refresh always restarts from the first page, so the next load-more asks for
                // page 2.
                currentPage = 1;

                mPresenter.searchDriverCollectionPage(currentPage);
            }

            @Override
            public void onLoadmore() {
                // The page is incremented before the request. For example, a refresh to page 1
                // followed by two load-mores requests pages 2 and then 3.
                currentPage++;
                mPresenter.searchMoreCollectionDriverPage(currentPage);
            }
        });
    }

    @Override
    public void searchSuc(JobItemBean bean) {
        svRefresh.b();

        // A null or empty list shows the empty view and hides the list. mLists keeps whatever it
        // held before.
        if (bean.getList() != null && bean.getList().size() != 0) {
            rl_empty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            // The field now refers to the response's list instead of a copy, and searchMoreSuc
            // adds to this same object.
            mLists = bean.getList();
            driverInfoListAdapter.setmLists(mLists);
            driverInfoListAdapter.notifyDataSetChanged();
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }

    }

    @Override
    public void searchMoreSuc(JobItemBean bean) {
        svRefresh.b();
        // Items are appended to mLists, which starts empty if no non-empty first page has arrived.
        if (bean.getList() == null) {
            return;
        }
        if (mLists == null) {
            mLists = new ArrayList<>();
        }

        for (DetailsJobBean detailsJobBean : bean.getList()) {
            mLists.add(detailsJobBean);
        }
        // The adapter is handed the same list again and told the whole data set changed, not just
        // the appended range.
        driverInfoListAdapter.setmLists(mLists);
        driverInfoListAdapter.notifyDataSetChanged();
    }
}
