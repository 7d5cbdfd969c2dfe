/*
 * Shows one rental listing, chosen by the leaseId extra, and handles what the viewer can do with
 * it. initData asks the presenter for the detail. getCarRentInfoSuccess stores it in detailBean,
 * decides whether the viewer owns it (isSelf) and whether it is closed (isClose), fills the views,
 * and requests comments, cooperation avatars and, for other viewers, similar listings. Those
 * results come back through the other View callbacks. onViewClicked branches on the same state, so
 * the two header buttons swap roles: for the owner ib_add opens a management menu and ib_share
 * shares, while for others ib_add shares and ib_share toggles the collection flag.
 */
package com.renrevik.app.ui.home_icons.rent;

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

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.b;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.api.model.car_function.ImageViewInfo;
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaseModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_rent.RentDetailContract;
import com.renrevik.app.mvp.presenter.car_rent.RentDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_rent.CarRentMapAdapter;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.home_icons.borrow.BorrowWorkActivity;
import com.renrevik.app.ui.home_icons.function.FunctionDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;
import com.renrevik.app.ui.publish.rent_car_publish.PublishInputActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.GlideImageLoader;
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

/**
 * Implements RentDetailContract.View so the presenter created in getPresenter can deliver results
 * to the callbacks below. Every request here goes through the inherited mPresenter.
 */
public class CarRentDetailActivity extends BaseActivity<RentDetailPresenter> implements RentDetailContract.View {

    /**
     * These fields are package-private because the generated injector assigns them directly.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.ib_add)
    ImageButton ib_add;

    @InjectView(R.id.ib_share)
    ImageButton ib_share;

    @InjectView(R.id.tv_rent_car_name)
    TextView tv_rent_car_name;
    @InjectView(R.id.tv_rent_car_status)
    TextView tv_rent_car_status;
    @InjectView(R.id.tv_car_exit_time)
    TextView tv_car_exit_time;
    @InjectView(R.id.tv_rent_car_work)
    TextView tv_rent_car_work;
    @InjectView(R.id.tv_car_factory_time)
    TextView tv_car_factory_time;
    @InjectView(R.id.tv_car_safe_status)
    TextView tv_car_safe_status;
    @InjectView(R.id.tv_car_address)
    TextView tv_car_address;
    @InjectView(R.id.tv_rent_car_price)
    TextView tv_rent_car_price;
    @InjectView(R.id.tv_rent_area)
    TextView tv_rent_area;
    @InjectView(R.id.tv_rent_update_time)
    TextView tv_rent_update_time;
    @InjectView(R.id.tv_rent_contact)
    TextView tv_rent_contact;
    @InjectView(R.id.tv_rent_contact_phone)
    TextView tv_rent_contact_phone;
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
    @InjectView(R.id.tv_function_detail)
    TextView tvFunctionDetail;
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
    @InjectView(R.id.imFinish)
    ImageView imFinish;
    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * Null until the first getCarRentInfoSuccess. Several click branches return early while it is
     * null.
     */
    CarRentDetailBean detailBean;
    /**
     * A value of 0 means no listing id came in the extras, and initData and reloadData skip the
     * request in that case.
     */
    private int leaseId;
    /**
     * Replaced by the list from each getMessageListSuc. The row listeners index into it by adapter
     * position.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    /**
     * Holds whichever dialog was opened last, either a new comment or a reply, so addWorkSuccess
     * dismisses that one.
     */
    SendMessageDialog sendMessageDialog;
    /**
     * Set to true only in getCarRentInfoSuccess, when the listing's uid equals the verified user's
     * uid. Nothing here sets it back to false.
     */
    boolean isSelf = false;
    /**
     * Set to true only when the listing status is INFO_COLOSE. Passed on to the comment screens
     * and adapter.
     */
    boolean isClose = false;
    /**
     * Copied from the cooperation response. A value of 1 sends the cooperation button to the
     * cooperation screen instead of BorrowWorkActivity.
     */
    private int myCooperation;
    /**
     * Collection flag from the detail response, updated by collectSuccess. When it is 0, an
     * ib_share click asks to collect; any other value asks to uncollect.
     */
    private int info_status;
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;

