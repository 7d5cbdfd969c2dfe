/*
 * Shows a paged, filterable list of buy entries. Tapping a row opens BuyDetailActivity with that
 * row's buy_id. initData asks for the brand list, and getCarBrandSuccess turns it into
 * PopParameterBean options. The info button opens a right-side popup built from those options, and
 * confirming it replaces the filter and reloads page 1. requestModule is the filter shared by
 * refresh, load-more, reloadData and the popup, and currentPage tracks which page is requested
 * next.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.contract.car_trade.CarBuyContract;
import com.renrevik.app.mvp.presenter.car_trade.CarBuyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarBuyAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.view.PopCarBuyView;

import java.util.ArrayList;

public class CarBuyListActivity extends BaseActivity<CarBuyPresenter> implements CarBuyContract.View {
    @InjectView(R.id.tv_title)
    TextView tiTitle;

    @InjectView(R.id.ib_info)
    ImageButton ib_info;
    /**
     * Created lazily on the first filter click and reused afterwards, so it keeps the brand
     * options that existed when it was built.
     */
    private BasePopupView rentPopView;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private CarBuyAdapter mAdapter;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Starts as a new PopParameterBean and is replaced whole by the popup's confirm. Every later
     * refresh and load-more sends whichever bean is current.
     */
    private PopParameterBean requestModule = new PopParameterBean();
    /**
     * Null until getCarBrandSuccess receives a non-null list. Until then the filter button does
     * nothing.
     */
    private ArrayList<PopParameterBean> carBrands;
    private ArrayList<CarBuyItemDetailBean> carBuyItemDetailBeans = new ArrayList<>();
    /**
     * Reset to 1 by refresh, reloadData and the filter confirm, and incremented before each
     * load-more request.
     */
    private int currentPage = 1;

    @Override
    protected CarBuyPresenter getPresenter() {
        return new CarBuyPresenter(this);
    }

    @Override
    protected void initView() {
        tiTitle.setText("求购车辆列表");
        ib_info.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        mAdapter = new CarBuyAdapter(this);
        rvContent.setAdapter(mAdapter);
        // Only the brand options are requested here. The arguments 1, 1 are passed through
        // unchanged.
        mPresenter.getCarBrand(1, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_buy_list;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void reloadData() {
        // Reloading restarts at page 1 but keeps the current filter.
        currentPage = 1;
        mPresenter.getBuyInfo(currentPage, requestModule);
    }

    @OnClick({R.id.iv_back, R.id.ib_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_info:
                // Returning here keeps the popup from being built with no brand options.
                if(carBrands == null) return;
                if(rentPopView==null){
                    rentPopView = new PopCarBuyView(this, carBrands, new PopCarBuyView.OnClick() {
                        @Override
                        public void onConfirm(PopParameterBean bean) {
                            // The chosen bean becomes the filter for later refreshes and
                            // load-mores as well, not only for this request.
                            requestModule = bean;
                            currentPage = 1;
                            mPresenter.getBuyInfo(currentPage, requestModule);
                        }

                        @Override
                        public void onCancel() {}
                    });
                }
                // A new builder is made on each click, but it always shows the same rentPopView
                // instance.
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(rentPopView)
                        .show();
                break;
        }
    }

    public void initSpringView() {
        //设置Header
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getBuyInfo(currentPage, requestModule);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request. For example, after a refresh at page 1,
                // the next two load-mores ask for pages 2 and 3.
                currentPage = currentPage + 1;
                mPresenter.loadMoreCarInfo(currentPage, requestModule);
            }
        });
    }

    @Override
    public void getInfoSuccess(CarBuyListBean list) {
        svRefresh.b();
        // A null or empty result only shows the empty layout, and carBuyItemDetailBeans keeps its
        // earlier rows.
        if (list == null || list.getList() == null || list.getList().size()==0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            // The old list is cleared, then the field is switched to the response's list, which
            // load-more later appends to.
            if(carBuyItemDetailBeans.size()!=0){
                carBuyItemDetailBeans.clear();
            }
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            carBuyItemDetailBeans = list.getList();
            mAdapter.setBuyInfo(carBuyItemDetailBeans);
            mAdapter.notifyDataSetChanged();

            // Position i is looked up in the current carBuyItemDetailBeans when the row is tapped.
            mAdapter.setOnItemClickListener(i -> {
                Bundle bundle = new Bundle();
                bundle.putInt("buy_id",carBuyItemDetailBeans.get(i).getBuyId());
                ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class,bundle);
            });
        }
    }

    @Override
    public void loadMoreSuccess(CarBuyListBean list) {
        svRefresh.b();
        // A null response changes nothing, though currentPage has already moved on.
        if(list==null || list.getList()==null) return;
        for (CarBuyItemDetailBean bean : list.getList()) {
            carBuyItemDetailBeans.add(bean);
        }
        mAdapter.setBuyInfo(carBuyItemDetailBeans);
        mAdapter.notifyDataSetChanged();

        // The same row handler is set again so appended rows also open BuyDetailActivity.
        mAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("buy_id",carBuyItemDetailBeans.get(i).getBuyId());
            ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class,bundle);
        });
    }

    @Override
    public void getCarBrandSuccess(ArrayList<CarBrandItem> brands) {
        // A null brand list leaves carBrands as it was, which is null if no list has arrived yet.
        if (brands != null) {
            // A fresh list replaces any earlier one. A popup that was already built keeps its old
            // options.
            carBrands = new ArrayList<>();
            PopParameterBean bean;
            for (CarBrandItem item : brands) {
                bean = new PopParameterBean();
                // The brand's code and name are copied into the car_brand_code and car_brand_model
                // fields.
                bean.setCar_brand_code(item.getCode());
                bean.setCar_brand_model(item.getName());
                // Every option is set as single and starts unselected.
                bean.setSingle(true);
                bean.setSelect(false);
                carBrands.add(bean);
            }
        }
    }
}
