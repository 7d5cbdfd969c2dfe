/*
 * Shows the user's collected rental listings in a paged pull-to-refresh list. initData sets up the
 * SpringView header, footer and listener, then attaches the adapter. Pulling down asks the
 * presenter for page 1, and pulling up asks for the next page. The presenter answers through
 * getCollectionSuccess, which replaces the list or shows the empty panel, and through
 * loadMoreCollectionSuccess, which appends rows. Tapping a row opens CarRentDetailActivity with
 * that row's lease id.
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
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_RentContract;
import com.renrevik.app.mvp.presenter.index.mine.collection.Collection_RentPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_rent.CarRentMapAdapter;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class CollectionRentActivity extends BaseActivity<Collection_RentPresenter> implements Collection_RentContract.View{

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    private CarRentMapAdapter carRentMapAdapter;
    /**
     * Holds the page last requested: refresh resets it to 1, and each load-more raises it before
     * the request, so pulls up from a fresh list ask for pages 2, 3 and so on.
     */
    private int currentPage = 1;
    /**
     * Backs both the adapter and the row-click handler.
     */
    private ArrayList<CarLeaseMapBean> carRentItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {

        tvTitle.setText("出租信息");
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        // Both result callbacks use this adapter, so they depend on initData having run first.
        carRentMapAdapter = new CarRentMapAdapter(this);
        rvContent.setAdapter(carRentMapAdapter);
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected Collection_RentPresenter getPresenter() {
        return new Collection_RentPresenter(this);
    }

    @Override
    public void getCollectionSuccess(ArrayList<CarLeaseMapBean> carLeaseMapBeans) {
        svRefresh.b();
        // A null or empty first page hides the list and shows rlEmpty, and carRentItems keeps its
        // old contents.
        if(carLeaseMapBeans == null || carLeaseMapBeans.size() == 0){
            rlEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }else{
            rlEmpty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            if(carRentItems != null && carRentItems.size() != 0){
                carRentItems.clear();
            }
            // The field now refers to the presenter's list itself, so later load-more pages are
            // appended to that same list.
            this.carRentItems = carLeaseMapBeans;
            carRentMapAdapter.setRentInfo(carRentItems);
            // The listener reads carRentItems when the row is tapped; for example, tapping row 2
            // sends the lease id of carRentItems.get(2).
            carRentMapAdapter.setOnItemClickListener((position) ->{
                Bundle bundle = new Bundle();
                // The detail screen loads the listing by "leaseId".
                bundle.putInt("leaseId", carRentItems.get(position).getLease_id());
                ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
            });
            carRentMapAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMoreCollectionSuccess(ArrayList<CarLeaseMapBean> carLeaseMapBeans) {
        svRefresh.b();
        // A null page leaves the list unchanged. An empty page adds nothing but still refreshes
        // the adapter.
        if(carLeaseMapBeans == null)
            return;

        for(CarLeaseMapBean carLeaseMapBean : carLeaseMapBeans){
            carRentItems.add(carLeaseMapBean);
        }

        // The adapter gets the whole accumulated list, so after two pages of 10 rows it holds 20.
        carRentMapAdapter.setRentInfo(carRentItems);
        carRentMapAdapter.notifyDataSetChanged();
        carRentMapAdapter.setOnItemClickListener((position) ->{
            Bundle bundle = new Bundle();
            bundle.putInt("leaseId", carRentItems.get(position).getLease_id());
            ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
        });
    }

    public void initSpringView(){
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));

        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getCollectionMineRent(currentPage);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                mPresenter.loadCollectionMoreMineRent(currentPage);
            }
        });
    }
}
