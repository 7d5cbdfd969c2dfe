/*
 * Shows the details of one buy request, chosen by the buy_id intent extra, and lets the viewer act
 * on it according to whether they published it. initData reads buy_id and asks the presenter for
 * the detail. getBuyCarInfoSuccess then stores detailBean, sets isSelf and isClose, fills the
 * fields and starts follow-up loads whose callbacks fill the cooperation avatars, the message list
 * and, for visitors, similar listings. onViewClicked branches on the tapped id and isSelf: the
 * owner gets an edit/close/refresh/match menu and sharing, while others get sharing, a collect
 * toggle, calling, messaging and cooperation. detailBean, isSelf, isClose, info_status and
 * myCooperation are written by these callbacks and read by the click handlers.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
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
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_trade.BuyDetailContract;
import com.renrevik.app.mvp.presenter.car_trade.BuyDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarBuyAdapter;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;
import com.renrevik.app.ui.publish.buy_beg_publish.PublishBuyBegInputActivity;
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
import com.renrevik.app.view.PileLayout;

import java.util.ArrayList;

/**
 * 求购信息
 */
public class BuyDetailActivity extends BaseActivity<BuyDetailPresenter> implements BuyDetailContract.View {


    /**
     * The presenter is given this activity as its View, so every result comes back through the
     * BuyDetailContract.View callbacks below.
     */
    @Override
    protected BuyDetailPresenter getPresenter() {
        return new BuyDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_detail;
    }

