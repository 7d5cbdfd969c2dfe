/*
 * Shows the user's collected borrow listings as a paged, pull-to-refresh list. The SpringView
 * listener asks the presenter for page 1 on refresh, or for the next page on load-more. The
 * presenter answers through getCollectionSuccess, which replaces the list or shows the empty
 * layout, and loadMoreCollectionSuccess, which appends to it. carRentItems is shared state: both
 * callbacks write it, and the item click listener reads it by position to find the engineeringId
 * that opens CarBorrowDetailActivity.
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
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.car_borrow.EngineeringListBean;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_BorrowContract;
import com.renrevik.app.mvp.presenter.index.mine.collection.Collection_BorrowPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.borrow.MineBorrowAdapter;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * 借车收藏
 */
public class CollectionBorrowActivity extends BaseActivity<Collection_BorrowPresenter> implements Collection_BorrowContract.View {


    //借车列表的适配器
    private MineBorrowAdapter carBorrowMapAdapter;

    /**
     * These four fields are filled by CollectionBorrowActivity$$ViewInjector, so they stay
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

    //当前刷新的页码
    private int curBorrowPage = 1;
    //实时保存的 实体类对象
    private ArrayList<EngineeringItemBean> carRentItems = new ArrayList<>();

    @Override
    protected Collection_BorrowPresenter getPresenter() {
        // The presenter gets this activity as its View, so it can report results through the two
        // success methods below.
        return new Collection_BorrowPresenter(this);
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("求租信息");

    }

    @Override
    protected void initData() {
        //设置首次进入页面的时候自动刷新
        svRefresh.b(300);
        initSpringView();
        // Both success callbacks dereference carBorrowMapAdapter, and this is the only place it is
        // assigned.
        carBorrowMapAdapter = new MineBorrowAdapter(this);
        carBorrowMapAdapter.setPageType(1);
        rvContent.setAdapter(carBorrowMapAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        // Shares the activity_recommend layout with CollectionBuyActivity. That layout must
        // provide every id the injector requires.
        return R.layout.activity_recommend;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void getCollectionSuccess(EngineeringListBean engineeringListBean) {
        // This call comes before the branch, so it happens for empty and non-empty results alike.
        svRefresh.b();
        // A null bean or an empty list shows rlEmpty and hides the RecyclerView. carRentItems is
        // left unchanged in that case.
        if (engineeringListBean == null || engineeringListBean.getList().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            // 清除原始数据,添加新的数据：刷新
            if (carRentItems != null && carRentItems.size() != 0) {
                // The old list is emptied before the reference is replaced. For example, 25 loaded
                // items followed by a refresh that returns 3 leaves exactly those 3 on screen.
                carRentItems.clear();
            }
            // From here carRentItems is the response's own list, so later pages are appended into
            // that same list.
            carRentItems = engineeringListBean.getList();
            carBorrowMapAdapter.setBorrowInfo(carRentItems);
            // The lambda reads carRentItems when the user clicks, not when it is registered, so
            // positions added by later pages resolve correctly. The id argument is not used.
            carBorrowMapAdapter.setOnItemClickListener((position, id) -> {
                //从Bean中 取出借车的 id 跳转到对应的详情；
                Bundle bundle = new Bundle();
                bundle.putInt("engineeringId", carRentItems.get(position).getEngineeringId());
                ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle);
            });
            carBorrowMapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreCollectionSuccess(EngineeringListBean listBean) {
        svRefresh.b();
        // A null page returns without changes, but curBorrowPage has already been advanced in
        // onLoadmore and is not rolled back here.
        if (listBean == null) {
            return;
        }
        // Items are appended in order. With 20 items shown, a second page of 20 fills positions 20
        // to 39.
        for (EngineeringItemBean bean : listBean.getList()) {
            carRentItems.add(bean);
        }
        carBorrowMapAdapter.setBorrowInfo(carRentItems);
        carBorrowMapAdapter.notifyDataSetChanged();
        // Registers the same click behaviour again, still indexing the shared carRentItems list.
        carBorrowMapAdapter.setOnItemClickListener((position, id) -> {
            //从Bean中 取出借车的 id 跳转到对应的详情；
            Bundle bundle = new Bundle();
            bundle.putInt("engineeringId", carRentItems.get(position).getEngineeringId());
            ActivityNavigator.getInstance().startActivity(CarBorrowDetailActivity.class, bundle);
        });
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next load-more request page 2 after any refresh.
                curBorrowPage = 1;
                mPresenter.getCollection(curBorrowPage);

            }

            @Override
            public void onLoadmore() {
                // The counter is advanced before the request, so onLoadmore after page 1 asks for
                // page 2.
                curBorrowPage++;
                mPresenter.loadMoreCollection(curBorrowPage);
            }
        });
    }
}
