/*
 * Binds the six view fields of a TransferAdapter row holder to views found by id in the row,
 * casting each to its field type. reset sets the same six fields back to null.
 */
package com.renrevik.app.ui.adapter.manage.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class TransferAdapter$ViewHolder$$ViewInjector<T extends TransferAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails immediately when the row layout lacks that id, and the quoted field
   * name appears in the resulting message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_delay, "field 'tvDelay'");
    target.tvDelay = finder.castView(view, R.id.tv_delay, "field 'tvDelay'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tv_work'");
    target.tv_work = finder.castView(view, R.id.tv_work, "field 'tv_work'");
    view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
    target.tv_car_buy_time = finder.castView(view, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
  }

  /**
   * Undoes inject, releasing the holder's hold on the row views.
   */
  @Override public void reset(T target) {
    target.llContent = null;
    target.tvName = null;
    target.tvDelay = null;
    target.tvStatus = null;
    target.tv_work = null;
    target.tv_car_buy_time = null;
  }
}
