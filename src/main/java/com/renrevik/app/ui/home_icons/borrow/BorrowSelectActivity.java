/*
 * Shows the vehicles of an engineering item passed in under the "detail" extra as a selectable
 * list, and opens the rent work screen for whichever row is tapped. initData reads the extra and
 * hands it to initCarData, which builds the adapter and its click handler. Without the extra, or
 * when the item has no vehicles, the list gets no adapter and only the title is set. No presenter
 * is used, so getPresenter returns null.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_borrow.CarBorrowSelectAdapter;
import com.renrevik.app.ui.home_icons.rent.RentWorkActivity;
import com.renrevik.app.utils.ActivityNavigator;

public class BorrowSelectActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tiTile;
    @InjectView(R.id.rv_content)
    RecyclerView rv_content;

    private EngineeringItemBean engineeringItemBean;
    private CarBorrowSelectAdapter selectAdapter;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_select;
    }

    @Override
    protected void initView() {
        tiTile.setText("请选择求租项");
    }

    @Override
    protected void initData() {
        // Both the extras bundle and the "detail" key must be present; otherwise
        // engineeringItemBean stays null and no list is built.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("detail")){
            engineeringItemBean = (EngineeringItemBean) getIntent().getSerializableExtra("detail");
            if(engineeringItemBean != null){
                initCarData(engineeringItemBean);
            }
        }
    }

    public void initCarData(EngineeringItemBean item){
        // A null or empty vehicle list skips setup entirely, leaving selectAdapter null and the
        // list with no adapter.
        if(item.getEngineer_car() != null && item.getEngineer_car().size()>0){
            selectAdapter = new CarBorrowSelectAdapter(this);
            selectAdapter.setBorrowInfo(item.getEngineer_car());
            rv_content.setAdapter(selectAdapter);
            selectAdapter.notifyDataSetChanged();
            // The handler sends the whole engineeringItemBean, not just the tapped vehicle, so the
            // next screen gets the tapped position under "index" to pick that vehicle out again.
            selectAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", engineeringItemBean);
                bundle.putInt("index",position);
                ActivityNavigator.getInstance().startActivity(RentWorkActivity.class, bundle);
            });
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method, so the default branch is not reached through the
        // bindings shown.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void reloadData() {

    }
}
