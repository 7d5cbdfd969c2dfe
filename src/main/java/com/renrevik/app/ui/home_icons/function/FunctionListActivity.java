/*
 * Shows a two-pane list of vehicle brands and their models. initData attaches the brand adapter
 * and asks the presenter for data; getCarBrandModelSuccess then fills both lists, preselects the
 * first brand and wires the item clicks. Tapping a brand swaps the model list to that brand's
 * children, and tapping a model opens FunctionDetailActivity with that model. The fields
 * mBrandList and mModelList carry the current selection between these callbacks. Tapping the
 * search box opens BrandModelSearchActivity.
 */
package com.renrevik.app.ui.home_icons.function;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.mvp.contract.car_function.FunctionListContract;
import com.renrevik.app.mvp.presenter.car_function.FunctionListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_function.CarBrandModelAdapter;
import com.renrevik.app.ui.adapter.car_function.CarFunctionAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.view.ClearEditText;

import java.util.ArrayList;

/**
 * 车辆功能
 */
public class FunctionListActivity extends BaseActivity<FunctionListPresenter> implements FunctionListContract.View {
    @InjectView(R.id.et_search)
    ClearEditText etSearch;
    @InjectView(R.id.tv_search)
    TextView tv_search;
    @InjectView(R.id.rv_brand)
    RecyclerView rvBrand;
    @InjectView(R.id.rv_model)
    RecyclerView rvModel;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    public CarFunctionAdapter mAdapter;
    public CarBrandModelAdapter carBrandAdapter;
    public int currentPage = 1;
    public ArrayList<CarBrandListBean> mBrandList;
    public ArrayList<CarBrandListBean> mModelList;

    @Override
    protected FunctionListPresenter getPresenter() {
        return new FunctionListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_list;
    }

    @Override
    protected void initView() {
        // The separate search button is hidden; searching starts by tapping etSearch, which
        // onViewClicked routes to the search screen.
        tv_search.setVisibility(View.GONE);
        etSearch.setHint("搜索品牌/型号/吨位");
    }

    @Override
    protected void initData() {
        carBrandAdapter = new CarBrandModelAdapter(this);
        rvBrand.setAdapter(carBrandAdapter);
        // The adapter is attached before the request, so rvBrand already has it when the result
        // arrives; its layout manager is only set in the success callback.
        mPresenter.getCarBrandModel();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }


    @Override
    public void getCarBrandModelSuccess(ArrayList<CarBrandListBean> list) {
        // On a null or empty result nothing is set up, leaving both lists without data and the
        // model adapter and click handlers unassigned.
        if (list == null || list.isEmpty()) {
            return;
        }
        rvBrand.setLayoutManager(new LinearLayoutManager(this));
        // Marking index 0 selected matches the model pane, which starts with the first brand's
        // children.
        list.get(0).setSelected(true);
        mBrandList = list;
        carBrandAdapter.setRentInfo(mBrandList);
        carBrandAdapter.notifyDataSetChanged();
        mAdapter = new CarFunctionAdapter(this);
        mModelList = mBrandList.get(0).getChildren();
        rvModel.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setPlaceInfo(mModelList);
        rvModel.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        carBrandAdapter.setOnItemClickListener(new CarBrandModelAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                carBrandAdapter.setSelectItem(position);
                // mModelList is reassigned here so that the model click handler below reads from
                // the brand now selected. For example, after tapping brand 2, model position 0
                // refers to brand 2's first child.
                mModelList = mBrandList.get(position).getChildren();
                mAdapter.setPlaceInfo(mModelList);
                mAdapter.notifyDataSetChanged();
                rvModel.scrollToPosition(0);
            }
        });
        mAdapter.setOnItemClickListener(new CarFunctionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("function", mModelList.get(position));
                ActivityNavigator.getInstance().startActivity(FunctionDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void getCarBrandModelSuccess(FunctionBean bean) {

    }

    @OnClick({R.id.iv_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                ActivityNavigator.getInstance().startActivity(BrandModelSearchActivity.class, null);
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }
}
