/*
 * Two-column picker that chooses a car brand and then one of its models, and hands both back to
 * the caller with result code 110. initData reads the previous "brandCode" and "modelCode" and the
 * "remove" flag, then makes the first request with second argument 1. showBrandList marks the
 * earlier brand and asks for its models with argument 2, and a tap on a brand does the same.
 * showModelList fills the right-hand column. Tapping a model returns the brand at
 * crruntBrandPosition together with the tapped model.
 */
package com.renrevik.app.ui.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.contract.publish.CarBrandModelContract;
import com.renrevik.app.mvp.presenter.publish.CarBrandModelPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.CarBrandAdapter;
import com.renrevik.app.ui.adapter.rent_publish.CarModelAdapter;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class CarBrandModelActivity extends BaseActivity<CarBrandModelPresenter> implements CarBrandModelContract.View {

  @InjectView(R.id.tv_title)
  TextView tvTitle;
  @InjectView(R.id.tv_right)
  TextView tv_right;
  @InjectView(R.id.rv_car_brand)
  RecyclerView rv_car_brand;
  @InjectView(R.id.rv_car_model)
  RecyclerView rv_car_model;

  private CarBrandAdapter carBrandAdapter;
  private CarModelAdapter carModelAdapter;
  private ArrayList<CarBrandItem> mList;
  private ArrayList<CarBrandItem> modelList;
  /**
   * Index in mList of the brand whose models are listed; it starts at 0 and is set by preselection
   * or by a tap.
   */
  private int crruntBrandPosition;
  /**
   * Starts as an empty string so the equals checks in showBrandList never run against null when no
   * code was passed.
   */
  private String lastBrandCode = "";
  private String lastModelCode = "";
  private boolean removeFirstItem = false;// when set, the first entry of each received list is dropped

  /**
   * No line here assigns it, so every request asks for page 1.
   */
  private int pages = 1;

  @Override
  protected CarBrandModelPresenter getPresenter() {
    return new CarBrandModelPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_car_brand_model;
  }

  @Override
  protected void initView() {
    tvTitle.setText("品牌型号");
  }

  @Override
  protected void initData() {
    if(getIntent() != null && getIntent().hasExtra("brandCode")) {
      lastBrandCode = getIntent().getStringExtra("brandCode");
    }

    if(getIntent() != null && getIntent().hasExtra("modelCode")) {
      lastModelCode = getIntent().getStringExtra("modelCode");
    }
    if(getIntent() != null && getIntent().hasExtra("remove")) {
      removeFirstItem = getIntent().getBooleanExtra("remove", false);
    }
    mPresenter.getBrandAndModelList(pages, 1, "", lastBrandCode, lastModelCode);
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void reloadData() {

  }

  @OnClick(R.id.iv_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        ActivityNavigator.getInstance().finishTop();
        break;
    }
  }

  @Override
  public void showBrandList(ArrayList<CarBrandItem> list) {
    if(list == null) return;
    mList = list;
    if(removeFirstItem) {
      // list and mList are the same object, so this removal also shortens list and the indexes
      // below stay aligned.
      mList.remove(0);
    }
    for(CarBrandItem item : list) {
      if(lastBrandCode.equals(item.getCode())) {
        item.setSelected(true);
        // For example, if the earlier brand sits third after the removal, crruntBrandPosition
        // becomes 2 and that brand's models are requested.
        crruntBrandPosition = mList.indexOf(item);
        mPresenter.getBrandAndModelList(pages, 2, item.getCode(), lastBrandCode, lastModelCode);
      }
    }
    carBrandAdapter = new CarBrandAdapter(this);
    carBrandAdapter.setRentInfo(list);
    rv_car_brand.setAdapter(carBrandAdapter);
    carBrandAdapter.notifyDataSetChanged();
    carBrandAdapter.setOnItemClickListener(position -> {
      // A brand whose brand_code is "-110" is returned at once under "brand" with result 110. This
      // test uses getBrand_code, while preselection matches getCode.
      if("-110".equals(mList.get(position).getBrand_code())) {
        Intent intent = new Intent();
        intent.putExtra("brand", list.get(position));
        setResult(110, intent);
        ActivityNavigator.getInstance().finishTop();
      }
      carBrandAdapter.setSelectItem(position);
      crruntBrandPosition = position;
      // The tapped brand's code drives the model request, and its position is kept for the result
      // built in showModelList.
      mPresenter.getBrandAndModelList(pages, 2, mList.get(crruntBrandPosition).getCode(), lastBrandCode, lastModelCode);
    });
  }

  @Override
  public void showModelList(ArrayList<CarBrandItem> list) {
    if(list == null) return;
    // The previous model list is emptied before it is replaced by the new one.
    if(modelList != null && modelList.size() > 0) {
      modelList.clear();
    }
    modelList = list;
    if(removeFirstItem) {
      modelList.remove(0);
    }
    carModelAdapter = new CarModelAdapter(this);
    carModelAdapter.setRentInfo(modelList);
    rv_car_model.setAdapter(carModelAdapter);
    carModelAdapter.notifyDataSetChanged();
    carModelAdapter.setOnItemClickListener(position -> {
      carModelAdapter.setSelectItem(position);
      Intent intent = new Intent();
      // The brand comes from the stored position, not from the model row, so the two extras always
      // pair the current brand with the tapped model.
      if (mList != null) {
        intent.putExtra("brand", mList.get(crruntBrandPosition));
      }
      if (modelList != null) {
        intent.putExtra("model", modelList.get(position));
      }
      // Result 110 is the same code used for the "-110" brand shortcut, so the caller tells the
      // cases apart by whether "model" is present.
      setResult(110, intent);
      ActivityNavigator.getInstance().finishTop();
    });
  }
}
