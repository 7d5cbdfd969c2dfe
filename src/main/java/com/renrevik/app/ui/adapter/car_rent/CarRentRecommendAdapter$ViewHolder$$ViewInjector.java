/*
 * Binds the nine views of one engineering-recommendation row to the fields of a
 * CarRentRecommendAdapter.ViewHolder, and clears them again. inject is called from the holder's
 * constructor through ButterKnife.inject, and reset nulls the same fields.
 */
package com.renrevik.app.ui.adapter.car_rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarRentRecommendAdapter$ViewHolder$$ViewInjector<T extends CarRentRecommendAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Each view is looked up with findRequiredView and then cast with castView. A missing id, or a
     * view of another widget type, stops injection with an error that names the field from the
     * quoted description.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        Object object;

        // llContent is the row's clickable container; the adapter attaches the click listener to
        // it on every bind.
        object = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.llContent = (LinearLayout) finder.castView((View) object, R.id.llContent, "field 'llContent'");

        object = finder.findRequiredView(source, R.id.iv_is_engineer, "field 'iv_is_engineer'");
        target.iv_is_engineer = (ImageView) finder.castView((View) object, R.id.iv_is_engineer, "field 'iv_is_engineer'");


        object = finder.findRequiredView(source, R.id.tv_project_title, "field 'tv_project_title'");
        target.tv_project_title = (TextView) finder.castView((View) object, R.id.tv_project_title, "field 'tv_project_title'");

        object = finder.findRequiredView(source, R.id.tv_project_type, "field 'tv_project_type'");
        target.tv_project_type = (TextView) finder.castView((View) object, R.id.tv_project_type, "field 'tv_project_type'");

        object = finder.findRequiredView(source, R.id.tv_project_entry_time, "field 'tv_project_entry_time'");
        target.tv_project_entry_time = (TextView) finder.castView((View) object, R.id.tv_project_entry_time, "field 'tv_project_entry_time'");

        object = finder.findRequiredView(source, R.id.tv_project_duration, "field 'tv_project_duration'");
        target.tv_project_duration = (TextView) finder.castView((View) object, R.id.tv_project_duration, "field 'tv_project_duration'");

        object = finder.findRequiredView(source, R.id.tv_project_rent_car, "field 'tv_project_rent_car'");
        target.tv_project_rent_car = (TextView) finder.castView((View) object, R.id.tv_project_rent_car, "field 'tv_project_rent_car'");

        object = finder.findRequiredView(source, R.id.tv_project_address, "field 'tv_project_address'");
        target.tv_project_address = (TextView) finder.castView((View) object, R.id.tv_project_address, "field 'tv_project_address'");

        // The id tv_project_time feeds the field tv_publish_time, and the description uses the
        // field name, so errors for this view mention tv_publish_time rather than the id.
        object = finder.findRequiredView(source, R.id.tv_project_time, "field 'tv_publish_time'");
        target.tv_publish_time = (TextView) finder.castView((View) object, R.id.tv_project_time, "field 'tv_publish_time'");


    }

    /**
     * Clears every field that inject set, so the holder no longer holds the row's views until it
     * is injected again.
     */
    @Override
    public void reset(T target) {

        target.llContent = null;
        target.iv_is_engineer = null;
        target.tv_project_title = null;
        target.tv_project_type = null;
        target.tv_project_entry_time = null;
        target.tv_project_duration = null;
        target.tv_project_rent_car = null;
        target.tv_project_address = null;
        target.tv_publish_time = null;
    }
}
