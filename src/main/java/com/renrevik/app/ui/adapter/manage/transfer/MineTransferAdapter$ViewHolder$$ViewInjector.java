/*
 * Binds the nine view fields of a MineTransferAdapter row holder to views in an inflated row and
 * clears them again. inject looks up each view by id and casts it to the field's declared type,
 * and reset nulls the same nine fields.
 */
package com.renrevik.app.ui.adapter.manage.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class MineTransferAdapter$ViewHolder$$ViewInjector<T extends MineTransferAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, so a row layout missing any of these ids fails here
   * rather than later during binding. The quoted text names the field in that failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_item, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_borrow_status, "field 'tv_borrow_status'");
    target.tv_borrow_status = finder.castView(view, R.id.tv_borrow_status, "field 'tv_borrow_status'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_delay, "field 'tvDelay'");
    target.tvDelay = finder.castView(view, R.id.tv_delay, "field 'tvDelay'");
    view = finder.findRequiredView(source, R.id.tv_safe_status, "field 'tv_safe'");
    target.tv_safe = finder.castView(view, R.id.tv_safe_status, "field 'tv_safe'");
    view = finder.findRequiredView(source, R.id.tv_work_alltime, "field 'tv_work_alltime'");
    target.tv_work_alltime = finder.castView(view, R.id.tv_work_alltime, "field 'tv_work_alltime'");
    view = finder.findRequiredView(source, R.id.tv_fail_reson, "field 'tv_fail_reson'");
    target.tv_fail_reson = finder.castView(view, R.id.tv_fail_reson, "field 'tv_fail_reson'");
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = finder.castView(view, R.id.imFinish, "field 'imFinish'");
  }

  /**
   * Drops every reference that inject set, so the holder no longer keeps the row's views.
   */
  @Override public void reset(T target) {
    target.rlContent = null;
    target.tvName = null;
    target.tv_borrow_status = null;
    target.tvStatus = null;
    target.tvDelay = null;
    target.tv_safe = null;
    target.tv_work_alltime = null;
    target.tv_fail_reson = null;
    target.imFinish = null;
  }
}
