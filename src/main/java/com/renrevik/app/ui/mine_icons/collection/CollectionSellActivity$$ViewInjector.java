/*
 * Binds the transfer collection screen's four views to the activity's fields by layout id and
 * hooks the back button to onViewClicked. inject fills tvTitle, rvContent, rlEmpty and svRefresh
 * through the finder. reset nulls those same four fields again.
 */
package com.renrevik.app.ui.mine_icons.collection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CollectionSellActivity$$ViewInjector<T extends CollectionSellActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If any required id is absent, findRequiredView fails with an error that quotes the
        // description given here.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
        target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The anonymous listener forwards each click's view to the activity, whose switch on the
        // view id decides what happens.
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
