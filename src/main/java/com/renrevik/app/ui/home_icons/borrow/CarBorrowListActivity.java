/*
 * Shows a paged, pull-to-refresh list of rent-seeking entries with a filter popup that slides in
 * from the right. initData builds the default filter with sort_status "1", attaches the adapter to
 * the shared carRentItems list and requests the province list. showProvinceList turns that list
 * into cityList, which the filter popup needs before it can open. Refresh and the popup's confirm
 * both reset currentPage to 1 and call getCarInfo, whose result replaces the list; load-more
 * increments currentPage and calls loadMoreCarInfo, whose result is appended. Tapping an item
 * opens CarBorrowDetailActivity with that item's engineering id and content id.
 */
package com.renrevik.app.ui.home_icons.borrow;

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
import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.mvp.contract.car_borrow.CarBorrowContract;
import com.renrevik.app.mvp.presenter.car_borrow.CarBorrowPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_borrow.CarBorrowMapAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.view.PopCarBorrowView;

import java.util.ArrayList;

/**
 * 求租列表
 */
public class CarBorrowListActivity extends BaseActivity<CarBorrowPresenter> implements CarBorrowContract.View {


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
     * Next page to request; refresh and filter confirm reset it to 1, and it is incremented before
     * each load-more request.
     */
    private int currentPage = 1;   //加载页码
    /**
     * Items currently shown. The item click listeners read this field at click time, so a position
     * indexes whatever list the field holds at that moment.
     */
    private ArrayList<AddRentCarModelBean> carRentItems = new ArrayList<>();
    private CarBorrowMapAdapter carBorrowMapAdapter;
    /**
     * Created on the first ib_info click and then reused, so it keeps the requestModule and
     * cityList it was built with.
     */
    private BasePopupView rentPopView;
    /**
     * Current filter, sent with every car list request; it is replaced by the filter the popup
     * confirms.
     */
    private PopParameterBean requestModule;
    /**
     * Stays null until showProvinceList receives a non-null list, and while it is null the ib_info
     * click does nothing.
     */
    private ArrayList<PopParameterBean> cityList;

    @Override
    protected CarBorrowPresenter getPresenter() {
        return new CarBorrowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_rent_list;
    }

    @Override
    protected void initView() {
        ibInfo.setVisibility(View.VISIBLE);
        tvTitle.setText("求租列表");
    }

    @Override
    protected void initData() {
        // Default filter used before the user picks one. initData itself requests only the
        // provinces; car pages are requested by the refresh listener or by the popup's confirm.
        requestModule = new PopParameterBean();
        requestModule.setSort_status("1");

        svRefresh.b(300);
        initSpringView();

        carBorrowMapAdapter = new CarBorrowMapAdapter(this);

        carBorrowMapAdapter.setBorrowInfo(carRentItems);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(carBorrowMapAdapter);

        //获取省列表
        mPresenter.getProvinceList(1, 1, "");
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.ib_info, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_info:
                // The popup is built from the province list, so the filter cannot open before that
                // list has arrived.
                if (cityList == null) {
                    return;
                }
                if (rentPopView == null) {
                    rentPopView = new PopCarBorrowView(this, requestModule, cityList, new PopCarBorrowView.OnClick() {
                        @Override
                        public void onConfirm(PopParameterBean requestModule) {
                            CarBorrowListActivity.this.requestModule = requestModule;
                            //查询之后是第一页 当前页=1
                            currentPage = 1;
                            mPresenter.getCarInfo(currentPage, CarBorrowListActivity.this.requestModule);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                new XPopup.Builder(this).popupPosition(PopupPosition.Right).asCustom(rentPopView).show();
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void getCarInfoSuccess(EngineeringCarListBean carInfo) {
        svRefresh.b();
        // On a null or empty result the list is hidden and the empty layout is shown, but
        // carRentItems keeps its previous items.
        if (carInfo == null || carInfo.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (carRentItems.size() != 0) {
            carRentItems.clear();
        }
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        // Replaces the field with the new page instead of copying into it, so later load-more
        // pages are appended to this list.
        carRentItems = carInfo.getList();
        carBorrowMapAdapter.setBorrowInfo(carRentItems);
        // The listener is set again on each success. For example, with 10 items a tap at position
        // 3 passes the fourth item's engineeringId and its eContentId as carid.
        carBorrowMapAdapter.setOnItemClickListener(position -> {
            Bundle bundle30 = new Bundle();
            bundle30.putInt("engineeringId", carRentItems.get(position).getEngineer_details().getEngineeringId());
            bundle30.putString("carid", carRentItems.get(position).geteContentId());
            ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle30);
        });
        carBorrowMapAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess(EngineeringCarListBean carInfo) {
        svRefresh.b();
        // An empty page leaves the list unchanged, although onLoadmore has already advanced
        // currentPage.
        if (carInfo == null || carInfo.getList().size() == 0) {
            return;
        }

        ArrayList<AddRentCarModelBean> list = carInfo.getList();
        // Appends in order; for example, 10 shown items plus a page of 10 gives positions 0 to 19.
        for (AddRentCarModelBean recordsBean : list) {
            carRentItems.add(recordsBean);
        }

        carBorrowMapAdapter.setBorrowInfo(carRentItems);
        carBorrowMapAdapter.notifyDataSetChanged();
        carBorrowMapAdapter.setOnItemClickListener(position -> {
            Bundle bundle30 = new Bundle();
            bundle30.putInt("engineeringId", carRentItems.get(position).getEngineer_details().getEngineeringId());
            bundle30.putString("carid", carRentItems.get(position).geteContentId());

            ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle30);

        });

    }

    @Override
    public void serchMapEngineering(ArrayList<CarLeaseMapBean> carInfos) {

    }

    @Override
    public void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> provinceList) {
        // A null list leaves cityList as it was.
        if (provinceList != null) {
            cityList = new ArrayList<>();
            PopParameterBean popParameterBean;
            for (ProvinceItem.ProvinceBean bean : provinceList) {
                // Each province becomes a single-select, unselected entry that carries its code
                // and name.
                popParameterBean = new PopParameterBean();     //citylist
                popParameterBean.setProvinceCode(bean.getCode());
                popParameterBean.setProvinceName(bean.getName());
                popParameterBean.setSingle(true);
                popParameterBean.setSelect(false);
                cityList.add(popParameterBean);
            }
        }
    }

    /**
     * 数据初始化--header,footer
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 through getCarInfo, whose result replaces the
                // list.
                currentPage = 1;
                mPresenter.getCarInfo(currentPage, requestModule);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, so after a refresh two load-mores fetch pages 2
                // and 3.
                currentPage++;
                mPresenter.loadMoreCarInfo(currentPage, requestModule);
            }
        });
    }
}
