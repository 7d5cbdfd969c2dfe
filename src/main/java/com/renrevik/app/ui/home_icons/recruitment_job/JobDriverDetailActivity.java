/*
 * Shows one job-seeker posting, chosen by the job_id intent extra, and lets the viewer share,
 * favourite, call the poster, or leave and reply to messages. initData asks the presenter for the
 * detail, and the presenter calls back searchSuc. That callback fills the views, decides whether
 * the posting belongs to the logged-in user, and asks for recommendations and the first message
 * page. Later callbacks deliver those lists and the results of actions. The click handler and
 * these callbacks share jobBean, isSelf, isClose, the favourite state fields and the current
 * message list. Most actions need jobBean, so they only make sense after searchSuc has run with a
 * result.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.talent.DriverDetailContract;
import com.renrevik.app.mvp.presenter.talent.DriverDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.adapter.talent.DriverInfoListAdapter;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.dialog.TipMsgDialog;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.CustomAttachPopup;

import java.util.ArrayList;

/**
 * Acts as the View for DriverDetailContract. Each presenter result comes back through one of the
 * overridden callbacks further down.
 */
public class JobDriverDetailActivity extends BaseActivity<DriverDetailPresenter> implements DriverDetailContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;

    @InjectView(R.id.tv_job_name)
    TextView tv_job_name;
    @InjectView(R.id.iv_avatar)
    ImageView iv_avatar;

    @InjectView(R.id.tv_online_time)
    TextView tv_online_time;
    @InjectView(R.id.tv_opration_ton)
    TextView tv_opration_ton;
    @InjectView(R.id.tv_opration_workstatus)
    TextView tv_opration_workstatus;
    @InjectView(R.id.tv_opration_q8)
    TextView tv_opration_q8;
    @InjectView(R.id.tv_work_city)
    TextView tv_work_city;
    @InjectView(R.id.tv_work_status)
    TextView tv_work_status;
    @InjectView(R.id.tv_work_year)
    TextView tv_work_year;
    @InjectView(R.id.tv_contact_mobile)
    TextView tv_contact_mobile;

    @InjectView(R.id.tv_content)
    TextView tv_content;

    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;

    @InjectView(R.id.rv_message_list)
    RecyclerView rv_message_list;

    @InjectView(R.id.ll_word_list)
    LinearLayout ll_word_list;

    @InjectView(R.id.tv_add_word)
    TextView tv_add_word;
    @InjectView(R.id.tv_word_empty)
    TextView tv_word_empty;
    @InjectView(R.id.tv_more_message)
    TextView tv_more_message;

    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    /**
     * Stays 0 when the extra is absent, and 0 is treated in initData as "no job to load".
     */
    private int job_id;
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Replaced by each non-empty message result. The item callbacks index into this field at click
     * time, so they always see the latest list.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();

    /**
     * Holds the dialog opened most recently, whether for a new message or a reply, so that
     * addWorkSuccess can dismiss it after a send.
     */
    SendMessageDialog sendMessageDialog;

    /**
     * Only searchSuc sets this, and only with a non-null result. Every click branch that reads it
     * needs the detail to have arrived first; only the call-phone and favourite branches check for
     * null.
     */
    private DetailsJobBean jobBean;
    /**
     * Only searchSuc sets it true, when the posting's uid equals the session user's uid. It flips
     * the meaning of both header buttons.
     */
    private boolean isSelf = false;
    /**
     * Set when the posting reports isShow 0. It changes the empty-message text and is passed on to
     * the full message list.
     */
    private boolean isClose = false;
    /**
     * Favourite flag, 1 for favourited. collectSuccess sets it to the state that was
     * sent, and reads the new value to pick its tip and icon.
     */
    private int info_status;
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;


    @Override
    protected int getLayoutId() {
        // Layout whose ids must match every binding in the view injector.
        return R.layout.activity_driver_detail;
    }

    @Override
    protected DriverDetailPresenter getPresenter() {
        return new DriverDetailPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Fixed title. Both header buttons start visible, and searchSuc swaps their icons once
        // ownership is known.
        tvTitle.setText("求职信息详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        // Html.fromHtml renders the u tag, so the write-message label appears underlined like a
        // link.
        tv_add_word.setText(Html.fromHtml("<u>写留言</u>"));
    }

    @Override
    protected void initData() {
        // Both the extras bundle and the key must exist. For example, an intent carrying job_id 0,
        // or no job_id at all, sends no request and leaves the screen empty.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("job_id"))) {
            job_id =  getIntent().getIntExtra("job_id",0);
            if(job_id != 0){
                mPresenter.DriverDetail(job_id);
            }
        }
    }

    @Override
    protected void reloadData() {
        // Repeats the detail request with the stored id, so it depends on initData having read
        // job_id first.
        mPresenter.DriverDetail(job_id);
    }



    /**
     * A fresh Bundle is created on every click, but only the more-messages branch fills it and
     * uses it.
     */
    @OnClick({R.id.iv_back, R.id.ib_add, R.id.ib_share,R.id.iv_call_phone,R.id.tv_more_message,R.id.tv_add_word})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the top activity through the navigator instead of calling finish
                // directly.
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_add:
                // For the owner, ib_add opens a menu anchored to the button. For anyone else the
                // same button shares the posting, matching the share icon set in searchSuc.
                if(isSelf){
                    new XPopup.Builder(this).a(ib_add).a(PopupPosition.Right).d(false).d(-1).a(false)
                            .a(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {

                                @Override
                                public void RefreshInfo() {
                                    // Asks the presenter to refresh this posting, identified by
                                    // job type and job id.
                                    mPresenter.refresh(Variable.JOB_TYPE, jobBean.getJobId());
                                }
                                @Override
                                public void EditInfo() {
                                }
                                @Override
                                public void MatchInfo() {
                                    // Opens the job list screen without extras.
                                    ActivityNavigator.getInstance().startActivity(JobDriverListActivity.class,null);
                                }

                                @Override
                                public void CloseInfo() {
                                    // Closing is confirmed first. Only agree calls closeMessage,
                                    // and its success callback closeMessageSuccess then leaves the
                                    // screen.
                                    new TipMsgDialog(JobDriverDetailActivity.this, "确认关闭此信息吗?关闭后信息将不再展示", "关闭信息", "暂不关闭", new TipMsgDialog.OnAgreeClickListener() {
                                        @Override
                                        public void agree() {
                                            mPresenter.closeMessage(4);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).show();
                                }
                            })).show();
                }else{
                    ShareContent.shareJob(jobBean);
                }
                break;
            // For the owner this button shares. For others it toggles the favourite: the state to
            // send is the opposite of info_status, and it is stored in requestedStatus so
            // collectSuccess can apply it once the server confirms.
            case R.id.ib_share://收藏分享
                if(isSelf){
                    ShareContent.shareJob(jobBean);
                }else{
                    if(jobBean != null && isLogined()){
                        if(info_status ==0){
                            // Example: info_status 0 sends 1. After success, info_status becomes 1
                            // and the selected icon is shown.
                            requestedStatus = 1;
                            mPresenter.changeCollection(Variable.JOB_TYPE,jobBean.getJobId()+"",requestedStatus);
                        }else{
                            requestedStatus = 0;
                            mPresenter.changeCollection(Variable.JOB_TYPE,jobBean.getJobId()+"",requestedStatus);
                        }
                    }
                }
               break;
            case R.id.iv_call_phone://拨打电话
                if(jobBean ==null ){
                    return;
                }
                // The call permission is requested first, and the dial decision runs inside its
                // callback.
                PermissionRequester.requestPermissionsCall(() -> {
                    // Only logged-in, verified users are given the poster's real number; anyone
                    // else dials the fixed number instead.
                    if (isLogined() && VerifyUtils.isVerified(false)) {
                        AppUtils.dialPhone(this,jobBean.getPhoneNumber());
                    } else {
                        AppUtils.dialPhone(this,"4000000000");
                    }
                });

                break;
            case R.id.tv_more_message:
                    // The list screen gets the posting id and type, plus the owner and closed
                    // flags, so it can show the same options this screen shows.
                    bundle.putInt("messageId",jobBean.getJobId());
                    bundle.putString("messageType",Variable.JOB_TYPE);
                    bundle.putBoolean("isSelf",isSelf);
                bundle.putBoolean("isClose",isClose);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class,bundle);
                break;
            case R.id.tv_add_word://写留言
                // Writing a message requires login and verification. The dialog's callback builds
                // the message from the session user to the poster, tied to this job id and type.
                if(isLogined() && VerifyUtils.checkVerify(this,false)){
                    sendMessageDialog = new SendMessageDialog(JobDriverDetailActivity.this, jobBean.getUserName(), s -> {
                        AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                        bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                        bean.setWordContent(s);
                        bean.setToUid(jobBean.getUid());
                        bean.setMessageId(jobBean.getJobId());
                        bean.setMessageType(Variable.JOB_TYPE);
                        mPresenter.addWordMessage(bean);
                    });
                    sendMessageDialog.show();
                }
               break;
        }
    }


    @Override
    public void searchSuc(DetailsJobBean jobBean) {
        if (jobBean != null) {
            this.jobBean = jobBean;
            // Seeds the favourite state from the server, so the first ib_share tap toggles from
            // the real value.
            info_status = jobBean.getIs_collection();
            //判断是否是自己的信息
            if(UserSession.getUserDetail() !=null && jobBean.getUid().intValue() == UserSession.getUserDetail().getUser_examine().getUid()){
                ib_add.setImageResource(R.mipmap.icon_detail_edit);
                ib_share.setImageResource(R.mipmap.icon_detail_share);
                isSelf = true;
                // The owner sees the full phone number and no call button. Other viewers get a
                // masked number in the else branch.
                tv_contact_mobile.setText(jobBean.getPhoneNumber());
                ll_recommend.setVisibility(View.GONE);
                iv_call_phone.setVisibility(View.GONE);
            }else{
                //调用推荐接口
                ll_recommend.setVisibility(View.VISIBLE);
                // Recommendations are fetched only for other users' postings, and
                // searchComparableSuc fills them in.
                mPresenter.DriverComparable(jobBean.getJobId());
                ib_add.setImageResource(R.mipmap.icon_detail_share);
                if(jobBean.getIs_collection() ==1){
                    ib_share.setImageResource(R.mipmap.icon_collect_sel);
                }else{
                    ib_share.setImageResource(R.mipmap.icon_collect_nor);
                }
                tv_contact_mobile.setText(DateUtils.maskPhone(jobBean.getPhoneNumber()));
            }

            tv_job_name.setText(jobBean.getUserName());
            // Tonnage bounds are turned into strings by concatenation before formatting.
            tv_opration_ton.setText(CarFilterFormatter.formatWeightRange(jobBean.getMinTon()+"", jobBean.getMaxTon()+""));
            tv_opration_workstatus.setText(CarFilterFormatter.formatBrandModel(jobBean.getOperateWorking(), jobBean.getSuperPower()));
            if(jobBean.getQ8Examine() ==1){
                tv_opration_q8.setText("已认证");
            }else{
                tv_opration_q8.setText("未认证");
            }
            // Shows the refresh time as a relative time.
            tv_online_time.setText(DateUtils.formatRelativeTimeFromString(jobBean.getRefreshTime()));
            // The avatar path from the server is appended to the API base URL to form the image
            // URL.
            ImageUtils.loadFitImage(this,RetrofitUtils.getBaseUrl() + jobBean.getAvatar(),iv_avatar);
            tv_work_city.setText(jobBean.getCity());
            tv_work_status.setText(CarFilterFormatter.getOnJobStatusText(jobBean.getWorkStatus()));
            tv_content.setText(jobBean.getContent());
            // Years of experience below 1 get the "under one year" text. A value of 3, for
            // example, gives the 3-year label built on the else line.
            if(DateUtils.yearsBetween(jobBean.getWorkExperienceTime()) <1) {
                tv_work_year.setText("工龄：经验不足1年");
            }else {
                tv_work_year.setText("工龄："+ DateUtils.yearsBetween(jobBean.getWorkExperienceTime()) + "年经验");
            }

            //获取留言信息
            mPresenter.getLeaveMessageList(1,4, jobBean.getJobId());

            // An isShow value of 0 hides both header buttons and the write link, which leaves
            // back, view and call as the only actions.
            if(jobBean.getIsShow()==0){
                isClose=true;
                ib_add.setVisibility(View.GONE);
                ib_share.setVisibility(View.GONE);
                tv_add_word.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getMessageListSuc(MessageListBean bean) {
        if(bean == null|| bean.getList() ==null || bean.getList().size() ==0){
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
            if(isClose){
                tv_word_empty.setText("暂无更多留言");
            }
            return;
        }
        tv_word_empty.setVisibility(View.GONE);
        ll_word_list.setVisibility(View.VISIBLE);
        // More than three entries reveals the "more messages" link. For example, 4 entries shows
        // it, while 3 leave it as it was.
        if(bean.getList().size() >3){
            tv_more_message.setVisibility(View.VISIBLE);
        }
        mLists = bean.getList();
        // A new adapter is built for every result, so earlier items are not kept.
        leaveMessageListAdapter = new LeaveMessageListAdapter(this);
        leaveMessageListAdapter.setListInfo( mLists);
        leaveMessageListAdapter.setIsself(isSelf);
        rv_message_list.setAdapter(leaveMessageListAdapter);
        leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //消息详情
                Bundle bundle = new Bundle();
                // The whole message object is passed on, so the detail screen needs no extra
                // request.
                bundle.putParcelable("message",mLists.get(position));
                bundle.putString("messageType",Variable.JOB_TYPE);
                ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class,bundle);
            }

            @Override
            public void Reply(int position) {
                //回复
                if(isLogined()){
                    // The reply is addressed to the sender's company name when there is one, and
                    // to the user name otherwise.
                    String to_name = StringUtils.isEmpty(mLists.get(position).getFrom_company_name())?mLists.get(position).getFrom_user_name():mLists.get(position).getFrom_company_name();
                    sendMessageDialog = new SendMessageDialog(JobDriverDetailActivity.this, to_name, s -> {
                        AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                        bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                        bean.setWordContent(s);
                        bean.setToUid(mLists.get(position).getUid());
                        bean.setMessageId(mLists.get(position).getMessageId());
                        // The parent id links the reply to the message being answered, while the
                        // message id still points at the posting.
                        bean.setParentId(mLists.get(position).getWordId());
                        bean.setMessageType(Variable.JOB_TYPE);
                        mPresenter.addWordMessage(bean);
                    });
                    sendMessageDialog.show();
                }

            }

            @Override
            public void CallPhone(int position) {
                // Calling a message sender needs only login, unlike calling the poster, which also
                // needs verification.
                if(isLogined()){
                    //呼叫电话
                    PermissionRequester.requestPermissionsCall(() -> {
                        AppUtils.dialPhone(JobDriverDetailActivity.this,mLists.get(position).getFrom_phone_number());
                    });
                }
            }
        });



    }

    @Override
    public void searchComparableSuc(JobItemBean bean) {
        if(bean.getList() !=null && bean.getList().size()!=0) {
            DriverInfoListAdapter adapter = new DriverInfoListAdapter(this);
            adapter.setmLists(bean.getList());
            rv_recommend.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            return;
        }
    }

    @Override
    public void addWorkSuccess() {
        //消除刚才弹框 添加成功刷新
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1,4, jobBean.getJobId());
        closeKeyboard();

    }

    @Override
    public void closeMessageSuccess() {
        // A successful close leaves the screen through the navigator, in the same way the back
        // button does.
        ActivityNavigator.getInstance().finishTop();
    }


    @Override
    public void collectSuccess() {
        // info_status takes the value that was just sent.
        info_status = requestedStatus;
        // The tip and icon follow the state just confirmed: 1 selects the favourite icon, and any
        // other value clears it.
        if(info_status ==1){
            showTip("收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_sel);
        }else {
            showTip("取消收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_nor);
        }
    }
}
