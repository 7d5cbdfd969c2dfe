/*
 * Binds the TextView with id tv_parameter to the holder of ParameterdetailAdapter and fails if the
 * row layout lacks it; reset nulls the field.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class ParameterdetailAdapter$ViewHolder$$ViewInjector<T extends ParameterdetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_parameter, "field 'tv_parameter'");
    target.tv_parameter = finder.castView(view, R.id.tv_parameter, "field 'tv_parameter'");
  }

  @Override public void reset(T target) {
    target.tv_parameter = null;
  }
}
