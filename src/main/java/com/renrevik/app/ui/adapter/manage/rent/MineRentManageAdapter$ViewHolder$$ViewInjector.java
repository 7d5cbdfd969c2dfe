/*
 * Binds the eleven view fields of a MineRentManageAdapter.ViewHolder to the views with matching
 * ids inside a given source, and clears them again. ButterKnife.inject in the holder's constructor
 * drives inject here. reset undoes it, so the two methods must name the same fields.
 */
package com.renrevik.app.ui.adapter.manage.rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class MineRentManageAdapter$ViewHolder$$ViewInjector<T extends MineRentManageAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field description when
   * the source lacks that id. castView then converts the view to the field's declared type. A
   * layout missing any of these ids therefore stops binding at that field, and the fields after it
   * stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = finder.castView(view, R.id.imFinish, "field 'imFinish'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_rent_status, "field 'tv_rent_status'");
    target.tv_rent_status = finder.castView(view, R.id.tv_rent_status, "field 'tv_rent_status'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_delay, "field 'tvDelay'");
    target.tvDelay = finder.castView(view, R.id.tv_delay, "field 'tvDelay'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'");
    target.tv_addr = finder.castView(view, R.id.tv_addr, "field 'tv_addr'");
    view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
    target.tv_car_buy_time = finder.castView(view, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
    view = finder.findRequiredView(source, R.id.tv_car_rent_price, "field 'tv_car_rent_price'");
    target.tv_car_rent_price = finder.castView(view, R.id.tv_car_rent_price, "field 'tv_car_rent_price'");
    view = finder.findRequiredView(source, R.id.tv_car_rent_fail, "field 'tv_car_rent_fail'");
    target.tv_car_rent_fail = finder.castView(view, R.id.tv_car_rent_fail, "field 'tv_car_rent_fail'");
  }

  /**
   * Sets every field that inject filled back to null, dropping the holder's references to its
   * views; a field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.rlContent = null;
    target.ivContent = null;
    target.imFinish = null;
    target.tvName = null;
    target.tv_rent_status = null;
    target.tvStatus = null;
    target.tvDelay = null;
    target.tv_addr = null;
    target.tv_car_buy_time = null;
    target.tv_car_rent_price = null;
    target.tv_car_rent_fail = null;
  }
}
