/*
 * Shows one engineering rental record, lets its owner manage it, and lets other users share,
 * collect, call, leave messages or ask for cooperation. initData asks the presenter for the record
 * by id. getCarInfoSuccess fills the screen and, from that data, starts further requests whose
 * callbacks fill the recommended, message and cooperation sections. Every click is routed through
 * onViewClicked, which reads the engineeringItemBean, isSelf and isClose values set by that first
 * callback, so the click paths depend on it having run. The collect toggle stores the requested
 * state and confirms it only in collectSuccess.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_borrow.BorrowDetailContract;
import com.renrevik.app.mvp.presenter.car_borrow.BorrowDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_borrow.CarBorrowDetailAdapter;
import com.renrevik.app.ui.adapter.car_borrow.CarBorrowMapAdapter;
import com.renrevik.app.ui.adapter.carinfo.CarinfoPicAdapter;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;
import com.renrevik.app.ui.publish.rent_beg_publish.PublishRentBegInputActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageViewerHelper;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.CustomAttachPopup;
import com.renrevik.app.view.PileLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程信息 租赁信息详情
 */
public class CarBorrowDetailActivity extends BaseActivity<BorrowDetailPresenter> implements BorrowDetailContract.View {
    /**
     * Holds the last detail loaded by getCarInfoSuccess. It stays null until then, and the click
     * handlers other than the call, collect and add-message buttons read it without checking.
     */
    EngineeringItemBean engineeringItemBean;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Record id taken from the launch bundle. 0 means no id was given, and in that case initData
     * starts no request.
     */
    private int engineeringId;
    /**
     * Id of one car entry in the record. Its match is moved to the top of the car list, and it is
     * passed along when sharing. It is null when the screen is opened without it, for example from
     * a recommended item.
     */
    private String carid;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;
    @InjectView(R.id.tv_project_name)
    TextView tv_project_name;
    @InjectView(R.id.tv_project_address)
    TextView tv_project_address;
    @InjectView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @InjectView(R.id.tv_project_contact)
    TextView tv_project_contact;
    @InjectView(R.id.tv_project_contact_phone)
    TextView tv_project_contact_phone;
    @InjectView(R.id.tv_publish_time)
    TextView tv_publish_time;
    @InjectView(R.id.tv_rent_desc)
    TextView tv_rent_desc;

    @InjectView(R.id.rv_project_pic)
    RecyclerView rv_project_pic;

