/*
 * Shows the "my collections" hub screen, which has a title and eight tappable views: back, plus
 * one row for each collected category. It has no presenter and no data loading, because
 * reloadData, initData and initListener are empty. So the screen's only behaviour is in initView
 * and onViewClicked. Each row starts its own list activity through ActivityNavigator with no
 * extras, and back closes the top activity through the same navigator.
 */
package com.renrevik.app.ui.mine_icons.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;

/**
 * 我的收藏首页
 */
public class CollectionActivity extends BaseActivity {


    /**
     * Assigned by CollectionActivity$$ViewInjector, so it must not be private and is null until
     * injection runs.
     */
    @InjectView(R.id.tv_title)
    TextView tiTile;

    @Override
    protected IPresenter getPresenter() {
        // The screen fetches nothing, so it supplies no presenter.
        return null;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        // Needs tiTile to be bound already, or this line throws a NullPointerException.
        tiTile.setText("我的收藏");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    /**
     * Each id in this list has a matching listener in the view injector. A view that is missing
     * from both places never reaches this method.
     */
    @OnClick({R.id.iv_back, R.id.rl_collection_lease, R.id.rl_collection_borrow,
            R.id.rl_collection_buy, R.id.rl_collection_sell, R.id.rl_collection_transition,
            R.id.rl_collection_job, R.id.rl_collection_recruit})
    public void onViewClicked(View view) {
        // An id with no case here is ignored without error.
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            //租车收藏
            case R.id.rl_collection_lease:
                // Passing null sends no Bundle, so every category list starts without arguments
                // and loads its own data.
                ActivityNavigator.getInstance().startActivity(CollectionRentActivity.class, null);
                break;
            //借车收藏
            case R.id.rl_collection_borrow:
                ActivityNavigator.getInstance().startActivity(CollectionBorrowActivity.class, null);
                break;
            //收购收藏
            case R.id.rl_collection_buy:
                ActivityNavigator.getInstance().startActivity(CollectionBuyActivity.class, null);
                break;
            //销售收藏
            case R.id.rl_collection_sell:
                ActivityNavigator.getInstance().startActivity(CollectionSellActivity.class, null);
                break;
            //过户收藏
            case R.id.rl_collection_transition:
                // The transition row opens CollectionPlaceActivity.
                ActivityNavigator.getInstance().startActivity(CollectionPlaceActivity.class, null);
                break;
            //求职收藏
            case R.id.rl_collection_job:
                ActivityNavigator.getInstance().startActivity(CollectionJobActivity.class, null);
                break;
            //招工收藏
            case R.id.rl_collection_recruit:
                ActivityNavigator.getInstance().startActivity(CollectionRecruitActivity.class, null);
                break;
        }
    }
}
