/*
 * Lets the user answer a rental listing, passed in as a CarRentDetailBean under "detail", with a
 * cooperation request. When the extra is present, initData triggers a delayed refresh of the
 * SpringView, whose listener asks BorrowWorkPresenter for the user's own rent entries page by
 * page. The presenter answers through getMineRentSuccess and loadMoreMineRentSuccess, which fill
 * BorrowAdapter. Tapping an entry sends a request built from that entry after a confirmation
 * dialog. The add-info row sends one built from typed details plus a place picked on a map screen.
 * togetherSuccess shows a tip and closes the screen.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_borrow.AddRentCooperationJsonBean;
import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_borrow.BorrowWorkContract;
import com.renrevik.app.mvp.presenter.car_borrow.BorrowWorkPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.borrow.BorrowAdapter;
import com.renrevik.app.ui.dialog.CustomTipDialog;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.QuickPerfectInfoDialog;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.permission.PermissionRequester;

import java.util.ArrayList;

public class BorrowWorkActivity extends BaseActivity<BorrowWorkPresenter> implements BorrowWorkContract.View {
    @Override
    protected BorrowWorkPresenter getPresenter() {
        return new BorrowWorkPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_work;
    }

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * The listing being answered; its uid and cid form the receiving side of every request sent
     * from this screen.
     */
    CarRentDetailBean carRentDetailBean;
    /**
     * Option labels for the payment dialog; the chosen position, not the label, ends up in the
     * request.
     */
    ArrayList<String> payWays;
    /**
     * Kept in a field so payWay and onActivityResult can update the dialog while it is still open.
     */
    QuickPerfectInfoDialog infoDialog;
    private BorrowAdapter mAdapter;
    /**
     * All entries loaded so far across pages; row positions from the adapter index into this list.
     */
    private ArrayList<AddRentCarModelBean> borrowData;
    /**
     * Starts at 1; a refresh resets it to 1 and each load-more increments it before requesting, so
     * the first load-more asks for page 2.
     */
    private int currentPage = 1;
    AddCooperationModelBean cooperationModel = new AddCooperationModelBean();
    /**
     * Starts empty so a confirm can read poi name and coordinates even when no place has been
     * picked.
     */
    AddressBean currentLocation = new AddressBean();
    @Override
    protected void initView() {
        tvTitle.setText("请求合作");
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("detail")) {
            carRentDetailBean = (CarRentDetailBean) getIntent().getSerializableExtra("detail");
            if (carRentDetailBean != null) {
                // The 300 ms delay lets initSpringView attach the refresh listener below before
                // the refresh fires; that listener is what actually requests page 1.
                svRefresh.callFreshDelay(300);
                initSpringView();
            }
        }
        // The adapter is created even without the extra, in which case no refresh is triggered and
        // the list stays empty.
        mAdapter = new BorrowAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void getMineRentSuccess(EngineeringCarListBean myRentBean) {
        // The refresh and load-more indicators are stopped first, so they also stop when the
        // response is empty.
        svRefresh.onFinishFreshAndLoad();
        // A null response, a null list and an empty list all show the empty placeholder instead of
        // the list.
        if (myRentBean == null || myRentBean.getList() == null || myRentBean.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            // A refresh replaces borrowData with the first page instead of appending to it.
            borrowData = myRentBean.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setBorrowInfo(borrowData);
            // Builds the request from the tapped entry: the sending side uses the entry's engineer
            // uid, car id and engineering id, and the receiving side the listing's uid and cid,
            // typed RENT_TYPE to LEASE_TYPE. Nothing is sent unless the confirmation dialog is
            // accepted.
            mAdapter.setOnItemClickListener(position -> {
                new CustomTipDialog(this, "合作信息确认", "确认以此信息申请与对方合作吗？\n若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。", () -> {
                    cooperationModel = new AddCooperationModelBean();
                    cooperationModel.setFromUid(borrowData.get(position).getEngineer_details().getUid());
                    cooperationModel.setToUid(carRentDetailBean.getUid());
                    cooperationModel.setFromMessageType(Variable.RENT_TYPE);
                    cooperationModel.setToMessageType(Variable.LEASE_TYPE);
                    cooperationModel.setFromMessageId(borrowData.get(position).getCar_id());
                    cooperationModel.setFromPid(borrowData.get(position).getEngineer_details().getEngineeringId());
                    // Concatenating with "" turns the cid into its decimal string, so a cid of 57
                    // becomes "57".
                    cooperationModel.setToMessageId(carRentDetailBean.getCid() + "");
                    // cooperationModel is a fresh instance for every request, so no values set by
                    // an earlier attempt remain.
                    mPresenter.addCooperation(cooperationModel);
                }).show();
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreMineRentSuccess(EngineeringCarListBean myRentBean) {
        svRefresh.onFinishFreshAndLoad();
        // An empty list still passes this check and simply appends nothing.
        if (myRentBean == null || myRentBean.getList() == null)
            return;
        // borrowData is still null here if no refresh has filled it yet, for example when the
        // first page came back empty.
        if (borrowData == null)
            borrowData = new ArrayList<>();
        // Entries are appended, so earlier positions keep their meaning; with 10 entries from page
        // 1 and 10 appended, position 15 reads the sixth entry of page 2.
        for (AddRentCarModelBean listBean : myRentBean.getList()) {
            borrowData.add(listBean);
        }
        mAdapter.setBorrowInfo(borrowData);
        // The same confirm-then-send handler as after a refresh; it reads borrowData at click
        // time, so appended rows resolve to the right entries.
        mAdapter.setOnItemClickListener(position -> {
            new CustomTipDialog(this, "合作信息确认", "确认以此信息申请与对方合作吗？\n若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。", () -> {
                cooperationModel = new AddCooperationModelBean();
                cooperationModel.setFromUid(borrowData.get(position).getEngineer_details().getUid());
                cooperationModel.setToUid(carRentDetailBean.getUid());
                cooperationModel.setFromMessageType(Variable.RENT_TYPE);
                cooperationModel.setToMessageType(Variable.LEASE_TYPE);
                cooperationModel.setFromMessageId(borrowData.get(position).getCar_id());
                cooperationModel.setFromPid(borrowData.get(position).getEngineer_details().getEngineeringId());
                cooperationModel.setToMessageId(carRentDetailBean.getCid() + "");
                mPresenter.addCooperation(cooperationModel);
            }).show();
        });
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void togetherSuccess() {
        showTip("请求合作成功,等待对方回复");
        // Closing the screen on success stops the same request from being sent again from this
        // screen.
        ActivityNavigator.getInstance().finishTop();
    }

    public void initSpringView() {
        // 上拉加载下拉刷新
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so paging after a refresh continues from
                // page 2.
                currentPage = 1;
                mPresenter.getMineRent(currentPage, 1);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                mPresenter.loadMoreMineRent(currentPage, 1);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.ll_add_info})
    public void onViewClicked(View view) {
        if (antiShake.check()) {// 防抖
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ll_add_info:
                // The list is rebuilt each time the dialog opens, so it holds exactly these three
                // options in this order; the dialog refers to them by position, 0 for the first.
                payWays = new ArrayList<>();
                payWays.add("现款");
                payWays.add("协商付款");
                payWays.add("结束付款");
                infoDialog = new QuickPerfectInfoDialog(this, new QuickPerfectInfoDialog.OnClick() {
                    @Override
                    public void confirm(String et_project_name, String et_client_site, String et_demand, int et_pay_way) {
                        // Typed fields are combined with currentLocation's poi name and
                        // coordinates; if no place was picked, those come from the empty
                        // AddressBean.
                        AddRentCooperationJsonBean fillBean = new AddRentCooperationJsonBean();
                        fillBean.setProjectName(et_project_name);
                        fillBean.setAddress(et_client_site);
                        fillBean.setPoiName(currentLocation.getPoiName());
                        fillBean.setLatitude(currentLocation.getLatitude());
                        fillBean.setLongitude(currentLocation.getLongitude());
                        // The payment method is sent as the option's position in string form, so
                        // the second option becomes "1".
                        fillBean.setPaymentMethod("" + et_pay_way);

                        // Unlike a row tap, the sending side is the logged-in user, with no
                        // message id or pid; the typed details travel as JSON in fromContent
                        // instead.
                        cooperationModel = new AddCooperationModelBean();
                        cooperationModel.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                        cooperationModel.setToUid(carRentDetailBean.getUid());
                        cooperationModel.setFromMessageType(Variable.RENT_TYPE);
                        cooperationModel.setToMessageType(Variable.LEASE_TYPE);
                        cooperationModel.setFromContent(new Gson().toJson(fillBean));
                        cooperationModel.setToMessageId(carRentDetailBean.getCid() + "");
                        mPresenter.addCooperation(cooperationModel);
                    }

                    @Override
                    public void selectAddress() {
                        // The map screen opens only after the location permission request
                        // succeeds; request code 100 is the one onActivityResult checks.
                        PermissionRequester.requestPermissionsLocation(() -> {
                            ActivityNavigator.getInstance().startActivityForResult(GaodeMapActivity.class, null, 100);
                        });
                    }

                    @Override
                    public void payWay() {
                        new DetailSingleDialog(BorrowWorkActivity.this, "结款方式", payWays, position -> {
                            // Both the label and its position are handed back to the open dialog.
                            infoDialog.setTv_pay_way("" + payWays.get(position), position);
                        }).show();
                    }
                });
                infoDialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an intent carries no location, so currentLocation is left as it was.
        if (data == null)
            return;
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data.hasExtra("location")) {
                // A null location extra falls back to an empty AddressBean, so later reads of its
                // fields do not hit null.
                currentLocation = (AddressBean) data.getSerializableExtra("location");
                if (currentLocation == null) {
                    currentLocation = new AddressBean();
                }
                // The picked address is written into the dialog only while it is open; either way
                // currentLocation keeps it for the next confirm.
                if (infoDialog != null && infoDialog.isShowing()) {
                    infoDialog.setEt_project_type(currentLocation.getDetailLocation());
                }
            }
        }
    }

    @Override
    protected void reloadData() {
    }


}
