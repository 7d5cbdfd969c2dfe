/*
 * Shows the message center: the latest item and unread count for three channels at the top, and
 * below them a paged list of either system notices or push messages. initData asks for the channel
 * summary and page 1 of notices, and the presenter answers through searchNewMessagePage and
 * showNewsList. isPush and currentPage are shared by the channel clicks, pull-to-refresh and
 * showNewsList. Together they decide which endpoint is asked for which page, and whether results
 * replace or extend the list. The tips and push channels require login, and opening one marks that
 * type read and hides its badge at once.
 */
package com.renrevik.app.ui.mine_icons.message;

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
import com.renrevik.app.api.model.news.MessageIndexBean;
import com.renrevik.app.api.model.news.NewsInfoItem;
import com.renrevik.app.mvp.contract.news.NewsListContract;
import com.renrevik.app.mvp.presenter.news.NewsListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.news.NewsSystemAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.DateUtils;

import java.util.ArrayList;

/**
 * 消息中心：系统公告、通知提醒、站内信三个频道的最新一条和未读数。
 * 通知提醒打开NewsTipsActivity；系统公告和站内信在下方分页列表中显示。打开频道时设为已读。
 */
public class MessageInfoActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_tips_unread)
    TextView tvTipsUnread;
    @InjectView(R.id.tv_push)
    TextView tvPush;
    @InjectView(R.id.tv_push_unread)
    TextView tvPushUnread;
    @InjectView(R.id.tv_list_title)
    TextView tvListTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * 设为已读的消息类型（info_type）：1通知提醒，2站内信
     */
    private static final int INFO_TIPS = 1;
    /**
     * These values are passed to setUnread and are distinct from the adapter's list type set in
     * showList.
     */
    private static final int INFO_PUSH = 2;

    /**
     * 下方列表显示站内信，否则显示系统公告
     */
    private boolean isPush;
    /**
     * The page is 1-based. Refresh resets it to 1, load-more raises it before the request, and
     * showNewsList lowers it again when a later page comes back empty.
     */
    private int currentPage = 1;
    private NewsSystemAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    protected NewsListPresenter getPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息中心");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsSystemAdapter(this);
        // The adapter gets an empty list before any response arrives.
        mAdapter.setSystemList(new ArrayList<>());
        rvContent.setAdapter(mAdapter);
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                loadList();
            }

            @Override
            public void onLoadmore() {
                // The page is raised before asking. If the response is empty, showNewsList undoes
                // the increment so the same page is requested next time.
                currentPage++;
                loadList();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.searchNewMessagePage();
        // This selects notices and loads their first page; the same method is used when switching
        // channels.
        showList(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        // 从消息列表返回时刷新未读数
        mPresenter.searchNewMessagePage();
    }

    /**
     * Switching channel always restarts at page 1. The adapter type is 1 for push and 0 for
     * notices. The old rows stay visible until the first page of the new channel replaces them.
     */
    private void showList(boolean push) {
        isPush = push;
        tvListTitle.setText(push ? "站内信" : "系统公告");
        mAdapter.setType(push ? 1 : 0);
        currentPage = 1;
        loadList();
    }

    private void loadList() {
        if (isPush) {
            mPresenter.getMatchNewsList(currentPage);
        } else {
            mPresenter.getSystemNewsList(currentPage);
        }
    }

    @Override
    public void searchNewMessagePage(MessageIndexBean bean) {
        // A null summary is ignored, so the previous texts and badges stay on screen.
        if (bean == null) return;
        tvAnnouncement.setText(latest(bean.getAnnouncement(), true));
        tvTips.setText(latest(bean.getTipMessage(), false));
        tvPush.setText(latest(bean.getPushMessage(), false));
        showUnread(tvTipsUnread, bean.getTipUnread());
        showUnread(tvPushUnread, bean.getPushUnread());
    }

    /**
     * 最新一条的标题和时间；公告读取title/createTime，消息读取m_title/create_time
     */
    private String latest(NewsInfoItem item, boolean announcement) {
        if (item == null) return "暂无消息";
        // The time field is turned into text with String.valueOf before relative formatting.
        // Notices and messages read differently named getters.
        String time = String.valueOf(announcement ? item.getCreateTime() : item.getCreate_time());
        return (announcement ? item.getTitle() : item.getM_title()) + "  " + DateUtils.formatRelativeTimeFromString(time);
    }

    private void showUnread(TextView view, int count) {
        // For example, a count of 150 shows "99+" and a count of 7 shows "7". A count of 0 or less
        // hides the badge.
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNewsList(ArrayList<NewsInfoItem> messageList, int type) {
        // Both the refresh and load-more animations are stopped whatever the result.
        svRefresh.onFinishFreshAndLoad();
        boolean empty = messageList == null || messageList.isEmpty();
        // Page 1 always replaces the list, and an empty result clears it. On a later page, empty
        // data rolls the page back, e.g. an empty page 3 sets currentPage to 2, so the next
        // load-more asks for 3 again. A non-empty later page is appended.
        if (currentPage == 1) {
            mAdapter.setSystemList(empty ? new ArrayList<>() : messageList);
        } else if (empty) {
            // 没有更多，下次仍请求这一页
            currentPage--;
        } else {
            mAdapter.addSystemList(messageList);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view and the list swap visibility based on the adapter's count after the
        // update.
        rvContent.setVisibility(mAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        rlEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.ll_announcement, R.id.ll_tips, R.id.ll_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the top activity through the navigator rather than calling finish
                // here.
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ll_announcement:
                showList(false);
                break;
            case R.id.ll_tips:
                // When the user is not logged in, this branch does nothing more. The badge is
                // hidden at once, without waiting for the setUnread result.
                if (isLogined()) {
                    mPresenter.setUnread(INFO_TIPS);
                    tvTipsUnread.setVisibility(View.GONE);
                    ActivityNavigator.getInstance().startActivity(NewsTipsActivity.class, null);
                }
                break;
            case R.id.ll_push:
                if (isLogined()) {
                    // Opening push messages marks them read, hides the badge, and switches the
                    // list below to page 1 of push messages.
                    mPresenter.setUnread(INFO_PUSH);
                    tvPushUnread.setVisibility(View.GONE);
                    showList(true);
                }
                break;
        }
    }
}
