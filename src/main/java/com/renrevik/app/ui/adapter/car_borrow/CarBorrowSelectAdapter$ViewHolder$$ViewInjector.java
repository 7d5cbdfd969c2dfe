/*
 * Binds the eight widget fields of a CarBorrowSelectAdapter row holder to views in the inflated
 * row, and nulls them on reset. The holder's constructor triggers inject through
 * ButterKnife.inject, passing the row view as source.
 */
package com.renrevik.app.ui.adapter.car_borrow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * Typed on the holder, so the same injector serves that holder class or any subclass of it.
 */
public class CarBorrowSelectAdapter$ViewHolder$$ViewInjector<T extends com.renrevik.app.ui.adapter.car_borrow.CarBorrowSelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup finds a view by id in source, and castView converts it to the field's type. If the
   * view is missing or has another type, ButterKnife raises an error naming the field through the
   * quoted text.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_project_time, "field 'tv_project_time'");
    target.tv_project_time = (TextView) finder.castView(view, R.id.tv_project_time, "field 'tv_project_time'");
    view = finder.findRequiredView(source, R.id.tv_project_rent_price, "field 'tv_project_rent_price'");
    target.tv_project_rent_price = (TextView) finder.castView(view, R.id.tv_project_rent_price, "field 'tv_project_rent_price'");
    view = finder.findRequiredView(source, R.id.tv_project_car_number, "field 'tv_project_car_number'");
    target.tv_project_car_number = (TextView) finder.castView(view, R.id.tv_project_car_number, "field 'tv_project_car_number'");
    view = finder.findRequiredView(source, R.id.tv_entry_time, "field 'tv_entry_time'");
    target.tv_entry_time = (TextView) finder.castView(view, R.id.tv_entry_time, "field 'tv_entry_time'");
    // Both section containers must exist in the row layout. The adapter switches their visibility
    // on every bind, so a missing one stops holder creation here.
    view = finder.findRequiredView(source, R.id.ll_map_content, "field 'll_map_content'");
    target.ll_map_content = (LinearLayout) finder.castView(view, R.id.ll_map_content, "field 'll_map_content'");
    view = finder.findRequiredView(source, R.id.ll_select_content, "field 'll_select_content'");
    target.ll_select_content = (LinearLayout) finder.castView(view, R.id.ll_select_content, "field 'll_select_content'");
    // The id ll_item fills the field rlItem, so a rename must touch both this pair and the
    // annotation.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'rlItem'");
    target.rlItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'rlItem'");
  }

  /**
   * Clears exactly the fields assigned in inject. Adding a bound field means adding it in both
   * methods.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tv_project_time = null;
    target.tv_project_rent_price = null;
    target.tv_project_car_number = null;
    target.tv_entry_time = null;
    target.ll_map_content = null;
    target.ll_select_content = null;
    target.rlItem = null;
  }
}
