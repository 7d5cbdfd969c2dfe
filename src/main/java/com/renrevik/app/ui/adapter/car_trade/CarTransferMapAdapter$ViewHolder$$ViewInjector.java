/*
 * Binds the eleven views of a transfer-listing row to the matching ViewHolder fields and clears
 * them again. inject runs once per holder, reached from the ViewHolder constructor through
 * ButterKnife. It finds each id as a required view in the source and casts it to the field's
 * declared type; reset sets all eleven fields back to null.
 */
package com.renrevik.app.ui.adapter.car_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * ButterKnife view injector for the ViewHolder.
 */
public class CarTransferMapAdapter$ViewHolder$$ViewInjector<T extends CarTransferMapAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each id must exist in the inflated row and be of the cast type, otherwise the finder raises
     * an error naming the quoted field. The order of lookups does not matter because each result
     * goes to its own field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup before the cast.
        View view;
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.tv_sell_title, "field 'tv_sell_title'");
        target.tv_sell_title = (TextView) finder.castView(view, R.id.tv_sell_title, "field 'tv_sell_title'");
        view = finder.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status'");
        target.tv_work_status = (TextView) finder.castView(view, R.id.tv_work_status, "field 'tv_work_status'");
        view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
        target.tv_car_buy_time = (TextView) finder.castView(view, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
        view = finder.findRequiredView(source, R.id.tv_car_sell_price, "field 'tv_car_sell_price'");
        target.tv_car_sell_price = (TextView) finder.castView(view, R.id.tv_car_sell_price, "field 'tv_car_sell_price'");
        view = finder.findRequiredView(source, R.id.tv_car_address, "field 'tv_car_address'");
        target.tv_car_address = (TextView) finder.castView(view, R.id.tv_car_address, "field 'tv_car_address'");
        view = finder.findRequiredView(source, R.id.tv_safe_status, "field 'tv_safe_status'");
        target.tv_safe_status = (TextView) finder.castView(view, R.id.tv_safe_status, "field 'tv_safe_status'");
        view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
        target.tv_publish_time = (TextView) finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
        view = finder.findRequiredView(source, R.id.tv_info_distance, "field 'tv_info_distance'");
        target.tv_info_distance = (TextView) finder.castView(view, R.id.tv_info_distance, "field 'tv_info_distance'");
        // The two image views come last: iv_content receives the listing picture and imFinish the
        // status badge.
        view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'");
        target.iv_content = (ImageView) finder.castView(view, R.id.iv_content, "field 'iv_content'");
        view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
        target.imFinish = (ImageView) finder.castView(view, R.id.imFinish, "field 'imFinish'");
    }

    /**
     * Clears every reference set in inject, covering the same eleven fields, so nothing from the
     * row stays reachable through the holder.
     */
    @Override
    public void reset(T target) {
        target.ll_content = null;
        target.tv_sell_title = null;
        target.tv_work_status = null;
        target.tv_car_buy_time = null;
        target.tv_car_sell_price = null;
        target.tv_car_address = null;
        target.tv_safe_status = null;
        target.tv_publish_time = null;
        target.tv_info_distance = null;
        target.iv_content = null;
        target.imFinish = null;
    }
}
