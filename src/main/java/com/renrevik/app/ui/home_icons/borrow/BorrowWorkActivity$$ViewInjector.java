/*
 * Binds the cooperation request screen's title, list, empty placeholder and refresh container onto
 * the target's fields. Taps on the close button and on the add-info row both go to the same
 * onViewClicked method, which tells them apart by view id. reset clears the four fields but leaves
 * the click listeners on the views.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class BorrowWorkActivity$$ViewInjector<T extends BorrowWorkActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
        target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
        // Each clickable view gets its own debouncing listener, so a quick double tap on one of
        // them is reported once; neither clickable view is kept in a field.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_info, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
