/*
 * Binds the six views of a buy-request list row to the matching ViewHolder fields and clears them
 * again. inject looks up each id in the source, failing if it is absent, and casts it to the
 * field's type; reset sets the same six fields back to null.
 */
package com.renrevik.app.ui.adapter.car_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * ButterKnife view injector for the ViewHolder.
 */
public class CarBuyAdapter$ViewHolder$$ViewInjector<T extends CarBuyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each pair finds a required view by id and then casts it; the quoted field name is used only
     * in the failure message.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_car, "field 'tvCar'");
        target.tvCar = (TextView) finder.castView(view, R.id.tv_car, "field 'tvCar'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = (TextView) finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
        target.rlItem = (RelativeLayout) finder.castView(view, R.id.rl_item, "field 'rlItem'");
        view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
        target.imFinish = (ImageView) finder.castView(view, R.id.imFinish, "field 'imFinish'");
    }

    /**
     * Nulls every field set by inject, so the holder no longer references the row's views.
     */
    @Override
    public void reset(T target) {
        target.tvName = null;
        target.tvCar = null;
        target.tvAddr = null;
        target.tv_time = null;
        target.rlItem = null;
        target.imFinish = null;
    }
}
