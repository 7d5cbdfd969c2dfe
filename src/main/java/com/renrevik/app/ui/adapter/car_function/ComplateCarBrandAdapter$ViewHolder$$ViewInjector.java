/*
 * Binds the TextView with id btnPerformance to the ComplateCarBrandAdapter field tvName, so this
 * adapter reuses the performance row layout; reset nulls the field.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class ComplateCarBrandAdapter$ViewHolder$$ViewInjector<T extends ComplateCarBrandAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnPerformance, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.btnPerformance, "field 'tvName'");
  }

  @Override public void reset(T target) {
    target.tvName = null;
  }
}
