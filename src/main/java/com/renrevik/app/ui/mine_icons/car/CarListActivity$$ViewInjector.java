/*
 * Binds the crane-list screen's title, add button, list, empty view and refresh container into the
 * activity, and attaches debounced click listeners that all call onViewClicked. findRequiredView
 * throws if an id is absent from the layout, with the quoted text describing the binding in the
 * error. The title and the add button are both fields and click targets, while iv_back is only a
 * click target.
 */
package com.renrevik.app.ui.mine_icons.car;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class CarListActivity$$ViewInjector<T extends CarListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title doubles as a toggle, so it gets a listener as well as a field binding.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_right is kept under its underscored name because the activity field is declared that
        // way.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
        target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
        // Back has no field, so nothing for it appears in reset.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the five bound fields and leaves the click listeners on the views.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tv_right = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
