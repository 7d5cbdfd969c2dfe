/*
 * Shows a paged, pull-to-refresh list of transport companies and opens a detail screen for a
 * tapped one. initData attaches the adapter and the refresh listener. Pulling down asks the
 * presenter for page 1, and pulling up asks for the next page. The presenter answers through
 * getTransportCompanySuccess, which replaces companyData, or through
 * loadMoreTransportCompanySuccess, which appends to it. The item click listener reads companyData
 * when tapped, so a position is looked up in whichever list is current at that moment.
 */
package com.renrevik.app.ui.service;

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
import com.renrevik.app.api.model.service.TransportCompanyBean;
import com.renrevik.app.api.model.service.TransportCompanyItem;
import com.renrevik.app.mvp.contract.service.TransportCompanyContract;
import com.renrevik.app.mvp.presenter.service.TransportCompanyPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_service.TransportCompanyAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * description ：运输公司列表页面
 */
public class TransportCompanyActivity extends BaseActivity<TransportCompanyPresenter> implements TransportCompanyContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    private TransportCompanyAdapter mAdapter;
    /**
     * Page number sent to the presenter: 1 for a refresh, raised by one on each load-more.
     */
    private int currentPage = 1;
    /**
     * Companies shown in the list; null until a page arrives.
     */
    private ArrayList<TransportCompanyItem> companyData;


    @Override
    protected TransportCompanyPresenter getPresenter() {
        return new TransportCompanyPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("运输公司列表");
    }

    @Override
    protected void initData() {
        mAdapter = new TransportCompanyAdapter(this);
        rvContent.setAdapter(mAdapter);
        svRefresh.b(300);
        initSpringView();
    }

    @Override
    protected void reloadData() {
        // Resets to page 1 but refetches only when a list exists and is empty; while companyData
        // is still null, as before any page has arrived, nothing is requested.
        currentPage = 1;
        if (companyData != null && companyData.size() == 0)
            mPresenter.getTransportCompany(currentPage);
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getTransportCompany(currentPage);
            }

            @Override
            public void onLoadmore() {
                // The page is raised before the request, so after page 1 the first pull-up asks
                // for page 2.
                ++currentPage;
                mPresenter.loadMoreTransportCompany(currentPage);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_company;
    }

    @Override
    public void getTransportCompanySuccess(TransportCompanyBean bean) {
        svRefresh.b();/***停止刷新***/
        // A null bean, a null list or an empty list switches to the empty-state layout and leaves
        // companyData and the adapter as they were.
        if (bean != null &&  bean.getList() != null && bean.getList().size() != 0) {
            // The old list is emptied before the reference is replaced with the new page's list,
            // so a refresh shows only the companies of page 1.
            if (companyData != null && companyData.size() != 0) {
                companyData.clear();
            }
            companyData = bean.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setCompanyInfo(companyData);
            // The listener is set again on every success; it looks the tapped position up in
            // companyData and passes that company's cid as the transport_id extra the detail
            // screen reads.
            mAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putInt("transport_id", companyData.get(position).getCid());
                ActivityNavigator.getInstance().startActivity(TransportCompanyDetailActivity.class, bundle);
            });
            mAdapter.notifyDataSetChanged();
        } else {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMoreTransportCompanySuccess(TransportCompanyBean bean) {
        svRefresh.b();/***停止刷新***/
        // A null result returns right after the svRefresh call without touching the list; an empty
        // list appends nothing but still hands the list to the adapter and refreshes it.
        if (bean == null || bean.getList() == null)
            return;
        // Items go onto the list kept from the first page, or onto a new list when no earlier
        // getTransportCompanySuccess has set companyData.
        if (companyData == null)
            companyData = new ArrayList<>();
        for (TransportCompanyItem item : bean.getList()) {
            companyData.add(item);
        }
        mAdapter.setCompanyInfo(companyData);
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("transport_id", companyData.get(position).getCid());
            ActivityNavigator.getInstance().startActivity(TransportCompanyDetailActivity.class, bundle);
        });
        mAdapter.notifyDataSetChanged();
    }
}
