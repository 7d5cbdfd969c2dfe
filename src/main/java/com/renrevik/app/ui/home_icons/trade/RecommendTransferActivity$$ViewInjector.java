/*
 * Binds RecommendTransferActivity's title, list, empty view and SpringView fields by id, and puts
 * a debounced click listener on the back arrow. inject must run before the activity uses those
 * fields, and reset nulls the same four fields. The listener calls the activity's no-argument
 * onViewClicked, so the clicked view is not passed along.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

/**
 * Inject
 */
public class RecommendTransferActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.trade.RecommendTransferActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.rlEmpty = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        target.svRefresh = finder.castView(finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
          View view;
        // iv_back is looked up only so its click can be bound, and it is never kept in a field.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
    
        // Nulls exactly the four fields inject assigned and nothing else.
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
