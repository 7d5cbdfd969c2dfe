/*
 * Lists CarBuyItemDetailBean entries for one transfer_id, with pull-to-refresh and load-more
 * paging through RecommendBuyPresenter. initData reads transfer_id from the intent extras.
 * initSpringView then wires refresh to getCarInfo and load-more to getMoreCarInfo, both keyed by
 * currentPage and transfer_id. getCarInfoSuccess replaces the rows or shows the empty view, and
 * getMoreCarInfoSuccess appends rows. Both callbacks send an item click to BuyDetailActivity with
 * that item's buy id.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.mvp.contract.car_trade.RecommendBuyContract;
import com.renrevik.app.mvp.presenter.car_trade.RecommendBuyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarBuyAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class RecommendBuyActivity extends BaseActivity<RecommendBuyPresenter> implements RecommendBuyContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Rows shown by mAdapter; replaced by the response's list on a first page and appended to on
     * later pages.
     */
    private ArrayList<CarBuyItemDetailBean> carBuyItemDetailBeans = new ArrayList<>();

    /**
     * Page sent with each request; reset to 1 on refresh and incremented before each load-more.
     */
    private int currentPage = 1;

    /**
     * Stays 0 when the intent has no "transfer_id" extra, and that 0 is then sent with every
     * request.
     */
    private int transfer_id;

    private CarBuyAdapter mAdapter;


    @Override
    protected RecommendBuyPresenter getPresenter() {
        return new RecommendBuyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("速配求购信息");
    }

    @Override
    protected void initData() {
        // getExtras can return null when the intent carries no extras, so that is checked before
        // the key lookup.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("transfer_id")) {
            transfer_id = getIntent().getExtras().getInt("transfer_id");
        }

        svRefresh.b(300);

        initSpringView();

        mAdapter = new CarBuyAdapter(this);
        rvContent.setAdapter(mAdapter);


    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadDataAllTime() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (antiShake.a()) return;//快速点击判断
        ActivityNavigator.getInstance().finishTop();
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));

        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 for the same transfer_id.
                currentPage = 1;
                mPresenter.getCarInfo(currentPage, transfer_id);

            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, so from page 1 the first load-more asks for page
                // 2.
                currentPage++;
                mPresenter.getMoreCarInfo(currentPage, transfer_id);
            }
        });
    }


    @Override
    public void getCarInfoSuccess(CarBuyListBean carBuyListBean) {
        svRefresh.b();
        // A null response, a null list or an empty list all show rlEmpty; the previous rows are
        // left in place, hidden.
        if (carBuyListBean == null || carBuyListBean.getList() == null || carBuyListBean.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (carBuyItemDetailBeans.size() != 0) {
            carBuyItemDetailBeans.clear();
        }
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        // The field now refers to the list inside the response, so later load-more pages append
        // into that list.
        carBuyItemDetailBeans = carBuyListBean.getList();
        mAdapter.setBuyInfo(carBuyItemDetailBeans);

        mAdapter.notifyDataSetChanged();

        // The listener reads the field when the click happens; the clicked item's buyId goes to
        // BuyDetailActivity under "buy_id".
        mAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("buy_id", carBuyItemDetailBeans.get(i).getBuyId());
            ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
        });
    }

    @Override
    public void getMoreCarInfoSuccess(CarBuyListBean carBuyListBean) {
        svRefresh.b();
        // Only null is rejected. An empty page still reaches setBuyInfo and notifyDataSetChanged
        // with the rows unchanged, and currentPage stays advanced.
        if (carBuyListBean == null || carBuyListBean.getList() == null) return;

        for (CarBuyItemDetailBean itemDetailBean : carBuyListBean.getList()) {
            carBuyItemDetailBeans.add(itemDetailBean);
        }

        mAdapter.setBuyInfo(carBuyItemDetailBeans);


        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("buy_id", carBuyItemDetailBeans.get(i).getBuyId());
            ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
        });
    }


}
