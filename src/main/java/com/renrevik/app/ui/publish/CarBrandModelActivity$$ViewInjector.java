/*
 * Binds the brand/model picker's title, right-hand text and its two RecyclerViews into a
 * CarBrandModelActivity, and sends back-icon clicks through a debouncing listener to
 * onViewClicked. reset clears the four view fields.
 */
package com.renrevik.app.ui.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CarBrandModelActivity$$ViewInjector<T extends CarBrandModelActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // tv_right is only assigned here; no click listener is attached to it.
    target.tv_right = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");
    target.rv_car_brand = finder.castView(finder.findRequiredView(source, R.id.rv_car_brand, "field 'rv_car_brand'"), R.id.rv_car_brand, "field 'rv_car_brand'");
    target.rv_car_model = finder.castView(finder.findRequiredView(source, R.id.rv_car_model, "field 'rv_car_model'"), R.id.rv_car_model, "field 'rv_car_model'");
    View view;
    // The back icon has no field; only its click is wired.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void reset(T target) {
    target.tvTitle = null;
    target.tv_right = null;
    target.rv_car_brand = null;
    target.rv_car_model = null;
  }
}
