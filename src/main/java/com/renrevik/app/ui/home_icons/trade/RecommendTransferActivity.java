/*
 * Lists CarTransferItemBean entries for one buy_id, with pull-to-refresh and load-more paging
 * through RecommendTransferPresenter. initData reads buy_id from the intent extras. initSpringView
 * then wires refresh to getCarInfo and load-more to getMoreCarInfo, both keyed by currentPage and
 * buy_id. getInfoSuccess replaces the rows or shows the empty view, and loadMoreSuccess appends
 * rows. Both callbacks send an item click to TransferDetailActivity with that item's info_id.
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
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.mvp.contract.car_trade.RecommendTransferContract;
import com.renrevik.app.mvp.presenter.car_trade.RecommendTransferPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarTransferMapAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class RecommendTransferActivity extends BaseActivity<RecommendTransferPresenter> implements RecommendTransferContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Page sent with each request; reset to 1 on refresh and incremented before each load-more.
     */
    private int currentPage = 1;
    /**
     * Rows shown by the adapter; replaced by the delivered list on a first page and appended to
     * afterwards.
     */
    private ArrayList<CarTransferItemBean> beanArrayList = new ArrayList<>();
    private CarTransferMapAdapter carTransferAdapter;
    /**
     * Stays 0 when the intent has no "buy_id" extra, and that 0 is then sent with every request.
     */
    private int buy_id;

    @Override
    protected RecommendTransferPresenter getPresenter() {
        return new RecommendTransferPresenter(this);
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
        tvTitle.setText("速配转让信息");
    }

    @Override
    protected void initData() {

        // getExtras can return null, so it is checked before looking up the key.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("buy_id")) {
            buy_id = getIntent().getExtras().getInt("buy_id");
        }

        svRefresh.b(300);

        initSpringView();
        carTransferAdapter = new CarTransferMapAdapter(this);
        rvContent.setAdapter(carTransferAdapter);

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

    @Override
    public void getInfoSuccess(ArrayList<CarTransferItemBean> carTransferItemBeans) {
        svRefresh.b();
        // A null or empty result shows the empty view.
        if (carTransferItemBeans == null || carTransferItemBeans.isEmpty()) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);

        if (beanArrayList != null && beanArrayList.size() != 0) {
            beanArrayList.clear();
        }
        // From here beanArrayList is the list the presenter delivered, and loadMoreSuccess appends
        // into it.
        beanArrayList = carTransferItemBeans;

        carTransferAdapter.setRentInfo(beanArrayList);
        // The listener reads beanArrayList when the click happens; the clicked item's info_id goes
        // to TransferDetailActivity under "transfer_id".
        carTransferAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("transfer_id", beanArrayList.get(i).getInfo_id());
            ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
        });
        carTransferAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess(ArrayList<CarTransferItemBean> carTransferItemBeans) {
        svRefresh.b();
        // Only null is rejected. An empty page still refreshes the adapter with the rows
        // unchanged, and currentPage stays advanced.
        if (carTransferItemBeans == null) return;


        for (CarTransferItemBean itemBean : carTransferItemBeans) {
            beanArrayList.add(itemBean);
        }

        carTransferAdapter.setRentInfo(beanArrayList);
        carTransferAdapter.notifyDataSetChanged();
        carTransferAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putInt("transfer_id", beanArrayList.get(i).getInfo_id());
            ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
        });

    }


    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));

        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 for the same buy_id.
                currentPage = 1;
                mPresenter.getCarInfo(currentPage, buy_id);

            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, so from page 1 the first load-more asks for page
                // 2.
                currentPage++;
                mPresenter.getMoreCarInfo(currentPage, buy_id);
            }
        });
    }


}
