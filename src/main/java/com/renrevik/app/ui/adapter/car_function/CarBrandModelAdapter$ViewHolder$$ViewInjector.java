/*
 * Binds the three views of a CarBrandModelAdapter row to the holder's fields. inject looks up each
 * id in the source view, and reset clears the fields again.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarBrandModelAdapter$ViewHolder$$ViewInjector<T extends CarBrandModelAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted field description if the row layout
    // lacks the id. castView then converts the view to the field's declared type.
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
