/*
 * Shows one recruitment post and lets the viewer act on it. initData reads recruit_id from the
 * intent and asks the presenter for the post; the presenter answers through searchSuc, which fills
 * the views, decides whether the current user owns the post, and then requests the first page of
 * leave messages (and, for other users, similar posts). Those replies arrive in getMessageListSuc
 * and searchComparableSuc. The two header buttons change role with ownership: for the owner ib_add
 * opens a manage menu and ib_share shares, for anyone else ib_add shares and ib_share toggles
 * collection, which collectSuccess confirms. Most click branches read recruitbean, so they depend
 * on searchSuc having run first.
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
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.talent.OwnersDetailContract;
import com.renrevik.app.mvp.presenter.talent.OwnersDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.adapter.talent.RecriutInfoListAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.FormatUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.CustomAttachPopup;

import java.util.ArrayList;

public class OwnersDetailActivity extends BaseActivity<OwnersDetailPresenter> implements OwnersDetailContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;
    @InjectView(R.id.tv_opration_car)
    TextView tv_opration_car;
    @InjectView(R.id.tv_work_status)
    TextView tv_work_status;
    @InjectView(R.id.tv_salary)
    TextView tv_salary;
    @InjectView(R.id.tv_work_day)
    TextView tv_work_day;
    @InjectView(R.id.tv_work_type)
    TextView tv_work_type;
    @InjectView(R.id.tv_work_city)
    TextView tv_work_city;
    @InjectView(R.id.tv_contact_mobile)
    TextView tv_contact_mobile;
    @InjectView(R.id.tv_online_time)
    TextView tv_online_time;
    @InjectView(R.id.tv_content)
    TextView tv_content;
    @InjectView(R.id.tv_recruit_name)
    TextView tv_recruit_name;
    @InjectView(R.id.iv_avatar)
    ImageView iv_avatar;
    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;
    @InjectView(R.id.iv_finish)
    ImageView iv_finish;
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
     * Id taken from the intent extra; 0 means the extra was missing or zero, and then no detail
     * request is made.
     */
    private int recruit_id;
    /**
     * The collection state as this page believes it: 1 is collected, 0 is not. It is set in
     * collectSuccess once the request succeeds, and read there to pick the toast and the icon.
     */
    private int info_status;
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;
    /**
     * Rebuilt on every getMessageListSuc call with a non-empty list rather than updated in place.
     */
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Holds the dialog opened last, from either the write-message path or the reply path, so
     * addWorkSuccess can dismiss it.
     */
    SendMessageDialog sendMessageDialog;
    /**
     * Replaced by each non-empty message list; the item callbacks index into this field, so
     * position i always refers to the list shown last.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    /**
     * Set to true in searchSuc when the post's uid equals the logged-in user's uid; no shown code
     * sets it back to false.
     */
    boolean isSelf = false;
    /**
     * Null until searchSuc receives a non-null bean.
     */
    RecruitItemBean recruitbean;

    /**
     * Binds the presenter to this activity as its contract view, so presenter results come back
     * through the callback methods below.
     */
    @Override
    protected OwnersDetailPresenter getPresenter() {
        return new OwnersDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owners_detail;
    }

    @Override
    protected void initView() {
        // Both header buttons are made visible here, but their icons and roles are only set in
        // searchSuc once ownership is known.
        tvTitle.setText("招聘信息详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        // Html.fromHtml turns the u tags into an underline span, so the label shows as underlined
        // text.
        tv_add_word.setText(Html.fromHtml("<u>" + "写留言" + "</u>"));
    }

    @Override
    protected void initData() {
        // Both checks are needed before reading the extra; getIntExtra falls back to 0, which the
        // next test treats as no id.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("recruit_id")) {
            recruit_id = getIntent().getIntExtra("recruit_id", 0);
            if (recruit_id != 0) {
                mPresenter.RecruitDetail(recruit_id);
            }
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Dispatches every bound click by view id; the bundle built here is used only by the
     * tv_more_message branch.
     */
    @OnClick({R.id.tv_more_message, R.id.ib_share, R.id.iv_back, R.id.ib_add, R.id.iv_call_phone, R.id.tv_add_word})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ib_add:
                // The owner gets a popup of manage actions on the post; anyone else gets a share
                // of it.
                if (isSelf) {
                    // The CustomAttachPopup's four callbacks close, refresh, match or edit the
                    // loaded post.
                    new XPopup.Builder(this)
                            .a(ib_add)
                            .a(PopupPosition.Right)
                            .d(false)
                            .d(-1)
                            .a(false)
                            .a(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {

                                @Override
                                public void CloseInfo() {
                                    // The chosen index selects the close status: index 0 sends 2
                                    // and index 1 sends 3; any other index sends nothing. A
                                    // successful close finishes the page through
                                    // closeMessageSuccess.
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add("已完成招聘");
                                    list.add("暂不招聘");
                                    new DetailSingleDialog(OwnersDetailActivity.this, "请选择关闭原因", list, i -> {
                                        switch (i) {
                                            case 0:
                                                // The id is sent as a string, built by concatenating
                                                // it with an empty string.
                                                mPresenter.closeMessage(recruitbean.getRecruitId() + "", 2);
                                                break;

                                            case 1:
                                                mPresenter.closeMessage(recruitbean.getRecruitId() + "", 3);
                                                break;

                                            default:
                                                break;
                                        }
                                    }).show();

                                }

                                @Override
                                public void RefreshInfo() {
                                    mPresenter.refresh(Variable.RECRUIT_TYPE, recruitbean.getRecruitId());
                                }

                                @Override
                                public void MatchInfo() {
                                    // Opens the driver list with no extras, so nothing about this
                                    // post is passed along.
                                    ActivityNavigator.getInstance().startActivity(RecruitDriverListActivity.class, null);
                                }

                                @Override
                                public void EditInfo() {
                                    Bundle bundle = new Bundle();
                                    // Passes the id under the same key, recruit_id, that this
                                    // page's initData reads.
                                    bundle.putInt("recruit_id", recruitbean.getRecruitId());
                                    ActivityNavigator.getInstance().startActivity(PublishRecruitmentActivity.class, bundle);
                                }
                            }, Variable.TRANISTION_TYPE))
                            .show();
                } else {
                    ShareContent.shareRecruit(recruitbean);
                }

                break;
            case R.id.ib_share:

                // For the owner ib_share shares; for anyone else it toggles collection, but only
                // when logged in and the post has loaded.
                if (isSelf) {
                    ShareContent.shareRecruit(recruitbean);
                }else {
                    if (isLogined() && recruitbean != null) {

                        // The request asks for the opposite of info_status, while info_status
                        // stays unchanged until collectSuccess. Example: info_status 0 sets
                        // requestedStatus 1; on success info_status becomes 1 and the selected
                        // icon is shown. If the request fails, info_status keeps its old value.
                        if (info_status == 0) {
                            requestedStatus = 1;
                            mPresenter.changeCollection(Variable.RECRUIT_TYPE, recruitbean.getRecruitId() + "", requestedStatus);
                        } else {
                            requestedStatus = 0;
                            mPresenter.changeCollection(Variable.RECRUIT_TYPE, recruitbean.getRecruitId() + "", requestedStatus);
                        }
                    }
                }
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_call_phone:

                if (recruitbean == null) {
                    // return has the same effect as break here, since nothing follows the switch.
                    return;
                }
                // Inside the callback, the post's own phone is dialled only when the viewer is
                // logged in and verified, the post has company identity, and the viewer is
                // company- or Q8-verified; every other path dials the same fixed number.
                PermissionRequester.requestPermissionsCall(() -> {
                    if (isLogined() && VerifyUtils.isVerified(false)) {
                        if (recruitbean.getIdentity() == Variable.COMPANY_TYPE) {//查看的是企业信息
                            if (UserSession.isCompanyVerified() || UserSession.isQ8Verified()) {
                                AppUtils.dialPhone(this, recruitbean.getContractPhone());

                            } else {
                                AppUtils.dialPhone(this, "4000000000");

                            }
                        } else {
                            AppUtils.dialPhone(this, "4000000000");
                        }
                    } else {
                        AppUtils.dialPhone(this, "4000000000");
                    }
                });


                break;
            case R.id.tv_add_word:
                if (isLogined() && recruitbean != null) {
                    if (VerifyUtils.checkVerify(this, false)) {
                        // The dialog is addressed to the post's contact name; the sent message
                        // goes from the current user to the post's uid, keyed by the recruit id
                        // and type, with no parent id because it is not a reply.
                        sendMessageDialog = new SendMessageDialog(this, recruitbean.getContractName(), content -> {
                            AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                            addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            addLeaveMessageModelBean.setWordContent(content);
                            addLeaveMessageModelBean.setToUid(recruitbean.getUid());
                            addLeaveMessageModelBean.setMessageId(recruitbean.getRecruitId());
                            addLeaveMessageModelBean.setMessageType(Variable.RECRUIT_TYPE);
                            mPresenter.addWordMessage(addLeaveMessageModelBean);
                        });
                        sendMessageDialog.show();
                    }
                }
                break;
            case R.id.tv_more_message:
                // Forwards the post id, type and ownership, so the full list page can offer the
                // same owner-only actions.
                bundle.putInt("messageId", recruitbean.getRecruitId());
                bundle.putString("messageType", Variable.RECRUIT_TYPE);
                bundle.putBoolean("isSelf", isSelf);
                ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void searchSuc(RecruitItemBean bean) {

        if (bean != null) {

            this.recruitbean = bean;
            // Seeds the collection state from the server, so the first tap on the collect button
            // asks for the opposite of this value.
            info_status = bean.getIs_collection();
            // The getUserDetail null check keeps logged-out viewers on the non-owner branch. The
            // owner sees the full phone number and no call button or recommendations; others see a
            // masked number and trigger the similar-posts request.
            if (UserSession.getUserDetail() != null && (bean.getUid() == UserSession.getUserDetail().getUser_examine().getUid())) {
                //自己，那么编辑和分享
                ib_add.setImageResource(R.mipmap.icon_detail_edit);
                ib_share.setImageResource(R.mipmap.icon_detail_share);
                isSelf = true;
                tv_contact_mobile.setText(bean.getContractPhone());
                ll_recommend.setVisibility(View.GONE);
                iv_call_phone.setVisibility(View.GONE);
            } else {
                //分享和 是否需要收藏
                ll_recommend.setVisibility(View.VISIBLE);
                mPresenter.RecruitComparable(bean.getRecruitId());

                ib_add.setImageResource(R.mipmap.icon_detail_share);
                if (bean.getIs_collection() == 1) {
                    ib_share.setImageResource(R.mipmap.icon_collect_sel);
                } else {
                    ib_share.setImageResource(R.mipmap.icon_collect_nor);
                }
                tv_contact_mobile.setText(FormatUtils.maskPhone(bean.getContractPhone()));
            }


            // Builds e.g. brand-and-model text plus a space plus the weight range made from the
            // minimum and maximum ton values.
            String temp = CarFilterFormatter.formatBrandModel(bean.getBrandType(), bean.getModelType());
            String kg = CarFilterFormatter.formatWeightRange(bean.getMinTon() + "", bean.getMaxTon() + "");
            temp += " " + kg;
            tv_opration_car.setText(temp);
            tv_work_status.setText(CarFilterFormatter.formatWorkingConditions(bean.getWorkingStatus(), bean.getSuperPower()));
            tv_content.setText(bean.getContent());

            // Commas in the stored city become spaces, so "A,B" is shown as "A B".
            tv_work_city.setText(bean.getCity().replace(",", " "));

            if (StringUtils.isEmpty(bean.getCompanyName())) {
                //用户发布的招聘信息 展示昵称
                tv_recruit_name.setText(bean.getContractName());
            } else {
                //企业身份，展示 昵称+公司名
                tv_recruit_name.setText(bean.getContractName() + "/" + bean.getCompanyName());
            }

            // Shows the refresh time, so the label reflects the last refresh rather than the first
            // publish.
            tv_online_time.setText(FormatUtils.formatSlashDateTime(bean.getRefreshTime()));

            ImageUtils.loadFitImage(this, RetrofitUtils.getBaseUrl() + bean.getAvatar(), iv_avatar);
            tv_work_day.setText(CarFilterFormatter.formatExperienceRange(bean.getWorkExperienceMin(), bean.getWorkExperienceMax()));

            // When getIsPriceNegotiated is 1 the range is shown, e.g. 8000 and 12000 give
            // "8000-12000元/月"; any other value shows "面议".
            if (bean.getIsPriceNegotiated() == 1) {
                tv_salary.setText(bean.getSalaryMin() + "-" + bean.getSalaryMax() + "元/月");
            } else {
                tv_salary.setText("面议");
            }

            // Type 1 shows full-time, type 2 shows the day count, e.g. a time limit of 5 gives
            // "替班(5天)"; any other type leaves the label unchanged.
            if (bean.getOccupationType() == 1) {
                tv_work_type.setText("全职");
            } else if (bean.getOccupationType() == 2) {

                tv_work_type.setText("替班(" + bean.getTimeLimit() + "天)");
            }
            // Finished and closed posts show the same finish icon; only other statuses hide it.
            if (bean.getRecruitStatus() == Variable.INFO_FINISH) {
                iv_finish.setVisibility(View.VISIBLE);
                iv_finish.setImageResource(R.mipmap.icon_finish);
            } else if (bean.getRecruitStatus() == Variable.INFO_COLOSE) {
                iv_finish.setVisibility(View.VISIBLE);
                iv_finish.setImageResource(R.mipmap.icon_finish);
            } else {
                iv_finish.setVisibility(View.GONE);
            }

            //请求留言数据
            mPresenter.getLeaveMessageList(1, 4, bean.getRecruitId());


        }
    }

    @Override
    public void getMessageListSuc(MessageListBean messageListBean) {
        if (messageListBean != null && messageListBean.getList() != null && messageListBean.getList().size() != 0) {
            //留言设置adapter
            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            if (messageListBean.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }

            mLists = messageListBean.getList();
            leaveMessageListAdapter = new LeaveMessageListAdapter(this);
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.setIsself(isSelf);
            rv_message_list.setAdapter(leaveMessageListAdapter);

            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int i) {
                    Bundle bundle = new Bundle();
                    // The whole message is passed as a Parcelable, so the detail page gets the
                    // data without fetching it again.
                    bundle.putParcelable("message", mLists.get(i));
                    bundle.putString("messageType", Variable.RECRUIT_TYPE);
                    bundle.putBoolean("isSelf", isSelf);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
                }

                @Override
                public void Reply(int i) {
                    if (isLogined()) {
                        if (VerifyUtils.checkVerify(OwnersDetailActivity.this, false)) {
                            // The dialog is addressed to the sender's company name, or to their
                            // user name when that is empty; setting the parent id to the tapped
                            // message's word id makes the new message a reply to it.
                            sendMessageDialog = new SendMessageDialog(OwnersDetailActivity.this, StringUtils.isEmpty(mLists.get(i).getFrom_company_name()) ? mLists.get(i).getFrom_user_name() : mLists.get(i).getFrom_company_name(), content -> {
                                AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                                addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                                addLeaveMessageModelBean.setWordContent(content);
                                addLeaveMessageModelBean.setToUid(mLists.get(i).getUid());
                                addLeaveMessageModelBean.setMessageId(mLists.get(i).getMessageId());
                                addLeaveMessageModelBean.setParentId(mLists.get(i).getWordId());
                                addLeaveMessageModelBean.setMessageType(Variable.RECRUIT_TYPE);
                                mPresenter.addWordMessage(addLeaveMessageModelBean);
                            });
                            sendMessageDialog.show();

                        }
                    }

                }

                @Override
                public void CallPhone(int i) {
                    if (isLogined()) {
                        PermissionRequester.requestPermissionsCall(() -> {
                            // Dials the number of the message's sender once the call permission
                            // callback runs; only logged-in users get this far.
                            AppUtils.dialPhone(OwnersDetailActivity.this, mLists.get(i).getFrom_phone_number());

                        });
                    }
                }
            });

        } else {
            // An empty or null result shows the empty label in place of the list.
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
        }


    }

    @Override
    public void searchComparableSuc(RecruitListBean recruitListBean) {
        // Does nothing for a null or empty result, which leaves the recommend section without an
        // adapter.
        if (recruitListBean != null && recruitListBean.getList() != null && recruitListBean.getList().size() != 0) {
            RecriutInfoListAdapter recruitInfoListAdapter = new RecriutInfoListAdapter(this);
            recruitInfoListAdapter.setmLists(recruitListBean.getList());
            rv_recommend.setAdapter(recruitInfoListAdapter);
            recruitInfoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addWorkSuccess() {
        // Closes the dialog that sent the message, then re-requests the first 4 messages so the
        // new one shows, then hides the keyboard.
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1, 4, recruitbean.getRecruitId());
        closeKeyboard();
    }

    @Override
    public void closeMessageSuccess() {
        // A closed post cannot be managed further from this page, so it leaves by finishing the
        // top activity.
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void collectSuccess() {
        // info_status takes the new state, so 1 here means collecting has just succeeded.
        info_status = requestedStatus;
        if (info_status == 1) {
            showTip("收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_sel);
        } else {
            showTip("取消收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_nor);
        }
    }

    @Override
    protected void reloadData() {

    }
}
