/*
 * Shows the user's transfer listings page by page in a pull-to-refresh list, and swaps in an
 * empty-state layout when the first page has no items. Refresh and reloadData set the page counter
 * back to 1 and call the presenter's getMineTransfer, whose result replaces buyData. Load-more
 * increments the counter and calls loadMoreMineTransfer, whose result is appended to buyData. Both
 * success callbacks hand buyData to the adapter and install the same item-click handler. That
 * handler reads the sell id at the clicked position and opens the detail screen or the edit
 * screen. initData has to run before either callback, because it creates mAdapter.
 */
package com.renrevik.app.ui.mine_icons.manage;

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
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.car_trade.CarTransferListBean;
import com.renrevik.app.mvp.contract.index.mine.manage.MineTransferContract;
import com.renrevik.app.mvp.presenter.index.mine.manage.MineTransferPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.transfer.MineTransferAdapter;
import com.renrevik.app.ui.home_icons.trade.TransferDetailActivity;
import com.renrevik.app.ui.publish.transfer_car_publish.PublishTransferCarInputActivity;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class MineTransferActivity extends BaseActivity<MineTransferPresenter> implements MineTransferContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_info)
    ImageButton ibInfo;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    //买入列表页数
    private int curBuyPage = 1;
    private MineTransferAdapter mAdapter;
    //列表数据
    private ArrayList<CarTransferDetailBean> buyData = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_mine;
    }

    @Override
    protected MineTransferPresenter getPresenter() {
        return new MineTransferPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的转让");

    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        mAdapter = new MineTransferAdapter(this);
        rvContent.setAdapter(mAdapter);

    }


    @Override
    protected void reloadData() {
        // Resetting to 1 here makes the next load-more request page 2.
        curBuyPage = 1;
        mPresenter.getMineTransfer(curBuyPage, "");

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getMineTransferSuccess(CarTransferListBean bean) {
        svRefresh.b();
        // A null bean, a null list or an empty list all show the empty layout in place of the
        // list. Only this first-page path changes visibility.
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            // buyData now points at the bean's own list, so later load-more results are appended
            // into that list.
            buyData = bean.getList();
            mAdapter.setTransferInfo(buyData);
            // The handler reads buyData when a click happens, not when it is installed, so it sees
            // items that load-more appends later.
            mAdapter.setOnItemClickListener((int position, int id) -> {
                //根据不同的id跳转不同页面：1表示详情页面，其他表示编辑页面
                Bundle bundle = new Bundle();
                // Both target screens receive the sell id under the same transfer_id key.
                bundle.putInt("transfer_id", buyData.get(position).getSellId());
                if (id == 1) {
                    ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
                } else {
                    //编辑
                    ActivityNavigator.getInstance().startActivity(PublishTransferCarInputActivity.class, bundle);
                }
            });
            // A full refresh is needed because the whole list may have been replaced.
            mAdapter.notifyDataSetChanged();
        } else {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadMoreMineTransferSuccess(CarTransferListBean bean) {
        svRefresh.b();
        // A null or empty page changes neither the list nor visibility, so the items already
        // loaded stay on screen.
        if (bean != null) {
            if (bean.getList() != null && bean.getList().size() != 0) {
                // Items are appended in the order received. For example, 10 shown items plus a
                // page of 5 fill positions 0 to 14.
                for (int i = 0; i < bean.getList().size(); i++) {
                    buyData.add(bean.getList().get(i));
                }
                mAdapter.setTransferInfo(buyData);
                // Installs the same handler as the first-page path, indexing into the grown
                // buyData.
                mAdapter.setOnItemClickListener((int position, int id) -> {
                    //根据不同的id跳转不同页面：1表示详情页面，其他表示编辑页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("transfer_id", buyData.get(position).getSellId());
                    if (id == 1) {
                        ActivityNavigator.getInstance().startActivity(TransferDetailActivity.class, bundle);
                    } else {
                        //编辑
                        ActivityNavigator.getInstance().startActivity(PublishTransferCarInputActivity.class, bundle);
                    }
                });
                mAdapter.notifyDataSetChanged();
            }

        }
    }


    @OnClick({R.id.iv_back, R.id.ib_info})
    public void onViewClicked(View view) {
        // Both bound buttons come through this one method and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_info:
                break;
        }

    }


    /**
     * Attaches the default header and footer, then the listener. Its refresh path does the same as
     * reloadData.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                curBuyPage = 1;
                mPresenter.getMineTransfer(curBuyPage, "");

            }

            @Override
            public void onLoadmore() {
                // The counter goes up before the request, so the first load-more after a refresh
                // asks for page 2.
                curBuyPage++;
                mPresenter.loadMoreMineTransfer(curBuyPage, "");
            }
        });
    }
}
