/*
 * Shows a paged, pull-to-refresh list of transition entries that CarPlacePresenter fetches.
 * initData builds the adapter and request object and sets up the refresh view. reloadData and
 * pull-down request page 1 through getCarPlaceInfo, whose callback replaces the list or shows the
 * empty view. Pull-up requests the next page through loadMoreCarPlaceInfo, whose callback appends
 * to the list. Both callbacks share placeData and make a tapped row open PlaceDetailActivity with
 * that row's id under "place_id".
 */
package com.renrevik.app.ui.home_icons.place_change;

import android.os.Bundle;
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
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.api.model.car_place.PlaceChooseBean;
import com.renrevik.app.mvp.contract.car_place.CarPlaceContract;
import com.renrevik.app.mvp.presenter.car_place.CarPlacePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_place.CarPlaceAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * 转场信息
 */
public class TranistionPlaceActivity extends BaseActivity<CarPlacePresenter> implements CarPlaceContract.View{
    private CarPlaceAdapter mAdapter;
    /**
     * Page number of the last request: reset to 1 on pull-down and raised by one before each
     * load-more.
     */
    private int currentPage = 1;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    /**
     * Backs the adapter and the click lookups; it stays null until a non-empty result arrives.
     */
    private  ArrayList<CarTranistionItemBean> placeData;

    /**
     * Built once with its defaults and sent unchanged with every page request.
     */
    private PlaceChooseBean requestModule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place;
    }

    @Override
    protected CarPlacePresenter getPresenter() {
        return new CarPlacePresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("转场信息列表");
    }

    @Override
    protected void initData() {
        requestModule = new PlaceChooseBean();

        mAdapter = new CarPlaceAdapter(this);
        rvContent.setAdapter(mAdapter);

        svRefresh.b(300);
       initSpringView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        // Asks for page 1 by literal; currentPage keeps whatever value it had.
        mPresenter.getCarPlaceInfo(1,requestModule);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }

    public void initSpringView(){
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging, so the next load-more asks for page 2.
                currentPage =1;
                mPresenter.getCarPlaceInfo(currentPage,requestModule);
            }

            @Override
            public void onLoadmore() {
                // Raised before the call, so the first load-more after a refresh sends page 2.
                currentPage++;
                mPresenter.loadMoreCarPlaceInfo(currentPage,requestModule);
            }
        });
    }

    @Override
    public void getCarPlaceInfoSuccess(CarTranistionListBean data) {
        svRefresh.b();
        // A null response, a null list and an empty list are treated alike: the list is hidden,
        // rlEmpty is shown and placeData is left as it was.
        if (data ==null || data.getList() == null ||data.getList().size() ==0){
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);

        }else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            // Empties the old list before the field is pointed at the new page's list.
            if (placeData != null && placeData.size() != 0){
                placeData.clear();
            }
            placeData = data.getList();
            mAdapter.setPlaceInfo(placeData);
            mAdapter.notifyDataSetChanged();
            // The listener reads placeData when clicked, so position indexes whatever list is
            // current then.
            mAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putInt("place_id",placeData.get(position).getTranistionId());
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class,bundle);
            });
        }

    }

    @Override
    public void loadMoreCarPlaceSuccess(CarTranistionListBean data) {
        svRefresh.b();
        // An empty next page changes nothing on screen.
        if (data ==null || data.getList() == null ||data.getList().size() ==0){

        }else {
            if (placeData == null) {
                placeData = new ArrayList<>();
            }
            // New items go after the existing ones, e.g. 10 rows plus a 10-item page gives
            // positions 0–19, the new ones at 10–19.
            for (CarTranistionItemBean itemBean : data.getList()) {
                // placeData starts as an empty list when no non-empty first page has set it.
                placeData.add(itemBean);
            }
            // The same list object is handed back, so the adapter redraws with the appended rows.
            mAdapter.setPlaceInfo(placeData);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putInt("place_id",placeData.get(position).getTranistionId());
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class,bundle);
            });
        }
    }


}
