/*
 * Shows the user's rental listings as a paged list, with pull actions that request data only for a
 * logged-in user. Refresh calls getMineRent for page 1, and load-more calls loadMoreMineRent for
 * the next page. The matching success callbacks replace or extend rentData and hand it to the
 * adapter. Tapping a row routes by the type the adapter reports and, for four status types, by the
 * lease's examine status. It opens either the publish-input screen with "carid" or the rent detail
 * screen with "leaseId".
 */
package com.renrevik.app.ui.mine_icons.manage;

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
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.mine.MineRentBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.index.mine.manage.MineRentContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MineRentPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.rent.MineRentManageAdapter;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.publish.rent_car_publish.PublishInputActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class MineRentActivity extends BaseActivity<MineRentPresenter> implements MineRentContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Page sent with each request. It is set to 1 on refresh, incremented before each load-more,
     * and stays incremented even when the next page comes back empty.
     */
    private int currentPage = 1;
    private MineRentManageAdapter mAdapter;
    /**
     * Stays null until a non-empty page arrives. Load-more appends to it.
     */
    private ArrayList<CarRentDetailBean> rentData;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_rent;
    }

    @Override
    protected MineRentPresenter getPresenter() {
        return new MineRentPresenter(this);
    }

    /**
     * Empty here; requests start only from the pull listener.
     */
    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的出租");
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        // mAdapter is null until this runs, and both success callbacks call methods on it.
        mAdapter=new MineRentManageAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both pull actions send no request unless isLogined() is true. In that case currentPage is also
     * left unchanged.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                //刷新数据
                if (isLogined()) {
                    currentPage=1;
                    mPresenter.getMineRent(currentPage,0);
                } else {
                    svRefresh.b();
                }
            }

            @Override
            public void onLoadmore() {
                //加载更多
                if (isLogined()) {
                    currentPage++;
                    mPresenter.loadMoreMineRent(currentPage,0);
                } else {
                    svRefresh.b();
                }
            }
        });
    }

    /**
     * tv_right clicks reach this method but match no case; only iv_back finishes the top activity.
     */
    @OnClick({R.id.iv_back,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                ActivityNavigator.getInstance().finishTop();
                break;
            }

        }
    }

    /**
     * A null or empty first page shows rlEmpty and hides the list, returning before rentData is
     * touched.
     */
    @Override
    public void getMineRentSuccess(MineRentBean mineRentBean) {
        svRefresh.b();
        if (null == mineRentBean || null == mineRentBean.getList() || mineRentBean.getList().size() == 0) {

            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The old list object is emptied in place before the field is pointed at the result's
        // list.
        if (null != rentData && rentData.size() != 0) {
            rentData.clear();
        }
        rentData=mineRentBean.getList();
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        mAdapter.setRentInfo(rentData);
        // The listener is replaced with each result and reads rentData when clicked. A type
        // outside the four constants opens PublishInputActivity with the item's cid. A listed type
        // whose lease examineStatus is 1 opens CarRentDetailActivity with leaseId, and any other
        // status falls back to PublishInputActivity with cid.
        mAdapter.setOnItemClickListener((position, type) -> {
            Bundle bundle=new Bundle();

            if (type!= Variable.INFO_ING&&
                    type!= Variable.LEASE_INFO_FINISH&&
                    type!= Variable.INFO_FINISH&&
                    type!= Variable.LEASE_INFO_COLOSE){
                bundle.putInt("carid", rentData.get(position).getCid());
                ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
            }else {
                // getLease_details() is read only on this branch, so items of other types are
                // never checked for it.
                if (rentData.get(position).getLease_details().getExamineStatus()==1){
                    bundle.putInt("leaseId", rentData.get(position).getLease_details().getLeaseId());
                    ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
                }else{
                    bundle.putInt("carid", rentData.get(position).getCid());
                    ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * An empty or missing page returns without touching rentData, visibility or currentPage.
     */
    @Override
    public void loadMoreMineRentSuccess(MineRentBean mineRentBean) {
        svRefresh.b();
        if (null == mineRentBean || null == mineRentBean.getList() || mineRentBean.getList().size() == 0) {
            return;
        }
        // Covers a load-more that arrives while no non-empty first page has set rentData.
        if (null == rentData) {
            rentData = new ArrayList<>();
        }
        // Items are added after the existing ones in the page's order before the adapter is
        // refreshed.
        for (CarRentDetailBean mineRentBean_child : mineRentBean.getList()) {
            rentData.add(mineRentBean_child);
        }
        mAdapter.setRentInfo(rentData);
        mAdapter.setOnItemClickListener((position, type) -> {
            Bundle bundle=new Bundle();
            // For the four listed types, as on the first page, examineStatus 1 opens
            // CarRentDetailActivity with "leaseId". That requires getLease_details() to be non-null.
            if (type!= Variable.INFO_ING&&
                    type!= Variable.LEASE_INFO_FINISH&&
                    type!= Variable.INFO_FINISH&&
                    type!= Variable.LEASE_INFO_COLOSE){
                bundle.putInt("carid", rentData.get(position).getCid());
                ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
            }else if (rentData.get(position).getLease_details().getExamineStatus()==1){
                bundle.putInt("leaseId", rentData.get(position).getLease_details().getLeaseId());
                ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
            }else {
                bundle.putInt("carid", rentData.get(position).getCid());
                ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
            }
        });
        mAdapter.notifyDataSetChanged();
    }
}
