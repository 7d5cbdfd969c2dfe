/*
 * Binds the ten views of one rental-map row to the fields of a CarRentMapAdapter.ViewHolder, and
 * clears them again. inject is reached from the holder's constructor through ButterKnife.inject,
 * before the constructor reads tv_safe's text colours, and reset nulls the same fields.
 */
package com.renrevik.app.ui.adapter.car_rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarRentMapAdapter$ViewHolder$$ViewInjector<T extends CarRentMapAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Several field names differ from their ids: tvAddr comes from tv_car_rent_address, tvDelay
     * from tv_status_info and tvStatus from tv_car_rent_status. The quoted description carries the
     * field name, so a missing or wrongly typed view is reported under that name by
     * findRequiredView or castView.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        Object object;

        object = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = (RelativeLayout) finder.castView((View) object, R.id.rl_content, "field 'rlContent'");

        object = finder.findRequiredView(source, R.id.iv_car_image, "field 'iv_car_image'");
        target.iv_car_image = (ImageView) finder.castView((View) object, R.id.iv_car_image, "field 'iv_car_image'");

        object = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
        target.imFinish = (ImageView) finder.castView((View) object, R.id.imFinish, "field 'imFinish'");

        object = finder.findRequiredView(source, R.id.tv_car_rent_name, "field 'tv_car_rent_name'");
        target.tv_car_rent_name = (TextView) finder.castView((View) object, R.id.tv_car_rent_name, "field 'tv_car_rent_name'");

        object = finder.findRequiredView(source, R.id.tv_car_rent_address, "field 'tvAddr'");
        target.tvAddr = (TextView) finder.castView((View) object, R.id.tv_car_rent_address, "field 'tvAddr'");

        object = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvDelay'");
        target.tvDelay = (TextView) finder.castView((View) object, R.id.tv_status_info, "field 'tvDelay'");

        object = finder.findRequiredView(source, R.id.tv_car_rent_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView((View) object, R.id.tv_car_rent_status, "field 'tvStatus'");

        // tv_safe has to be present here because the holder constructor reads its text colours
        // right after inject returns.
        object = finder.findRequiredView(source, R.id.tv_safe, "field 'tv_safe'");
        target.tv_safe = (TextView) finder.castView((View) object, R.id.tv_safe, "field 'tv_safe'");

        object = finder.findRequiredView(source, R.id.tv_info_distance, "field 'tv_info_distance'");
        target.tv_info_distance = (TextView) finder.castView((View) object, R.id.tv_info_distance, "field 'tv_info_distance'");

        object = finder.findRequiredView(source, R.id.tv_info_time, "field 'tv_info_time'");
        target.tv_info_time = (TextView) finder.castView((View) object, R.id.tv_info_time, "field 'tv_info_time'");
    }

    /**
     * Nulls each injected field; safeDefaultColors is not injected and so is left as it was.
     */
    @Override
    public void reset(T target) {
        target.rlContent = null;
        target.iv_car_image = null;
        target.imFinish = null;
        target.tv_car_rent_name = null;
        target.tvAddr = null;
        target.tvDelay = null;
        target.tvStatus = null;
        target.tv_safe = null;
        target.tv_info_distance = null;
        target.tv_info_time = null;
    }
}