    /**
     * ib_add and ib_share are shown here with their layout icons. getBuyCarInfoSuccess later swaps
     * those images according to ownership, and getCooperationSuc replaces the underlined label set
     * here.
     */
    @Override
    protected void initView() {
        tvTitle.setText("求购信息详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        tv_request_cooperation.setText(Html.fromHtml("<u>意向出售</u>"));
    }

    @InjectView(R.id.imFinish)
    ImageView imFinish;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;
    @InjectView(R.id.tv_car_brandmodel)
    TextView tv_car_brandmodel;
    @InjectView(R.id.tv_car_tons)
    TextView tv_car_tons;
    @InjectView(R.id.tv_car_buy_time)
    TextView tv_car_buy_time;
    @InjectView(R.id.tv_car_work_status)
    TextView tv_car_work_status;
    @InjectView(R.id.tv_car_buy_address)
    TextView tv_car_buy_address;
    @InjectView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;
    @InjectView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @InjectView(R.id.tv_refresh_time)
    TextView tv_refresh_time;
    @InjectView(R.id.tv_rent_desc)
    TextView tv_rent_desc;
    @InjectView(R.id.rv_message_list)
    RecyclerView rv_message_list;
    @InjectView(R.id.ll_word_list)
    LinearLayout ll_word_list;

    @InjectView(R.id.pile_layout)
    PileLayout pile_layout;

    @InjectView(R.id.tv_add_word)
    TextView tv_add_word;


    @InjectView(R.id.tv_word_empty)
    TextView tv_word_empty;
    @InjectView(R.id.tv_more_message)
    TextView tv_more_message;
    @InjectView(R.id.tv_request_cooperation)
    TextView tv_request_cooperation;

    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    /**
     * Stays null until getBuyCarInfoSuccess stores a non-null bean. The ib_share and iv_call_phone
     * branches return early while it is null.
     */
    CarBuyItemDetailBean detailBean;
    /**
     * Holds the last message page handed to the adapter. The item callbacks index into it by
     * adapter position, which is why it is replaced in the same step that builds the adapter.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Kept in a field so addWorkSuccess can dismiss it after a message is posted. The add-word and
     * reply paths store a new dialog here each time their checks pass.
     */
    SendMessageDialog sendMessageDialog;
    /**
     * 0 means no listing, and both initData and reloadData then skip the detail request.
     */
    private int buy_id;
    /**
     * Collection flag, where 1 means collected and 0 means not. It is seeded from is_collection
     * and set in collectSuccess once the request succeeds.
     */
    private int info_status;
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;
    boolean isSelf = false;//判断是否进入自己发布信息
    boolean isClose = false;//判断信息是否已关闭
    /**
     * Copied from my_cooperation in getCooperationSuc. For a visitor, 1 makes the cooperation tap
     * open NewsCooperationActivity instead of TransferWorkActivity.
     */
    private int myCooperation;

    /**
     * Missing extras, a missing "buy_id" key or a stored 0 all leave nothing loaded. The getInt
     * default of 0 covers a key holding a non-int value.
     */
    @Override
    protected void initData() {
        if (getIntent().getExtras() == null) return;
        if (!getIntent().getExtras().containsKey("buy_id")) return;
        buy_id = getIntent().getExtras().getInt("buy_id", 0);
        if (buy_id != 0) {
            mPresenter.getBuyDetail(buy_id);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Repeats the detail request, which runs getBuyCarInfoSuccess again along with all the
     * follow-up loads it triggers.
     */
    @Override
    protected void reloadData() {
        if (buy_id != 0) {
            mPresenter.getBuyDetail(buy_id);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_request_cooperation, R.id.ib_share, R.id.tv_more_message, R.id.ib_add, R.id.tv_add_word, R.id.iv_call_phone})
    public void onViewClicked(View view) {
        // This bundle is used only by the tv_more_message and tv_request_cooperation branches. The
        // menu callbacks and the list click build their own bundles.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ib_add:
                // For the owner, ib_add shows the edit icon and opens a popup attached to it with
                // four actions. For a visitor, the same button carries the share icon and shares
                // the listing straight away.
                if (isSelf) {
                    new XPopup.Builder(this).a(ib_add).popupPosition(PopupPosition.Right).d(false).d(-1).a(false)
                            .asCustom(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {
                                /**
                                 * 选择原因后关闭求购信息
                                 */
                                @Override
                                public void CloseInfo() {
                                    ArrayList<String> strings = new ArrayList<>();
                                    strings.add("已购车(来源平台)");
                                    strings.add("已购车(来源非平台)");
                                    strings.add("暂不考虑购车");
                                    // The dialog returns the index of the chosen reason, and
                                    // indexes 0, 1 and 2 send "platform", "have_car" and
                                    // "fast_close" in the same order as the strings above. On
                                    // success, closeMessageSuccess closes this screen.
                                    new DetailSingleDialog(BuyDetailActivity.this, "请选择关闭原因", strings, finalPosition -> {
                                        switch (finalPosition) {
                                            case 0:
                                                mPresenter.closeMessage(Variable.BUY_TYPE, detailBean.getBuyId() + "", "platform");
                                                break;
                                            case 1:
                                                mPresenter.closeMessage(Variable.BUY_TYPE, detailBean.getBuyId() + "", "have_car");
                                                break;
                                            case 2:
                                                mPresenter.closeMessage(Variable.BUY_TYPE, detailBean.getBuyId() + "", "fast_close");
                                                break;
                                        }
                                    }).show();
                                }

                                @Override
                                public void RefreshInfo() {
                                    // refresh takes the id as an int, while closeMessage and
                                    // changeCollection receive it as a string built by appending
                                    // "".
                                    mPresenter.refresh(Variable.BUY_TYPE, detailBean.getBuyId());
                                }

                                @Override
                                public void MatchInfo() {
                                    Bundle bundle = new Bundle();
                                    // Both MatchInfo and EditInfo pass the listing id under
                                    // "buy_id", the same key initData reads.
                                    bundle.putInt("buy_id", detailBean.getBuyId());
                                    ActivityNavigator.getInstance().startActivity(RecommendTransferActivity.class, bundle);
                                }

                                @Override
                                public void EditInfo() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("buy_id", detailBean.getBuyId());
                                    ActivityNavigator.getInstance().startActivity(PublishBuyBegInputActivity.class, bundle);
                                }
                            })).show();
                } else {
                    ShareContent.shareBuyItem(detailBean);
                }
                break;
            case R.id.ib_share:
                // For the owner, ib_share carries the share icon and shares. For a visitor, it is
                // the collect toggle and shows the collect icons.
                if (detailBean == null) return;
                if (isSelf) {
                    ShareContent.shareBuyItem(detailBean);
                } else {
                    if (isLogined()) {
                        if (info_status == 0) {
                            // The requested state is kept aside; collectSuccess copies it to the
                            // flag and uses it to choose the tip and the icon.
                            requestedStatus = 1;
                            // Example: with info_status 0, a tap sends 1, and collectSuccess then
                            // sets info_status to 1 so the next tap sends 0. Until collectSuccess
                            // runs, info_status keeps its old value, so a second tap sends the
                            // same state again.
                            mPresenter.changeCollection(Variable.BUY_TYPE, detailBean.getBuyId() + "", requestedStatus);
                        } else {
                            requestedStatus = 0;
                            mPresenter.changeCollection(Variable.BUY_TYPE, detailBean.getBuyId() + "", requestedStatus);
                        }
                    }
                }

                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_call_phone:
                if (detailBean == null) return;
                // Dialing happens only inside the permission callback. The listing's own contact
                // is dialed only when all of these hold: logged in, verified, identity 2, company
                // verified and isContact 1. Every other case falls through to the fixed number,
                // and the inner return stops both numbers being dialed.
                PermissionRequester.requestPermissionsCall(() -> {
                    if (isLogined() && VerifyUtils.isVerified(false)) {
                        if (detailBean.getIdentity() == 2 && UserSession.isCompanyVerified() && detailBean.getIsContact() == 1) {
                            AppUtils.dialPhone(this, detailBean.getContact());
                            return;
                        }
                    }
                    AppUtils.dialPhone(this, "4000000000");
                });
                break;
            case R.id.tv_add_word:
                if (isLogined() && detailBean != null) {
                    if (VerifyUtils.checkVerify(this, false))
                        sendMessageDialog = new SendMessageDialog(BuyDetailActivity.this, detailBean.getContactName(), info -> {
                            // A top-level message goes to the listing owner's uid, carries the
                            // listing id as messageId and sets no parentId. Replies in
                            // getMessageListSuc, by contrast, set parentId to the replied
                            // message's wordId.
                            AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                            bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            bean.setWordContent(info);
                            bean.setToUid(detailBean.getUid());
                            bean.setMessageId(detailBean.getBuyId());
                            bean.setMessageType(Variable.BUY_TYPE);
                            mPresenter.addWordMessage(bean);
                        });
                }
                if (sendMessageDialog != null) {
                    sendMessageDialog.show();
                }
                break;

            case R.id.tv_more_message:
                // isSelf and isClose are passed along so the full message list can apply the same
                // owner and closed rules as this screen.
                bundle.putInt("messageId", detailBean.getBuyId());
                bundle.putString("messageType", Variable.BUY_TYPE);
                bundle.putBoolean("isSelf", isSelf);
                bundle.putBoolean("isClose", isClose);
                ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class, bundle);
                break;
            case R.id.tv_request_cooperation:
                if (isLogined()) {
                    if (VerifyUtils.checkVerify(this, false)) {
                        // A visitor with no cooperation yet goes to TransferWorkActivity with the
                        // whole detail serialized. The owner, or a visitor with myCooperation 1,
                        // opens the cooperation screen instead; the owner's bean carries toUid as
                        // the listing uid, and a visitor's carries fromUid as their own uid.
                        if (!isSelf && myCooperation != 1) {
                            bundle.putSerializable("detail", detailBean);
                            ActivityNavigator.getInstance().startActivity(TransferWorkActivity.class, bundle);
                        } else {
                            AddCooperationModelBean bean = new AddCooperationModelBean();
                            bean.setFromMessageId(detailBean.getBuyId() + "");
                            bean.setFromMessageType(Variable.BUY_TYPE);
                            if (isSelf) {
                                bean.setToUid(detailBean.getUid());
                            } else {
                                bean.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                            }
                            bundle.putSerializable("cooperation", bean);
                            ActivityNavigator.getInstance().startActivity(NewsCooperationActivity.class, bundle);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取求购信息详情成功
     */
    @Override
    public void getBuyCarInfoSuccess(CarBuyItemDetailBean bean) {
        // A null bean leaves the screen and every stored field unchanged.
        if (bean != null) {
            detailBean = bean;
            // Seeding from the server's is_collection makes the first collect tap request the
            // opposite state.
            info_status = detailBean.getIs_collection();
            // The cooperation page is requested for every viewer. Its result sets the cooperation
            // label and the avatar pile.
            mPresenter.getCooperationPage(detailBean.getBuyId(), Variable.BUY_TYPE, 0, 0);
            // A null user detail counts as a visitor. The owner sees the full contact with no
            // recommend block or call button. A visitor sees a masked name and phone number.
            if (UserSession.getUserDetail()!= null && detailBean.getUid() == UserSession.getUserDetail().getUser_examine().getUid()) {
                ib_add.setImageResource(R.mipmap.icon_detail_edit);
                ib_share.setImageResource(R.mipmap.icon_detail_share);
                isSelf = true;
                tv_contact_phone.setText(detailBean.getContact());
                tv_contact_name.setText(detailBean.getContactName());
                ll_recommend.setVisibility(View.GONE);
                iv_call_phone.setVisibility(View.GONE);
            } else {

                ll_recommend.setVisibility(View.VISIBLE);
                // Similar listings are requested only for visitors, and getInfoSuccess fills
                // rv_recommend with the result.
                mPresenter.searchMapRegionBorrow(detailBean.getBuyId());

                ib_add.setImageResource(R.mipmap.icon_detail_share);
                ib_share.setImageResource(R.mipmap.icon_collect_nor);
                if (detailBean.getIs_collection() == 1) {
                    ib_share.setImageResource(R.mipmap.icon_collect_sel);
                } else {
                    ib_share.setImageResource(R.mipmap.icon_collect_nor);
                }
                tv_contact_name.setText(DateUtils.maskName(detailBean.getContactName()));
                tv_contact_phone.setText(DateUtils.maskPhone(detailBean.getContact()));
            }
            tv_car_brandmodel.setText(CarFilterFormatter.formatBrandModel(detailBean.getBrandName(), detailBean.getModelName()));
            tv_car_tons.setText(CarFilterFormatter.formatWeightRange(detailBean.getMinTong() + "", detailBean.getMaxTong() + ""));
            tv_car_buy_time.setText(CarFilterFormatter.getWorkingYearsLabel(detailBean.getBuyYears()));
            tv_car_work_status.setText(CarFilterFormatter.formatBrandModel(detailBean.getWorkType(), detailBean.getSuperPower()));
            // An empty region is shown as the "不限" label.
            if (!StringUtils.isEmpty(detailBean.getRegion())) {
                tv_car_buy_address.setText(detailBean.getRegion());
            } else {
                tv_car_buy_address.setText("不限");
            }
            // When refreshTime is the string "0", the relative time is computed from examineTime
            // instead.
            if (detailBean.getRefreshTime().equals("0")) {
                tv_refresh_time.setText(DateUtils.formatRelativeTimeFromString(detailBean.getExamineTime()));
            } else {
                tv_refresh_time.setText(DateUtils.formatRelativeTimeFromString(detailBean.getRefreshTime()));
            }
            tv_rent_desc.setText(detailBean.getDetails() + Variable.DETAIL_DESC);
            // Requests page 1 with 4 items. Because getMessageListSuc shows the "more" link when
            // more than 3 items come back, a full page of 4 turns the link on.
            mPresenter.getLeaveMessageList(1, 4, detailBean.getBuyId());
            // Both finished and closed listings show a badge and hide the cooperation link from
            // visitors. A finished listing also blanks and disables ib_add for the owner. A closed
            // one sets isClose and hides the add-word, ib_add and ib_share controls.
            if (detailBean.getBuyStatus() == Variable.INFO_FINISH || detailBean.getBuyStatus() == Variable.INFO_COLOSE) {//判断是否关闭，是否完成
                imFinish.setVisibility(View.VISIBLE);
                if (detailBean.getBuyStatus() == Variable.INFO_FINISH) {
                    imFinish.setImageResource(R.mipmap.icon_finish);
                    if (isSelf) {//判断是否是自己编辑的求购信息
                        ib_add.setImageResource(0);
                        ib_add.setEnabled(false);
                    }
                } else {
                    imFinish.setImageResource(R.mipmap.icon_close);
                    isClose = true;
                    tv_add_word.setVisibility(View.GONE);
                    ib_add.setVisibility(View.GONE);
                    ib_share.setVisibility(View.GONE);

                }
                if (!isSelf) {
                    tv_request_cooperation.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取相似的求购信息
     */
    @Override
    public void getInfoSuccess(CarBuyListBean bean) {
        // An empty or missing list leaves rv_recommend as it was.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0
        ) {
            // A new adapter is built on every call. Tapping an item opens this same screen for
            // that listing's buy_id.
            CarBuyAdapter adapter = new CarBuyAdapter(this);
            adapter.setBuyInfo(bean.getList());
            rv_recommend.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(
                    position -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("buy_id", bean.getList().get(position).getBuyId());
                        ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
                    }
            );
        }
    }

    /**
     * 获取留言列表数据成功
     */
    @Override
    public void getMessageListSuc(MessageListBean bean) {
        // An empty result shows tv_word_empty and hides the list.
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            // tv_more_message is only ever made visible in this branch, never hidden.
            if (bean.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }
            mLists = bean.getList();
            leaveMessageListAdapter = new LeaveMessageListAdapter(this);
            leaveMessageListAdapter.setListInfo(mLists);
            // The adapter receives the isSelf and isClose values current at this call.
            leaveMessageListAdapter.setIsself(isSelf);
            leaveMessageListAdapter.setClose(isClose);
            rv_message_list.setAdapter(leaveMessageListAdapter);
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                /**
                 * 跳转留言详情页面
                 */
                @Override
                public void onClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("message", mLists.get(position));
                    bundle.putString("messageType", Variable.BUY_TYPE);
                    bundle.putBoolean("isSelf", isSelf);
                    bundle.putBoolean("isClose", isClose);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
                }

                /**
                 * 回复留言
                 */
                @Override
                public void Reply(int position) {
                    //回复对象名称，公司名为空时使用用户名
                    if (isLogined()) {
                        if (VerifyUtils.checkVerify(BuyDetailActivity.this, false))
                            sendMessageDialog = new SendMessageDialog(BuyDetailActivity.this, StringUtils.isEmpty(mLists.get(position).getFrom_company_name()) ? mLists.get(position).getFrom_user_name() : mLists.get(position).getFrom_company_name(), info -> {
                                // The reply goes to the author of the tapped message, reuses its
                                // messageId and links to it through parentId set to its wordId.
                                AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                                bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                                bean.setWordContent(info);
                                bean.setToUid(mLists.get(position).getUid());
                                bean.setMessageId(mLists.get(position).getMessageId());
                                bean.setParentId(mLists.get(position).getWordId());
                                bean.setMessageType(Variable.BUY_TYPE);
                                mPresenter.addWordMessage(bean);
                            });
                    }
                    if (sendMessageDialog != null) {
                        sendMessageDialog.show();
                    }
                }


                /**
                 * 联系电话
                 */
                @Override
                public void CallPhone(int position) {
                    // Only a logged-in user can call, and the number dialed is the message
                    // author's from_phone_number, after permission is granted.
                    if (isLogined()) {
                        PermissionRequester.requestPermissionsCall(() -> {
                            AppUtils.dialPhone(BuyDetailActivity.this, mLists.get(position).getFrom_phone_number());
                        });
                    }
                }
            });
        } else {
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
            // Only a closed listing changes the empty text. Otherwise the layout's default text
            // stays.
            if (isClose) {
                tv_word_empty.setText("暂无更多留言");
            }
        }
    }

    /**
     * 添加留言成功
     */
    @Override
    public void addWorkSuccess() {
        // After dismissing, reloads page 1 with the same 1, 4 arguments as the first load, so the
        // new message appears and the "more" link is worked out again.
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1, 4, detailBean.getBuyId());
        closeKeyboard();
    }

    /**
     * 获取合作信息成功
     */
    @Override
    public void getCooperationSuc(CooperationListBean bean) {
        // The label becomes "合作列表" when the user already has a cooperation (greater than 0) or
        // owns the listing, and "请求合作" otherwise.
        if (bean != null) {
            myCooperation = bean.getMy_cooperation();
            if (bean.getMy_cooperation() > 0||(UserSession.getUserDetail()!=null&&UserSession.getUserDetail().getUser_examine().getUid()==detailBean.getUid())){
                tv_request_cooperation.setText(Html.fromHtml("<u>合作列表</u>"));
            }else {
                tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
            }
        }
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(this);
            PileLayout pl = pile_layout;
            // Clears the old avatars so that a reload does not stack a second set.
            pl.removeAllViews();
            for (int i = 0; i < bean.getList().size(); i++) {
                ImageView iv = (ImageView) inflater.inflate(R.layout.layout_item_pile_image, pl, false);
                // The avatar path is relative, so it is prefixed with the Retrofit base URL before
                // loading.
                ImageUtils.loadTransformedImage(BuyDetailActivity.this, RetrofitUtils.getBaseUrl() + bean.getList().get(i).getFrom_avatar(), iv);
                pl.addView(iv);
                // The check runs after addView, so indexes 0 to 8 are added and the loop returns
                // at i = 8. The pile therefore holds at most nine avatars.
                if (i > 7) {
                    return;
                }
            }
        }
    }

    /**
     * 关闭求购信息成功
     */
    @Override
    public void closeMessageSuccess() {
        // Runs after the close request succeeds and pops the top activity through the navigator,
        // leaving this screen.
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void collectSuccess() {
        // info_status takes the state that was just requested.
        info_status = requestedStatus;
        // 1 shows the collected tip and the selected icon. Any other value shows the cancelled tip
        // and the normal icon.
        if (info_status == 1) {
            showTip("收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_sel);
        } else {
            showTip("取消收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_nor);
        }
    }
}
