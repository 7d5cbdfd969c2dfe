/*
 * Shows a paged list of performance entries, filtered through a side popup of car brands, and
 * opens a detail screen for a tapped entry. initData wires the adapter and asks the presenter for
 * brands. getCarBrandSuccess turns those brands into popup options, and the info button does
 * nothing until they exist. Refresh and load-more ask for a page using currentPage and
 * requestModule. The presenter answers through getCarInfoSuccess, which replaces the list, or
 * loadMoreSuccess, which appends to it. EventBus, registered in getPresenter and unregistered in
 * onDestroy, carries a reset filter from the popup back into requestModule.
 */
package com.renrevik.app.ui.home_icons.function;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.api.model.car_function.FunctionChooseBean;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.contract.car_function.FunctionContract;
import com.renrevik.app.mvp.presenter.car_function.FunctionPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_function.CarFunctionAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.view.PopCarFunctionView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunctionActivity extends BaseActivity<FunctionPresenter> implements FunctionContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_info)
    ImageButton ibInfo;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Brand options for the filter popup. This stays null until getCarBrandSuccess receives a
     * non-null list, and while it is null the info click is ignored.
     */
    private ArrayList<PopParameterBean> carBrands;
    /**
     * Built once, on the first info click, from the carBrands held at that moment; later brand
     * results do not rebuild it.
     */
    private PopCarFunctionView carFunctionPopView;
    /**
     * 1-based page index. A refresh resets it to 1 and each load-more adds one, so after two
     * load-mores it is 3.
     */
    private int currentPage = 1;
    private CarFunctionAdapter mAdapter;
    /**
     * The accumulated items behind the list. Click handlers index into it, so it must keep the
     * same order as the adapter's copy.
     */
    private ArrayList<FunctionItem> functionData;
    /**
     * Filter sent with every refresh and load-more request. It starts as an empty bean and is
     * replaced only in onEvent.
     */
    private FunctionChooseBean requestModule;

    @Override
    protected FunctionPresenter getPresenter() {
        // Registration happens whenever the presenter is requested, and onDestroy unregisters, so
        // the two must stay paired.
        EventBus.getDefault().register(this);
        return new FunctionPresenter(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        tvTitle.setText("性能参数");
        ibInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        requestModule = new FunctionChooseBean();
        mAdapter = new CarFunctionAdapter(this);
        rvContent.setAdapter(mAdapter);
        svRefresh.b(300);
        initSpringView();
        mPresenter.getCarBrand(1, 1);
    }

    /**
     * 初始化刷新
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                // A refresh always starts over from page 1, and its result replaces the list in
                // getCarInfoSuccess.
                currentPage = 1;
                mPresenter.getCarInfo(currentPage, requestModule);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request is made. loadMoreSuccess then appends
                // the returned items after the existing ones.
                currentPage = currentPage + 1;
                mPresenter.loadMoreCarInfo(currentPage, requestModule);
            }
        });
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.ib_info, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_info:
                if (null == carBrands) return;
                if (null == carFunctionPopView) {
                    carFunctionPopView = new PopCarFunctionView(FunctionActivity.this, carBrands, new PopCarFunctionView.OnClick() {
                        @Override
                        public void onConfirm(FunctionChooseBean chooseBean) {
                            //这里拿到选择的筛选数据,请求网络
                            currentPage = 1;
                            // Confirming restarts paging at 1 with the chosen filter, so the
                            // result replaces the list.
                            mPresenter.getCarInfo(currentPage, chooseBean);
                        }

                        @Override
                        public void onCancel() {
                            //重置
                            EventBus.getDefault().post(new FunctionChooseBean());
                        }
                    });
                }
                new XPopup.Builder(FunctionActivity.this)
                        .a(PopupPosition.Right)
                        .a(carFunctionPopView)
                        .show();
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void getCarInfoSuccess(FunctionBean data) {
        svRefresh.b();
        // A null response hides the list and shows the empty layout, and the previous functionData
        // is kept as it was.
        if (data == null) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        functionData = data.getList();
        // This copy compiles only because FunctionItem is a subtype of CarBrandListBean. The
        // adapter gets its own list with the same items in the same order.
        mAdapter.setPlaceInfo(new ArrayList<CarBrandListBean>(functionData));
        rvContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        // The listener reads functionData at click time, so a tapped position maps to the item at
        // that index. FunctionDetailActivity reads that item back under the function key.
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("function", functionData.get(position));
            ActivityNavigator.getInstance().startActivity(FunctionDetailActivity.class, bundle);
        });
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess(FunctionBean data) {
        svRefresh.b();
        if (data == null) {
            return;
        }
        // Starts an empty list when no earlier getCarInfoSuccess stored one. New items are
        // appended in arrival order.
        if (functionData == null) functionData = new ArrayList<>();
        for (FunctionItem function : data.getList()) {
            functionData.add(function);
        }
        // The whole accumulated list is handed over again; for example, 10 earlier items plus 10
        // new ones give the adapter 20 rows.
        mAdapter.setPlaceInfo(new ArrayList<CarBrandListBean>(functionData));
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("function", functionData.get(position));
            ActivityNavigator.getInstance().startActivity(FunctionDetailActivity.class, bundle);
        });
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCarBrandSuccess(ArrayList<CarBrandItem> data) {
        if (data != null) {
            carBrands = new ArrayList<>();
            for (CarBrandItem brandItem : data) {
                PopParameterBean bean = new PopParameterBean();
                bean.setCar_brand_code(brandItem.getCode());
                bean.setCar_brand_model(brandItem.getName());
                // Each brand option is single-select and starts unselected. The brand code and
                // name fill the bean's code and model fields.
                bean.setSingle(true);
                bean.setSelect(false);
                carBrands.add(bean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FunctionChooseBean requestModel) {
        // Delivered on the main thread, so the view call below is allowed. The next refresh or
        // load-more sends this filter.
        requestModule = requestModel;
        svRefresh.b(300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_function;
    }
}
