/*
 * Fills the view fields of a BorrowAdapter.ViewHolder from an inflated item layout and clears them
 * again. inject looks up each id in source through the finder as a required view, then casts it to
 * the field's type, so a layout missing any of the eight ids fails when the holder is built rather
 * than when a row is bound. reset sets the same eight fields back to null, dropping the holder's
 * references to those views.
 */
package com.renrevik.app.ui.adapter.manage.borrow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class BorrowAdapter$ViewHolder$$ViewInjector<T extends BorrowAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'tv_project_type'");
    target.tv_project_type = finder.castView(view, R.id.tv_project_type, "field 'tv_project_type'");
    view = finder.findRequiredView(source, R.id.tv_project_entry_time, "field 'tv_project_entry_time'");
    target.tv_project_entry_time = finder.castView(view, R.id.tv_project_entry_time, "field 'tv_project_entry_time'");
    view = finder.findRequiredView(source, R.id.tv_project_time, "field 'tv_project_time'");
    target.tv_project_time = finder.castView(view, R.id.tv_project_time, "field 'tv_project_time'");
    view = finder.findRequiredView(source, R.id.tv_borrow_count, "field 'tv_borrow_count'");
    target.tv_borrow_count = finder.castView(view, R.id.tv_borrow_count, "field 'tv_borrow_count'");
    view = finder.findRequiredView(source, R.id.tv_project_address, "field 'tv_project_address'");
    target.tv_project_address = finder.castView(view, R.id.tv_project_address, "field 'tv_project_address'");
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
    target.tv_publish_time = finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
    // The ll_item view goes into the field named rlItem, and the description string names that
    // field, which is what a failed lookup or cast reports.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.ll_item, "field 'rlItem'");
  }

  /**
   * reset clears exactly the fields that inject set, so the two methods must list the same
   * members.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tv_project_type = null;
    target.tv_project_entry_time = null;
    target.tv_project_time = null;
    target.tv_borrow_count = null;
    target.tv_project_address = null;
    target.tv_publish_time = null;
    target.rlItem = null;
  }
}
