/*
 * Binds the views of ParameterViewerActivity: inject looks up the title and function-type text
 * views, the large image view and the image RecyclerView by id, and casts each into its field on
 * target. It sends debounced back-button clicks to onViewClicked. reset sets those four fields
 * back to null; the back button has no field, so it is absent from reset.
 */
package com.renrevik.app.ui.home_icons.function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class ParameterViewerActivity$$ViewInjector<T extends ParameterViewerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_function_type = finder.castView(finder.findRequiredView(source, R.id.tv_function_type, "field 'tv_function_type'"), R.id.tv_function_type, "field 'tv_function_type'");
    target.iv_big_location = finder.castView(finder.findRequiredView(source, R.id.iv_big_location, "field 'iv_big_location'"), R.id.iv_big_location, "field 'iv_big_location'");
    target.rv_image = finder.castView(finder.findRequiredView(source, R.id.rv_image, "field 'rv_image'"), R.id.rv_image, "field 'rv_image'");
    // Looked up only for its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void reset(T target) {
    target.tv_title = null;
    target.tv_function_type = null;
    target.iv_big_location = null;
    target.rv_image = null;
  }
}
