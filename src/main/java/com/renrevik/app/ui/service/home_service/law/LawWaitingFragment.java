/*
 * Lists law service items requested with second argument 0. Tapping an item opens it in
 * AddServiceActivity, and the delete action removes it through the presenter. Unlike the other two
 * fragments, it sets up the header and refresh listener directly in initData without waiting for a
 * visibility hint. Refresh resets currentPage to 1 and calls getList, and getListSuccess shows
 * either the items or the empty-state layout. deleteSuccess shows a tip and calls
 * svRefresh.b(300), the same call initData makes.
 */
package com.renrevik.app.ui.service.home_service.law;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.service.home_service.LawServiceBean;
import com.renrevik.app.mvp.contract.service.home_service.ServiceContract;
import com.renrevik.app.mvp.presenter.service.home_service.ServicePresenter;
import com.renrevik.app.ui.BaseFragment;
import com.renrevik.app.ui.adapter.service.LawServiceAdapter;
import com.renrevik.app.ui.service.home_service.AddServiceActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.view.ItemRemoveRecyclerView;

public class LawWaitingFragment extends BaseFragment<ServicePresenter> implements ServiceContract.View {
    @InjectView(R.id.rv_content)
    ItemRemoveRecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private LawServiceAdapter serviceAdapter;
    private int currentPage = 1;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        serviceAdapter = new LawServiceAdapter(getActivity());
        // Status 1 is set once here, before any data arrives, and later loads leave it unchanged.
        serviceAdapter.setStatus(1);
        rvContent.setAdapter(serviceAdapter);
        svRefresh.b(300);
        initSpringView();
    }

    @Override
    protected void reloadData() {
        svRefresh.b(300);
    }

    @Override
    public void getListSuccess(LawServiceBean list) {
        svRefresh.b();
        // Missing or empty data hides the list and shows rlEmpty. The previous adapter data and
        // item listener stay as they were.
        if (list == null || list.getList() == null || list.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            serviceAdapter.setLawServiceInfo(list.getList());
            rvContent.setOnItemClickListener(new ItemRemoveRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Bundle bundle = new Bundle();
                    // The whole item is passed as a Serializable under the key "service", rather
                    // than just its id.
                    bundle.putSerializable("service", list.getList().get(position));
                    ActivityNavigator.getInstance().startActivity(AddServiceActivity.class, bundle);
                }

                @Override
                public void onDeleteClick(int position) {
                    // The delete request is keyed by the item's de_id, not by its position.
                    mPresenter.deleteService(list.getList().get(position).getDe_id());
                }
            });
            serviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMoreList(LawServiceBean list) {

    }

    @Override
    public void deleteSuccess() {
        showTip("删除成功");
        svRefresh.b(300);
    }

    @Override
    protected ServicePresenter getPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_law;
    }

    @Override
    protected void initListener() {

    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(getActivity()));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // Each refresh restarts at page 1.
                mPresenter.getList(currentPage, 0);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                // Page grows by one per load-more: 1, then 2, then 3.
                mPresenter.getMoreList(currentPage, 0);
            }
        });
    }
}
