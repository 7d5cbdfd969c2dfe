/*
 * Shows the user's cranes as a paged list that switches between crawler cranes (type 1) and truck
 * cranes (type 2). carType, currentPage and carItemBeans are shared by the pull-to-refresh
 * handlers, the title toggle and the presenter callbacks. getCarList fetches a first page, and the
 * presenter answers through getCarListSuccess, which replaces the list. loadMoreCarList fetches
 * the next page, and loadMoreCarListSuccess appends it. Item clicks open the detail screen for
 * approved entries and the verification screen otherwise.
 */
package com.renrevik.app.ui.mine_icons.car;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.index.mine.car.CarListContract;
import com.renrevik.app.mvp.presenter.index.mine.car.CarListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_list.CarListAdapter;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.VerifyUtils;

import java.util.ArrayList;

/**
 * 用户履带吊列表
 */
public class CarListActivity extends BaseActivity<CarListPresenter> implements CarListContract.View {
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
     * Created in initView. Both success callbacks use it, so the view must be initialised before
     * any page result arrives.
     */
    private CarListAdapter mAdapter;
    /**
     * Replaced outright by a first-page result and extended by load-more. The item-click lambdas
     * index into whatever list this field holds when the click happens.
     */
    private ArrayList<CarItemBean> carItemBeans = new ArrayList<>();
    /**
     * The 1-based page last requested. Refresh and the type toggle reset it to 1, and load-more
     * raises it before the request is made.
     */
    private int currentPage = 1;
    //履带吊类型1, 和车辆类型2
    private int carType = 1;

    @Override
    protected CarListPresenter getPresenter() {
        return new CarListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_car_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("履带吊列表");
        // The title works as a type toggle only when the user's car examination record has a
        // non-zero auto_car_num. In that case a check icon is shown beside the title.
        if (UserSession.getUserDetail().getCar_examine()!=null && UserSession.getUserDetail().getCar_examine().getAuto_car_num()!=0) {
            tvTitle.setEnabled(true);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_title_check);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTitle.setEnabled(false);
        }

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("添加");
        svRefresh.b(300);
        initSpringView();
        // This layout manager reports that it cannot scroll vertically, so the RecyclerView never
        // scrolls by itself.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvContent.setLayoutManager(linearLayoutManager);
        mAdapter = new CarListAdapter(CarListActivity.this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        // Starts over at page 1 for the type currently shown.
        currentPage = 1;
        mPresenter.getCarList(currentPage, carType);
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_right})
    public void onViewClicked(View view) {
        // An extra fast-click guard on top of the injector's debouncing. A repeat click is dropped
        // before any branch runs.
        if (antiShake.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();

                break;
            case R.id.tv_right:
                // The add screen opens only when the verification check passes, and it receives
                // the current carType.
                if (VerifyUtils.checkVerify(CarListActivity.this, false)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("carType", carType);
                    ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class,bundle);
                }

                break;
            case R.id.tv_title:
                // Flips the type and requests page 1. For example, type 1 switches to the
                // truck-crane title, hides the add button and fetches page 1 of type 2. Adding is
                // offered only while type 1 is shown.
                if (carType == 1) {
                    tvTitle.setText("汽车吊列表");
                    tv_right.setVisibility(View.GONE);
                    carType = 2;
                    currentPage = 1;
                    mPresenter.getCarList(1, carType);
                } else {
                    tvTitle.setText("履带吊列表");
                    tv_right.setVisibility(View.VISIBLE);
                    carType = 1;
                    currentPage = 1;
                    mPresenter.getCarList(1, carType);
                }

                break;
        }
    }

    @Override
    public void getCarListSuccess(CarListItemBean carListItemBeanBaseModelModel) {
        svRefresh.b();
        // A null result or a zero count hides the list and shows the empty view. carItemBeans and
        // the adapter keep their old contents in that case.
        if (carListItemBeanBaseModelModel == null || carListItemBeanBaseModelModel.getCount() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            carItemBeans = carListItemBeanBaseModelModel.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setCarData(carItemBeans);
            mAdapter.notifyDataSetChanged();
            // The click listener is set again on every result. It opens CarInfoActivity when
            // examineStatus is 1 and the verification screen otherwise, passing the item's cid as
            // carId.
            mAdapter.setOnItemClickListener((position)->{
                Bundle bundle=new Bundle();
                bundle.putInt("carId",carItemBeans.get(position).getCid());

                if(carItemBeans.get(position).getExamineStatus()==1){
                    ActivityNavigator.getInstance().startActivity(CarInfoActivity.class,bundle);
                }else {
                    ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public void loadMoreCarListSuccess(CarListItemBean carListItemBeanBaseModelModel) {
        svRefresh.b();
        // An empty page changes nothing, and currentPage keeps the value onLoadmore raised it to.
        if (carListItemBeanBaseModelModel == null || carListItemBeanBaseModelModel.getCount() == 0) {
        } else {

            // New items are added after the existing ones, so positions from earlier pages stay
            // valid for the click handler.
            for (CarItemBean gone : carListItemBeanBaseModelModel.getList()) {
                carItemBeans.add(gone);
            }
            mAdapter.setCarData(carItemBeans);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener((position)->{
                Bundle bundle=new Bundle();
                bundle.putInt("carId",carItemBeans.get(position).getCid());

                if(carItemBeans.get(position).getExamineStatus()==1){
                    ActivityNavigator.getInstance().startActivity(CarInfoActivity.class,bundle);
                }else {
                    ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class,bundle);
                }
            });
        }
    }

    /**
     * Connects the pull gestures to paging. A pull-down resets to page 1 and calls getCarList,
     * while a pull-up increments the page (1 becomes 2) and calls loadMoreCarList. Both requests
     * use the type that is current at the moment of the gesture.
     */
    public void initSpringView() {

        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getCarList(currentPage, carType);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                mPresenter.loadMoreCarList(currentPage, carType);
            }

        });

    }

}
