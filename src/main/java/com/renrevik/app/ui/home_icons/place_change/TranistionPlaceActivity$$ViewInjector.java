/*
 * Wires the activity's views and its back button once its layout exists. inject looks up each
 * required view by id in source, casts it and stores it in the matching field of target, then
 * gives the back view a click listener that calls target.onViewClicked. reset later nulls those
 * four fields.
 */
package com.renrevik.app.ui.home_icons.place_change;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class TranistionPlaceActivity$$ViewInjector<T extends TranistionPlaceActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = (View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = (View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
        target.svRefresh = (SpringView) finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // This listener type ignores a repeat click that arrives right after a handled one, so a
        // fast double tap closes only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the four fields are cleared; the back view keeps its click listener.
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
