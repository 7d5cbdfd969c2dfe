/*
 * Pages through the cooperation requests tied to one item and lets the requested user answer the
 * pending ones. initData takes the item from the intent and asks the presenter for page 1.
 * Pull-down reloads page 1 and pull-up asks for the next page; results come back through
 * showNewsList, which replaces the list, or showMoreNewsList, which appends to it. Tapping a row
 * opens a dialog whose buttons send a refuse or an agree edit, and editCoorperationSuccess then
 * reloads from page 1.
 */
package com.renrevik.app.ui.news;

import android.support.v7.widget.LinearLayoutManager;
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
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.mvp.contract.news.NewsCooperationContract;
import com.renrevik.app.mvp.presenter.news.NewsCooperationPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.news.NewsCooperationAdapter;
import com.renrevik.app.ui.dialog.TipDialog;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;

import java.util.ArrayList;

/**
 * 合作列表：详情页传入"cooperation"（本条信息及toUid或fromUid）。发布者看到别人对本条信息的合作请求，
 * 点击待处理的请求可同意或拒绝；请求方看到自己发出请求的状态。
 */
public class NewsCooperationActivity extends BaseActivity<NewsCooperationPresenter> implements NewsCooperationContract.view {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * 同意、拒绝合作（to_status）
     */
    private static final int AGREE = 1;
    private static final int REFUSE = 2;

    /**
     * The item passed in from the previous page; every list request sends it along with the page
     * number.
     */
    private AddCooperationModelBean cooperationBean;
    /**
     * Shared by reference with the adapter, so it is always changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final ArrayList<AddCooperationModelBean> mLists = new ArrayList<>();
    private NewsCooperationAdapter mAdapter;
    /**
     * One-based number of the last requested page; onLoadmore raises it before the request, and
     * showMoreNewsList lowers it again when the page comes back empty.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_cooperation;
    }

    @Override
    protected NewsCooperationPresenter getPresenter() {
        return new NewsCooperationPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("合作列表");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsCooperationAdapter(this, mLists);
        // Row clicks pass the adapter position, which answer uses as an index into mLists.
        mAdapter.setOnItemClickListener(this::answer);
        rvContent.setAdapter(mAdapter);
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1, and its response replaces the whole list.
                currentPage = 1;
                mPresenter.getCooperationNewsList(currentPage, cooperationBean);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request; for example, if page 3 comes back
                // empty, showMoreNewsList sets it back to 2, so the next pull asks for 3 again.
                currentPage++;
                mPresenter.getMoreCooperationNewsList(currentPage, cooperationBean);
            }
        });
    }

    @Override
    protected void initData() {
        cooperationBean = (AddCooperationModelBean) getIntent().getSerializableExtra("cooperation");
        // Without the item no request can be built, so the page closes at once and sends nothing.
        if (cooperationBean == null) {
            ActivityNavigator.getInstance().finishTop();
            return;
        }
        mPresenter.getCooperationNewsList(currentPage, cooperationBean);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @Override
    public void showNewsList(CooperationListBean cooperationList) {
        // Both header and footer are released first, so the spinner stops even when the result is
        // null or empty.
        svRefresh.onFinishFreshAndLoad();
        mLists.clear();
        // A null result or a null list counts as empty, which shows the empty view in place of the
        // list.
        if (cooperationList != null && cooperationList.getList() != null) {
            mLists.addAll(cooperationList.getList());
        }
        mAdapter.notifyDataSetChanged();
        rvContent.setVisibility(mLists.isEmpty() ? View.GONE : View.VISIBLE);
        rlEmpty.setVisibility(mLists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMoreNewsList(CooperationListBean cooperationList) {
        svRefresh.onFinishFreshAndLoad();
        if (cooperationList == null || cooperationList.getList() == null || cooperationList.getList().isEmpty()) {
            // 没有更多，下次仍请求这一页
            currentPage--;
            return;
        }
        // Appending leaves the empty view alone; a non-empty page can only add rows.
        mLists.addAll(cooperationList.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void editCoorperationSuccess() {
        // After an agree or a refuse, the list reloads from page 1 so the answered row shows its
        // new status; any pages loaded past the first are dropped.
        currentPage = 1;
        mPresenter.getCooperationNewsList(currentPage, cooperationBean);
    }

    /**
     * 只有被请求方可以回复待处理（to_status为0）的请求
     */
    private void answer(int position) {
        // position comes straight from the adapter click and indexes the shared list.
        AddCooperationModelBean bean = mLists.get(position);
        // Rows addressed to someone other than UserSession.getVerifyUid(), and rows already
        // answered with a non-zero status, open no dialog.
        if (bean.getToUid() != UserSession.getVerifyUid() || bean.getToStatus() != 0) {
            return;
        }
        // The third string reads "refuse" and the fourth "agree", matching cancle sending REFUSE
        // and confirm sending AGREE.
        ArrayList<String> tips = new ArrayList<>();
        tips.add("合作请求");
        tips.add("是否同意与对方合作？");
        tips.add("拒绝");
        tips.add("同意");
        new TipDialog(this, tips, new TipDialog.OnClick() {
            @Override
            public void cancle() {
                mPresenter.editCooperation(bean.getCoopId(), REFUSE, 0);
            }

            @Override
            public void confirm() {
                mPresenter.editCooperation(bean.getCoopId(), AGREE, 0);
            }
        }).show();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }
}
