/*
 * Binds the rental collection screen's title, list, empty-state panel and pull-to-refresh
 * container to their layout views, and sends back-button clicks to the activity's onViewClicked.
 * inject looks up each view by id through the finder and casts it into the matching field. reset
 * sets those four fields back to null and leaves the click listener in place.
 */
package com.renrevik.app.ui.mine_icons.collection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CollectionRentActivity$$ViewInjector<T extends CollectionRentActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in the error ButterKnife raises when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
        target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Clicks reach the activity through doClick, so onViewClicked gets the clicked view and
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                final View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override public void reset(T target) {
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
