/*
 * Binds CarSellListActivity's views from the layout by id and wires two clickable views to its
 * onViewClicked handler. inject looks up each required view in source, casts it to the field's
 * type and assigns it on the target. The info button and the back arrow each get a
 * DebouncingOnClickListener that passes the clicked view on, so onViewClicked can tell them apart
 * by id. reset nulls the five view fields that inject assigned.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

/**
 * Inject
 */
public class CarSellListActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.trade.CarSellListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        // ib_info is needed twice, as a field and as a click target, so it is looked up once and
        // the local view variable is reused for both; the description string names both uses.
        view = finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
        target.ibInfo = finder.castView(view, R.id.ib_info, "field 'ibInfo'");
        // The forwarded View v is what lets the shared handler switch on getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.svRefresh = finder.castView(finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
        target.rlEmpty = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        // iv_back has a click binding but no field, so it is looked up but never cast or stored.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {

        // Only fields are cleared; iv_back was never stored, so it has nothing to null here.
        target.tvTitle = null;
        target.ibInfo = null;
        target.rvContent = null;
        target.svRefresh = null;
        target.rlEmpty = null;
    }
}
