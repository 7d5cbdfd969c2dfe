/*
 * Lists engineering entries recommended for a rental listing received in the "detail" extra.
 * Pulling to refresh or loading more asks the presenter for page 1 or the next page, keyed by the
 * listing's cid. The presenter replies through getRentfoSuccess, which replaces the list, or
 * getRentMoreSuccess, which appends to it. Both hand borrowData to the same adapter and make a tap
 * open CarBorrowDetailActivity with that entry's engineeringId. The adapter is created in
 * initData, and both replies use it.
 */
package com.renrevik.app.ui.home_icons.rent;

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
import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.mvp.contract.car_borrow.RecommendBorrowContract;
import com.renrevik.app.mvp.presenter.car_borrow.RecommendBorrowPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_rent.CarRentRecommendAdapter;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class RecommendBorrowActivity extends BaseActivity<RecommendBorrowPresenter> implements RecommendBorrowContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    /**
     * This is the page number sent to the presenter. A refresh resets it to 1 and each load-more
     * adds one, so a refresh followed by two load-mores ends by asking for page 3.
     */
    private int currentPage = 1;

    /**
     * Holds the rows shown by the adapter. After a refresh it is the very list object taken from
     * the reply, and load-more appends into it.
     */
    private ArrayList<AddRentCarModelBean> borrowData = new ArrayList<>();

    /**
     * Supplies the cid for every page request, and stays null when the extra is missing or holds
     * null.
     */
    private CarRentDetailBean carRentDetailBean;

    private CarRentRecommendAdapter rentRecommendAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected RecommendBorrowPresenter getPresenter() {
        return new RecommendBorrowPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("速配工程信息");
    }

    @Override
    protected void initData() {
        // The refresh listener is installed only for a non-null listing, so without one no page
        // requests are made from this screen and the list stays empty.
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("detail")) {
            carRentDetailBean = (CarRentDetailBean) getIntent().getSerializableExtra("detail");

            if (carRentDetailBean != null) {
                svRefresh.b(300);
                initSpringView();
            }
        }
        rentRecommendAdapter = new CarRentRecommendAdapter(this);
        rvContent.setAdapter(rentRecommendAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadDataAllTime() {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // When antiShake.check() returns true the tap is ignored and the screen stays open.
        if (antiShake.check()) {
            return;
        }
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void getRentfoSuccess(EngineeringCarListBean model) {
        svRefresh.b();
        // A null reply, a null list or an empty list all show the empty layout instead of the
        // list, and borrowData and the adapter keep their earlier rows, hidden.
        if (model == null || model.getList() == null || model.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            if (borrowData.size() > 0) {
                borrowData.clear();
            }
            // The reply's list object itself becomes borrowData, so later load-more pages are
            // added into that same list.
            borrowData = model.getList();
            rentRecommendAdapter.setRentInfo(borrowData);
            rentRecommendAdapter.notifyDataSetChanged();
            // The listener reads borrowData at tap time, so a position indexes the current rows.
            // It is registered again on each reply.
            rentRecommendAdapter.setOnItemClickListener(postion -> {
                Bundle bundle = new Bundle();
                bundle.putInt("engineeringId", borrowData.get(postion).getEngineer_details().getEngineeringId());
                ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle);
            });
        }
    }

    @Override
    public void getRentMoreSuccess(EngineeringCarListBean model) {
        // An empty or missing page changes nothing and leaves the list and adapter as they were.
        if (model != null && model.getList() != null && model.getList().size() != 0) {
            for (AddRentCarModelBean item : model.getList()) {
                borrowData.add(item);
            }
            rentRecommendAdapter.setRentInfo(borrowData);
            rentRecommendAdapter.notifyDataSetChanged();
            rentRecommendAdapter.setOnItemClickListener(postion -> {
                Bundle bundle = new Bundle();
                bundle.putInt("engineeringId", borrowData.get(postion).getEngineer_details().getEngineeringId());
                ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle);
            });
        }

    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // Refresh and load-more both send the same listing's cid, so every page belongs to
                // that listing.
                mPresenter.getEngineeringInfo(currentPage,carRentDetailBean.getCid());
            }

            @Override
            public void onLoadmore() {
                currentPage += 1;
                mPresenter.getMoreEngineeringInfo(currentPage,carRentDetailBean.getCid());
            }
        });
    }
}
