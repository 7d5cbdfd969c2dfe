/*
 * Shows one transfer listing loaded by the place_id intent extra and lets the viewer act on it.
 * initData asks the presenter for the detail, and getCarInfoSuccess fills the views, then asks for
 * the cooperation page, the first page of leave messages and, for others' listings, comparable
 * listings, each answered by its own callback. Those callbacks and onViewClicked share placeData,
 * isSelf, isClose, myCooperation and info_status; placeData stays null until the first detail
 * arrives. onViewClicked branches on view id and on whether the viewer published the listing: the
 * owner gets an edit menu and share, others get share and a collect toggle.
 */
package com.renrevik.app.ui.home_icons.place_change;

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
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_place.PlaceDetailContract;
import com.renrevik.app.mvp.presenter.car_place.PlaceDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_place.CarPlaceAdapter;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.CustomTipDialog;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;
import com.renrevik.app.ui.publish.transfer_site_publish.PublishTransferSiteInputActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.GlideImageLoader;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageViewerHelper;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.view.CustomAttachPopup;
import com.renrevik.app.view.PileLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 转场详情
 */
public class PlaceDetailActivity extends BaseActivity<PlaceDetailPresenter> implements PlaceDetailContract.View {


    /**
     * Holds the messages currently in the adapter; item clicks, replies and calls index into it by
     * adapter position, so it must be replaced together with the adapter.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;
    @InjectView(R.id.tv_car_name)
    TextView tv_car_name;
    @InjectView(R.id.tv_car_work)
    TextView tv_car_work;
    @InjectView(R.id.tv_person_count)
    TextView tv_person_count;
    @InjectView(R.id.tv_transaction_time)
    TextView tv_transaction_time;
    @InjectView(R.id.tv_start_address)
    TextView tv_start_address;
    @InjectView(R.id.tv_end_address)
    TextView tv_end_address;
    @InjectView(R.id.tv_transaction_money)
    TextView tv_transaction_money;
    @InjectView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @InjectView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @InjectView(R.id.tv_refresh_time)
    TextView tv_refresh_time;
    @InjectView(R.id.tv_rent_desc)
    TextView tv_rent_desc;
    @InjectView(R.id.car_banner)
    Banner car_banner;
    @InjectView(R.id.iv_big_location)
    ImageView iv_big_location;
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
    @InjectView(R.id.imFinish)
    ImageView imFinish;
    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    /**
     * Stays 0 when the extra is absent; reloadData still sends whatever value is stored here.
     */
    private int place_id;
    CarTranistionItemBean placeData;
    /**
     * Holds the most recently opened message dialog; addWorkSuccess dismisses whichever one this
     * points to.
     */
    SendMessageDialog sendMessageDialog;
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * 1 means collected and any other value means not; seeded from the detail and changed only by
     * collectSuccess.
     */
    private int info_status;
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;
    /**
     * Set to true only when the listing's uid equals the signed-in user's uid, and never set back
     * to false.
     */
    boolean isSelf = false;
    /**
     * Cooperation count from getCooperationSuc; the value 1 makes the cooperation button open the
     * cooperation screen instead of sending a new request.
     */
    private int myCooperation;
    /**
     * True only when the listing's status is the closed value; passed to the message screens and
     * adapter along with isSelf.
     */
    boolean isClose = false;

    @Override
    protected PlaceDetailPresenter getPresenter() {
        return new PlaceDetailPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("转场信息详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        // Html.fromHtml turns the <u> tags into underlined spans so these labels look like links.
        tv_add_word.setText(Html.fromHtml("<u>写留言</u>"));
        tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
    }

    @Override
    protected void initData() {
        // Both checks are needed because getExtras can be null and getInt would return 0 for a
        // missing key; an id of 0 is treated as no listing and nothing is requested.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("place_id"))) {
            place_id = getIntent().getExtras().getInt("place_id");
            if (place_id != 0) {
                mPresenter.getPlaceDetail(place_id);
            }
        }
    }

    @Override
    protected void reloadData() {
        mPresenter.getPlaceDetail(place_id);
    }

