/*
 * Binds the name text, the selection mark and the select button of a car brand row into a
 * CarBrandAdapter.ViewHolder. Each view is found by resource ID through the ButterKnife finder and
 * cast to its field's type, and reset nulls those three fields.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarBrandAdapter$ViewHolder$$ViewInjector<T extends CarBrandAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout without one of these IDs fails when inject
        // runs.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.iv_select_brand, "field 'iv_select_brand'");
        target.iv_select_brand = finder.castView(view, R.id.iv_select_brand, "field 'iv_select_brand'");
        view = finder.findRequiredView(source, R.id.btnSelect, "field 'btnSelect'");
        target.btnSelect = finder.castView(view, R.id.btnSelect, "field 'btnSelect'");
    }

    @Override public void reset(T target) {
        target.name = null;
        target.iv_select_brand = null;
        target.btnSelect = null;
    }
}
