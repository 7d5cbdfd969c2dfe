/*
 * Shows one left message in a header and its replies in a paged list, and lets the user post a
 * reply to the message or to a single reply row. initData takes the message, its type and the self
 * and closed flags from intent extras; the message's ids key each list request. Pull-down asks
 * getLeaveMessageList for page 1, and results handled in getMessageListSuc replace mLists; pull-up
 * raises currentPage and asks getMoreLeaveMessageList, and results handled in
 * getMoreMessageListSuc are appended. After a reply is posted, addWorkSuccess closes the dialog
 * and reloads page 1.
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
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.contract.news.LeaveMessageListContract;
import com.renrevik.app.mvp.presenter.news.LeaveMessageListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.VerifyUtils;

import java.util.ArrayList;

public class LeaveMessageDetailActivity extends BaseActivity<LeaveMessageListPresenter> implements LeaveMessageListContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    @InjectView(R.id.tv_message_title)
    TextView tv_message_title;
    @InjectView(R.id.tv_message_person)
    TextView tv_message_person;
    @InjectView(R.id.tv_message_time)
    TextView tv_message_time;
    @InjectView(R.id.tv_reply_count)
    TextView tv_reply_count;
    @InjectView(R.id.tv_message_count)
    TextView tv_message_count;
    @InjectView(R.id.tv_reply)
    TextView tv_reply;
    private int currentPage = 1;
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * The opened message, read from the "message" extra; its message id and word id key every list
     * request and become the parent of every reply.
     */
    AddLeaveMessageModelBean messageModelBean;
    String messageType;
    private boolean isSelf;
    private boolean isClose;
    /**
     * Rows currently shown, read by position by the row listeners when a reply is sent; a
     * first-page result replaces it and load-more results are added to it.
     */
    ArrayList<AddLeaveMessageModelBean> mLists;
    /**
     * The open reply dialog, set by onViewClicked or a row listener and dismissed in
     * addWorkSuccess.
     */
    SendMessageDialog sendMessageDialog;


    @Override
    protected LeaveMessageListPresenter getPresenter() {
        return new LeaveMessageListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getMessageListSuc(MessageListBean messageListBean) {
        svRefresh.a();
        // An empty or missing first page hides the list but leaves mLists and the adapter's data
        // as they were.
        if (messageListBean == null || messageListBean.getList() == null || messageListBean.getList().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            // clear() empties the previous list object itself, not just this reference, before
            // mLists points at the new one.
            if (mLists != null) {
                if (mLists.size() > 0) {
                    mLists.clear();
                }
            }
            mLists = messageListBean.getList();
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.notifyDataSetChanged();

            // The first-page listener is installed here; a load-more result swaps it for the other
            // one, which behaves the same.
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageDetailActivity$2(this));
        }
    }

    @Override
    public void getMoreMessageListSuc(MessageListBean messageListBean) {
        svRefresh.a();
        if (messageListBean == null || messageListBean.getList() == null || messageListBean.getList().size() == 0) {
            // Undoes the increment made in onLoadmore, e.g. 3 back to 2, so the next pull up asks
            // for page 3 again.
            currentPage--;
            return;
        } else {
            // mLists is still null if no first page has yet produced items, so appended rows then
            // start a new list.
            if (mLists == null) {
                mLists = new ArrayList<>();
            }
            for (AddLeaveMessageModelBean messageFatherSunBean : messageListBean.getList()) {
                mLists.add(messageFatherSunBean);
            }
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.notifyDataSetChanged();

            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageDetailActivity$3(this));
        }
    }

    @Override
    public void addWorkSuccess() {
        sendMessageDialog.dismiss();
        // Going back to page 1 reloads the thread from the start so the new reply appears in the
        // replaced list.
        currentPage=1;
        mPresenter.getLeaveMessageList(
                currentPage,
                messageModelBean.getMessageId(),
                messageModelBean.getWordId(),
                messageType
        );
        closeKeyboard();
    }

    @Override
    protected void initView() {
        tvTitle.setText("留言详情");
        svRefresh.b(300);
        initSpringView();
    }

    @Override
    protected void initData() {
        // Each extra is read only if present, so a missing one leaves the field null or false; a
        // null messageModelBean skips the header below.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("message"))
            messageModelBean = getIntent().getParcelableExtra("message");
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("messageType"))
            messageType = getIntent().getStringExtra("messageType");
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isSelf"))
            isSelf = getIntent().getBooleanExtra("isSelf", false);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isClose"))
            isClose = getIntent().getBooleanExtra("isClose", false);
        // A closed message loses the reply button here, and the adapter is told as well through
        // setClose.
        if (isClose){
            tv_reply.setVisibility(View.GONE);
        }
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        leaveMessageListAdapter = new LeaveMessageListAdapter(this);
        leaveMessageListAdapter.setType(1);
        leaveMessageListAdapter.setIsself(isSelf);
        leaveMessageListAdapter.setClose(isClose);
        rvContent.setAdapter(leaveMessageListAdapter);

        // Both count views show the same reply sum followed by the replies suffix.
        if (messageModelBean != null) {
            tv_message_title.setText(messageModelBean.getWordContent());
            tv_message_person.setText(messageModelBean.getFrom_user_name());
            tv_message_time.setText(DateUtils.formatTimestampSafe(messageModelBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            tv_reply_count.setText((messageModelBean.getWord_sum()) + "条回复");
            tv_message_count.setText((messageModelBean.getWord_sum()) + "条回复");
        }
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_reply})
    public void onViewClicked(View view) {
        // Both the back button and the reply text route here; the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_reply:
                if (isLogined() && VerifyUtils.checkVerify(LeaveMessageDetailActivity.this, false)) {
                    // Replying from the header addresses the message's author: ToUid is its uid
                    // and the parent is its own word id, unlike a row reply, which targets the
                    // row's uid.
                    sendMessageDialog = new SendMessageDialog(LeaveMessageDetailActivity.this, messageModelBean.getFrom_user_name(), content -> {
                        AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                        addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                        addLeaveMessageModelBean.setWordContent(content);
                        addLeaveMessageModelBean.setToUid(messageModelBean.getUid());
                        addLeaveMessageModelBean.setMessageId(messageModelBean.getMessageId());
                        addLeaveMessageModelBean.setParentId(messageModelBean.getWordId());
                        addLeaveMessageModelBean.setMessageType(messageType);
                        mPresenter.addWordMessage(addLeaveMessageModelBean);
                    });
                    sendMessageDialog.show();
                }
                break;
            default:
                break;
        }
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reload a first-page request, whose result replaces the
                // list.
                currentPage = 1;
                mPresenter.getLeaveMessageList(currentPage,
                        messageModelBean.getMessageId(),
                        messageModelBean.getWordId(),
                        messageType);
            }

            @Override
            public void onLoadmore() {
                // The page number is raised before the request and is rolled back if the page
                // comes back empty.
                currentPage++;
                mPresenter.getMoreLeaveMessageList(currentPage,
                        messageModelBean.getMessageId(),
                        messageModelBean.getWordId(),
                        messageType);
            }
        });
    }
}