    @OnClick({R.id.tv_request_cooperation, R.id.iv_back, R.id.iv_call_phone, R.id.ib_share, R.id.ib_add, R.id.tv_add_word, R.id.tv_more_message})
    public void onViewClicked(View view) {
        // Built for every click, but only the more-messages and cooperation branches put anything
        // in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // In getCarInfoSuccess the owner's ib_add gets the edit icon and other viewers' ib_add
            // gets the share icon, so this button means edit menu or share depending on isSelf.
            case R.id.ib_add:
                if (isSelf) {
                    new XPopup.Builder(this)
                            .a(ib_add)
                            .popupPosition(PopupPosition.Right)
                            .d(Boolean.valueOf(false))
                            .d(-1)
                            .a(false)
                            .asCustom(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {

                                @Override
                                public void CloseInfo() {
                                    ArrayList<String> arrayC = new ArrayList<>();
                                    arrayC.add("车辆已转场");
                                    arrayC.add("暂不考虑转场");
                                    // List index 0 sends the reason have_car and index 1 sends
                                    // fast_close; on success closeMessageSuccess closes this
                                    // screen.
                                    new DetailSingleDialog(PlaceDetailActivity.this, "请选择关闭原因", arrayC, index -> {
                                        switch (index) {
                                            case 0:
                                                mPresenter.closeMessage(Variable.TRANISTION_TYPE, placeData.getTranistionId() + "", "have_car");
                                                break;
                                            case 1:
                                                mPresenter.closeMessage(Variable.TRANISTION_TYPE, placeData.getTranistionId() + "", "fast_close");
                                                break;
                                        }
                                    }).show();
                                }

                                @Override
                                public void RefreshInfo() {
                                    mPresenter.refresh(Variable.TRANISTION_TYPE, placeData.getTranistionId());
                                }

                                @Override
                                public void EditInfo() {
                                    Bundle bundle1 = new Bundle();
                                    // The listing id goes under the same place_id key this
                                    // activity reads from its own intent.
                                    bundle1.putInt("place_id", placeData.getTranistionId());
                                    ActivityNavigator.getInstance().startActivity(PublishTransferSiteInputActivity.class, bundle1);
                                }

                                @Override
                                public void MatchInfo() {
                                }
                            }, Variable.TRANISTION_TYPE))
                            .show();
                } else {
                    ShareContent.shareTransition(placeData);

                }
                break;
            case R.id.ib_share:
                // For other viewers ib_share holds the collect icon, so it toggles collection
                // instead of sharing.
                if (isSelf) {
                    ShareContent.shareTransition(placeData);
                } else {
                    if (isLogined() && placeData != null) {
                        // The new state is sent (0 becomes 1 to collect, 1 becomes 0 to remove)
                        // and kept aside; collectSuccess copies it to info_status and reads that
                        // field to pick its tip and icon.
                        if (info_status == 0) {
                            requestedStatus = 1;
                            mPresenter.changeCollection(Variable.TRANISTION_TYPE, placeData.getTranistionId() + "", requestedStatus);
                        } else {
                            requestedStatus = 0;
                            mPresenter.changeCollection(Variable.TRANISTION_TYPE, placeData.getTranistionId() + "", requestedStatus);
                        }
                    }
                }

