/*
 * Shows the user's own buy requests as a paged list with pull-to-refresh. The refresh listener and
 * reloadData ask MineBuyPresenter for page 1, and load-more asks for the next page. The presenter
 * answers through getMineBuySuccess, which replaces the list and switches between the list and the
 * empty view, or through loadMoreMineBuySuccess, which appends. curBuyPage and buyData are the
 * paging state shared by these paths, and item taps read buyData by position to open the detail
 * screen or the edit screen with the buy id.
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
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.mvp.contract.index.mine.manage.MineBuyContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MineBuyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.buy.MineBuyAdapter;
import com.renrevik.app.ui.home_icons.trade.BuyDetailActivity;
import com.renrevik.app.ui.publish.buy_beg_publish.PublishBuyBegInputActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class MineBuyActivity extends BaseActivity<MineBuyPresenter> implements MineBuyContract.View {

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
     * Created in initData; both success callbacks assume it already exists.
     */
    private MineBuyAdapter mAdapter;

    //页数
    private int curBuyPage = 1;

    //buy数据集合
    private ArrayList<CarBuyItemDetailBean> buyData = new ArrayList<>();

    @Override
    protected MineBuyPresenter getPresenter() {
        return new MineBuyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_mine;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的求购");
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        // Header, footer and the paging listener are installed before the adapter is set, so pulls
        // are wired from the start.
        initSpringView();
        mAdapter = new MineBuyAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void reloadData() {
        // Restarting at page 1 routes the reply to getMineBuySuccess, which replaces buyData
        // rather than appending to it.
        curBuyPage = 1;
        mPresenter.getMineBuy(curBuyPage,"");
    }

    @Override
    public void getMineBuySuccess(CarBuyListBean bean) {
        // Called before the emptiness check so it runs on both the empty and the non-empty path.
        svRefresh.b();
        // A null bean, a null list or zero items shows rlEmpty and returns before buyData or the
        // adapter is touched.
        if(bean != null && bean.getList() != null && bean.getList().size() != 0){
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else{
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // buyData now refers to the bean's own list, so later load-more pages are added into that
        // same list object.
        buyData = bean.getList();
        mAdapter.setBuyInfo(buyData);
        // The listener reads buyData at click time, so a position always indexes the current list.
        // Type 1 opens the detail screen, and any other type opens the edit screen, both with
        // buy_id.
        mAdapter.setOnItemClickListener((position, type) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("buy_id",buyData.get(position).getBuyId());
            if(type==1){//详情
                ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
            }else {//去编辑
                ActivityNavigator.getInstance().startActivity(PublishBuyBegInputActivity.class, bundle);
            }
        });

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreMineBuySuccess(CarBuyListBean bean) {
        // Runs even when the page is empty, before anything is appended.
        svRefresh.b();
        // An empty page appends nothing, and curBuyPage stays advanced from onLoadmore. For
        // example, after pages 1 and 2 with 10 items each, a page-3 reply with 5 items grows
        // buyData to 25.
        if(bean != null && bean.getList() != null && bean.getList().size() != 0){
            for (CarBuyItemDetailBean detail:bean.getList()) {
                buyData.add(detail);
            }
            mAdapter.setBuyInfo(buyData);

            mAdapter.setOnItemClickListener((position, type) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("buy_id",buyData.get(position).getBuyId());
                if(type==1){//详情
                    ActivityNavigator.getInstance().startActivity(BuyDetailActivity.class, bundle);
                }else {//去编辑
                    ActivityNavigator.getInstance().startActivity(PublishBuyBegInputActivity.class, bundle);
                }
            });

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared handler for both views wired in the injector; only iv_back has a case.
     */
    @OnClick({R.id.iv_back, R.id.ib_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }
    /**
     * Refresh sets curBuyPage back to 1 and fetches a fresh list. Load-more increments the page
     * before asking, so from page 1 the next request is for page 2.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                curBuyPage = 1;
                mPresenter.getMineBuy(curBuyPage,"");

            }

            @Override
            public void onLoadmore() {
                curBuyPage += 1;
                mPresenter.loadMoreMineBuy(curBuyPage,"");
            }
        });
    }
}
