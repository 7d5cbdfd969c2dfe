/*
 * Lists the user's collected transfer listings with pull-to-refresh paging. initData sets up the
 * SpringView and the adapter. A pull down requests page 1 from the presenter, and a pull up
 * requests the next page. Results come back through getCollectionSuccess, which swaps in the new
 * list or shows the empty panel, and through loadMoreCollectionSuccess, which appends to the
 * current list. A tapped row opens TransferDetailActivity with the row's info id under the key
 * transfer_id.
 */
package com.renrevik.app.ui.mine_icons.collection;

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
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.mvp.contract.index.mine.collection.Collection_TransferContract;
import com.renrevik.app.mvp.presenter.index.mine.collection.Collection_TransferPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_trade.CarTransferMapAdapter;
import com.renrevik.app.ui.home_icons.trade.TransferDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class CollectionSellActivity extends BaseActivity<Collection_TransferPresenter> implements Collection_TransferContract.View{
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    private CarTransferMapAdapter carTransferAdapter;
    /**
     * Refresh sets this to 1, and each load-more increments it before the request; after a
     * refresh, three pulls up request pages 2, 3 and 4.
     */
    private int currentPage = 1;

    /**
     * Rows shown by the adapter and indexed by the click handler's position.
     */
    private ArrayList<CarTransferItemBean> beanArrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        tvTitle.setText("转让信息");
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        // Both result callbacks dereference this adapter, so they need initData to have run before
        // any presenter result arrives.
        carTransferAdapter = new CarTransferMapAdapter(this);
        rvContent.setAdapter(carTransferAdapter);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected Collection_TransferPresenter getPresenter() {
        return new Collection_TransferPresenter(this);
    }

    @Override
    public void getCollectionSuccess(ArrayList<CarTransferItemBean> carTransferItemBeans) {
        svRefresh.b();
        // A null or empty result shows rlEmpty instead of the list and leaves beanArrayList
        // unchanged.
        if(carTransferItemBeans == null || carTransferItemBeans.size() == 0){
            rlEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }else{
            rlEmpty.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            if(beanArrayList != null && beanArrayList.size() != 0){
                beanArrayList.clear();
            }
            // This assigns the presenter's list by reference, so load-more pages are added to that
            // same list afterwards.
            this.beanArrayList = carTransferItemBeans;
            carTransferAdapter.setRentInfo(beanArrayList);
            // The lambda looks up beanArrayList at tap time, so a tap on position 3 sends
            // beanArrayList.get(3).getInfo_id() under transfer_id.
            carTransferAdapter.setOnItemClickListener((position) ->{
                Bundle bundle = new Bundle();
                bundle.putInt("transfer_id", beanArrayList.get(position).getInfo_id());
                ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
            });
            carTransferAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMoreCollectionSuccess(ArrayList<CarTransferItemBean> carTransferItemBeans) {
        svRefresh.b();
        // A null page returns early. An empty page appends nothing but still notifies the adapter.
        if(carTransferItemBeans == null)
            return;

        for(CarTransferItemBean carTransferItemBean : carTransferItemBeans){
            beanArrayList.add(carTransferItemBean);
        }

        // The adapter gets the full accumulated list rather than just the new page.
        carTransferAdapter.setRentInfo(beanArrayList);
        carTransferAdapter.notifyDataSetChanged();
        carTransferAdapter.setOnItemClickListener((position) ->{
            Bundle bundle = new Bundle();
            bundle.putInt("transfer_id", beanArrayList.get(position).getInfo_id());
            ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
        });
    }

    public void initSpringView(){
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));

        // Only the requests are made here; the two success callbacks above update the list when
        // the presenter answers.
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getCollection(currentPage);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                mPresenter.loadMoreCollection(currentPage);
            }
        });
    }
}
