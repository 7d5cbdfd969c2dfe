/*
 * Binds the ImageView with id iv_function_content to the holder field iv_content of
 * FunctionImageViewerAdapter and fails if the row layout lacks that id; reset nulls the field.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class FunctionImageViewerAdapter$ViewHolder$$ViewInjector<T extends FunctionImageViewerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_function_content, "field 'iv_content'");
    target.iv_content = finder.castView(view, R.id.iv_function_content, "field 'iv_content'");
  }

  @Override public void reset(T target) {
    target.iv_content = null;
  }
}
