/*
 * Shows the signed-in user's transfer-site entries as a paged list with pull-to-refresh and
 * pull-to-load-more. Pulls call the presenter's getMinePlace with currentPage, and results come
 * back through getMinePlaceSuccess or loadMoreMinePlaceSuccess. Those methods swap between the
 * list and the empty view, keep placeData, and feed it to the adapter. Tapping a row opens one of
 * two screens, chosen by the transition type the adapter reports. currentPage and placeData are
 * shared between the pull listener and the result callbacks.
 */
package com.renrevik.app.ui.mine_icons.manage;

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
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.mvp.contract.index.mine.manage.MinePlaceContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MinePlacePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.place.MinePlaceAdapter;
import com.renrevik.app.ui.home_icons.place_change.PlaceDetailActivity;
import com.renrevik.app.ui.publish.transfer_site_publish.PublishTransferSiteInputActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class MinePlaceActivity extends BaseActivity<MinePlacePresenter> implements MinePlaceContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_info)
    ImageButton ibInfo;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    /**
     * Page number sent with every request. Refresh and reloadData reset it to 1, and each
     * load-more pull adds 1 before asking. Nothing in this class lowers it.
     */
    private int currentPage = 1;
    private MinePlaceAdapter mAdapter;
    /**
     * Null until a non-empty first page arrives, then the list object taken from the result. The
     * click listener indexes it by adapter position.
     */
    private ArrayList<CarTranistionItemBean> placeData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_mine;
    }

    @Override
    protected MinePlacePresenter getPresenter() {
        return new MinePlacePresenter(this);
    }

    /**
     * Restarts from page 1. It uses the same presenter call as a pull-to-refresh, with an empty
     * second argument.
     */
    @Override
    protected void reloadData() {
        currentPage = 1;
        mPresenter.getMinePlace(currentPage, "");
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的转场");
        initSpringView();
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        // mAdapter stays null until this line runs. Both success callbacks dereference it.
        mAdapter = new MinePlaceAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only iv_back is matched, and it finishes the top activity through ActivityNavigator. ib_info
     * clicks also arrive here but match no case, so they do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ib_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                ActivityNavigator.getInstance().finishTop();
                break;
            }
        }
    }

    /**
     * A null, list-less or empty result shows rlEmpty and hides the list, returning early. In that
     * case placeData and the adapter keep what they held. A non-empty result replaces placeData
     * outright rather than appending to it.
     */
    @Override
    public void getMinePlaceSuccess(CarTranistionListBean carTranistionListBean) {
        svRefresh.b();
        if (null == carTranistionListBean || null == carTranistionListBean.getList() || carTranistionListBean.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        //转场对象
        placeData = carTranistionListBean.getList();
        mAdapter.setPlaceInfo(placeData);
        // The lambda reads placeData at click time, so it sees later appends. It puts the item's
        // tranistionId under "place_id". transitionType 1 opens PlaceDetailActivity, and any other
        // value, for example 2, opens PublishTransferSiteInputActivity.
        mAdapter.setOnItemClickListener((position, transitionType) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("place_id", placeData.get(position).getTranistionId());
            if (transitionType == 1) {
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class, bundle);
            } else {
                ActivityNavigator.getInstance().startActivity(PublishTransferSiteInputActivity.class, bundle);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * An empty or missing page returns without changing visibility, placeData or currentPage.
     * Otherwise each item is appended in arrival order, the adapter gets the grown list and the
     * same click routing, and then it is notified.
     */
    @Override
    public void loadMoreMinePlaceSuccess(CarTranistionListBean carTranistionListBean) {
        svRefresh.b();
        if (null == carTranistionListBean || null == carTranistionListBean.getList() || carTranistionListBean.getList().size() == 0) {
            return;
        }
        for (CarTranistionItemBean carTranistionListBean_child : carTranistionListBean.getList()) {
            placeData.add(carTranistionListBean_child);
        }
        mAdapter.setPlaceInfo(placeData);
        mAdapter.setOnItemClickListener((position, transitionType) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("place_id", placeData.get(position).getTranistionId());
            if (transitionType == 1) {
                ActivityNavigator.getInstance().startActivity(PlaceDetailActivity.class, bundle);
            } else {
                ActivityNavigator.getInstance().startActivity(PublishTransferSiteInputActivity.class, bundle);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Installs the default header and footer and the pull listener. Refresh resets to page 1.
     * Load-more increments first, so the first load-more asks for page 2. Both pulls go through
     * getMinePlace.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                //刷新数据
                currentPage = 1;
                mPresenter.getMinePlace(currentPage, "");
            }

            @Override
            public void onLoadmore() {
                //加载更多
                currentPage++;
                mPresenter.getMinePlace(currentPage, "");
            }
        });
    }
}
