/*
 * Shows one car-transfer listing and the actions around it. The transfer_id from the intent starts
 * a presenter fetch, and the presenter answers through callbacks that fill the screen.
 * getTransferInfoSuccess stores transferData, sets isSelf and the collection flag, and starts the
 * follow-up requests for cooperation, comparable listings and leave messages. Those replies, the
 * tap handler and the action results read the shared fields transferData, isSelf, isClose,
 * info_status and myCooperation. The two header buttons change meaning with ownership, and results
 * such as closing a listing finish the screen.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.b;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.ImageViewInfo;
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_trade.TransferDetailContract;
import com.renrevik.app.mvp.presenter.car_trade.TransferDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarTransferMapAdapter;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;
import com.renrevik.app.ui.publish.transfer_car_publish.PublishTransferCarInputActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.GlideImageBgLoader;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.PreviewImageLoader;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.CustomAttachPopup;
import com.renrevik.app.view.PileLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TransferDetailActivity extends BaseActivity<TransferDetailPresenter> implements TransferDetailContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;
    @InjectView(R.id.tv_car_name)
    TextView tv_car_name;
    @InjectView(R.id.tv_car_factory_time)
    TextView tv_car_factory_time;
    @InjectView(R.id.tv_car_work_time)
    TextView tv_car_work_time;
    @InjectView(R.id.tv_car_work_status)
    TextView tv_car_work_status;
    @InjectView(R.id.tv_car_safe_status)
    TextView tv_car_safe_status;
    @InjectView(R.id.tv_rent_car_address)
    TextView tv_rent_car_address;
    @InjectView(R.id.tv_rent_car_status)
    TextView tv_rent_car_status;
    @InjectView(R.id.tv_car_exit_time)
    TextView tv_car_exit_time;
    @InjectView(R.id.tv_rent_car_price)
    TextView tv_rent_car_price;
    @InjectView(R.id.tv_rent_contact)
    TextView tv_rent_contact;
    @InjectView(R.id.tv_rent_contact_phone)
    TextView tv_rent_contact_phone;
    @InjectView(R.id.tv_publish_time)
    TextView tv_publish_time;
    @InjectView(R.id.tv_rent_desc)
    TextView tv_rent_desc;
    @InjectView(R.id.pile_layout)
    PileLayout pile_layout;
    @InjectView(R.id.car_banner)
    Banner car_banner;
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
    @InjectView(R.id.tv_request_cooperation)
    TextView tv_request_cooperation;
    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;
    @InjectView(R.id.iv_big_location)
    ImageView iv_big_location;
    @InjectView(R.id.imFinish)
    ImageView imFinish;
    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    /**
     * Stays null until the first non-null detail reaches getTransferInfoSuccess. The click
     * handlers, getCooperationSuc and addWorkSuccess all read it after that.
     */
    CarTransferDetailBean transferData;
    /**
     * Replaced by each non-empty reply in getMessageListSuc. The adapter's item callbacks index
     * into it by position, so it must be the same list the adapter was given.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Holds the id from the intent and stays 0 when none is given; in that case no detail request
     * is made.
     */
    private int transfer_id;
    /**
     * Holds the last dialog opened by either the add-message tap or a reply. addWorkSuccess
     * dismisses whichever one it is after a successful post.
     */
    SendMessageDialog sendMessageDialog;
    /**
     * Set from the detail's is_collection, and to the requested state in collectSuccess, which
     * reads it to pick the toast and icon.
     */
    private int info_status; //1.自己收藏
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;
    /**
     * Becomes true only when the logged-in uid equals the listing's uid. It swaps the header
     * buttons' roles, shows unmasked contact details and picks which uid goes into a cooperation
     * request.
     */
    boolean isSelf = false;       //是否是自己的
    /**
     * Copied from getMy_cooperation in getCooperationSuc. Only the value 1 sends a non-owner to
     * the cooperation screen instead of BuyWorkActivity.
     */
    private int myCooperation;
    /**
     * Set when the listing's status is INFO_COLOSE. It is passed to the message adapter and to the
     * message screens, and it changes the empty-list text.
     */
    boolean isClose = false;   //是否是关闭
    /**
     * Built from the banner URLs in the same order as the banner images, so a banner position
     * indexes the matching preview item.
     */
    private List<ImageViewInfo> stringList = new ArrayList<>();

    /**
     * Creates the presenter with this activity as its view, so the presenter's results come back
     * through the callback methods below.
     */
    @Override
    protected TransferDetailPresenter getPresenter() {
        return new TransferDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_detail;
    }

    /**
     * Sets the header title, shows both header buttons, and underlines the cooperation label by
     * rendering it as HTML. getCooperationSuc may later replace that label.
     */
    @Override
    protected void initView() {
        tvTitle.setText("转让信息详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
        b.a().a(new PreviewImageLoader());
    }

    /**
     * A fetch starts only when extras exist, contain transfer_id and the id is non-zero. Otherwise
     * every detail view keeps its layout default.
     */
    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("transfer_id")) {
                transfer_id = getIntent().getExtras().getInt("transfer_id");
                if (transfer_id != 0) {
                    mPresenter.getTransferDetail(transfer_id);
                }
            }
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void reloadData() {

    }

    /**
     * One Bundle is made per tap and filled only by the branches that navigate with it. The other
     * branches ignore it.
     */
    @OnClick({R.id.ib_add, R.id.ib_share, R.id.iv_back, R.id.iv_call_phone, R.id.tv_add_word, R.id.tv_more_message, R.id.tv_request_cooperation})
    public void onViewClicked(final View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ib_add:
                // For the owner, ib_add opens a popup anchored to itself with close, refresh,
                // match and edit actions. For anyone else ib_add shares the listing, because
                // getTransferInfoSuccess gave it the share icon.
                if (isSelf) {

                    new XPopup.Builder(this)
                            .a(ib_add)
                            .a(PopupPosition.Right)//设置位置
                            .d(false)
                            .d(-1)
                            .a(false)
                            .a(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {
                                @Override
                                public void CloseInfo() {
                                    // The list order sets the position values in the switch below:
                                    // 0 is transferred to a platform user, 1 to a non-platform
                                    // user, 2 is not transferring for now.
                                    ArrayList<String> CloseTypes = new ArrayList<>();
                                    CloseTypes.add("已转让(平台用户)");
                                    CloseTypes.add("已转让(非平台用户)");
                                    CloseTypes.add("暂不考虑转让");
                                    // Each position sends the listing's sellId as text plus a
                                    // reason code ("platform", "have_car" or "fast_close"). A
                                    // successful close ends up in closeMessageSuccess, which
                                    // finishes this screen.
                                    new DetailSingleDialog(TransferDetailActivity.this, "请选择关闭原因", CloseTypes, position -> {
                                        switch (position) {
                                            case 0:
                                                mPresenter.closeMessage(Variable.SELL_TYPE, transferData.getSellId() + "", "platform");
                                                break;
                                            case 1:
                                                mPresenter.closeMessage(Variable.SELL_TYPE, transferData.getSellId() + "", "have_car");
                                                break;
                                            case 2:
                                                mPresenter.closeMessage(Variable.SELL_TYPE, transferData.getSellId() + "", "fast_close");
                                                break;
                                            default:
                                                break;
                                        }
                                    }).show();

                                }

                                @Override
                                public void RefreshInfo() {
                                    // Refresh sends the numeric sellId as it is, while close and
                                    // collection send it as a string.
                                    mPresenter.refresh(Variable.SELL_TYPE, transferData.getSellId());

                                }

                                // Matching and editing both open another screen under the same
                                // transfer_id key that this screen reads in initData.
                                @Override
                                public void MatchInfo() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("transfer_id", transferData.getSellId());
                                    ActivityNavigator.getInstance().startActivity(RecommendBuyActivity.class, bundle);

                                }

                                @Override
                                public void EditInfo() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("transfer_id", transferData.getSellId());
                                    ActivityNavigator.getInstance().startActivity(PublishTransferCarInputActivity.class, bundle);
                                }
                            }))
                            .show();
                } else {
                    ShareContent.shareTransfer(transferData);
                }
                break;
            // ib_share shares for the owner; for others it toggles collection. In that case the
            // icon and the stored flag only change once collectSuccess confirms.
            case R.id.ib_share:
                if (isSelf) {
                    ShareContent.shareTransfer(transferData);
                } else {
                    if (isLogined() && transferData != null) {
                        // The requested state is kept aside so that collectSuccess shows the
                        // state that was asked for. Not logged in means nothing is sent and the
                        // flag is unchanged.
                        if (info_status == 0) {
                            // With info_status 0 the request asks for 1, and any other value asks
                            // for 0. For example, a detail with is_collection 1 sends 0, and a
                            // confirmed reply shows the "uncollected" icon.
                            requestedStatus = 1;
                            mPresenter.changeCollection(Variable.SELL_TYPE, transferData.getSellId() + "", requestedStatus);
                        } else {
                            requestedStatus = 0;
                            mPresenter.changeCollection(Variable.SELL_TYPE, transferData.getSellId() + "", requestedStatus);
                        }
                    }

                }
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_call_phone:
                // This branch, collect and add-message check transferData for null. The other cases
                // assume the detail has already loaded.
                if (transferData == null) return;
                // The decision runs only inside the permission callback, so nothing is dialed
                // unless the call permission request succeeds.
                PermissionRequester.requestPermissionsCall(() -> {
                    // The listing's own contact is dialed only when all five checks pass,
                    // including an identity value of 2 and isContact 1. Failing any of them falls
                    // through to one of the two fixed numbers, picked by comparing the contact
                    // string.
                    if (isLogined() && VerifyUtils.isVerified(false) && transferData.getIdentity() == 2
                            && UserSession.isCompanyVerified() && transferData.getIsContact() == 1) {
                        AppUtils.dialPhone(TransferDetailActivity.this, transferData.getContact());
                    } else if (transferData.getContact().equals("13800000000")) {
                        AppUtils.dialPhone(this, "13800000000");
                    } else {
                        AppUtils.dialPhone(this, "4000000000");
                    }

                });
                break;
            case R.id.tv_more_message:
                // The message list screen gets the listing id, type and the two state flags, so it
                // can apply the same owner and closed rules as this screen.
                bundle.putInt("messageId", transferData.getSellId());
                bundle.putString("messageType", Variable.SELL_TYPE);
                bundle.putBoolean("isSelf", isSelf);
                bundle.putBoolean("isClose", isClose);
                ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class, bundle);
                break;
            case R.id.tv_add_word:
                // The dialog is titled with the listing's contact name. Submitted text becomes a
                // top-level message, with no parent id, addressed to the listing's uid.
                if (isLogined() && VerifyUtils.checkVerify(this, false) && transferData != null) {
                    sendMessageDialog = new SendMessageDialog(this, transferData.getContactName(), s -> {
                        AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                        bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                        bean.setWordContent(s);
                        bean.setToUid(transferData.getUid());
                        bean.setMessageId(transferData.getSellId());
                        bean.setMessageType(Variable.SELL_TYPE);
                        mPresenter.addWordMessage(bean);
                    });
                    sendMessageDialog.show();

                }
                break;
            case R.id.tv_request_cooperation:
                if (isLogined() && VerifyUtils.checkVerify(this, false)) {

                    // The owner, or a viewer whose myCooperation is 1, goes to the cooperation
                    // screen with a prefilled request. Everyone else goes to BuyWorkActivity with
                    // the whole detail.
                    if(isSelf || myCooperation == 1){
                        AddCooperationModelBean bean = new AddCooperationModelBean();
                        bean.setFromMessageId("" + transferData.getSellId());
                        bean.setFromMessageType(Variable.SELL_TYPE);
                        // The owner fills only the receiving uid, and a viewer fills only their
                        // own sending uid. Which side of the request is set depends on ownership.
                        if (isSelf) {
                            bean.setToUid(transferData.getUid());
                        } else {
                            bean.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                        }
                        bundle.putSerializable("cooperation", bean);
                        ActivityNavigator.getInstance().startActivity(NewsCooperationActivity.class, bundle);
                    }else {
                        bundle.putSerializable("detail", transferData);
                        ActivityNavigator.getInstance().startActivity(BuyWorkActivity.class, bundle);
                    }
                }
                break;
        }
    }

    @Override
    public void getTransferInfoSuccess(CarTransferDetailBean transferData) {
        // A null reply is ignored, leaving the previous transferData and views unchanged.
        if (transferData == null) return;
        this.transferData = transferData;
        info_status = transferData.getIs_collection();
        // transferData is assigned first because getCooperationSuc compares the verified uid
        // against transferData's uid.
        mPresenter.getCooperationPage(transferData.getSellId(), Variable.SELL_TYPE, 0, 0);
        //判断用户信息
        if (UserSession.getUserDetail() != null
                && transferData.getUid() == UserSession.getUserDetail().getUser_examine().getUid()) {
            ib_add.setImageResource(R.mipmap.icon_detail_edit);
            ib_share.setImageResource(R.mipmap.icon_detail_share);
            isSelf = true;
            tv_rent_contact.setText(transferData.getContactName());
            tv_rent_contact_phone.setText(transferData.getContact());
            ll_recommend.setVisibility(View.GONE);
            iv_call_phone.setVisibility(View.GONE);
        } else {
            ll_recommend.setVisibility(View.VISIBLE);
            mPresenter.getComparableTransfer(transferData.getSellId());
            ib_add.setImageResource(R.mipmap.icon_detail_share);
            // The collection icon comes from is_collection, the same value stored in info_status,
            // so the icon and the flag start out in step.
            if (transferData.getIs_collection() == 1) {
                ib_share.setImageResource(R.mipmap.icon_collect_sel);
            } else {
                ib_share.setImageResource(R.mipmap.icon_collect_nor);
            }
            tv_rent_contact.setText(DateUtils.maskName(transferData.getContactName()));
            tv_rent_contact_phone.setText(DateUtils.maskPhone(transferData.getContact()));
        }
        // Removes the bracketed transfer tag from the title wherever it appears, not just at the
        // start.
        tv_car_name.setText(transferData.getTitle().replace("[转让]", ""));
        tv_car_factory_time.setText(DateUtils.formatTimestampSafe(transferData.getCar_details().getBuyTime(), "yyyy-MM-dd"));
        // A refresh time of "0" leaves the publish-time view with its layout text; any other value
        // is shown relative to now.
        if (!transferData.getRefreshTime().equals("0")) {
            tv_publish_time.setText(DateUtils.formatRelativeTimeFromString(transferData.getRefreshTime()));
        }
        tv_rent_car_address.setText(transferData.getCar_position().getAddress());
        // An empty or "0" engine time blanks the field. Otherwise the hours suffix is appended, so
        // "1200" shows as "1200小时".
        if (!StringUtils.isEmpty(transferData.getEngineTime()) && !transferData.getEngineTime().equals("0")) {
            tv_car_work_time.setText(transferData.getEngineTime() + "小时");
        } else {
            tv_car_work_time.setText("");
        }
        // The work-condition text combines the car's work status with the listing's super-power
        // value through CarFilterFormatter.
        tv_car_work_status.setText(CarFilterFormatter.formatWorkingConditions(transferData.getCar_details().getWorkStatus(), transferData.getSuperPower()));
        // -1 means no insurance. The listing counts as insured only when the end time is strictly
        // after the detail's current time, so equal times show as expired.
        if (transferData.getCar_details().getSafeEndTime() == -1) {
            tv_car_safe_status.setText("无保险");
        } else if (transferData.getCar_details().getSafeEndTime() > transferData.getCar_details().getCurrentTime()) {
            tv_car_safe_status.setText("在保");
        } else {
            tv_car_safe_status.setText("保险过期");
        }
        // Rent status 1 shows "in use" in yellow on red plus an expected exit date. Any other
        // value shows "idle" in green and leaves the exit-time view untouched.
        if (transferData.getCar_details().getRentStatus() == 1) {
            tv_rent_car_status.setText("使用中");
            tv_rent_car_status.setTextColor(getResources().getColor(R.color.txt_yellow));
            tv_rent_car_status.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));

            tv_car_exit_time.setText("预计于" + DateUtils.formatTimestampSafe(transferData.getCar_details().getRentFinishTime(), "yyyy-MM-dd") + "退场");

        } else {
            tv_rent_car_status.setText("闲置中");
            tv_rent_car_status.setTextColor(getResources().getColor(R.color.btn_green));
            tv_rent_car_status.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
        }
        // A flag of 1 shows the price in units of ten thousand, so 12.5 becomes "12.5万元". Any
        // other value shows the negotiable label.
        if (transferData.getIsPriceNegotiated() == 1) {
            tv_rent_car_price.setText(transferData.getPrice() + "万元");
        } else {
            tv_rent_car_price.setText("面议");
        }

        tv_rent_desc.setText(transferData.getDetails() + Variable.DETAIL_DESC);

        // Carousel URLs are used when present, and the car's multigraph is the fallback. Both are
        // turned into full URLs before the banner and the preview list are built.
        List<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(transferData.getCarousel())) {
            list = StringUtils.toFullUrls(transferData.getCarousel());
        } else {
            list = StringUtils.toFullUrls(transferData.getCar_details().getMultigraph());
        }
        for (String string : list) {
            ImageViewInfo viewInfo = new ImageViewInfo(string);
            stringList.add(viewInfo);
        }
        car_banner.setImageLoader(new GlideImageBgLoader());
        car_banner.setImages(list);
        car_banner.setBannerStyle(1);
        // The banner delay grows with the image count: 3 images give 2400 ms, and an empty list
        // gives 0.
        car_banner.setDelayTime(list.size() * 800);
        // The tap handler passes stringList and the tapped position to the preview builder. It
        // relies on stringList following the same order as the banner images.
        car_banner.setOnBannerListener(position -> {
            GPreviewBuilder.a(this).a(stringList).a(position).d(true).a(false).a(GPreviewBuilder.IndicatorType.Number).a();
        });
        car_banner.start();

        //设置留言
        mPresenter.getLeaveMessageList(1, 4, transferData.getSellId());

        // Finished and closed listings both show a badge. Finished disables the owner's edit
        // button. Closed sets isClose and hides the add-message button and both header buttons.
        // Non-owners lose the cooperation link in both cases.
        if (transferData.getTransferStatus() == Variable.INFO_FINISH || transferData.getTransferStatus() == Variable.INFO_COLOSE) {
            imFinish.setVisibility(View.VISIBLE);
            if (transferData.getTransferStatus() == Variable.INFO_FINISH) {
                imFinish.setImageResource(R.mipmap.icon_finish);
                if (isSelf) {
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

    /**
     * Empty or missing lists show the empty label, which reads "no more messages" once the listing
     * is closed. Otherwise a new adapter is built each time from the returned list and the current
     * isSelf and isClose values.
     */
    @Override
    public void getMessageListSuc(MessageListBean bean) {
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
            if (isClose)
                tv_word_empty.setText("暂无更多留言");
        } else {
            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            // The "more" link appears only when more than three messages come back, for example 4
            // from the page-size-4 request. Nothing here hides it again.
            if (bean.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }
            mLists = bean.getList();
            leaveMessageListAdapter = new LeaveMessageListAdapter(this);
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.setIsself(isSelf);
            leaveMessageListAdapter.setClose(isClose);
            rv_message_list.setAdapter(leaveMessageListAdapter);
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    Bundle bundle = new Bundle();
                    // The tapped bean itself goes into the bundle as a Parcelable, along with the
                    // same type and flags that the list screen receives.
                    bundle.putParcelable("message", (Parcelable) mLists.get(position));
                    bundle.putString("messageType", Variable.SELL_TYPE);
                    bundle.putBoolean("isSelf", isSelf);
                    bundle.putBoolean("isClose", isClose);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
                }

                @Override
                public void Reply(int position) {
                    // The reply dialog is titled with the sender's company name, or with the
                    // sender's user name when that is empty.
                    if (isLogined() && VerifyUtils.checkVerify(TransferDetailActivity.this, false)) {
                        String title = "";
                        if (StringUtils.isEmpty(mLists.get(position).getFrom_company_name())) {
                            title = mLists.get(position).getFrom_user_name();
                        } else {
                            title = mLists.get(position).getFrom_company_name();
                        }
                        SendMessageDialog.OnItemClickListener listener = s -> {
                            AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                            bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            bean.setWordContent(s);
                            bean.setToUid(mLists.get(position).getUid());
                            bean.setMessageId(mLists.get(position).getMessageId());
                            // Setting parentId to the tapped message's wordId makes this a reply
                            // to it. Its uid and messageId come from that message, not from the
                            // listing.
                            bean.setParentId(mLists.get(position).getWordId());
                            bean.setMessageType(Variable.SELL_TYPE);
                            mPresenter.addWordMessage(bean);
                        };
                        sendMessageDialog = new SendMessageDialog(TransferDetailActivity.this, title, listener);
                        sendMessageDialog.show();
                    }

                }

                @Override
                public void CallPhone(int position) {
                    // Calling a message sender needs only a login and the call permission, unlike
                    // the listing's call button.
                    if (isLogined()) {
                        PermissionRequester.requestPermissionsCall(() -> {
                            AppUtils.dialPhone(TransferDetailActivity.this, mLists.get(position).getFrom_phone_number());
                        });
                    }
                }
            });
        }
    }

    @Override
    public void loadComparableTransferSuccess(ArrayList<CarTransferItemBean> list) {
        // A null or empty list leaves rv_recommend without an adapter. The section itself was
        // already made visible in getTransferInfoSuccess.
        if (list != null && list.size() != 0) {
            CarTransferMapAdapter adapter = new CarTransferMapAdapter(this);
            adapter.setRentInfo(list);
            rv_recommend.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Tapping a recommendation opens another instance of this screen with that item's
            // info_id as transfer_id.
            adapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putInt("transfer_id", list.get(position).getInfo_id());
                ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
            });
        }
    }

    /**
     * After a post, the dialog that sent it is closed and the first page of four messages is
     * requested again, so getMessageListSuc redraws the list.
     */
    @Override
    public void addWorkSuccess() {
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1, 4, transferData.getSellId());
        this.closeKeyboard();
    }

    /**
     * A null reply leaves both the label and the avatars unchanged. Otherwise the "view
     * cooperation" label shows when the viewer has cooperation or is the verified owner, and the
     * "request cooperation" label shows in all other cases.
     */
    @Override
    public void getCooperationSuc(CooperationListBean bean) {
        if(bean != null){
            myCooperation = bean.getMy_cooperation();
            if(bean.getMy_cooperation()> 0 || UserSession.getVerifyUid() == transferData.getUid()){
                tv_request_cooperation.setText(Html.fromHtml("<u>查看合作</u>"));
            }else{
                tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
            }
        }

        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Clearing the pile before adding keeps repeated replies from stacking duplicate
            // avatars.
            pile_layout.removeAllViews();
            for (int i = 0; i < bean.getList().size(); i++) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.layout_item_pile_image, pile_layout, false);
                ImageUtils.loadTransformedImage(this, RetrofitUtils.getBaseUrl() + ((AddCooperationModelBean) bean.getList().get(i)).getFrom_avatar(), imageView);
                pile_layout.addView(imageView);
                // The check runs after each add, so at most nine avatars are shown. With 12
                // entries, i runs from 0 to 8 and the method then returns.
                if (i > 7) {
                    return;
                }
            }
        }
    }

    /**
     * A successful close pops this screen, so its state is never shown in its closed form here.
     */
    @Override
    public void closeMessageSuccess() {
        ActivityNavigator.getInstance().finishTop();
    }

    /**
     * The icon is updated only on confirmation, so a failed request leaves both info_status and
     * the icon as they were.
     */
    @Override
    public void collectSuccess() {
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
    public void deleteSuccess() {
        ActivityNavigator.getInstance().finishTop();
    }
}