    /**
     * Images for the full-screen preview opened from the banner. Entries are appended on each
     * detail response, in banner order.
     */
    private List<ImageViewInfo> stringList = new ArrayList<>();
    @Override
    protected RentDetailPresenter getPresenter() {
        return new RentDetailPresenter(this);
    }

    /**
     * The header buttons are shown before the detail arrives. Their icons are set later in
     * getCarRentInfoSuccess, according to ownership. The function-detail label is underlined
     * through HTML markup.
     */
    @Override
    protected void initView() {
        tvTitle.setText("出租详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        tvFunctionDetail.setText(Html.fromHtml("<u>性能参数</u>"));
        b.a().a(new PreviewImageLoader());

    }

    /**
     * leaseId is read only when the extras contain the key. Both getIntExtra's default of 0 and an
     * explicit 0 leave the screen without a request.
     */
    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("leaseId")) {
                leaseId = getIntent().getIntExtra("leaseId", 0);
                if (leaseId != 0) {
                    mPresenter.getCarRentDetail(leaseId);
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Repeats the detail request with the same id. The views are then filled again by the same
     * callbacks.
     */
    @Override
    protected void reloadData() {
        if (leaseId != 0) {
            mPresenter.getCarRentDetail(leaseId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_rent_detail;
    }

    /**
     * One handler serves all eight bound views and branches on the view id. The bundle is created
     * per click. The ib_add menu listener captures it, so later menu picks fill that same bundle.
     */
    @OnClick({R.id.tv_add_word, R.id.ib_share, R.id.ib_add, R.id.tv_request_cooperation, R.id.tv_more_message, R.id.tv_function_detail, R.id.iv_call_phone, R.id.iv_back})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_call_phone:
                if (detailBean == null) return;
                // The dial runs in the callback passed to the permission request. The listing's
                // own contact is dialled only when all of these hold: the viewer is logged in, the
                // viewer is verified, the listing's identity is 2, the viewer's company is
                // verified, and the listing's isContact is 1. In every other case the fixed number
                // is dialled.
                PermissionRequester.requestPermissionsCall(() -> {
                    if (isLogined() && VerifyUtils.isVerified(false) && detailBean.getIdentity() == 2 && UserSession.isCompanyVerified() && detailBean.getLease_details().getIsContact() == 1) {
                        AppUtils.dialPhone(this, detailBean.getLease_details().getContact());
                    } else {
                        AppUtils.dialPhone(this, "4006977555");
                    }
                });
                break;
            case R.id.tv_add_word:
                if (!isLogined() || detailBean == null) return;
                if (VerifyUtils.checkVerify(this, false)) {
                    // The dialog title joins brand, model and tonnage, for example brand + model +
                    // " 25吨" after the "[出租] " prefix. The callback gets the typed text and posts
                    // it as a top-level comment on this lease. addWorkSuccess then closes the
                    // dialog and reloads the list.
                    sendMessageDialog = new SendMessageDialog(CarRentDetailActivity.this, "[出租] " + detailBean.getBrandName() + detailBean.getModelName()+" "+detailBean.getBrandTon()+"吨", (Object) -> {
                        AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                        bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                        bean.setWordContent(Object);
                        bean.setToUid(detailBean.getUid());
                        bean.setMessageId(detailBean.getLease_details().getLeaseId());
                        bean.setMessageType(Variable.LEASE_TYPE);
                        mPresenter.addWordMessage(bean);
                    });
                    sendMessageDialog.show();
                }
                break;
            case R.id.tv_more_message:
                // Passes the lease id, the type and the owner and closed flags, so the full
                // comment list can offer the same actions.
                bundle.putInt("messageId", detailBean.getLease_details().getLeaseId());
                bundle.putString("messageType", Variable.LEASE_TYPE);
                bundle.putBoolean("isSelf", isSelf);
                bundle.putBoolean("isClose", isClose);
                ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class, bundle);
                break;
            case R.id.tv_request_cooperation:
                if (!isLogined()) return;
                if (!VerifyUtils.checkVerify(this, false)) return;
                // Owners, and viewers whose myCooperation is 1, go to the cooperation screen. The
                // bean carries the listing's cid as the source message, plus either the owner's
                // uid as recipient or the viewer's uid as sender. Everyone else goes to
                // BorrowWorkActivity with the whole detail.
                if (isSelf || myCooperation == 1) {
                    AddCooperationModelBean bean = new AddCooperationModelBean();
                    bean.setFromMessageId(detailBean.getCid() + "");
                    bean.setFromMessageType(Variable.LEASE_TYPE);
                    if (isSelf){
                        bean.setToUid(detailBean.getUid());
                    }else {
                        bean.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                    }
                    bundle.putSerializable("cooperation", bean);
                    ActivityNavigator.getInstance().startActivity(NewsCooperationActivity.class, bundle);
                } else {
                    bundle.putSerializable("detail", detailBean);
                    ActivityNavigator.getInstance().startActivity(BorrowWorkActivity.class, bundle);
                }
                break;
            case R.id.tv_function_detail:
                if (detailBean == null) return;
                FunctionItem item = new FunctionItem();
                item.setCode(detailBean.getModelCode());
                item.setTitle(detailBean.getBrandName() + detailBean.getModelName()+" "+detailBean.getBrandTon());
                bundle.putSerializable("FunctionItem", item);
                ActivityNavigator.getInstance().startActivity(FunctionDetailActivity.class, bundle);
                break;
            case R.id.ib_add:
                // After a close, ib_add shows the update icon and opens the publish form for this
                // car with isClose set to true.
                if (isClose) {
                    bundle.putInt("carid", detailBean.getCid());
                    bundle.putBoolean("isClose", true);
                    ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
                } else {
                    if (isSelf) {
                        // For the owner, a menu attached to ib_add offers refresh, match, edit and
                        // close. Each callback reads detailBean at the moment it is chosen.
                        new XPopup.Builder(this)
                                .a(ib_add)
                                .a(PopupPosition.Right)//显示在依附的View的右边
                                .d(Boolean.valueOf(false))
                                .d(-1)
                                .a(false)
                                .a(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {
                                    @Override
                                    public void RefreshInfo() {
                                        mPresenter.refresh(Variable.LEASE_TYPE, detailBean.getLease_details().getLeaseId());
                                    }

                                    @Override
                                    public void MatchInfo() {
                                        bundle.putSerializable("detail", detailBean);
                                        ActivityNavigator.getInstance().startActivity(RecommendBorrowActivity.class, bundle);
                                    }

                                    @Override
                                    public void EditInfo() {
                                        bundle.putInt("carid", detailBean.getCid());
                                        bundle.putBoolean("isClose", true);
                                        ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
                                    }

                                    @Override
                                    public void CloseInfo() {
                                        // The three reasons map by index to close codes. Indexes 0
                                        // (platform) and 1 (have_car) send the current lease as
                                        // JSON from setModelData. Index 2 (fast_close) sends an
                                        // empty string. closeMessageSuccess then leaves the
                                        // screen.
                                        ArrayList<String> list = new ArrayList<>();
                                        list.add("已出租(平台推荐)");
                                        list.add("已出租(非平台推荐)");
                                        list.add("暂不考虑出租");
                                        DetailSingleDialog dialog = new DetailSingleDialog(CarRentDetailActivity.this, "请选择关闭原因", list, (i) -> {
                                            switch (i) {
                                                case 0:
                                                    mPresenter.closeMessage(Variable.LEASE_TYPE, detailBean.getLease_details().getLeaseId() + "", "platform", new Gson().toJson(setModelData()));
                                                    break;
                                                case 1:
                                                    mPresenter.closeMessage(Variable.LEASE_TYPE, detailBean.getLease_details().getLeaseId() + "", "have_car", new Gson().toJson(setModelData()));
                                                    break;
                                                case 2:
                                                    mPresenter.closeMessage(Variable.LEASE_TYPE, detailBean.getLease_details().getLeaseId() + "", "fast_close", "");
                                                    break;
                                            }
                                        });
                                        dialog.show();
                                    }
                                }))
                                .show();
                    } else {
                        // Non-owners see the share icon on ib_add, so for them this button shares.
                        ShareContent.shareRentCar(detailBean);
                    }
                }
                break;
            case R.id.ib_share:
                // For the owner, ib_share carries the share icon. For others it is the collect
                // toggle below.
                if (isSelf) {
                    ShareContent.shareRentCar(detailBean);
                } else {
                    if (!isLogined()) return;
                    // The requested state is kept aside; collectSuccess copies it to info_status
                    // and uses it to choose the toast and icon. A failed request leaves the flag
                    // as it was.
                    if (info_status == 0) {
                        // An info_status of 0 requests state 1, and any other value requests state
                        // 0.
                        requestedStatus = 1;
                        mPresenter.changeCollection(Variable.LEASE_TYPE, detailBean.getLease_details().getLeaseId() + "", requestedStatus);
                    } else {
                        requestedStatus = 0;
                        mPresenter.changeCollection(Variable.LEASE_TYPE, detailBean.getLease_details().getLeaseId() + "", requestedStatus);
                    }
                }
                break;
        }
    }

