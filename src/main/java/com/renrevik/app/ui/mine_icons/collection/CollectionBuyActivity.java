/*
 * Shows the user's collected purchase requests as a paged, pull-to-refresh list. The SpringView
 * listener asks the presenter for page 1 on refresh, or for currentPage plus one on load-more. The
 * presenter returns results through getCollectionSuccess, which replaces the list or shows the
 * empty layout, and loadMoreCollectionSuccess, which appends. carBuyItemDetailBeans is shared by
 * both callbacks and by the item click listener, which uses position to find the buyId that opens
 * BuyDetailActivity.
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
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_BuyContract;
import com.renrevik.app.mvp.presenter.index.mine.collection.Collection_BuyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarBuyAdapter;
import com.renrevik.app.ui.home_icons.trade.BuyDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * 我的收藏  收购列表
 */
public class CollectionBuyActivity extends BaseActivity<Collection_BuyPresenter> implements Collection_BuyContract.View {

    /**
     * These fields are filled by CollectionBuyActivity$$ViewInjector, so they stay
     * package-private.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Assigned only in initData, and both success callbacks rely on it.
     */
    private CarBuyAdapter mAdapter;

    //收藏列表对象实体
    private ArrayList<CarBuyItemDetailBean> carBuyItemDetailBeans = new ArrayList<>();
    //当前项目的页码
    private int currentPage = 1;


    @Override
    protected Collection_BuyPresenter getPresenter() {
        // The presenter is given this activity as its View so it can call the two success methods
        // below.
        return new Collection_BuyPresenter(this);
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        // Requires tvTitle to be bound already.
        tvTitle.setText("求购信息");
    }

    @Override
    protected void initData() {
        //设置首次进入页面的时候自动刷新
        svRefresh.b(300);
        initSpringView();
        mAdapter = new CarBuyAdapter(this);
        // Unlike the borrow screen, the adapter gets no page type.
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        // Uses the same activity_recommend layout as the borrow collection screen, so the ids the
        // injector needs must stay in it.
        return R.layout.activity_recommend;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void getCollectionSuccess(CarBuyListBean carBuyListBean) {
        // Runs before any checks, so it happens even when the result is empty or null.
        svRefresh.b();
        /**
         * 集合中没有数据
         */

        if (carBuyListBean == null || carBuyListBean.getList() == null || carBuyListBean.getList().size() == 0) {
            // Unlike the borrow screen, a null inner list is also treated as empty here.
            // carBuyItemDetailBeans keeps its old contents.
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            /**
             * 有数据的时候，需要将之前的数据清空，以防出现问题
             */
            if (carBuyItemDetailBeans.size() != 0) {
                // Empties the old list before the reference is swapped. For example, 30 loaded
                // items followed by a refresh returning 5 shows only those 5.
                carBuyItemDetailBeans.clear();
            }
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            // carBuyItemDetailBeans now points at the response's list, and later pages are
            // appended into it.
            carBuyItemDetailBeans = carBuyListBean.getList();
            mAdapter.setBuyInfo(carBuyItemDetailBeans);
            // The adapter is notified before the click listener is set. The listener only affects
            // later taps, so this order makes no visible difference.
            mAdapter.notifyDataSetChanged();
            //跳转到 求购的 订单详情
            mAdapter.setOnItemClickListener(position -> {
                //从Bean中 取出订单的 id 跳转到对应的详情；
                Bundle bundle = new Bundle();
                // Looks up the item at click time, so rows added by later pages give the correct
                // buyId.
                bundle.putInt("buy_id", carBuyItemDetailBeans.get(position).getBuyId());
                ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
            });
        }
    }

    @Override
    public void loadMoreCollectionSuccess(CarBuyListBean listBean) {
        svRefresh.b();
        // A null page leaves the list unchanged, but currentPage has already been incremented and
        // stays that way.
        if (listBean == null) {
            return;
        }
        // Appends in response order. With 10 items shown, a 10-item page occupies positions 10 to
        // 19.
        for (CarBuyItemDetailBean bean : listBean.getList()) {
            carBuyItemDetailBeans.add(bean);
        }
        mAdapter.setBuyInfo(carBuyItemDetailBeans);
        mAdapter.notifyDataSetChanged();
        //跳转到 求购的 订单详情
        mAdapter.setOnItemClickListener(position -> {
            //从Bean中 取出订单的 id 跳转到对应的详情；
            Bundle bundle = new Bundle();
            // Re-registers the same lookup against the shared list.
            bundle.putInt("buy_id", carBuyItemDetailBeans.get(position).getBuyId());
            ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
        });
    }


    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, so the next load-more fetches page 2.
                currentPage = 1;
                //刷新的时候 获取第一页的数据
                mPresenter.getCollection(currentPage);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request is sent, so the value passed is the page being
                // requested.
                currentPage++;
                mPresenter.loadMoreCollection(currentPage);
            }
        });
    }
}
