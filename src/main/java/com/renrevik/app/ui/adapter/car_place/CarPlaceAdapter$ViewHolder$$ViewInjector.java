/*
 * Binds the eight views of one car-place list row to the matching fields of a
 * CarPlaceAdapter.ViewHolder, and clears them again. inject runs once per holder, from the
 * holder's constructor through ButterKnife.inject, and reset undoes it by nulling the same fields.
 */
package com.renrevik.app.ui.adapter.car_place;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarPlaceAdapter$ViewHolder$$ViewInjector<T extends CarPlaceAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Each lookup uses findRequiredView, so a layout that lacks one of these ids stops the holder
     * from being built, with an error that names the field from the quoted description. castView
     * then fails the same way if the view found is of a different widget type.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        Object object;

        object = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
        target.ivContent = (ImageView) finder.castView((View) object, R.id.iv_content, "field 'ivContent'");

        object = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView((View) object, R.id.tv_name, "field 'tvName'");

        object = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView((View) object, R.id.tv_status, "field 'tvStatus'");

        object = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
        target.tvStart = (TextView) finder.castView((View) object, R.id.tv_start, "field 'tvStart'");


        object = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
        target.tvEnd = (TextView) finder.castView((View) object, R.id.tv_end, "field 'tvEnd'");


        object = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView((View) object, R.id.tv_time, "field 'tvTime'");

        object = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = (RelativeLayout) finder.castView((View) object, R.id.rl_content, "field 'rlContent'");

        object = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
        target.imFinish = (ImageView) finder.castView((View) object, R.id.imFinish, "field 'imFinish'");

    }

    /**
     * Nulls every field that inject set, so the holder no longer refers to the row's views; after
     * this the holder has to be injected again before it can be bound.
     */
    @Override
    public void reset(T target) {

        target.ivContent = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvTime = null;
        target.rlContent = null;
        target.imFinish = null;

    }
}