                break;
            case R.id.iv_call_phone:
                // Without a loaded listing there is no contact to check, so the tap does nothing.
                if (placeData == null) {
                    return;
                }
                com.renrevik.app.utils.permission.PermissionRequester.requestPermissionsCall(() -> {
                    // The publisher's own number is dialed only when all six checks pass: logged
                    // in, verified, listing identity 2, viewer's company verified with company
                    // identity 4, and isContact 1. For example, a verified viewer whose company
                    // identity is 3 fails the fifth check and gets the fixed number instead.
                    if (isLogined() && VerifyUtils.isVerified(false) && placeData.getIdentity() == 2 && UserSession.isCompanyVerified() && UserSession.getUserDetail().getCompany_examine().getCompanyIdentity() == 4 && placeData.getIsContact() == 1) {
                        AppUtils.dialPhone(PlaceDetailActivity.this, placeData.getContact());
                    } else {
                        AppUtils.dialPhone(PlaceDetailActivity.this, "4000000000");
                    }
                });

                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_add_word:
                if (isLogined() && placeData != null) {
                    // The dialog opens only when checkVerify returns true; a message needs both a
                    // login and verification.
                    if (VerifyUtils.checkVerify(this, false)) {
                        // The dialog is titled with the publisher's contact name; the message is
                        // addressed to the publisher's uid with the listing id as messageId and no
                        // parentId, unlike a reply, which sets parentId.
                        sendMessageDialog = new SendMessageDialog(this, placeData.getContactName(), data -> {
                            AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                            addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            addLeaveMessageModelBean.setWordContent(data);
                            addLeaveMessageModelBean.setToUid(placeData.getUid());
                            addLeaveMessageModelBean.setMessageId(placeData.getTranistionId());
                            addLeaveMessageModelBean.setMessageType(Variable.TRANISTION_TYPE);
                            mPresenter.addWordMessage(addLeaveMessageModelBean);
                        });
                        sendMessageDialog.show();
                    }
                }
                break;
            case R.id.tv_more_message:
                // No null check is made here; this link only becomes visible in getMessageListSuc,
                // and messages are only requested after placeData has been set.
                bundle.putInt("messageId", placeData.getTranistionId());
                bundle.putString("messageType", Variable.TRANISTION_TYPE);
                bundle.putBoolean("isSelf", isSelf);
                bundle.putBoolean("isClose", isClose);
                ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class, bundle);
                break;
            case R.id.tv_request_cooperation:
                if (isLogined()) {
                    if (VerifyUtils.checkVerify(this, false)) {
                        // The owner, or a viewer whose cooperation count is 1, goes to the
                        // cooperation screen with a model that carries the listing; the owner's
                        // model sets toUid to the publisher and a viewer's sets fromUid to
                        // themself.
                        if (isSelf || myCooperation == 1) {
                            AddCooperationModelBean addCooperationModelBean = new AddCooperationModelBean();
                            addCooperationModelBean.setFromMessageId(placeData.getTranistionId() + "");
                            addCooperationModelBean.setFromMessageType(Variable.TRANISTION_TYPE);
                            if (isSelf) {
                                addCooperationModelBean.setToUid(placeData.getUid());
                            } else {
                                addCooperationModelBean.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                            }
                            bundle.putSerializable("cooperation", addCooperationModelBean);
                            ActivityNavigator.getInstance().startActivity(NewsCooperationActivity.class, bundle);
                        } else {
                            // Otherwise the viewer confirms first; the request then goes from the
                            // viewer, with their uid as the source message id and the company type
                            // as source type, to the publisher's listing as target.
                            new CustomTipDialog(this, "合作信息确认", "确认以此信息申请与对方合作吗？\n若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。", () -> {
                                AddCooperationModelBean addCooperationModelBean = new AddCooperationModelBean();
                                addCooperationModelBean.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                                addCooperationModelBean.setFromMessageId(UserSession.getUserDetail().getUser_examine().getUid() + "");
                                addCooperationModelBean.setToUid(placeData.getUid());
                                addCooperationModelBean.setToMessageType(Variable.TRANISTION_TYPE);
                                addCooperationModelBean.setFromMessageType(Variable.CONMPANY_TYPE);
                                addCooperationModelBean.setToMessageId(placeData.getTranistionId() + "");
                                mPresenter.addCooperation(addCooperationModelBean);
                            }).show();
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void getCarInfoSuccess(CarTranistionItemBean data) {
        // A null detail is ignored, leaving the layout as initView set it.
        if (data != null) {
            placeData = data;
            info_status = placeData.getIs_collection();
            // Asked with the listing id; its answer sets the cooperation label and the avatar
            // pile.
            mPresenter.getCooperationPage(data.getTranistionId(), Variable.TRANISTION_TYPE, 0, 0);
            // getUserDetail is checked for null first, so a viewer who is not signed in always
            // takes the non-owner branch.
            if ((UserSession.getUserDetail() != null) && (data.getUid() == UserSession.getUserDetail().getUser_examine().getUid())) {
                ib_add.setImageResource(R.mipmap.icon_detail_edit);
                ib_share.setImageResource(R.mipmap.icon_detail_share);
                isSelf = true;
                tv_contact_name.setText(data.getContactName());
                tv_contact_phone.setText(data.getContact());
                ll_recommend.setVisibility(View.GONE);
                iv_call_phone.setVisibility(View.GONE);
            } else {
                ll_recommend.setVisibility(View.VISIBLE);
                // Comparable listings are loaded only for other viewers; the owner's
                // recommendation block is hidden instead.
                mPresenter.getComparablePlace(data.getTranistionId());
                ib_add.setImageResource(R.mipmap.icon_detail_share);
                if (data.getIs_collection() == 1) {
                    ib_share.setImageResource(R.mipmap.icon_collect_sel);
                } else {
                    ib_share.setImageResource(R.mipmap.icon_collect_nor);
                }
                // Other viewers see the contact name and phone only in masked form; the real
                // number is used only by the call button when its checks pass.
                tv_contact_name.setText(DateUtils.maskName(data.getContactName()));
                tv_contact_phone.setText(DateUtils.maskPhone(data.getContact()));
            }
            // The bracketed tag is stripped from the title before a fixed suffix is added.
            tv_car_name.setText(data.getTitle().replace("[转场]", "") + "履带吊");
            tv_car_work.setText(CarFilterFormatter.formatWorkingConditions(data.getCar_details().getWorkStatus(), data.getCar_details().getSuperPower()));
            tv_person_count.setText(placeData.getPersonNum() + "人");
            tv_transaction_time.setText(DateUtils.formatTimestampSafe(placeData.getTransitionTime(), "yyyy-MM-dd"));
            // A refresh time of "0" is treated as never refreshed, so the examine time is shown
            // instead.
            if (placeData.getRefreshTime().equals("0")) {
                tv_refresh_time.setText(DateUtils.formatRelativeTimeFromString(data.getExamineTime()));
            } else {
                tv_refresh_time.setText(DateUtils.formatRelativeTimeFromString(data.getRefreshTime()));
            }
            tv_start_address.setText(data.getTranistion_start().getAddress());
            tv_end_address.setText(data.getTranistion_end().getAddress());
            tv_rent_desc.setText(data.getDetails() + Variable.DETAIL_DESC);
            //判断是否有金额
            if (data.getIsPriceNegotiated() == 1) {
                // A value of 1 shows the price followed by a unit, so a price of 12 is shown as 12
                // with that unit; any other value shows the negotiable label.
                tv_transaction_money.setText(data.getPrice() + "万元");
            } else {
                tv_transaction_money.setText("面议");
            }
            // The multigraph field holds comma-separated relative paths, each prefixed with the
            // base URL, so "a.jpg,b.jpg" gives two URLs; an empty field leaves the banner with no
            // images.
            ArrayList<Object> imgs = new ArrayList<>();
            if (!StringUtils.isEmpty(placeData.getCar_details().getMultigraph())) {
                for (String img : data.getCar_details().getMultigraph().split(",")) {
                    imgs.add(RetrofitUtils.getBaseUrl() + img);
                }
            }
            car_banner.setImageLoader(new GlideImageLoader());
            car_banner.setImages(imgs);
            car_banner.setBannerStyle(1);
            // The delay is one second per image, so three images give 3000 ms and an empty list
            // gives 0.
            car_banner.setDelayTime(imgs.size() * 1000);
            // A tap opens the image viewer on the tapped URL, anchored on iv_big_location.
            car_banner.setOnBannerListener(position -> new XPopup.Builder(PlaceDetailActivity.this).a(iv_big_location, imgs.get(position), -1, -1, -1, false, new ImageViewerHelper()).show());
            car_banner.start();
            //获取留言列表
            mPresenter.getLeaveMessageList(1, 4, data.getTranistionId());
            //如果不是自己的 车辆信息 直接不显示请求合作
            if (UserSession.getUserDetail() != null && UserSession.getUserDetail().getCompany_examine() != null && !isSelf && UserSession.getUserDetail().getCompany_examine() != null && UserSession.getUserDetail().getCompany_examine().getCompanyIdentity() != 4) {
                tv_request_cooperation.setVisibility(View.GONE);
            }
            // A finished or closed listing shows the status badge. A finished listing disables the
            // owner's edit button. A closed listing sets isClose and hides messaging, edit, share
            // and collect for everyone.
            if (placeData.getTransitionStatus() == Variable.INFO_FINISH || placeData.getTransitionStatus() == Variable.INFO_COLOSE) {
                imFinish.setVisibility(View.VISIBLE);
                if (placeData.getTransitionStatus() == Variable.INFO_FINISH) {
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
                // For other viewers the cooperation button is hidden on any finished or closed
                // listing.
                if (!isSelf) {
                    tv_request_cooperation.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void togetherSuccess() {

    }

    @Override
    public void getMessageListSuc(MessageListBean model) {
        //如果没有留言
        if ((model == null) || (model.getList() == null) || (model.getList().size() == 0)) {
            // An empty, missing or null list shows the empty label and hides the list block.
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
            if(isClose){
                tv_word_empty.setText("暂无更多留言");
            }
        } else {
            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            // The link is shown when more than 3 messages arrive, and no branch hides it again.
            if (model.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }
            mLists = model.getList();
            // A new adapter is built on each delivery so it receives the current mLists, isSelf
            // and isClose.
            leaveMessageListAdapter = new LeaveMessageListAdapter(this);
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.setIsself(isSelf);
            leaveMessageListAdapter.setClose(isClose);
            rv_message_list.setAdapter(leaveMessageListAdapter);
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {

                    Bundle bundle = new Bundle();
                    // The tapped message is passed as a Parcelable with the same owner and closed
                    // flags as the list screen.
                    bundle.putParcelable("message", mLists.get(position));
                    bundle.putString("messageType", Variable.TRANISTION_TYPE);
                    bundle.putBoolean("isSelf", isSelf);
                    bundle.putBoolean("isClose", isClose);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
                }

                @Override
                public void Reply(int position) {
                    if (isLogined()) {
                        // The dialog title is the sender's company name, or their user name when
                        // that is empty.
                        sendMessageDialog = new SendMessageDialog(PlaceDetailActivity.this, StringUtils.isEmpty(mLists.get(position).getFrom_company_name()) ? mLists.get(position).getFrom_user_name() : mLists.get(position).getFrom_company_name(), data -> {
                            AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
                            addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            addLeaveMessageModelBean.setWordContent(data);
                            addLeaveMessageModelBean.setToUid(mLists.get(position).getUid());
                            addLeaveMessageModelBean.setMessageId(mLists.get(position).getMessageId());
                            // parentId set to the tapped message's wordId makes this a reply to
                            // it.
                            addLeaveMessageModelBean.setParentId(mLists.get(position).getWordId());
                            addLeaveMessageModelBean.setMessageType(Variable.TRANISTION_TYPE);
                            mPresenter.addWordMessage(addLeaveMessageModelBean);
                        });
                        sendMessageDialog.show();
                    }
                }

                @Override
                public void CallPhone(int position) {
                    if (isLogined()) {
                        // The call needs a login and the phone permission, and then dials the
                        // number stored on that message.
                        com.renrevik.app.utils.permission.PermissionRequester.requestPermissionsCall(() -> AppUtils.dialPhone(PlaceDetailActivity.this, mLists.get(position).getFrom_phone_number()));
                    }
                }
            });
        }
    }

    @Override
    public void ComparablePlaceSuccess(CarTranistionListBean data) {
        // Only a non-empty list replaces the adapter; otherwise the recommendation block stays
        // visible with its previous content.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            CarPlaceAdapter carPlaceAdapter = new CarPlaceAdapter(PlaceDetailActivity.this);
            carPlaceAdapter.setPlaceInfo(data.getList());
            rv_recommend.setAdapter(carPlaceAdapter);
            carPlaceAdapter.notifyDataSetChanged();
            carPlaceAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                // Opening a recommendation starts another instance of this screen with that
                // listing's id under place_id.
                bundle.putInt("place_id", data.getList().get(position).getTranistionId());
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class, bundle);
            });
        }
    }

    @Override
    public void addWorkSuccess() {
        // Dismisses the dialog that sent the message, then reloads the first page so the new
        // message shows up.
        sendMessageDialog.dismiss();

        //获取留言列表
        mPresenter.getLeaveMessageList(1, 4, placeData.getTranistionId());

        closeKeyboard();
    }

    @Override
    public void getCooperationSuc(CooperationListBean model) {
        if (model != null) {
            myCooperation = model.getMy_cooperation();
            // placeData is read here, which relies on the cooperation page only being requested
            // from getCarInfoSuccess after placeData is set.
            if (model.getMy_cooperation() > 0 || UserSession.getVerifyUid() == placeData.getUid()) {
                //已有合作或发布者是自己时，显示查看合作
                tv_request_cooperation.setText(Html.fromHtml("<u>查看合作</u>"));
            } else {
                tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
            }
        }
        if ((model != null) && (model.getList() != null) && (model.getList().size() > 0)) {
            LayoutInflater mInflater = LayoutInflater.from(this);
            // Old avatars are cleared first so a second delivery does not add duplicates.
            pile_layout.removeAllViews();
            for (int i = 0; i < model.getList().size(); i++) {
                ImageView imageView = (ImageView) mInflater.inflate(R.layout.layout_item_pile_image, pile_layout, false);
                ImageUtils.loadTransformedImage(this, RetrofitUtils.getBaseUrl() + model.getList().get(i).getFrom_avatar(), imageView);
                pile_layout.addView(imageView);

                // The check runs after each add, so indexes 0 through 8 are added and the method
                // returns once 9 avatars are shown.
                if (i > 7) {
                    return;
                }
            }
        }
    }

    @Override
    public void closeMessageSuccess() {
        // Called after the close request succeeds, and removes this screen from the navigator's
        // stack.
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void collectSuccess() {
        // info_status takes the state that was sent, so 1 means the item was just
        // collected.
        info_status = requestedStatus;
        if (info_status == 1) {
            showTip("收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_sel);
        } else {
            showTip("取消收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_nor);
        }
    }
}
