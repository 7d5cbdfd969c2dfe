/*
 * Binds the recommend-rent screen's four view fields and its back-button click for ButterKnife.
 * inject finds each required view by id in source, casts it to the field's type and stores it on
 * target. It then gives the back view a debouncing listener that calls onViewClicked, and reset
 * nulls the same four fields.
 */
package com.renrevik.app.ui.home_icons.borrow;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class RecommendRentActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.borrow.RecommendRentActivity>
        implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.rlEmpty = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        target.svRefresh = finder.castView((android.view.View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
        android.view.View view;
        // The back view is found only to attach the listener; no field keeps it, so reset leaves
        // it alone.
        view = (android.view.View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View view) {
                target.onViewClicked();
            }
        });
    }

    public void reset(T target) {
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
