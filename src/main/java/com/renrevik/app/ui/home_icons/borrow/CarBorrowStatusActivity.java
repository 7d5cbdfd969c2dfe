/*
 * Shows how far a rent-seeking entry, named by the engineer_content_id extra, has been filled with
 * cooperating cars, and lets the user add a car or mark the entry complete. initData loads the
 * entry through the presenter, and searchCooperationEngineerContent renders it. Adding a car needs
 * a brand and model: the dialog starts CarBrandModelActivity with request code 100,
 * onActivityResult stores the chosen carBrand and carModel and updates the open dialog, and
 * confirm then sends them with the dialog's other values and the entry id. A successful add
 * reloads the entry, and a successful completion closes the screen.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_borrow.CooperationEngineerContentBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.contract.car_borrow.BorrowCarStatusContract;
import com.renrevik.app.mvp.presenter.car_borrow.BorrowCarStatusPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_borrow.CarBorrowStatusAdapter;
import com.renrevik.app.ui.dialog.AddCooperationCarDialog;
import com.renrevik.app.ui.dialog.TipMsgDialog;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.utils.ActivityNavigator;

/**
 * 求租信息完成状态
 */
public class CarBorrowStatusActivity extends BaseActivity<BorrowCarStatusPresenter> implements BorrowCarStatusContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.tv_car_rent_title)
    TextView tv_car_rent_title;
    @InjectView(R.id.tv_add_borrow_car)
    TextView tv_add_borrow_car;
    @InjectView(R.id.rv_borrow_car_list)
    RecyclerView rv_borrow_car_list;
    private CarBorrowStatusAdapter carBorrowStatusAdapter;
    /**
     * Id of the entry, read from the intent; every presenter call on this screen uses it.
     */
    private String engineer_content_id;

    /**
     * Brand and model chosen in CarBrandModelActivity; both stay null until a result with code 110
     * arrives.
     */
    private CarBrandItem carBrand;
    private CarBrandItem carModel;
    private String title;
    /**
     * Rebuilt on every add click. onActivityResult writes the chosen brand and model into it only
     * while it is showing.
     */
    private AddCooperationCarDialog carDialog;//添加


    @Override
    protected BorrowCarStatusPresenter getPresenter() {
        return new BorrowCarStatusPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_borrow_status;
    }

    @Override
    protected void initView() {
        tvTitle.setText("求车信息完成情况");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("全部找齐");
    }

    @Override
    protected void initData() {
        // Without extras, or without the engineer_content_id key, nothing is loaded and the id
        // stays null.
        if (null == getIntent().getExtras()) {
            return;
        }
        if (getIntent().getExtras().containsKey("engineer_content_id")) {
            engineer_content_id = getIntent().getStringExtra("engineer_content_id");
            title = getIntent().getStringExtra("title");
            tv_car_rent_title.setText(title);
            mPresenter.searchCooperationEngineerContent(engineer_content_id);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_add_borrow_car, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_add_borrow_car:
                carDialog = new AddCooperationCarDialog(this, new AddCooperationCarDialog.OnClick() {
                    @Override
                    public void confirm(String carFau, String carVin, String carYear) {
                        // Uses the brand and model stored by onActivityResult, so they must have
                        // been picked through selectBrandModel before the user confirms.
                        mPresenter.addCooperationEngineerCar(carBrand.getName(), carModel.getName(),
                                carYear, carFau, engineer_content_id);
                    }

                    @Override
                    public void selectBrandModel() {
                        Bundle bundle = new Bundle();
                        if (carBrand != null || carModel != null) {
                            bundle.putString("brandCode", carBrand.getCode());
                            bundle.putString("modelCode", carModel.getCode());
                        }
                        // Request code 100 is the one onActivityResult matches, together with
                        // result code 110.
                        ActivityNavigator.getInstance().startActivityForResult(CarBrandModelActivity.class, bundle, 100);
                    }
                });
                carDialog.show();
                break;
            case R.id.tv_right: //完成
                new TipMsgDialog(this, "确认已经找齐车辆？", "确认", "取消", new TipMsgDialog.OnAgreeClickListener() {
                    @Override
                    public void agree() {
                        // Runs only after the user agrees in the tip dialog; on success,
                        // complateEngineerContentSuccess closes the screen.
                        mPresenter.complateEngineerContent(engineer_content_id);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
        }
    }

    @Override
    public void addCooperationEngineerCarSuccess() {
        // Reloads the entry so the list and the completion counts include the new car.
        mPresenter.searchCooperationEngineerContent(engineer_content_id);
    }

    @Override
    public void complateEngineerContentSuccess() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void searchCooperationEngineerContent(CooperationEngineerContentBean carInfo) {
        // A null or empty result returns early and leaves the current list and buttons as they
        // are.
        if (carInfo == null || carInfo.getCoor_message_content() == null || carInfo.getCoor_message_content().size() == 0) {
            return;
        }
        //车辆数量不为0 且车辆数量=完成数量 则不展示完成和添加按钮
        if (carInfo.getCar_number() != 0 && carInfo.getCar_number() == carInfo.getComplete_car_num()) {
            // For example, 3 cars with 3 complete hides both buttons, while 0 and 0 keeps them;
            // nothing on this screen shows them again once they are hidden.
            tv_right.setVisibility(View.GONE);
            tv_add_borrow_car.setVisibility(View.GONE);
        }

        //展示数据
        carBorrowStatusAdapter = new CarBorrowStatusAdapter(this);
        // A new adapter is built on each load and set on the list, replacing the previous one.
        carBorrowStatusAdapter.setBorrowInfo(carInfo.getCoor_message_content());
        rv_borrow_car_list.setAdapter(carBorrowStatusAdapter);
        carBorrowStatusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //品牌车型
        if (requestCode == 100 && resultCode == 110) {
            // Only the brand and model picker's result is handled; the dialog label joins the
            // brand and model names with a space.
            carBrand = (CarBrandItem) data.getSerializableExtra("brand");
            carModel = (CarBrandItem) data.getSerializableExtra("model");
            if (carDialog != null && carDialog.isShowing()) {
                carDialog.setTv_car_brandmodel(carBrand.getName() + " " + carModel.getName());
            }
        }
    }
}