    /**
     * A null result is ignored. Ownership is decided before the views are filled, because the
     * contact fields, header icons, recommendation block and call button all depend on it.
     */
    @Override
    public void getCarRentInfoSuccess(CarRentDetailBean detailBean) {
        if (detailBean != null) {
            this.detailBean = detailBean;
            info_status = detailBean.getIs_collection();
            // Sent after detailBean is stored, because getCooperationSuc compares the viewer's uid
            // with detailBean's uid.
            mPresenter.getCooperationPage(detailBean.getCid(), Variable.LEASE_TYPE, 0, 0);
            // The owner sees the full contact name and phone and the edit and share icons, with no
            // recommendations and no call button.
            if (detailBean.getUid() == UserSession.getVerifyUid()) {
                ib_add.setImageResource(R.mipmap.icon_detail_edit);
                ib_share.setImageResource(R.mipmap.icon_detail_share);
                isSelf = true;
                tv_rent_contact.setText(detailBean.getLease_details().getContact_name());
                tv_rent_contact_phone.setText(detailBean.getLease_details().getContact());
                ll_recommend.setVisibility(View.GONE);
                iv_call_phone.setVisibility(View.GONE);
            } else {
                // Other viewers get similar listings only when isShow is 1, and they see a masked
                // contact name and phone.
                if (detailBean.getLease_details().getIsShow() == 1) {
                    ll_recommend.setVisibility(View.VISIBLE);
                    mPresenter.searchMapRegionLease(detailBean.getLease_details().getLeaseId());
                }
                ib_add.setImageResource(R.mipmap.icon_detail_share);

                if (detailBean.getIs_collection() == 1) {
                    ib_share.setImageResource(R.mipmap.icon_collect_sel);
                } else {
                    ib_share.setImageResource(R.mipmap.icon_collect_nor);
                }
                tv_rent_contact.setText(DateUtils.maskName(detailBean.getLease_details().getContact_name()));
                tv_rent_contact_phone.setText(DateUtils.maskPhone(detailBean.getLease_details().getContact()));
            }

            tv_rent_car_name.setText(detailBean.getBrandName() + detailBean.getModelName() + " " + detailBean.getBrandTon() + "吨 履带吊");

            tv_rent_car_work.setText(CarFilterFormatter.formatWorkingConditions(detailBean.getWorkStatus(), detailBean.getSuperPower()));

            tv_car_address.setText(detailBean.getCar_position().getAddress());
            tv_car_factory_time.setText(DateUtils.formatTimestampSafe(detailBean.getBuyTime(), "yyyy-MM-dd"));
            if (!StringUtils.isEmpty(detailBean.getLease_details().getRegion())) {
                tv_rent_area.setText(detailBean.getLease_details().getRegion());
            } else {
                tv_rent_area.setText("不限");
            }
            // A refresh time of "0" falls back to the examine time. Either value is shown as a
            // relative time.
            if (detailBean.getLease_details().getRefreshTime().equals("0")) {
                tv_rent_update_time.setText(DateUtils.formatRelativeTimeFromString(detailBean.getLease_details().getExamineTime()));
            } else {
                tv_rent_update_time.setText(DateUtils.formatRelativeTimeFromString(detailBean.getLease_details().getRefreshTime()));
            }
            tv_rent_desc.setText(detailBean.getLease_details().getDetails() + Variable.DETAIL_DESC);
            // A flag of 1 shows the price followed by 万元. Any other value shows 面议.
            if (detailBean.getLease_details().getIsPriceNegotiated() == 1) {
                tv_rent_car_price.setText(detailBean.getLease_details().getPrice() + "万元");
            } else {
                tv_rent_car_price.setText("面议");
            }

            // Insurance: 0 shows none, 1 shows insured, and any other value shows expired.
            if (detailBean.getIsSafe() == 0) {
                tv_car_safe_status.setText("暂无保险");
            } else if (detailBean.getIsSafe() == 1) {
                tv_car_safe_status.setText("在保");
            } else {
                tv_car_safe_status.setText("保险过期");
            }
            // A status of 1 shows the in-use style plus the expected exit date from
            // getRentFinishTime. Otherwise the idle style is used and the exit text is left
            // unchanged.
            if (detailBean.getRentStatus() == 1) {
                tv_rent_car_status.setText("使用中");
                tv_rent_car_status.setTextColor(getResources().getColor(R.color.txt_yellow));
                tv_rent_car_status.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
                tv_car_exit_time.setText("预计于" + DateUtils.formatTimestampSafe(detailBean.getRentFinishTime(), "yyyy-MM-dd") + "退场");
            } else {
                tv_rent_car_status.setText("闲置中");
                tv_rent_car_status.setTextColor(getResources().getColor(R.color.btn_green));
                tv_rent_car_status.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
            }
            ArrayList<String> list;
            // Carousel images are used when present. Otherwise the multigraph images are used.
            // Either string is turned into full URLs by StringUtils.
            if (!StringUtils.isEmpty(detailBean.getLease_details().getCarousel())) {
                list = StringUtils.toFullUrls(detailBean.getLease_details().getCarousel());
            } else {
                list = StringUtils.toFullUrls(detailBean.getMultigraph());
            }
            for (String s : list) {
                stringList.add(new ImageViewInfo(s));
            }
            car_banner.setImageLoader(new GlideImageLoader());
            car_banner.setImages(list);
            car_banner.setBannerStyle(1);
            // The delay grows with the image count: three images give 800 * 3 = 2400 ms, and an
            // empty list gives 0.
            car_banner.setDelayTime(800 *list.size());
            // A click on a banner page opens the preview over stringList at the clicked position.
            // stringList holds the same URLs in the same order as the banner.
            car_banner.setOnBannerListener((position)->{
                GPreviewBuilder.a(CarRentDetailActivity.this)
                        .a(stringList)
                        .a(position)
                        .d(true)
                        .a(false)
                        .a(GPreviewBuilder.IndicatorType.Number)
                        .a();
            });
            car_banner.start();

            // Loads the comment preview with the arguments 1 and 4. getMessageListSuc shows the
            // more link only when more than three entries come back.
            mPresenter.getLeaveMessageList(1, 4, detailBean.getLease_details().getLeaseId());

            // Finished or closed listings show a badge and hide the comment button, and other
            // viewers also lose the cooperation button. A finished listing blanks and disables the
            // owner's ib_add. A closed listing sets isClose, hides ib_share and turns ib_add into
            // the update button handled at the top of the ib_add branch.
            if (detailBean.getLease_details().getLeaseStatus() == Variable.INFO_FINISH || detailBean.getLease_details().getLeaseStatus() == Variable.INFO_COLOSE) {
                imFinish.setVisibility(View.VISIBLE);
                if (detailBean.getLease_details().getLeaseStatus() == Variable.INFO_FINISH) {
                    imFinish.setImageResource(R.mipmap.icon_finish);
                    if (isSelf) {
                        ib_add.setImageResource(0);
                        ib_add.setEnabled(false);
                    }
                } else {
                    imFinish.setImageResource(R.mipmap.icon_close);
                    isClose = true;
                    ib_share.setVisibility(View.GONE);
                    ib_add.setImageResource(R.mipmap.icon_detail_update_info);
                }
                tv_add_word.setVisibility(View.GONE);
                if (!isSelf) {
                    tv_request_cooperation.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * A null or empty list shows the empty text, which reads differently when the listing is
     * closed, and hides the list. Otherwise a new adapter is built each time, carrying the owner
     * and closed flags so each row shows matching actions.
     */
    @Override
    public void getMessageListSuc(MessageListBean messageListBean) {
        if (messageListBean != null && messageListBean.getList() != null && messageListBean.getList().size() != 0) {
            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            if (messageListBean.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }
            mLists = messageListBean.getList();
            leaveMessageListAdapter = new LeaveMessageListAdapter(this);
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.setIsself(isSelf);
            leaveMessageListAdapter.setClose(isClose);
            rv_message_list.setAdapter(leaveMessageListAdapter);
            // A row tap opens the comment detail. Reply answers that comment, setting parentId to
            // its wordId and making its author the recipient. CallPhone dials the author's number
            // after the permission request.
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("message", mLists.get(position));
                    bundle.putString("messageType", Variable.LEASE_TYPE);
                    bundle.putBoolean("isSelf", isSelf);
                    bundle.putBoolean("isClose", isClose);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);
                }

                @Override
                public void Reply(int position) {
                    if (!isLogined()) return;
                    if (VerifyUtils.checkVerify(CarRentDetailActivity.this, false)) {
                        SendMessageDialog.OnItemClickListener listener = (Object) -> {
                            AddLeaveMessageModelBean bean = new AddLeaveMessageModelBean();
                            bean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            bean.setWordContent(Object);
                            bean.setToUid(mLists.get(position).getUid());
                            bean.setMessageId(mLists.get(position).getMessageId());
                            bean.setMessageType(Variable.LEASE_TYPE);
                            bean.setParentId(mLists.get(position).getWordId());
                            mPresenter.addWordMessage(bean);
                        };
                        String userName;
                        // The reply dialog is titled with the company name when one is present,
                        // otherwise with the user name.
                        if (StringUtils.isEmpty(mLists.get(position).getFrom_company_name())) {
                            userName = mLists.get(position).getFrom_user_name();
                        } else {
                            userName = mLists.get(position).getFrom_company_name();
                        }
                        sendMessageDialog = new SendMessageDialog(CarRentDetailActivity.this, userName, listener);
                        sendMessageDialog.show();
                    }
                }

                @Override
                public void CallPhone(int position) {
                    if (!isLogined()) return;
                    PermissionRequester.requestPermissionsCall(() -> {
                        AppUtils.dialPhone(CarRentDetailActivity.this, mLists.get(position).getFrom_phone_number());
                    });
                }
            });
        } else {
            tv_word_empty.setVisibility(View.VISIBLE);
            if (isClose) {
                tv_word_empty.setText("暂无更多留言");
            }
            ll_word_list.setVisibility(View.GONE);
        }
    }

