/*
 * Binds the six widget fields of a CarBorrowStatusAdapter row holder to views in the row layout,
 * and clears them on reset. ButterKnife.inject in the holder's constructor runs inject with the
 * row view as source.
 */
package com.renrevik.app.ui.adapter.car_borrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * Typed on the holder, so the same injector serves that holder class or any subclass of it.
 */
public class CarBorrowStatusAdapter$ViewHolder$$ViewInjector<T extends com.renrevik.app.ui.adapter.car_borrow.CarBorrowStatusAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each step looks up a required view by id, then casts it to the field's widget type. The quoted
   * field name appears in the error if the view is missing or mismatched.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cooperation_name, "field 'tv_cooperation_name'");
    target.tv_cooperation_name = (TextView) finder.castView(view, R.id.tv_cooperation_name, "field 'tv_cooperation_name'");
    view = finder.findRequiredView(source, R.id.tv_cooperation_time, "field 'tv_cooperation_time'");
    target.tv_cooperation_time = (TextView) finder.castView(view, R.id.tv_cooperation_time, "field 'tv_cooperation_time'");
    view = finder.findRequiredView(source, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'");
    target.tv_car_brandmodel = (TextView) finder.castView(view, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'");
    view = finder.findRequiredView(source, R.id.tv_cooperation_info, "field 'tv_cooperation_info'");
    target.tv_cooperation_info = (TextView) finder.castView(view, R.id.tv_cooperation_info, "field 'tv_cooperation_info'");
    // The field name matches the id's spelling, so both must be changed together.
    view = finder.findRequiredView(source, R.id.iv_platfrom_tag, "field 'iv_platfrom_tag'");
    target.iv_platfrom_tag = (ImageView) finder.castView(view, R.id.iv_platfrom_tag, "field 'iv_platfrom_tag'");
    view = finder.findRequiredView(source, R.id.iv_delete_cooperation_info, "field 'iv_delete_cooperation_info'");
    target.iv_delete_cooperation_info = (ImageView) finder.castView(view, R.id.iv_delete_cooperation_info, "field 'iv_delete_cooperation_info'");
  }

  /**
   * Nulls the same six fields that inject sets, dropping the holder's view references.
   */
  @Override public void reset(T target) {
    target.tv_cooperation_name = null;
    target.tv_cooperation_time = null;
    target.tv_car_brandmodel = null;
    target.tv_cooperation_info = null;
    target.iv_platfrom_tag = null;
    target.iv_delete_cooperation_info = null;
  }
}
