/*
 * Shows a paged list of leave-messages for one message id and type taken from the launching
 * intent, and lets the user open an entry or reply to it. The pull-to-refresh view drives paging:
 * refresh asks the presenter for page 1 and load-more asks for the next page. The presenter
 * answers through getMessageListSuc, which replaces the list, or through getMoreMessageListSuc,
 * which appends to it. A reply is built from the tapped entry and sent through the presenter, and
 * addWorkSuccess then closes the dialog and reloads page 1. Item positions index into the shared
 * mLists.
 */
package com.renrevik.app.ui.news;

import android.os.Bundle;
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
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;

import java.util.ArrayList;

public class LeaveMessageListActivity extends BaseActivity<LeaveMessageListPresenter> implements LeaveMessageListContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    //页码
    private int currentPage = 1;
    /**
     * Stays 0 when the intent has no messageId extra, and is passed unchanged to every list
     * request.
     */
    private int messageId;
    /**
     * Stays null without a messageType extra. It is forwarded to the presenter, to the detail
     * screen and into each reply.
     */
    String messageType;
    /**
     * Read once in initData and handed to the adapter before the adapter is attached.
     */
    private boolean isSelf;
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Backing list for the adapter and for the item callbacks. It is null until the first
     * non-empty page arrives, is replaced by each non-empty first page, and grows with each later
     * page.
     */
    ArrayList<AddLeaveMessageModelBean> mLists;
    SendMessageDialog sendMessageDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message_list;
    }

    @Override
    protected LeaveMessageListPresenter getPresenter() {
        return new LeaveMessageListPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        svRefresh.b(300);
        initSpringView();
        tvTitle.setText("留言列表");
    }

    @Override
    protected void initData() {
        // Each extra is read only when its key exists. Absent keys leave messageId at 0,
        // messageType at null and isSelf at false.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("messageId")) {
            messageId = getIntent().getIntExtra("messageId", 0);
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("messageType")) {
            messageType = getIntent().getStringExtra("messageType");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isSelf")) {
            isSelf = getIntent().getBooleanExtra("isSelf", false);
        }
        // 设置适配器
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows appear only after a presenter callback supplies a list.
        leaveMessageListAdapter = new LeaveMessageListAdapter(this);
        leaveMessageListAdapter.setIsself(isSelf);
        rvContent.setAdapter(leaveMessageListAdapter);
    }

    @Override
    public void getMessageListSuc(MessageListBean bean) {
        svRefresh.a();
        // A null response, a null list or an empty list shows the empty view and hides the list,
        // leaving mLists and the adapter unchanged.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            return;
        }
        rlEmpty.setVisibility(View.GONE);
        rvContent.setVisibility(View.VISIBLE);
        if (mLists != null && mLists.size() > 0) {
            mLists.clear();
        }
        mLists = bean.getList();
        leaveMessageListAdapter.setListInfo(mLists);
        leaveMessageListAdapter.notifyDataSetChanged();

        // The listener is registered again on every load. Its callbacks read the mLists field at
        // click time, so a position indexes whichever list was set last.
        leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the detail screen with the tapped entry as a Parcelable, plus the current
                // messageType.
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", mLists.get(position));
                bundle.putString("messageType", messageType);
                ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
            }

            @Override
            public void Reply(int position) {
                // Replying needs a logged-in user who also passes the verification check; if
                // either check fails, the method returns without opening the dialog.
                if (!isLogined()) {
                    return;
                }
                if (!VerifyUtils.checkVerify(LeaveMessageListActivity.this, false)) {
                    return;
                }
                // The dialog shows the sender's company name, or the sender's user name when the
                // company name is empty.
                String to_name = StringUtils.isEmpty(mLists.get(position).getFrom_company_name())?mLists.get(position).getFrom_user_name():mLists.get(position).getFrom_company_name();

                // Runs when the dialog submits. The reply comes from the session user's uid and is
                // addressed to the tapped entry's uid. The entry's wordId becomes the reply's
                // parentId, which places the new text under that entry.
                SendMessageDialog.OnItemClickListener dialogListener = (content) -> {
                    AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                    addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                    addLeaveMessageModelBean.setWordContent(content);
                    addLeaveMessageModelBean.setToUid(mLists.get(position).getUid());
                    addLeaveMessageModelBean.setMessageId(mLists.get(position).getMessageId());
                    addLeaveMessageModelBean.setParentId(mLists.get(position).getWordId());
                    addLeaveMessageModelBean.setMessageType(messageType);
                    mPresenter.addWordMessage(addLeaveMessageModelBean);
                };


                // Stored in the field so that addWorkSuccess can dismiss it once the presenter
                // reports success.
                sendMessageDialog = new SendMessageDialog(LeaveMessageListActivity.this, to_name,dialogListener);
                sendMessageDialog.show();
            }


            @Override
            public void CallPhone(int position) {

            }
        });
    }

    @Override
    protected void reloadData() {

    }


    @OnClick({R.id.iv_back, R.id.ib_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back view finishes the top activity through the navigator.
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;

        }
    }

    @Override
    public void getMoreMessageListSuc(MessageListBean bean) {
        svRefresh.a();
        // An empty next page returns without touching the list, and currentPage keeps the value
        // onLoadmore set.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            return;
        }
        // mLists starts empty here when no earlier non-empty first page has set it.
        if (mLists == null) {
            mLists = new ArrayList<>();
        }
        for (AddLeaveMessageModelBean model : bean.getList()
        ) {
            // Models are appended in response order, so existing rows keep their positions. When
            // mLists is the list taken from the first-page response, that same list object grows.
            mLists.add(model);
        }
        leaveMessageListAdapter.setListInfo(mLists);
        leaveMessageListAdapter.notifyDataSetChanged();

        // Same item callbacks as in getMessageListSuc; here positions index the combined list.
        leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", mLists.get(position));
                bundle.putString("messageType", messageType);
                ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
            }

            @Override
            public void Reply(int position) {
                if (!isLogined()) {
                    return;
                }
                if (!VerifyUtils.checkVerify(LeaveMessageListActivity.this, false)) {
                    return;
                }
                String to_name = StringUtils.isEmpty(mLists.get(position).getFrom_company_name())?mLists.get(position).getFrom_user_name():mLists.get(position).getFrom_company_name();

                SendMessageDialog.OnItemClickListener dialogListener = (content) -> {
                    AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                    addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                    addLeaveMessageModelBean.setWordContent(content);
                    addLeaveMessageModelBean.setToUid(mLists.get(position).getUid());
                    addLeaveMessageModelBean.setMessageId(mLists.get(position).getMessageId());
                    addLeaveMessageModelBean.setParentId(mLists.get(position).getWordId());
                    addLeaveMessageModelBean.setMessageType(messageType);
                    mPresenter.addWordMessage(addLeaveMessageModelBean);
                };


                sendMessageDialog = new SendMessageDialog(LeaveMessageListActivity.this, to_name,dialogListener);
                sendMessageDialog.show();
            }


            @Override
            public void CallPhone(int position) {

            }
        });
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(LeaveMessageListActivity.this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {

                // Refresh restarts paging at page 1, and the result arrives in getMessageListSuc,
                // which replaces the whole list.
                currentPage = 1;
                mPresenter.getLeaveMessageList(currentPage, messageId, 0, messageType);
            }

            @Override
            public void onLoadmore() {
                //更新数据
                currentPage++;
                // The counter is raised before the request. After a refresh, two load-mores
                // therefore ask for pages 2 and 3, and each result arrives in
                // getMoreMessageListSuc.
                mPresenter.getMoreLeaveMessageList(currentPage, messageId, 0, messageType);
            }
        });

    }

    @Override
    public void addWorkSuccess() {
        // Reply sets sendMessageDialog before addWordMessage can be sent, so the field holds that
        // dialog when success arrives. Reloading page 1 makes the new reply appear in the list.
        sendMessageDialog.dismiss();
        currentPage = 1;
        mPresenter.getLeaveMessageList(currentPage, messageId, 0, messageType);
        closeKeyboard();
    }
}
