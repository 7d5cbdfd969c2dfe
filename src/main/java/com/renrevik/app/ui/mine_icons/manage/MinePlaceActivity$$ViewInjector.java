/*
 * Wires the views of MinePlaceActivity's layout into the activity's fields and routes its clicks.
 * inject looks up each id in source, casts the view to the field's type and stores it on target.
 * The iv_back and ib_info views get debounced listeners that forward to target.onViewClicked.
 * reset later nulls every field that inject set.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class MinePlaceActivity$$ViewInjector<T extends MinePlaceActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails when the id is absent from source, using the given description in
   * its error. Every required view must therefore exist in the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ib_info is both stored in a field and given a click listener, so one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
    target.ibInfo = finder.castView(view, R.id.ib_info, "field 'ibInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    // iv_back is never stored in a field; only its click is bound.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Clears the five view fields. Click listeners already set on the views are left attached.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ibInfo = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
