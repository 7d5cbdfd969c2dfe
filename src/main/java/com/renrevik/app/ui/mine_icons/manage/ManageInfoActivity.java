/*
 * Shows a menu screen with a fixed title and seven rows. Each row opens a different list screen
 * through ActivityNavigator with no extras, and a back button finishes the top activity. It has no
 * presenter and no data to load, so its other lifecycle hooks are empty.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;

public class ManageInfoActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_info;
    }

    @Override
    protected IPresenter getPresenter() {
        // Null means this screen has no presenter, and nothing in this class uses one.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的发布");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void reloadData() {

    }


    /**
     * Every id listed here gets a listener that forwards to this method. The switch then picks the
     * target screen by id, so a listed id without a matching case would do nothing when tapped.
     */
    @OnClick({R.id.iv_back, R.id.ll_borrow, R.id.ll_buy, R.id.ll_transfer, R.id.ll_place, R.id.ll_job, R.id.ll_recruit, R.id.ll_rent_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ll_rent_info:
                ActivityNavigator.getInstance().startActivity(MineRentActivity.class, null);
                break;
            case R.id.ll_borrow:
                ActivityNavigator.getInstance().startActivity(MineBorrowActivity.class, null);
                break;
            case R.id.ll_buy:
                ActivityNavigator.getInstance().startActivity(MineBuyActivity.class, null);
                break;
            case R.id.ll_transfer:
                ActivityNavigator.getInstance().startActivity(MineTransferActivity.class, null);
                break;
            case R.id.ll_place:
                ActivityNavigator.getInstance().startActivity(MinePlaceActivity.class, null);
                break;
            case R.id.ll_job:
                ActivityNavigator.getInstance().startActivity(MyJobDetailActivity.class, null);
                break;
            case R.id.ll_recruit:
                ActivityNavigator.getInstance().startActivity(MineRecruittActivity.class, null);
                break;
        }
    }
}
