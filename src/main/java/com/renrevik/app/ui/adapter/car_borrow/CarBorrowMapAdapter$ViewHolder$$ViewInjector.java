/*
 * Binds the eight widget fields of a CarBorrowMapAdapter row holder to views inside an inflated
 * row, and clears them again. ButterKnife.inject in the holder's constructor runs inject with the
 * row view as source. reset is its counterpart and drops those references.
 */
package com.renrevik.app.ui.adapter.car_borrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * Typed on the holder, so the same injector serves that holder class or any subclass of it.
 */
public class CarBorrowMapAdapter$ViewHolder$$ViewInjector<T extends com.renrevik.app.ui.adapter.car_borrow.CarBorrowMapAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls looks up one view by resource id in source, then casts it to the field's
   * widget type. The quoted text only names the field in the error ButterKnife raises when the
   * view is absent or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_is_engineer, "field 'iv_is_engineer'");
    target.iv_is_engineer = (ImageView) finder.castView(view, R.id.iv_is_engineer, "field 'iv_is_engineer'");
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = (ImageView) finder.castView(view, R.id.imFinish, "field 'imFinish'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'tv_project_type'");
    target.tv_project_type = (TextView) finder.castView(view, R.id.tv_project_type, "field 'tv_project_type'");
    view = finder.findRequiredView(source, R.id.tv_project_entry_time, "field 'tv_project_entry_time'");
    target.tv_project_entry_time = (TextView) finder.castView(view, R.id.tv_project_entry_time, "field 'tv_project_entry_time'");
    view = finder.findRequiredView(source, R.id.tv_project_address, "field 'tv_project_address'");
    target.tv_project_address = (TextView) finder.castView(view, R.id.tv_project_address, "field 'tv_project_address'");
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
    target.tv_publish_time = (TextView) finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
    // The layout id ll_item fills the field named rlItem. Renaming either side means updating both
    // the holder's annotation and this pair.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'rlItem'");
    target.rlItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'rlItem'");
  }

  /**
   * Sets back to null each field that inject assigned. It must list the same fields, or a stale
   * view reference outlives reset.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.iv_is_engineer = null;
    target.imFinish = null;
    target.tv_project_type = null;
    target.tv_project_entry_time = null;
    target.tv_project_address = null;
    target.tv_publish_time = null;
    target.rlItem = null;
  }
}
