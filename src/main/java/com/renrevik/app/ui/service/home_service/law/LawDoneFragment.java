/*
 * Shows law service items requested from ServicePresenter with second argument 4. Tapping an item
 * opens ServiceDetailActivity; when the response has no items, an empty-state layout is shown
 * instead. The first load and the refresh listener are set up only once the fragment is both
 * visible and has bound views. initData and setUserVisibleHint both go through the same guarded
 * check to reach that point. onRefresh resets currentPage to 1 and calls getList, and each
 * non-empty result in getListSuccess replaces the adapter's data and item listener.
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
import com.renrevik.app.ui.service.home_service.ServiceDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.view.ItemRemoveRecyclerView;

public class LawDoneFragment extends BaseFragment<ServicePresenter> implements ServiceContract.View {
    /**
     * Becomes true once the fragment is first shown to the user with its view created, so the one-time setup in
     * setUserVisibleHint never repeats.
     */
    private boolean isLoadData = false;
    @InjectView(R.id.rv_content)
    ItemRemoveRecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    private LawServiceAdapter serviceAdapter;
    /**
     * Page number sent to the presenter. Refresh sets it back to 1 and load-more increments it.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        serviceAdapter = new LawServiceAdapter(getActivity());
        rvContent.setAdapter(serviceAdapter);
        // Replays the current hint now that the adapter and views exist. This covers a fragment
        // that became visible before its view was bound, when the earlier call skipped setup
        // because svRefresh was null.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While svRefresh is null, isLoadData stays false, so setup is retried later instead of
        // being lost.
        if (!isLoadData && isVisibleToUser && svRefresh != null) {
            isLoadData = true;
            svRefresh.b(300);
            initSpringView();
        }
    }

    @Override
    protected void reloadData() {
        svRefresh.b(300);
    }

    @Override
    public void getListSuccess(LawServiceBean list) {
        svRefresh.b();
        // A null response, a null list and an empty list all show rlEmpty. The adapter keeps
        // whatever data it had before.
        if (list == null || list.getList() == null || list.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            serviceAdapter.setLawServiceInfo(list.getList());
            // Status 4 is applied on every non-empty load, after the data is set.
            serviceAdapter.setStatus(4);
            // A new listener is installed on each load and reads from this response's list. A
            // tapped position therefore indexes the same items the adapter was just given.
            rvContent.setOnItemClickListener(new ItemRemoveRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Bundle bundle = new Bundle();
                    // Only the item's de_id is passed on, under the key "de_id".
                    bundle.putInt("de_id", list.getList().get(position).getDe_id());
                    ActivityNavigator.getInstance().startActivity(ServiceDetailActivity.class, bundle);

                }

                @Override
                public void onDeleteClick(int position) {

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

    /**
     * Attaches the header and the refresh and load-more callbacks. It is reached only through
     * setUserVisibleHint's one-time branch.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(getActivity()));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getList(currentPage, 4);
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                // currentPage is incremented before the request, so after a refresh the first
                // load-more asks for page 2.
                mPresenter.getMoreList(currentPage, 4);
            }
        });
    }
}
