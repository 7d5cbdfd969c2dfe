/*
 * Shows a pull-to-refresh list of buy entries loaded through the presenter's getMineBuy, and lets
 * the user send a cooperation request that pairs one of them with the sell listing passed in the
 * "detail" extra. SpringView refresh and load-more call the presenter, which answers through
 * getMineBuySuccess to replace the list or loadMoreMineBuySuccess to append to it. Choosing a row,
 * or pressing add-info, opens a confirm dialog. Confirming fills the shared cooperationModel with
 * the buyer and seller ids and calls addCooperation, and togetherSuccess then closes the screen.
 * currentPage is the state shared between refresh and load-more.
 */
package com.renrevik.app.ui.home_icons.trade;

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
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_trade.BuyWorkContract;
import com.renrevik.app.mvp.presenter.car_trade.BuyWorkPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarBuyWorkAdapter;
import com.renrevik.app.ui.dialog.CustomTipDialog;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;

import java.util.ArrayList;

public class BuyWorkActivity extends BaseActivity<BuyWorkPresenter> implements BuyWorkContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set in initData from the "detail" extra, and read each time a request is sent. Its uid and
     * sellId are always the "to" side of the request.
     */
    private CarTransferDetailBean carTransferDetailBean;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private CarBuyWorkAdapter mAdapter;
    /**
     * Starts at 1. onRefresh resets it to 1, and onLoadmore increments it before asking, so the
     * first load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Replaced by reference on refresh and appended to on load-more. The click handlers index into
     * whatever list this field holds when the dialog is confirmed.
     */
    private ArrayList<CarBuyItemDetailBean> buyItemDetailBeans = new ArrayList<>();
    /**
     * A single instance is reused for every request. Each confirm path sets all six fields before
     * sending, so values from an earlier request never carry over.
     */
    private AddCooperationModelBean cooperationModel = new AddCooperationModelBean();

    @Override
    protected BuyWorkPresenter getPresenter() {
        return new BuyWorkPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("意向求购车辆信息");
    }


    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        mAdapter = new CarBuyWorkAdapter(this);
        rvContent.setAdapter(mAdapter);

        // The cast assumes the "detail" extra holds a CarTransferDetailBean.
        carTransferDetailBean = (CarTransferDetailBean) getIntent().getExtras().getSerializable("detail");
    }

    @Override
    protected void initListener() { }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_work;
    }

    @Override
    protected void reloadData() { }

    @Override
    public void getMineBuySuccess(CarBuyListBean list) {
        svRefresh.b();
        // A null or empty result only switches to the empty layout. buyItemDetailBeans keeps its
        // earlier rows, so a later load-more appends to them.
        if (list == null || list.getList() == null || list.getList().size()==0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            // The old list is emptied before the field points at the result list. From then on,
            // load-more adds into the list object that came from the response.
            if(buyItemDetailBeans!=null && buyItemDetailBeans.size()>0){
                buyItemDetailBeans.clear();
            }
            buyItemDetailBeans = list.getList();
            mAdapter.setBuyInfo(buyItemDetailBeans);
            mAdapter.notifyDataSetChanged();


            // Position i is resolved against buyItemDetailBeans only when the dialog is confirmed,
            // so it uses the list as it stands at that moment.
            mAdapter.setOnItemClickListener(i -> {
                new CustomTipDialog(BuyWorkActivity.this,"确定此信息为合作信息吗？", "确认以此信息申请与对方合作吗？若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。",()->{
                    // The selected buy entry is the "from" side. Its buyId becomes a string
                    // through +"", for example 42 becomes "42".
                    cooperationModel.setFromUid(buyItemDetailBeans.get(i).getUid());
                    cooperationModel.setToUid(carTransferDetailBean.getUid());
                    cooperationModel.setFromMessageType(Variable.BUY_TYPE);
                    cooperationModel.setToMessageType(Variable.SELL_TYPE);
                    cooperationModel.setFromMessageId(buyItemDetailBeans.get(i).getBuyId()+"");
                    cooperationModel.setToMessageId(carTransferDetailBean.getSellId()+"");
                    mPresenter.addCooperation(cooperationModel);
                }).show();
            });
        }
    }

    @Override
    public void loadMoreMineBuySuccess(CarBuyListBean list) {
        svRefresh.b();
        // A null response leaves the list and adapter untouched, but currentPage has already been
        // advanced by onLoadmore.
        if(list==null || list.getList()==null) return;
        for (CarBuyItemDetailBean bean : list.getList()) {
            buyItemDetailBeans.add(bean);
        }
        mAdapter.setBuyInfo(buyItemDetailBeans);
        mAdapter.notifyDataSetChanged();

        // This re-registers the same row handler as getMineBuySuccess, so rows added by load-more
        // open the same dialog.
        mAdapter.setOnItemClickListener(i -> {
            new CustomTipDialog(this,"确定此信息为合作信息吗？", "确认以此信息申请与对方合作吗？若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。",()->{
                cooperationModel.setFromUid(buyItemDetailBeans.get(i).getUid());
                cooperationModel.setToUid(carTransferDetailBean.getUid());
                cooperationModel.setFromMessageType(Variable.BUY_TYPE);
                cooperationModel.setToMessageType(Variable.SELL_TYPE);
                cooperationModel.setFromMessageId(buyItemDetailBeans.get(i).getBuyId()+"");
                cooperationModel.setToMessageId(carTransferDetailBean.getSellId()+"");
                mPresenter.addCooperation(cooperationModel);
            }).show();
        });
    }

    @Override
    public void togetherSuccess() {
        // Closes the top activity through ActivityNavigator once the cooperation callback arrives.
        ActivityNavigator.getInstance().finishTop();
    }

    public void initSpringView() {
        //设置Header
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 and replaces the list through
                // getMineBuySuccess.
                currentPage = 1;
                // Both refresh and load-more pass the fixed second argument "1".
                mPresenter.getMineBuy(currentPage,"1");
            }

            @Override
            public void onLoadmore() {
                currentPage = currentPage + 1;
                mPresenter.loadMoreMineBuy(currentPage,"1");
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.ll_add_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ll_add_info:
                // The direct path picks no buy entry. The "from" uid comes from the session user's
                // examine record, and fromMessageId is the empty string.
                new CustomTipDialog(this,"合作确认", "确认直接求购嘛?\n推荐发布求购信息,明确求购需求,增加求购成功率",()->{
                    cooperationModel.setFromUid(UserSession.getUserDetail().getUser_examine().getUid());
                    cooperationModel.setToUid(carTransferDetailBean.getUid());
                    cooperationModel.setFromMessageType(Variable.BUY_TYPE);
                    cooperationModel.setToMessageType(Variable.SELL_TYPE);
                    cooperationModel.setFromMessageId("");
                    cooperationModel.setToMessageId(carTransferDetailBean.getSellId()+"");
                    mPresenter.addCooperation(cooperationModel);
                }).show();

                break;
        }
    }
}