    /**
     * 查询地图同地区的租赁列表
     */
    @Override
    public void searchComparableLease(ArrayList<CarLeaseMapBean> list) {
        // Nothing changes for a null or empty list. ll_recommend was already made visible when the
        // request was sent. Tapping an item opens another instance of this screen for that item's
        // lease id.
        if (list!=null&&list.size()>0){
            CarRentMapAdapter mapAdapter =new CarRentMapAdapter(this);
            mapAdapter.setRentInfo(list);
            rv_recommend.setAdapter(mapAdapter);
            mapAdapter.notifyDataSetChanged();
            mapAdapter.setOnItemClickListener((position)->{
                Bundle bundle = new Bundle();
                bundle.putInt("leaseId", list.get(position).getLease_id());
                ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
            });
        }
    }

    /**
     * Runs after either a new comment or a reply. It dismisses the dialog held in
     * sendMessageDialog and reloads the preview with the same arguments as the first load.
     */
    @Override
    public void addWorkSuccess() {
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1, 4, detailBean.getLease_details().getLeaseId());
        closeKeyboard();
    }

    /**
     * The label reads 查看合作 when the viewer has any cooperation (more than 0) or owns the listing,
     * and 请求合作 otherwise. The avatars are then rebuilt from scratch.
     */
    @Override
    public void getCooperationSuc(CooperationListBean bean) {
        if (bean != null) {
            myCooperation = bean.getMy_cooperation();

            if (bean.getMy_cooperation() > 0 || UserSession.getVerifyUid() == detailBean.getUid()) {
                tv_request_cooperation.setText(Html.fromHtml("<u>查看合作</u>"));
            } else {
                tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
            }
        }
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(CarRentDetailActivity.this);
            pile_layout.removeAllViews();
            for (int i = 0; i < bean.getList().size(); i++) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.layout_item_pile_image, pile_layout, false);
                // The base URL is prepended to each avatar path.
                ImageUtils.loadTransformedImage(CarRentDetailActivity.this, RetrofitUtils.getBaseUrl() + bean.getList().get(i).getFrom_avatar(), imageView);
                pile_layout.addView(imageView);
                // This check runs after the view is added, so index 8 is added and then the method
                // returns. At most nine avatars appear.
                if (i > 7) {
                    return;
                }
            }
        }
    }

    /**
     * Shows a tip, then finishes the top activity, which ends this detail screen once the listing
     * is closed.
     */
    @Override
    public void closeMessageSuccess() {
        showTip("信息关闭成功");
        ActivityNavigator.getInstance().finishTop();
    }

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

    /**
     * Builds a snapshot of the current lease, sent as JSON when closing with reason 0 or 1. rCode
     * is fixed at "-1", and the other values are copied unchanged from lease_details. detailBean
     * must already be set.
     */
    public AddLeaseModelBean setModelData(){
        AddLeaseModelBean addLeaseModelBean =new AddLeaseModelBean();
        addLeaseModelBean.setLeaseId(detailBean.getLease_details().getLeaseId());
        addLeaseModelBean.setrCode("-1");
        addLeaseModelBean.setRegion(detailBean.getLease_details().getRegion());
        addLeaseModelBean.setContact(detailBean.getLease_details().getContact());
        addLeaseModelBean.setContactName(detailBean.getLease_details().getContact_name());
        addLeaseModelBean.setDetails(detailBean.getLease_details().getDetails());
        addLeaseModelBean.setIsPriceNegotiated(detailBean.getLease_details().getIsPriceNegotiated());
        addLeaseModelBean.setPrice(detailBean.getLease_details().getPrice());
        addLeaseModelBean.setSmallImg(detailBean.getLease_details().getSmallImg());
        addLeaseModelBean.setCarousel(detailBean.getLease_details().getCarousel());
        addLeaseModelBean.setIsContact(detailBean.getLease_details().getIsContact());
        return addLeaseModelBean;
    }
}
