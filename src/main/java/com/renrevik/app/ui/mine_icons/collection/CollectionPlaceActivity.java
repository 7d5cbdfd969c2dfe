/*
 * Shows the user's collected place entries, fetched through Collection_PlacePresenter, as a paged
 * list with pull-to-refresh and load-more. Refresh sets currentPage to 1 and calls getCollection,
 * and load-more increments it and calls loadMoreCollection. Results come back through
 * getCollectionSuccess, which replaces placeData or shows the empty view, and
 * loadMoreCollectionSuccess, which appends to placeData. Both callbacks install an item click
 * listener that opens PlaceDetailActivity with the tapped entry's id under the key "place_id".
 */
package com.renrevik.app.ui.mine_icons.collection;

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
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_PlaceContract;
import com.renrevik.app.mvp.presenter.index.mine.collection.Collection_PlacePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_place.CarPlaceAdapter;
import com.renrevik.app.ui.home_icons.place_change.PlaceDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class CollectionPlaceActivity extends BaseActivity<Collection_PlacePresenter> implements Collection_PlaceContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    /**
     * Page last requested. It starts at 1 and is changed only by the refresh listener.
     */
    private int currentPage = 1;
    private CarPlaceAdapter mAdapter;
    /**
     * Rows backing the adapter. Positions passed to the item click listener index into this list.
     */
    private ArrayList<CarTranistionItemBean> placeData;

    @Override
    protected Collection_PlacePresenter getPresenter() {
        return new Collection_PlacePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        tvTitle.setText("转场信息");
    }

    @Override
    protected void initData() {

        //启动下拉刷新
        svRefresh.b(300);
        //初始化刷新属性
        initSpringView();

        // Both success callbacks use mAdapter, so it must be set here before any page result
        // arrives.
        mAdapter = new CarPlaceAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void getCollectionSuccess(CarTranistionListBean place_info) {
        svRefresh.b();

        // A null response, a null list or zero rows each show the empty view. placeData and the
        // adapter keep their previous contents.
        if (place_info == null || place_info.getList() == null || place_info.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            //如果之前存在数据
            if (placeData != null && placeData.size() != 0) {
                // Empties the previous response's list before the field is pointed at the new
                // list.
                placeData.clear();
            }

            placeData = place_info.getList();
            mAdapter.setPlaceInfo(placeData);
            mAdapter.notifyDataSetChanged();
            // The listener reads placeData at click time rather than when it is set, so rows
            // appended later by load-more resolve to their own entries.
            mAdapter.setOnItemClickListener(position -> {

                Bundle bundle = new Bundle();
                // For example, tapping row 3 sends placeData.get(3).getTranistionId() to
                // PlaceDetailActivity as "place_id".
                bundle.putInt("place_id", placeData.get(position).getTranistionId());
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class, bundle);
            });
        }
    }

    @Override
    public void loadMoreCollectionSuccess(CarTranistionListBean loadMore) {
        svRefresh.b();

        // An empty or missing page leaves placeData, the adapter and the click listener unchanged.
        if (loadMore == null || loadMore.getList() == null || loadMore.getList().size() == 0) {
            return;
        } else {
            if (placeData == null) {
                placeData = new ArrayList<>();
            }
            for (CarTranistionItemBean position : loadMore.getList()) {
                // Appends in place to placeData, which starts empty if no non-empty
                // getCollectionSuccess has set it yet.
                placeData.add(position);
            }
            mAdapter.setPlaceInfo(placeData);
            mAdapter.notifyDataSetChanged();
            // This installs the same lookup as getCollectionSuccess. A listener therefore exists
            // even when the first page came back empty and no listener was set there.
            mAdapter.setOnItemClickListener(position1 -> {

                Bundle bundle = new Bundle();
                bundle.putInt("place_id", placeData.get(position1).getTranistionId());
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class, bundle);
            });
        }
    }

    public void initSpringView() {

        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // A refresh always starts over at the first page, so the next load-more asks for
                // page 2.
                currentPage = 1;

                mPresenter.getCollection(currentPage);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the call. For example, after a refresh, two load-mores
                // request pages 2 and then 3.
                currentPage++;
                mPresenter.loadMoreCollection(currentPage);
            }
        });
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back view is bound here, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }
}
