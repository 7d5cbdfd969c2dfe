/*
 * Binds each view field of a buy-list row holder to the view with the matching id inside the
 * source, and clears those fields again. The holder's constructor triggers inject, which looks up
 * each id with findRequiredView, so a layout lacking any of the eight ids fails at once with a
 * message naming the field. castView then converts the found view to the field's declared type.
 * reset sets the same eight fields back to null.
 */
package com.renrevik.app.ui.adapter.manage.buy;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class MineBuyAdapter$ViewHolder$$ViewInjector<T extends MineBuyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each pair of lines finds a view and assigns it
        // before the next id is searched.
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_borrow_status, "field 'tv_borrow_status'");
        target.tv_borrow_status = finder.castView(view, R.id.tv_borrow_status, "field 'tv_borrow_status'");
        view = finder.findRequiredView(source, R.id.tv_car_time, "field 'tv_car_time'");
        target.tv_car_time = finder.castView(view, R.id.tv_car_time, "field 'tv_car_time'");
        view = finder.findRequiredView(source, R.id.tv_car_work, "field 'tv_car_work'");
        target.tv_car_work = finder.castView(view, R.id.tv_car_work, "field 'tv_car_work'");
        view = finder.findRequiredView(source, R.id.tv_car_address, "field 'tv_car_address'");
        target.tv_car_address = finder.castView(view, R.id.tv_car_address, "field 'tv_car_address'");
        view = finder.findRequiredView(source, R.id.tv_fail_reson, "field 'tv_fail_reson'");
        target.tv_fail_reson = finder.castView(view, R.id.tv_fail_reson, "field 'tv_fail_reson'");
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
        target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
        view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
        target.imFinish = finder.castView(view, R.id.imFinish, "field 'imFinish'");
    }

    @Override
    public void reset(T target) {
        // Clears the same eight fields that inject filled, so the holder keeps no view references
        // once reset.
        target.tvName = null;
        target.tv_borrow_status = null;
        target.tv_car_time = null;
        target.tv_car_work = null;
        target.tv_car_address = null;
        target.tv_fail_reson = null;
        target.rlItem = null;
        target.imFinish = null;
    }
}
