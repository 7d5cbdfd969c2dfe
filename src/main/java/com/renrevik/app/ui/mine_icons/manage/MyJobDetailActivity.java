/*
 * Shows the job-seeking entry returned by the presenter, together with the messages left on it,
 * driven entirely by presenter callbacks. initData and reloadData ask for the detail. getDetailSuc
 * renders it according to its review status, caches it in detail and requests the message list;
 * that callback builds the list adapter and its item actions. Changing the work status calls
 * editJobStatus, and editSuc then reloads the whole detail. Sending a reply calls addWordMessage,
 * and addWorkSuccess reloads only the messages. When no detail exists, an empty overlay is shown
 * and the presenter's addJobIdea is called.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.talent.AddDriverInfoContract;
import com.renrevik.app.mvp.presenter.talent.AddDriverInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.home_icons.recruitment_job.PublishDriverJobActivity;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.ReboundScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter built by getPresenter is used as mPresenter. The view callbacks below are invoked
 * by that presenter, and several of them depend on state left behind by earlier callbacks.
 */
public class MyJobDetailActivity extends BaseActivity<AddDriverInfoPresenter> implements AddDriverInfoContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.tv_work_status_time)
    TextView tv_work_status_time;
    @InjectView(R.id.tv_work_tons)
    TextView tv_work_tons;
    @InjectView(R.id.iv_avatar)
    ImageView iv_avatar;
    @InjectView(R.id.tv_work_status)
    TextView tv_work_status;
    @InjectView(R.id.tv_work_salary)
    TextView tv_work_salary;
    @InjectView(R.id.tv_work_city)
    TextView tv_work_city;
    @InjectView(R.id.tv_work_content)
    TextView tv_work_content;
    @InjectView(R.id.rsv_view)
    ReboundScrollView rsv_view;
    @InjectView(R.id.ll_empty)
    LinearLayout ll_empty;
    @InjectView(R.id.rl_verify_failed)
    RelativeLayout rl_verify_failed;
    @InjectView(R.id.tv_verify_status)
    TextView tv_verify_status;
    @InjectView(R.id.tv_verify_remark)
    TextView tv_verify_remark;
    @InjectView(R.id.iv_verify_bg)
    ImageView iv_verify_bg;
    @InjectView(R.id.rv_message_list)
    RecyclerView rv_message_list;
    @InjectView(R.id.ll_word_list)
    LinearLayout ll_word_list;
    @InjectView(R.id.ll_word)
    LinearLayout ll_word;
    @InjectView(R.id.tv_word_empty)
    TextView tv_word_empty;
    @InjectView(R.id.tv_more_message)
    TextView tv_more_message;
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Created in the reply handler and dismissed in addWorkSuccess, so a successful reply must
     * follow a dialog built here.
     */
    SendMessageDialog sendMessageDialog;
    /**
     * Replaced by each loaded message list. The item listeners read this field at click time, so a
     * position indexes the most recently loaded list.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    /**
     * Holds the last non-null detail. addWorkSuccess needs its job id to refresh the messages, and
     * it is set here before the message list is first requested.
     */
    private DetailsJobBean detail;

    @Override
    protected AddDriverInfoPresenter getPresenter() {
        return new AddDriverInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("求职信息");

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

        // The result arrives in getDetailSuc, which renders everything else on the screen.
        mPresenter.getDriverDetail();
    }

    @Override
    protected void reloadData() {
        mPresenter.getDriverDetail();
    }


    @OnClick({R.id.iv_back, R.id.btn_add_job, R.id.tv_right, R.id.tv_work_status_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.btn_add_job:
            case R.id.tv_right:
                ActivityNavigator.getInstance().startActivity(PublishDriverJobActivity.class, null);
                break;
            case R.id.tv_work_status_time:
                ArrayList<String> lists = new ArrayList<>();
                lists.add("离职-随时到岗");
                lists.add("在职-月内到岗");
                lists.add("在职-考虑机会");
                lists.add("在职-暂不考虑");
                new DetailSingleDialog(this, "工作状态", lists, position -> {
                    // The chosen label is shown immediately. editSuc later reloads the detail, and
                    // getDetailSuc then replaces this text with the experience and status line
                    // from the server.
                    tv_work_status_time.setText(lists.get(position));
                    // List positions map to status codes one higher: choosing the third entry,
                    // position 2, sends 3. A position outside 0 to 3 sends nothing.
                    switch (position) {
                        case 0:
                            mPresenter.editJobStatus(1);
                            break;
                        case 1:
                            mPresenter.editJobStatus(2);
                            break;
                        case 2:
                            mPresenter.editJobStatus(3);
                            break;
                        case 3:
                            mPresenter.editJobStatus(4);
                            break;
                    }
                }).show();

                break;
        }
    }

    @Override
    public void submitSuc() {

    }

    @Override
    public void getDetailSuc(DetailsJobBean bean) {
        if (bean != null) {
            detail = bean;
            // A non-null detail hides the empty overlay and shows the scroll view. The branches
            // below set widgets only for review status 0, 1 or 2, so any other value leaves them
            // as the layout or a previous render left them.
            ll_empty.setVisibility(View.GONE);
            rsv_view.setVisibility(View.VISIBLE);

            // Under review: the status bar is shown, the avatar and edit button are hidden, and
            // the status row is disabled so its dialog cannot open.
            if (bean.getExamineStatus() == 0) {
                //审核中
                rl_verify_failed.setVisibility(View.VISIBLE);
                iv_avatar.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_verify_status.setText("审核中");
                tv_verify_remark.setText("信息审核中,暂不可操作");
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
                tv_work_status_time.setEnabled(false);
            } else if (bean.getExamineStatus() == 2) {
                //审核失败
                tv_work_status_time.setEnabled(false);
                // Rejected: the server's remark is shown and the edit button stays available,
                // while the status row remains disabled.
                tv_right.setVisibility(View.VISIBLE);
                iv_avatar.setVisibility(View.GONE);
                tv_right.setText("修改");
                rl_verify_failed.setVisibility(View.VISIBLE);
                tv_verify_status.setText("审核未通过");
                tv_verify_remark.setText(bean.getExamineRemark());
                iv_verify_bg.setImageResource(R.mipmap.icon_verify_failed);
            } else if (bean.getExamineStatus() == 1) {
                //审核通过
                // 设置图片右样式
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_jobstatus_edit);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_work_status_time.setCompoundDrawables(null, null, drawable, null);
                tv_work_status_time.setEnabled(true);
                rl_verify_failed.setVisibility(View.GONE);

                // Approved: the verification bar is hidden and the status row is enabled. The
                // avatar is loaded from the base URL joined to the session user's avatar path, not
                // from this detail.
                iv_avatar.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("修改");
                ll_word.setVisibility(View.VISIBLE);
                //加载头像
                ImageUtils.loadTransformedImageWithSize(this,
                        RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getUser_examine().getAvatar(),
                        R.mipmap.icon_head, iv_avatar);
            }

            String jobs = "";
            int workYear = DateUtils.yearsBetween(bean.getWorkExperienceTime());
            // Counts whole years of experience from the stored start time. Under 1 gives the
            // short-experience text; otherwise, for example, 3 gives 3年经验. The count is then
            // joined to the work status text with a middle dot.
            if (workYear < 1) {
                jobs = "经验不足1年";
            } else {
                jobs = DateUtils.yearsBetween(bean.getWorkExperienceTime()) + "年经验";
            }
            tv_work_status_time.setText(jobs + "·" + CarFilterFormatter.getOnJobStatusText(bean.getWorkStatus()));
            // The tonnage bounds are converted to strings before the range is formatted.
            tv_work_tons.setText(CarFilterFormatter.formatWeightRange(bean.getMinTon() + "", bean.getMaxTon() + ""));

            tv_work_status.setText(CarFilterFormatter.formatBrandModel(bean.getOperateWorking(),
                    bean.getSuperPower()));
            // A flag of 1 shows the salary with the currency unit, so 8000 becomes 8000元; any
            // other value shows the negotiable text.
            if (bean.getIsPriceNegotiated() == 1) {
                tv_work_salary.setText(bean.getSalary() + "元");
            } else {
                tv_work_salary.setText("面议");
            }
            tv_work_city.setText(bean.getCity());
            tv_work_content.setText(bean.getContent());
            // Requests the messages for this job with arguments 1 and 4; the reply arrives in
            // getMessageListSuc.
            mPresenter.getLeaveMessageList(1, 4, bean.getJobId());

        } else {
            //驾驶员信息为空的时候,显示遮罩和添加
            ll_empty.setVisibility(View.VISIBLE);
            rsv_view.setVisibility(View.GONE);
            // No detail: the overlay is shown and addJobIdea is called. detail keeps its previous
            // value, which may still be null.
            mPresenter.addJobIdea();

        }
    }


    @Override
    public void getMessageListSuc(MessageListBean bean) {
        // A null bean, a null list and an empty list are all treated as having no messages.
        if (bean == null || (bean.getList() == null || bean.getList().size() == 0)) {
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
            tv_word_empty.setText("暂无更多留言");
        } else {

            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            // More than three entries reveal the more-messages link; this method only ever makes
            // it visible and never hides it.
            if (bean.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }
            mLists = bean.getList();
            // A new adapter is built and attached on every load, replacing the previous adapter
            // along with its listener.
            leaveMessageListAdapter = new LeaveMessageListAdapter(this);
            leaveMessageListAdapter.setListInfo(mLists);
            rv_message_list.setAdapter(leaveMessageListAdapter);
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int pos) {
                    Bundle bundle = new Bundle();
                    // Opens the message detail, passing the clicked entry as a parcelable and the
                    // job message type.
                    bundle.putParcelable("message", mLists.get(pos));
                    bundle.putString("messageType", Variable.JOB_TYPE);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
                }


                @Override
                public void Reply(int pos) {
                    // A reply is offered only when isLogined returns true; otherwise the tap does
                    // nothing here.
                    if (isLogined()) {
                        // The reply is addressed to the sender's company name when that name is
                        // non-empty, and to the user name otherwise.
                        String messageFromName = StringUtils.isEmpty(mLists.get(pos).getFrom_company_name()) ? mLists.get(pos).getFrom_user_name() :
                                mLists.get(pos).getFrom_company_name();
                        sendMessageDialog = new SendMessageDialog(MyJobDetailActivity.this, messageFromName, wordMessage -> {
                            AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                            // The reply uses the session user as sender and goes to the entry's
                            // recipient. It takes the entry's message id, and the entry's word id
                            // becomes its parent id.
                            bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            bean.setWordContent(wordMessage);
                            bean.setToUid(mLists.get(pos).getToUid());
                            //留言messageid取自父级
                            bean.setMessageId(mLists.get(pos).getMessageId());
                            //回复id取自父级
                            bean.setParentId(mLists.get(pos).getWordId());
                            bean.setMessageType(Variable.JOB_TYPE);
                            mPresenter.addWordMessage(bean);
                        });
                        sendMessageDialog.show();
                    }

                }

                @Override
                public void CallPhone(int pos) {
                    // Dials the sender's number only after the call permission request succeeds.
                    PermissionRequester.requestPermissionsCall(() -> AppUtils.dialPhone(MyJobDetailActivity.this, mLists.get(pos).getFrom_phone_number()));
                }

            });
        }

    }

    @Override
    public void addWorkSuccess() {
        // Requires a dialog opened by Reply and a loaded detail, since both are dereferenced here.
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1, 4, detail.getJobId());
        closeKeyboard();
    }

    @Override
    public void addPictureSuccess(PictureListBean bean) {

    }


    @Override
    public void editSuc() {
        // After a status change the whole detail is fetched again, so the status row shows the
        // server's values.
        showTip("变更求职状态成功");
        reloadData();
    }
}
