/*
 * Binds the six views of a LawServiceAdapter.ViewHolder by resource id and releases them again.
 * inject looks up each required view in source, casts it to the field's type and stores it on the
 * target. reset sets the same six fields back to null, so the holder no longer references the
 * row's views.
 */
package com.renrevik.app.ui.adapter.service;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class LawServiceAdapter$ViewHolder$$ViewInjector<T extends LawServiceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description names the field in the error that ButterKnife raises when a
        // required view is missing. A renamed field therefore needs its string changed here too.
        view = finder.findRequiredView(source, R.id.tv_law_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_law_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_law_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_law_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_connect_service, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_connect_service, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_last_reply, "field 'tv_last_reply'");
        target.tv_last_reply = finder.castView(view, R.id.tv_last_reply, "field 'tv_last_reply'");
        view = finder.findRequiredView(source, R.id.tv_law_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_law_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.item_delete, "field 'item_delete'");
        target.item_delete = finder.castView(view, R.id.item_delete, "field 'item_delete'");
    }

    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.tv_last_reply = null;
        target.tvStatus = null;
        target.item_delete = null;
    }
}
