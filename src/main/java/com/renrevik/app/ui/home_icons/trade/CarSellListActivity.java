/*
 * Shows a paged list of car transfer listings with pull-to-refresh, load-more and a side filter
 * popup, driven by CarTransferPresenter through the CarTransferContract.View callbacks. initData
 * creates the shared request object, sets up the SpringView listeners and the adapter, and asks
 * the presenter for car brands and provinces. getCarBrandSuccess and showProvinceList turn those
 * replies into PopParameterBean option lists for the popup. Refresh and filter confirmation reset
 * currentPage to 1 and call getTransferInfo, whose rows replace the list in getInfoSuccess;
 * load-more raises the page and appends rows in loadMoreSuccess.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_trade.CarTransferContract;
import com.renrevik.app.mvp.presenter.car_trade.CarTransferPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarTransferMapAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.view.PopCarTradeView;

import java.util.ArrayList;

public class CarSellListActivity extends BaseActivity<CarTransferPresenter> implements CarTransferContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_info)
    ImageButton ibInfo;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    /**
     * Page number sent with each list request; reset to 1 on refresh or filter confirm and
     * incremented before each load-more request.
     */
    private int currentPage = 1;

    /**
     * Rows shown by the adapter; getInfoSuccess swaps this reference for the list it receives, and
     * loadMoreSuccess appends to whichever list it holds at that point.
     */
    private ArrayList<CarTransferItemBean> carRentItems = new ArrayList<>();

    private CarTransferMapAdapter carTransferAdapter;

    /**
     * Filter and sort parameters passed with every list request; created in initData with REFRESH
     * order and replaced by the bean the popup confirms.
     */
    private PopParameterBean requestModule;
    /**
     * Built on the first info click and reused on later clicks.
     */
    private BasePopupView rentPopView;

    /**
     * Popup option lists; each stays null until its presenter callback brings non-null data.
     */
    private ArrayList<PopParameterBean> carBrands;
    private ArrayList<PopParameterBean> cityList;


    @Override
    protected CarTransferPresenter getPresenter() {
        return new CarTransferPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_rent_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("车辆转让");
        ibInfo.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        // requestModule must exist before the refresh listeners and the popup read it, so it is
        // created first.
        requestModule = new PopParameterBean();
        requestModule.setOrder(Variable.REFRESH);

        svRefresh.b(300);

        initSpringView();

        // The adapter starts on the empty carRentItems list; rows appear only once getInfoSuccess
        // runs.
        carTransferAdapter = new CarTransferMapAdapter(this);
        carTransferAdapter.setRentInfo(carRentItems);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(carTransferAdapter);

        // Filter options are fetched at start. The popup cannot open until both lists arrive.
        mPresenter.getCarBrand(1, 1);
        mPresenter.getProvinceList(1, 1, "");

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ib_info, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_info:
                // Both lists are checked here, so the popup is never built with a null list.
                if (carBrands == null || cityList == null) {
                    return;
                }
                // The popup is constructed only once, with the requestModule and option lists as
                // they are at that moment.
                if (rentPopView == null) {
                    rentPopView = new PopCarTradeView(this, requestModule, carBrands, cityList, new PopCarTradeView.OnClick() {
                        @Override
                        public void onConfirm(PopParameterBean bean) {

                            // Distance ordering takes its coordinates from UserSession; any other
                            // order sets latitude and longitude to empty strings.
                            if (bean.getOrder().equals(Variable.DISTANCE)) {
                                requestModule.setOrder(Variable.DISTANCE);
                                requestModule.setLatitude(UserSession.getLatitude());
                                requestModule.setLongitude(UserSession.getLongitude());
                            } else {
                                requestModule.setLatitude("");
                                requestModule.setLongitude("");
                            }
                            // The confirmed bean becomes the request for this and every later
                            // refresh and load-more. The page restarts at 1, so the result goes
                            // through getInfoSuccess and replaces the shown rows.
                            requestModule = bean;
                            currentPage = 1;
                            mPresenter.getTransferInfo(currentPage, requestModule);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                // A new builder is made on every click, but the popup view it shows is the cached
                // one.
                new XPopup.Builder(this).a(PopupPosition.Right)
                        .a(rentPopView)
                        .show();
                break;
        }
    }

    @Override
    public void getInfoSuccess(ArrayList<CarTransferItemBean> transferItemBeans) {

        svRefresh.b();
        // A null or empty first page hides the list and shows rlEmpty. carRentItems is not cleared
        // in this branch, so the old rows stay in the adapter but are hidden.
        if (transferItemBeans == null || transferItemBeans.size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (carRentItems.size() != 0) {
            carRentItems.clear();
        }

        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);

        // From here carRentItems is the list the presenter delivered, and loadMoreSuccess appends
        // to that same list.
        this.carRentItems = transferItemBeans;

        carTransferAdapter.setRentInfo(carRentItems);
        // The listener reads carRentItems when the click happens, so position i indexes the
        // current rows; the item's info_id goes to TransferDetailActivity under "transfer_id".
        carTransferAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("transfer_id", carRentItems.get(i).getInfo_id());
            ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
        });
        carTransferAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess(ArrayList<CarTransferItemBean> transferItemBeans) {

        svRefresh.b();
        // An empty or null page leaves the rows unchanged, but onLoadmore has already raised
        // currentPage. For example, if page 3 comes back empty, the next pull-up asks for page 4.
        if (transferItemBeans == null || transferItemBeans.size() == 0) {
            return;
        }

        for (CarTransferItemBean itemBean : transferItemBeans) {
            this.carRentItems.add(itemBean);
        }
        carTransferAdapter.setRentInfo(carRentItems);
        carTransferAdapter.notifyDataSetChanged();

        // This sets the same navigation as getInfoSuccess again, now over the longer list.
        carTransferAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("transfer_id", carRentItems.get(i).getInfo_id());
            ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
        });

    }

    @Override
    public void getCarBrandSuccess(ArrayList<CarBrandItem> carBrandItems) {
        // A null reply leaves carBrands null, which keeps the info button from opening the popup.
        // Each brand becomes an option that carries its code and name, with single set true and
        // select set false.
        if (carBrandItems != null) {
            carBrands = new ArrayList<>();
            for (CarBrandItem item : carBrandItems) {
                PopParameterBean bean = new PopParameterBean();
                bean.setCar_brand_code(item.getCode());
                bean.setCar_brand_model(item.getName());
                bean.setSingle(true);
                bean.setSelect(false);
                carBrands.add(bean);
            }
        }
    }

    @Override
    public void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> provinceBeans) {
        // This works like the brand list: a null reply keeps cityList null and the popup closed.
        // Each province becomes an option that carries its code and name, with single set true and
        // select set false.
        if (provinceBeans != null) {
            cityList = new ArrayList<>();
            for (ProvinceItem.ProvinceBean bean : provinceBeans) {
                PopParameterBean provinceBean = new PopParameterBean();
                provinceBean.setProvinceCode(bean.getCode());
                provinceBean.setProvinceName(bean.getName());
                provinceBean.setSingle(true);
                provinceBean.setSelect(false);
                cityList.add(provinceBean);
            }

        }
    }

    @Override
    protected void reloadData() {

    }


    public void initSpringView() {
        // A header and a footer are both set, which matches the two listener callbacks below.
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));

        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 with the current requestModule.
                currentPage = 1;
                mPresenter.getTransferInfo(currentPage, requestModule);

            }

            @Override
            public void onLoadmore() {
                // The page is incremented before the request, so from page 1 the first load-more
                // asks for page 2.
                currentPage++;
                mPresenter.loadMoreTransferInfo(currentPage, requestModule);

            }
        });
    }


}
