/*
 * Lists rent offers matched to one car, with pull-to-refresh and load-more paging. initData reads
 * the car id from the intent extras and wires the refresh view and adapter. The refresh callbacks
 * ask the presenter for a page. Its replies arrive in getCarInfoSuccess, which replaces the list
 * or shows the empty view, and in getMoreCarInfoSuccess, which appends. currentPage and rentData
 * are shared between the callbacks and the replies.
 */
package com.renrevik.app.ui.home_icons.borrow;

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
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.mvp.contract.car_rent.RecommendRentContract;
import com.renrevik.app.mvp.presenter.car_rent.RecommendRentPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_rent.CarRentMapAdapter;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class RecommendRentActivity extends BaseActivity<RecommendRentPresenter> implements RecommendRentContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    private CarRentMapAdapter mAdapter;
    /**
     * Stays 0 when the intent carries no rent_car_id, and that 0 is still sent to the presenter.
     */
    private int rent_car_id;
    /**
     * Page sent with the last request: refresh sets it to 1 and each load-more raises it, so after
     * a refresh and two load-mores it is 3.
     */
    private int currentPage = 1;
    /**
     * Set by the first non-empty page and then grown in place by later pages; the item click
     * handlers index into it.
     */
    private ArrayList<CarLeaseMapBean> rentData;

    @Override
    protected RecommendRentPresenter getPresenter() {
        return new RecommendRentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        tvTitle.setText("速配出租信息");
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras()!=null){
            if (getIntent().getExtras().containsKey("rent_car_id")){
                rent_car_id = getIntent().getExtras().getInt("rent_car_id",0);
            }
        }
        initSpringView();
        mAdapter =new CarRentMapAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @Override
    public void loadDataAllTime() {
        super.loadDataAllTime();
        svRefresh.b(300);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (antiShake.isFastClick()) {
            return;
        }
        //关闭当前页
        ActivityNavigator.getInstance().finishTop();
    }
    /**
     * 下拉刷新控件设置
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so the reply can replace the whole list.
                currentPage = 1;
                mPresenter.getCarInfo(currentPage,rent_car_id);
            }

            @Override
            public void onLoadmore() {
                // The page number is raised before the request, so the presenter is asked for the
                // page after the last one requested.
                currentPage++;
                mPresenter.loadMoreCarInfo(currentPage,rent_car_id);
            }
        });
    }

    @Override
    public void getCarInfoSuccess(ArrayList<CarLeaseMapBean> s) {
        svRefresh.b();
        // An empty first page hides the list but leaves rentData as it was.
        if (s==null||s.size()==0){
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }else {
            rentData =s;
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setRentInfo(rentData);
            // The handler reads rentData at click time, so the position maps into the list as it
            // stands when tapped.
            mAdapter.setOnItemClickListener(position -> {
                Bundle bundle =new Bundle();
                bundle.putInt("leaseId",rentData.get(position).getLease_id());
                ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class,bundle);
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMoreCarInfoSuccess(ArrayList<CarLeaseMapBean> moredata) {
        svRefresh.b();
        // A null or empty extra page changes nothing else.
        if (moredata==null||moredata.size()==0){
            return;
        }
        // Appended to the same list the adapter was given, so existing positions keep their items.
        for (CarLeaseMapBean carLeaseMapBean:moredata){
            rentData.add(carLeaseMapBean);
        }
        mAdapter.setRentInfo(rentData);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle =new Bundle();
            bundle.putInt("leaseId",rentData.get(position).getLease_id());
            ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class,bundle);
        });
    }
}
