/*
 * Lists cars offered for rent, filtered by a PopParameterBean that starts out ordered by distance
 * from the user's stored coordinates. At start it asks the presenter for car brands and provinces;
 * getCarBrandSuccess and showProvinceList turn these into single-select option lists for a filter
 * popup opened from the info button. Confirming the popup swaps in a new filter and fetches page
 * 1. Pull-to-refresh does the same with the current filter, and load-more fetches the next page.
 * Results return through getCarInfoSuccess, which replaces carRentItems, and loadMoreSuccess,
 * which appends to it. Tapping an item opens CarRentDetailActivity with that item's lease id.
 */
package com.renrevik.app.ui.home_icons.rent;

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
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_rent.CarRentContract;
import com.renrevik.app.mvp.presenter.car_rent.CarRentPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_rent.CarRentMapAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.LocationHelper;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.PopCarRentMapView;

import java.util.ArrayList;

public class CarRentListActivity extends BaseActivity<CarRentPresenter> implements CarRentContract.View {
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
     * 筛选条件
     */
    private PopParameterBean requestModule;

    /**
     * Starts as an empty list so the adapter has a non-null list before the first response.
     * getCarInfoSuccess later points it at the response list.
     */
    private ArrayList<CarLeaseMapBean> carRentItems = new ArrayList<>();

    private CarRentMapAdapter carRentMapAdapter;

    /**
     * Created on the first info-button click and reused for later clicks.
     */
    private BasePopupView rentPopView;

    /**
     * Stays null until getCarBrandSuccess receives a non-null brand list. While it is null, the
     * info button does nothing.
     */
    private ArrayList<PopParameterBean> carBrands;

    private ArrayList<PopParameterBean> cityList;

    private int currentPage = 1;

    @Override
    protected CarRentPresenter getPresenter() {
        return new CarRentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_rent_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("出租车辆");
        ibInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Location is requested only when either stored coordinate is empty. The filter below
        // still reads the session values right away, so it may start with empty coordinates.
        if (StringUtils.isEmpty(UserSession.getLatitude()) || StringUtils.isEmpty(UserSession.getLongitude())) {
            PermissionRequester.requestPermissionsLocation(() -> LocationHelper.getInstance(this).startLocation());
        }
        requestModule = new PopParameterBean();
        requestModule.setOrder(Variable.DISTANCE);
        requestModule.setLatitude(UserSession.getLatitude());
        requestModule.setLongitude(UserSession.getLongitude());

        svRefresh.b(300);
        initSpringView();
        carRentMapAdapter = new CarRentMapAdapter(this);
        carRentMapAdapter.setRentInfo(carRentItems);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(carRentMapAdapter);

        // The results arrive through getCarBrandSuccess and showProvinceList, and the filter popup
        // cannot open until the brand list is in.
        mPresenter.getCarBrand(1, 1);
        mPresenter.getProvinceList(1, 1, "");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        // Only copies the session coordinates into the filter; no list request is sent here.
        requestModule.setLatitude(UserSession.getLatitude());
        requestModule.setLongitude(UserSession.getLongitude());
    }


    @OnClick({R.id.iv_back, R.id.ib_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_info:
                // Ignores the tap until the brand list has arrived. cityList may still be null at
                // that point if the province list has not come in yet.
                if (carBrands == null) {
                    return;
                }
                if (rentPopView == null) {
                    // The popup receives the filter and both option lists as they are at this
                    // first click. Later clicks show the same popup without rebuilding it.
                    rentPopView = new PopCarRentMapView(this, requestModule, carBrands, cityList, new PopCarRentMapView.OnClick() {
                        @Override
                        public void onConfirm(PopParameterBean entity) {
                            if (entity.getOrder().equals(Variable.DISTANCE)) {
                                requestModule.setOrder(Variable.DISTANCE);
                                requestModule.setLatitude(UserSession.getLatitude());
                                requestModule.setLongitude(UserSession.getLongitude());
                            } else {
                                requestModule.setLatitude("");
                                requestModule.setLongitude("");
                            }
                            // The popup's entity becomes the filter for this and later requests,
                            // and paging restarts at page 1.
                            requestModule = entity;
                            currentPage =1;
                            mPresenter.getCarInfo(currentPage, requestModule);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(rentPopView)
                        .show();
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }


    /**
     * 获取车辆信息列表
     *
     * @param carLeaseMapBeans
     */
    @Override
    public void getCarInfoSuccess(ArrayList<CarLeaseMapBean> carLeaseMapBeans) {
        svRefresh.b();
        // A null or empty result hides the list and shows the empty layout, leaving carRentItems
        // as it was.
        if (carLeaseMapBeans == null || carLeaseMapBeans.size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (carRentItems.size() != 0) {
            carRentItems.clear();
        }

        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        // carRentItems now refers to the response list, so later load-more pages are appended to
        // it.
        carRentItems = carLeaseMapBeans;
        carRentMapAdapter.setRentInfo(carRentItems);
        // The listener reads carRentItems at click time, so position indexes whatever list the
        // field holds when the item is tapped.
        carRentMapAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("leaseId", carRentItems.get(position).getLease_id());
            ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
        });
        carRentMapAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess(ArrayList<CarLeaseMapBean> carLeaseMapBeans) {
        svRefresh.b();
        if (carLeaseMapBeans == null || carLeaseMapBeans.size() == 0) {
            return;
        }

        // Appends the new page after the existing items. A null or empty page returns earlier and
        // leaves the list unchanged.
        for (CarLeaseMapBean item : carLeaseMapBeans) {
            carRentItems.add(item);
        }
        carRentMapAdapter.setRentInfo(carRentItems);
        carRentMapAdapter.notifyDataSetChanged();
        // Registered again after each page, using the same lookup of the lease id by position.
        carRentMapAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("leaseId", carRentItems.get(position).getLease_id());
            ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
        });
    }

    @Override
    public void getCarBrandSuccess(ArrayList<CarBrandItem> carBrandItems) {
        // A null response leaves carBrands as it was. Otherwise a fresh list replaces it, with one
        // unselected single-select option per brand carrying its code and name.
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
    public void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> provinces) {
        // Builds the city options the same way from each province's code and name. A null response
        // leaves cityList unchanged.
        if (provinces != null) {
            cityList = new ArrayList<>();
            for (ProvinceItem.ProvinceBean item : provinces) {
                PopParameterBean bean = new PopParameterBean();
                bean.setProvinceCode(item.getCode());
                bean.setProvinceName(item.getName());
                bean.setSingle(true);
                bean.setSelect(false);
                cityList.add(bean);
            }
        }
    }

    /**
     * springview 初始化
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh refetches page 1 with the current filter; for example, after
                // paging to 4, the next load-more asks for page 2.
                currentPage=1;
                mPresenter.getCarInfo(currentPage, requestModule);

            }

            @Override
            public void onLoadmore() {
                // Advanced before the call, so from page 1 the request is for page 2, using the
                // same filter.
                currentPage++;
                mPresenter.loadMoreCarInfo(currentPage, requestModule);
            }
        });
    }
}