    @InjectView(R.id.rv_borrow_car_list)
    RecyclerView rv_borrow_car_list;
    @InjectView(R.id.linear_project_pic)
    LinearLayout linear_project_pic;
    @InjectView(R.id.pile_layout)
    PileLayout pile_layout;
    @InjectView(R.id.tv_add_word)
    TextView tv_add_word;
    /**
     * Only one message dialog is kept at a time. Both the add-message button and the reply action
     * overwrite this field, so addWorkSuccess dismisses whichever one was opened last.
     */
    SendMessageDialog sendMessageDialog;
    @InjectView(R.id.tv_word_empty)
    TextView tv_word_empty;
    @InjectView(R.id.rv_message_list)
    RecyclerView rv_message_list;
    @InjectView(R.id.ll_word_list)
    LinearLayout ll_word_list;
    @InjectView(R.id.tv_more_message)
    TextView tv_more_message;
    /**
     * Replaced by each message-list response. Item click handlers look it up by position when they
     * fire, so they always see the most recent list.
     */
    ArrayList<AddLeaveMessageModelBean> mLists = new ArrayList<>();
    @InjectView(R.id.tv_request_cooperation)
    TextView tv_request_cooperation;
    @InjectView(R.id.iv_big_location)
    ImageView iv_big_location;
    /**
     * Backing list handed to the image viewer. It is refilled from the current picture URLs on
     * every tap, rather than rebuilt.
     */
    private List<Object> ImageList = new ArrayList<>();
    private CarBorrowDetailAdapter carBorrowDetailAdapter;
    private LeaveMessageListAdapter leaveMessageListAdapter;
    /**
     * True when the record's uid equals the verified user's uid. It switches the two header
     * buttons between owner actions and share/collect actions.
     */
    boolean isSelf = false;
    /**
     * Set when the record's status is closed. It is passed to the message list and message detail
     * screens, and it changes the empty-list text.
     */
    boolean isClose = false;
    @InjectView(R.id.imFinish)
    ImageView imFinish;
    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;
    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.ll_is_project)
    LinearLayout ll_is_project;
    @InjectView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    /**
     * Collection state. collectSuccess sets it to the requested state once the request succeeds,
     * and reads it to pick the tip and icon.
     */
    private int info_status;
    /**
     * Collection state sent with the latest request; copied to info_status in collectSuccess.
     */
    private int requestedStatus;
    /**
     * The my_cooperation value from the last cooperation response. The request-cooperation click
     * opens the existing cooperation only when this equals 1.
     */
    private int myCooperation;

    @Override
    protected BorrowDetailPresenter getPresenter() {
        return new BorrowDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The underlined label set here is overwritten by getCooperationSuc once the cooperation
        // data arrives.
        tvTitle.setText("工程信息详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_share.setVisibility(View.VISIBLE);
        tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
    }

    @Override
    protected void initData() {
        // Nothing loads when the extras are missing or lack engineeringId. An explicit id of 0 is
        // skipped too.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("engineeringId")) {
                engineeringId = getIntent().getIntExtra("engineeringId", 0);
                carid = getIntent().getStringExtra("carid");
                if (engineeringId != 0) {
                    mPresenter.getBorrowDetail(engineeringId);
                }
            }
        }

    }

    @Override
    protected void reloadData() {
        // Requests the record again with whatever id initData stored, with no check for 0.
        mPresenter.getBorrowDetail(engineeringId);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_borrow_detail;
    }

    /**
     * Every branch except back and call reads engineeringItemBean, which is null until
     * getCarInfoSuccess has run.
     */
    @OnClick({R.id.iv_back, R.id.ib_add, R.id.ib_share, R.id.tv_request_cooperation, R.id.tv_add_word, R.id.tv_more_message, R.id.iv_call_phone})
    public void onViewClicked(View view) {
        // A single bundle is built per click and filled only by the branches that start another
        // screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_add:
                // Owner path: the button shows an edit icon and opens a menu of edit, match,
                // refresh and close. For other users the same button shows a share icon and shares
                // the record.
                if (isSelf) {
                    new XPopup.Builder(this).atView(ib_add)//依附于点击View之下
                            .popupPosition(PopupPosition.Right)
                            .hasShadowBg(Boolean.valueOf(false)) // 去掉半透明背景
                            .d(-1)
                            .a(false)
                            .asCustom(new CustomAttachPopup(this, new CustomAttachPopup.OnItemClickListener() {
                                @Override
                                public void EditInfo() {
                                    Bundle bundle = new Bundle();
                                    // Opens the publish form in edit mode, keyed by this record's
                                    // id.
                                    bundle.putInt("engineeringId", engineeringItemBean.getEngineeringId());
                                    ActivityNavigator.getInstance().startActivity(PublishRentBegInputActivity.class, bundle);
                                }

                                @Override
                                public void MatchInfo() {
                                    Bundle bundle = new Bundle();
                                    // The matching screen takes the same engineering id under the
                                    // rent_car_id key.
                                    bundle.putInt("rent_car_id", engineeringItemBean.getEngineeringId());
                                    ActivityNavigator.getInstance().startActivity(RecommendRentActivity.class, bundle);
                                }

                                @Override
                                public void RefreshInfo() {
                                    mPresenter.refresh(Variable.ENGINEER, engineeringItemBean.getEngineeringId());
                                }

                                @Override
                                public void CloseInfo() {
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add("已找全(平台车辆)");
                                    arrayList.add("已找全(非平台车辆)");
                                    arrayList.add("暂不考虑找车");
                                    // The dialog's lambda receives the index of the chosen reason,
                                    // in list order, and each index maps to the reason code sent
                                    // to closeMessage. For example, picking the second entry (type
                                    // 1) sends have_car. On success, closeMessageSuccess closes
                                    // this screen.
                                    DetailSingleDialog detailSingleDialog = new DetailSingleDialog(CarBorrowDetailActivity.this, "请选择关闭原因", arrayList, type -> {
                                        switch (type) {
                                            case 0:
                                                mPresenter.closeMessage(Variable.ENGINEER, engineeringItemBean.getEngineeringId() + "", "platform");
                                                break;

                                            case 1:
                                                mPresenter.closeMessage(Variable.ENGINEER, engineeringItemBean.getEngineeringId() + "", "have_car");

                                                break;

                                            case 2:
                                                mPresenter.closeMessage(Variable.ENGINEER, engineeringItemBean.getEngineeringId() + "", "fast_close");

                                                break;
                                        }
                                    });
                                    detailSingleDialog.show();
                                }
                            })).show();
                } else {
                    ShareContent.shareEngineering(engineeringItemBean, carid);
                }
                break;
            case R.id.iv_call_phone:
                // Without loaded data there is no contact to dial, so the tap does nothing.
                if (engineeringItemBean == null) {
                    return;
                }
                PermissionRequester.requestPermissionsCall(() -> {
                    // The record's own contact is dialled only if all five checks pass: logged in,
                    // verified, identity 2, company verified, and isContact 1. In every other case
                    // the fixed number below is dialled.
                    if (isLogined() && VerifyUtils.isVerified(false )
                            && engineeringItemBean.getIdentity()==2 && UserSession.isCompanyVerified()
                    && engineeringItemBean.getIsContact()==1) {
                        AppUtils.dialPhone(CarBorrowDetailActivity.this, engineeringItemBean.getContact());

                    }else {
                        AppUtils.dialPhone(CarBorrowDetailActivity.this, "4000000000");
                    }
                });
                break;
            case R.id.ib_share:
                // For the owner this button is share. For others it is the collect toggle, which
                // sends the opposite of the current info_status, so 0 requests 1 and any other
                // value requests 0.
                if (isSelf) {
                    ShareContent.shareEngineering(engineeringItemBean, carid);

                } else {
                    if (isLogined() && engineeringItemBean != null) {
                        if (info_status == 0) {
                            // The requested state is kept so collectSuccess can apply it only
                            // after the server accepts the change. A failed request leaves
                            // info_status and the icon unchanged.
                            requestedStatus = 1;
                            mPresenter.changeCollection(Variable.ENGINEER, engineeringItemBean.getEngineeringId() + "", requestedStatus);
                        } else {
                            requestedStatus = 0;
                            mPresenter.changeCollection(Variable.ENGINEER, engineeringItemBean.getEngineeringId() + "", requestedStatus);
                        }
                    }
                }
                break;

            case R.id.tv_add_word:
                // The dialog opens only for a logged-in, verified user with the record loaded. Its
                // prompt shows the record's contact name.
                if (isLogined() && VerifyUtils.checkVerify(this, false ) && engineeringItemBean != null) {
                    // The callback posts a top-level message addressed to the record's uid under
                    // this record's id. addWorkSuccess then reloads the list.
                    sendMessageDialog = new SendMessageDialog(this, engineeringItemBean.getContactName(), content -> {
                        AddLeaveMessageModelBean leaveMessageModelBean = new AddLeaveMessageModelBean();
                        leaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                        leaveMessageModelBean.setWordContent(content);
                        leaveMessageModelBean.setToUid(engineeringItemBean.getUid());
                        leaveMessageModelBean.setMessageId(engineeringItemBean.getEngineeringId());
                        leaveMessageModelBean.setMessageType(Variable.ENGINEER);
                        mPresenter.addWordMessage(leaveMessageModelBean);

                    });
                    sendMessageDialog.show();
                }
                break;
            case R.id.tv_request_cooperation:
                if (isLogined()) {
                    if (VerifyUtils.checkVerify(this, false )) {
                        // The owner, or a user whose my_cooperation is exactly 1, goes to the
                        // cooperation screen. Anyone else goes to BorrowSelectActivity to start a
                        // request with the full record.
                        if (isSelf || myCooperation == 1) {
                            AddCooperationModelBean cooperationModelBean = new AddCooperationModelBean();
                            cooperationModelBean.setMessageParent(engineeringItemBean.getEngineeringId());
                            cooperationModelBean.setFromMessageType(Variable.RENT_TYPE);
                            // Only one side of the model is filled: the owner sets toUid to the
                            // record's uid, and any other user sets fromUid to their own uid.
                            if (isSelf) {
                                cooperationModelBean.setToUid(engineeringItemBean.getUid());
                            } else {
                                cooperationModelBean.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());

                            }
                            bundle.putSerializable("cooperation", cooperationModelBean);
                            ActivityNavigator.getInstance().startActivity(NewsCooperationActivity.class, bundle);
                        } else {
                            bundle.putSerializable("detail", engineeringItemBean);
                            ActivityNavigator.getInstance().startActivity(BorrowSelectActivity.class, bundle);
                        }


                    }
                }
                break;
            case R.id.tv_more_message:
                // Opens the full message list with the same id, type and ownership and closed
                // flags that the inline list uses.
                bundle.putInt("messageId", engineeringItemBean.getEngineeringId());
                bundle.putString("messageType", Variable.ENGINEER);
                bundle.putBoolean("isSelf", isSelf);
                bundle.putBoolean("isClose", isClose);

                ActivityNavigator.getInstance().startActivity(LeaveMessageListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getCarInfoSuccess(EngineeringItemBean engineeringItemBean) {
        if (engineeringItemBean != null) {
            this.engineeringItemBean = engineeringItemBean;
            // Seeds the collect toggle from the server so the first tap requests the opposite
            // state.
            info_status= engineeringItemBean.getIs_collection();
            mPresenter.getCooperationPage(engineeringItemBean.getEngineeringId() + "", Variable.RENT_TYPE, 0, 0);
            // Owners see the full contact name and phone. Other users get the masked versions, the
            // recommended section, and a collect icon that reflects is_collection.
            if (engineeringItemBean.getUid()==UserSession.getVerifyUid()) {
                ib_add.setImageResource(R.mipmap.icon_detail_edit);
                ib_share.setImageResource(R.mipmap.icon_detail_share);
                isSelf = true;
                tv_project_contact.setText(engineeringItemBean.getContactName());
                tv_project_contact_phone.setText(engineeringItemBean.getContact());
                ll_recommend.setVisibility(View.GONE);
                iv_call_phone.setVisibility(View.GONE);

            }else {
                ll_recommend.setVisibility(View.VISIBLE);
                // The recommended list is fetched only for non-owners, and it arrives in
                // getEngineeringSuccess.
                mPresenter.searchMapRegionBorrow(engineeringItemBean.getEngineeringId());
                ib_add.setImageResource(R.mipmap.icon_detail_share);
                if (engineeringItemBean.getIs_collection()==1){
                    ib_share.setImageResource(R.mipmap.icon_collect_sel);

                }else {
                    ib_share.setImageResource(R.mipmap.icon_collect_nor);

                }
                tv_project_contact.setText(DateUtils.maskName(engineeringItemBean.getContactName()));
                tv_project_contact_phone.setText(DateUtils.maskPhone(engineeringItemBean.getContact()));

            }

            tv_project_name.setText(engineeringItemBean.getProjectName());
            tv_project_address.setText(engineeringItemBean.getEngineer_place().getProvince()
                    + engineeringItemBean.getEngineer_place().getCity());
            tv_pay_way.setText(CarFilterFormatter.getPaymentTypeName(engineeringItemBean.getPaymentMethod()));
            tv_rent_desc.setText(engineeringItemBean.getDetails()+ Variable.DETAIL_DESC);
            tv_publish_time.setText(DateUtils.formatRelativeTimeFromString(engineeringItemBean.getRefreshTime()));

            // The extra section is shown only when companyIdentity equals 3.
            if (engineeringItemBean.getCompanyIdentity()==3){
                ll_is_project.setVisibility(View.VISIBLE);
            }else {
                ll_is_project.setVisibility(View.GONE);

            }

            // With no cars or a null list, the car section keeps no adapter from this call.
            if (engineeringItemBean.getEngineer_car() != null && engineeringItemBean.getEngineer_car().size() > 0) {
                ArrayList<AddRentCarModelBean> addRentCarModelBeanArrayList=new ArrayList<>();
                for (AddRentCarModelBean addRentCarModelBean:engineeringItemBean.getEngineer_car()){
                    // Each car whose eContentId equals carid is inserted at index 0 and every
                    // other car is appended. For example, A, B, C with B matching becomes B, A, C.
                    // With a null carid no car matches and the order stays the same.
                    if (addRentCarModelBean.geteContentId().equals(carid)){
                        addRentCarModelBeanArrayList.add(0,addRentCarModelBean);

                    }else {
                        addRentCarModelBeanArrayList.add(addRentCarModelBean);

                    }
                }
                // Nested scrolling is turned off so the list scrolls with the page instead of
                // inside it.
                rv_borrow_car_list.setNestedScrollingEnabled(false);
                rv_borrow_car_list.setLayoutManager(new LinearLayoutManager(CarBorrowDetailActivity.this));
                carBorrowDetailAdapter = new CarBorrowDetailAdapter(this);
                carBorrowDetailAdapter.setBorrowInfo(addRentCarModelBeanArrayList);
                carBorrowDetailAdapter.setSelf(isSelf);
                rv_borrow_car_list.setAdapter(carBorrowDetailAdapter);
                carBorrowDetailAdapter.notifyDataSetChanged();

            }
            // The carousel is a comma-separated path list, and each part is prefixed with the base
            // URL. For example, "a.jpg,b.jpg" gives two URLs, and a value without a comma gives
            // one.
            ArrayList<String> pic_list=new ArrayList<>();
            if (engineeringItemBean.getCarousel().contains(",")) {
                for (int i = 0; i < engineeringItemBean.getCarousel().split(",").length; i++) {
                    pic_list.add(RetrofitUtils.getBaseUrl() + engineeringItemBean.getCarousel().split(",")[i]);
                }
            }else {
                pic_list.add(RetrofitUtils.getBaseUrl() + engineeringItemBean.getCarousel());
            }
            // An empty carousel still produces one base-URL-only entry above, but this branch
            // hides the whole picture section, so that entry is never shown.
            if (StringUtils.isEmpty(engineeringItemBean.getCarousel())) {
                linear_project_pic.setVisibility(View.GONE);
            } else {
                linear_project_pic.setVisibility(View.VISIBLE);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                rv_project_pic.setLayoutManager(staggeredGridLayoutManager);
                CarinfoPicAdapter carinfoPicAdapter = new CarinfoPicAdapter(this, pic_list);
                rv_project_pic.setAdapter(carinfoPicAdapter);
                // On tap the viewer opens at the tapped index. Its callback points the viewer's
                // source view at the grid cell of the same index, so the close animation returns
                // to the right thumbnail.
                carinfoPicAdapter.setnotic(position -> {
                            ImageList.clear();
                            ImageList.addAll(pic_list);
                            new XPopup.Builder(CarBorrowDetailActivity.this).asImageViewer(
                                    iv_big_location, position,
                                    ImageList,
                                    (popupView, i) ->
                                            popupView.updateSrcView((ImageView) rv_project_pic.getChildAt(i).findViewById(R.id.item_img)),
                                    new ImageViewerHelper()
                            ).show();
                        }
                );
            }

            //留言列表
            mPresenter.getLeaveMessageList(1, 4, engineeringItemBean.getEngineeringId());

            // Finished and closed records both show a badge. Finished disables the owner's edit
            // menu. Closed hides the add-message, header and share buttons and sets isClose.
            // Either status hides the cooperation link for non-owners.
            if (engineeringItemBean.getRentStatus() == Variable.INFO_FINISH || engineeringItemBean.getRentStatus() == Variable.INFO_COLOSE) {
                imFinish.setVisibility(View.VISIBLE);
                if (engineeringItemBean.getRentStatus() == Variable.INFO_FINISH) {
                    imFinish.setImageResource(R.mipmap.icon_finish);
                    if (isSelf) {
                        // Passing 0 clears the image, so the owner sees no edit icon, and
                        // disabling the button blocks the menu.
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

    @Override
    public void getEngineeringSuccess(EngineeringCarListBean engineeringCarListBean) {
        if (engineeringCarListBean!=null){
            if (engineeringCarListBean.getList()!=null&&engineeringCarListBean.getList().size()>0){
                CarBorrowMapAdapter mapAdapter=new CarBorrowMapAdapter(this);
                mapAdapter.setBorrowInfo(engineeringCarListBean.getList());
                rv_recommend.setAdapter(mapAdapter);
                mapAdapter.notifyDataSetChanged();

                // A tapped recommendation opens another instance of this screen with only an
                // engineeringId, so carid is null there.
                mapAdapter.setOnItemClickListener(position -> {
                    Bundle bundle=new Bundle();
                    bundle.putInt("engineeringId",engineeringCarListBean.getList().get(position).getEngineer_details().getEngineeringId());
                    ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class,bundle);
                });
            }


        }
    }

    @Override
    public void getMessageListSuc(MessageListBean messageListBean) {
        if (messageListBean != null && messageListBean.getList() != null && messageListBean.getList().size() != 0) {
            tv_word_empty.setVisibility(View.GONE);
            ll_word_list.setVisibility(View.VISIBLE);
            if (messageListBean.getList().size() > 3) {
                tv_more_message.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on each response with the current isSelf and isClose values,
            // so a reload after posting picks up any change to them.
            mLists = messageListBean.getList();
            leaveMessageListAdapter = new LeaveMessageListAdapter(CarBorrowDetailActivity.this);
            leaveMessageListAdapter.setListInfo(mLists);
            leaveMessageListAdapter.setIsself(isSelf);
            leaveMessageListAdapter.setClose(isClose);
            rv_message_list.setAdapter(leaveMessageListAdapter);
            leaveMessageListAdapter.setOnItemClickListener(new LeaveMessageListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int Position) {
                    Bundle bundle = new Bundle();
                    // The item is passed to the detail screen as a Parcelable, so the cast
                    // requires AddLeaveMessageModelBean to implement Parcelable.
                    bundle.putParcelable("message", (Parcelable) mLists.get(Position));
                    bundle.putString("messageType", Variable.ENGINEER);
                    bundle.putBoolean("isSelf", isSelf);
                    bundle.putBoolean("isClose", isClose);
                    ActivityNavigator.getInstance().startActivity(LeaveMessageDetailActivity.class, bundle);

                }

                @Override
                public void Reply(int Position) {
                    if (isLogined() && VerifyUtils.checkVerify(CarBorrowDetailActivity.this, false )) {
                        // The dialog is addressed to the sender's company name, or to their user
                        // name when the company name is empty.
                        String username = StringUtils.isEmpty(mLists.get(Position).getFrom_company_name()) ? mLists.get(Position).getFrom_user_name() : mLists.get(Position).getFrom_company_name();
                        sendMessageDialog = new SendMessageDialog(CarBorrowDetailActivity.this, username, content -> {
                            AddLeaveMessageModelBean leaveMessageModelBean = new AddLeaveMessageModelBean();
                            leaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
                            leaveMessageModelBean.setWordContent(content);
                            leaveMessageModelBean.setToUid(mLists.get(Position).getUid());
                            leaveMessageModelBean.setMessageId(mLists.get(Position).getMessageId());
                            // Setting parentId to the replied message's wordId posts the reply
                            // under that message rather than as a new top-level one.
                            leaveMessageModelBean.setParentId(mLists.get(Position).getWordId());
                            leaveMessageModelBean.setMessageType(Variable.ENGINEER);
                            mPresenter.addWordMessage(leaveMessageModelBean);

                        });
                        sendMessageDialog.show();
                    }
                }

                @Override
                public void CallPhone(int Position) {
                    // Dials the message author's number once the user is logged in and the call
                    // permission is granted.
                    if (isLogined()){
                        PermissionRequester.requestPermissionsCall(() -> {
                            AppUtils.dialPhone(CarBorrowDetailActivity.this, mLists.get(Position).getFrom_phone_number());
                        });
                    }
                }
            });

        } else {
            // Any null or empty response shows the empty text. On a closed record that text is
            // replaced with the no-more-messages wording.
            tv_word_empty.setVisibility(View.VISIBLE);
            ll_word_list.setVisibility(View.GONE);
            if (isClose) {
                tv_word_empty.setText("暂无更多留言");
            }

        }

    }

    @Override
    public void getCooperationSuc(CooperationListBean cooperationListBean) {
        if (cooperationListBean != null) {
            myCooperation = cooperationListBean.getMy_cooperation();
            // The label switches to view-cooperation once the user has asked, or for the owner.
            if (cooperationListBean.getMy_cooperation() > 0 || UserSession.getVerifyUid()==engineeringItemBean.getUid()) {
                tv_request_cooperation.setText(Html.fromHtml("<u>查看合作</u>"));
            } else {
                tv_request_cooperation.setText(Html.fromHtml("<u>请求合作</u>"));
            }
        }

        // The avatar strip is rebuilt from scratch each time, so reloads do not stack duplicate
        // images.
        if (cooperationListBean != null && cooperationListBean.getList() != null && cooperationListBean.getList().size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(this);

            pile_layout.removeAllViews();
            for (int i = 0; i < cooperationListBean.getList().size(); i++) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.layout_item_pile_image, pile_layout, false);
                ImageUtils.loadTransformedImage(this, RetrofitUtils.getBaseUrl() + cooperationListBean.getList().get(i).getFrom_avatar(), imageView);
                pile_layout.addView(imageView);
                // The check runs after each add, so at most nine avatars are shown: indexes 0
                // through 8 are added, and the loop stops after 8.
                if (i > 7) {
                    break;
                }
            }


        }

    }

    @Override
    public void addWorkSuccess() {
        sendMessageDialog.dismiss();
        mPresenter.getLeaveMessageList(1, 4, engineeringItemBean.getEngineeringId());
        closeKeyboard();
    }

    @Override
    public void closeMessageSuccess() {
        showTip("信息关闭成功");
        // Closing the record ends this screen after the tip is shown.
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void collectSuccess() {
        // The requested state becomes current only here, after success, and it then picks the tip
        // text and the filled or empty collect icon.
        info_status = requestedStatus;
        if (info_status==1){
            showTip("收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_sel);

        }else {
            showTip("取消收藏成功");
            ib_share.setImageResource(R.mipmap.icon_collect_nor);

        }
    }

}
