/*
 * Binds the name text, the selection image and the select button of a car model row into a
 * CarModelAdapter.ViewHolder by resource ID, casting each to its field's type. reset clears the
 * three fields again.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarModelAdapter$ViewHolder$$ViewInjector<T extends CarModelAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A row layout missing any of these IDs makes the required lookup fail during inject.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.imSelected, "field 'imSelected'");
        target.imSelected = finder.castView(view, R.id.imSelected, "field 'imSelected'");
        view = finder.findRequiredView(source, R.id.btnSelect, "field 'btnSelect'");
        target.btnSelect = finder.castView(view, R.id.btnSelect, "field 'btnSelect'");
    }

    @Override public void reset(T target) {
        target.name = null;
        target.imSelected = null;
        target.btnSelect = null;
    }
}
