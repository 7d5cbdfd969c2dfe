/*
 * Binds the five views of a work-request row (name, car, address, city and the clickable
 * container) to the matching ViewHolder fields, and clears them in reset.
 */
package com.renrevik.app.ui.adapter.car_trade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * ButterKnife view injector for the ViewHolder.
 */
public class CarBuyWorkAdapter$ViewHolder$$ViewInjector<T extends CarBuyWorkAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Looks up each id as a required view in the source and casts it to the field's type; the
     * quoted name appears only in the error raised when a view is missing or has the wrong type.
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
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = (TextView) finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
        target.rlItem = (RelativeLayout) finder.castView(view, R.id.rl_item, "field 'rlItem'");
    }

    /**
     * Releases the five view references.
     */
    @Override
    public void reset(T target) {
        target.tvName = null;
        target.tvCar = null;
        target.tvAddr = null;
        target.tv_city = null;
        target.rlItem = null;
    }
}
