/*
 * Lists the user's recruitment posts with paging driven by pull gestures. Refresh asks the
 * presenter's getMineRecruit for page 1, and load-more asks loadMoreMineRecruit for the next page.
 * getMineRecruitSuccess replaces recruitItemBeans, while loadMoreMineRecruitSuccess appends to it
 * or rolls currentPage back on an empty page. Tapping a row opens a detail or an edit screen,
 * depending on that item's examine status.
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
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.mvp.contract.index.mine.manage.MineRecruitContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MineRecruitPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.MineRecruitAdapter;
import com.renrevik.app.ui.home_icons.recruitment_job.OwnersDetailActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.PublishRecruitmentActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class MineRecruittActivity extends BaseActivity<MineRecruitPresenter> implements MineRecruitContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private MineRecruitAdapter mAdapter;
    private int currentPage = 1;
    /**
     * Starts as an empty list, is replaced by the first non-empty page's list, and grows with each
     * non-empty load-more page.
     */
    private ArrayList<RecruitItemBean> recruitItemBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_mine;
    }

    @Override
    protected MineRecruitPresenter getPresenter() {
        return new MineRecruitPresenter(this);
    }

    /**
     * Does nothing here, so data arrives only through the pull listener set up in initSpringView.
     */
    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("招聘信息");
    }

    @Override
    protected void initData() {
        // initSpringView runs here, after the injected svRefresh exists, and before the adapter is
        // created.
        svRefresh.b(300);
        initSpringView();
        mAdapter = new MineRecruitAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only the back button is bound and handled; it finishes the top activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                ActivityNavigator.getInstance().finishTop();
                break;
            }
        }
    }

    /**
     * A null or empty result shows rlEmpty and hides the list, leaving recruitItemBeans and the
     * adapter as they were. A non-empty result replaces the list.
     */
    @Override
    public void getMineRecruitSuccess(RecruitListBean recruitListBean) {
        svRefresh.b();
        if (null == recruitListBean || null == recruitListBean.getList() || recruitListBean.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        recruitItemBeans = recruitListBean.getList();
        mAdapter.setRecruitInfo(recruitItemBeans);
        // Routing uses the item's own examineStatus. Status 1 opens OwnersDetailActivity; any
        // other value, for example 0, opens PublishRecruitmentActivity. Both receive "recruit_id".
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("recruit_id", recruitItemBeans.get(position).getRecruitId());
           if(recruitItemBeans.get(position).getExamineStatus()==1){
               ActivityNavigator.getInstance().startActivity(OwnersDetailActivity.class, bundle);
           }else{
               ActivityNavigator.getInstance().startActivity(PublishRecruitmentActivity.class, bundle);
           }
        });
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreMineRecruitSuccess(RecruitListBean recruitListBean) {
        svRefresh.b();
        // An empty or missing page leaves the list as it is. currentPage steps back to the last loaded page.
        if (null == recruitListBean || null == recruitListBean.getList() || recruitListBean.getList().size() == 0) {
            currentPage--;
            return;
        }
        // Items are appended after the current ones in the order the page lists them.
        for (RecruitItemBean carTranistionListBean_child : recruitListBean.getList()) {
            recruitItemBeans.add(carTranistionListBean_child);
        }
        mAdapter.setRecruitInfo(recruitItemBeans);
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("recruit_id", recruitItemBeans.get(position).getRecruitId());
            if(recruitItemBeans.get(position).getExamineStatus()==1){
                ActivityNavigator.getInstance().startActivity(OwnersDetailActivity.class, bundle);
            }else{
                ActivityNavigator.getInstance().startActivity(PublishRecruitmentActivity.class, bundle);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The loop works like this: load-more increments before the request and the empty-page path
     * decrements. So a pull while on page 3 asks for page 4, and if that page is empty currentPage
     * returns to 3 for the next pull.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                //刷新数据
               currentPage=1;
                mPresenter.getMineRecruit(currentPage, "");
            }

            @Override
            public void onLoadmore() {
                //加载更多
                currentPage++;
                mPresenter.loadMoreMineRecruit(currentPage, "");
            }
        });

    }
}
