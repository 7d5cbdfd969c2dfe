/*
 * Binds the single TextView with id btnPerformance to the CarPerformanceAdapter holder and fails
 * if the row lacks that id; reset nulls it again.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarPerformanceAdapter$ViewHolder$$ViewInjector<T extends CarPerformanceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnPerformance, "field 'btnPerformance'");
    target.btnPerformance = finder.castView(view, R.id.btnPerformance, "field 'btnPerformance'");
  }

  @Override public void reset(T target) {
    target.btnPerformance = null;
  }
}
