/*
 * Fills the seven view fields of a MineBorrowAdapter.ViewHolder from an inflated item layout and
 * clears them again. inject finds each id as a required view and casts it to the field's type, so
 * a layout lacking any of the ids fails when the holder is built. reset nulls the same fields. The
 * ids tv_addr and rl_item land in fields named tvAddr and rlItem, and the description strings name
 * those fields.
 */
package com.renrevik.app.ui.adapter.manage.borrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class MineBorrowAdapter$ViewHolder$$ViewInjector<T extends MineBorrowAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = finder.castView(view, R.id.imFinish, "field 'imFinish'");
    view = finder.findRequiredView(source, R.id.tv_borrow_status, "field 'tv_borrow_status'");
    target.tv_borrow_status = finder.castView(view, R.id.tv_borrow_status, "field 'tv_borrow_status'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_fail_reson, "field 'tv_fail_reson'");
    target.tv_fail_reson = finder.castView(view, R.id.tv_fail_reson, "field 'tv_fail_reson'");
    view = finder.findRequiredView(source, R.id.ll_car_item, "field 'll_car_item'");
    target.ll_car_item = finder.castView(view, R.id.ll_car_item, "field 'll_car_item'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
  }

  /**
   * reset clears exactly the fields that inject set, so the two methods must list the same
   * members.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.imFinish = null;
    target.tv_borrow_status = null;
    target.tvAddr = null;
    target.tv_fail_reson = null;
    target.ll_car_item = null;
    target.rlItem = null;
  }
}
