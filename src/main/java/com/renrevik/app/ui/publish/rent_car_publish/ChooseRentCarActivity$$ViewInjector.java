/*
 * Binds the views of ChooseRentCarActivity's layout into the activity's fields and wires the back
 * button, using ButterKnife's Finder to look up each view by its resource id and cast it to the
 * field's type. inject must run after the layout is set, because every lookup goes through
 * findRequiredView. A missing id or a wrong view type stops injection with an exception that
 * carries the quoted field description. reset clears the same fields so the activity no longer
 * holds the views, while the click listener stays on the back view.
 */
package com.renrevik.app.ui.publish.rent_car_publish;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class ChooseRentCarActivity$$ViewInjector<T extends ChooseRentCarActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps: findRequiredView locates the view in source, then castView
   * converts it to the field's declared type. Both use the same description string, so an error
   * names the field that failed.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'");
    target.rl_empty = finder.castView(view, R.id.rl_empty, "field 'rl_empty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    view = finder.findRequiredView(source, R.id.tv_selected_tips, "field 'tv_selected_tips'");
    target.tv_selected_tips = finder.castView(view, R.id.tv_selected_tips, "field 'tv_selected_tips'");
    view = finder.findRequiredView(source, R.id.tv_can_select_tips, "field 'tv_can_select_tips'");
    target.tv_can_select_tips = finder.castView(view, R.id.tv_can_select_tips, "field 'tv_can_select_tips'");
    view = finder.findRequiredView(source, R.id.tv_top_tips, "field 'tv_top_tips'");
    target.tv_top_tips = finder.castView(view, R.id.tv_top_tips, "field 'tv_top_tips'");
    view = finder.findRequiredView(source, R.id.ll_select_car, "field 'll_select_car'");
    target.ll_select_car = finder.castView(view, R.id.ll_select_car, "field 'll_select_car'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tv_car_name'");
    target.tv_car_name = finder.castView(view, R.id.tv_car_name, "field 'tv_car_name'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
    target.tvStatusInfo = finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_safe, "field 'tv_safe'");
    target.tv_safe = finder.castView(view, R.id.tv_safe, "field 'tv_safe'");
    view = finder.findRequiredView(source, R.id.tv_gps, "field 'tv_gps'");
    target.tv_gps = finder.castView(view, R.id.tv_gps, "field 'tv_gps'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    // The back view is looked up only to attach a listener, and it is not stored in a field. The
    // debouncing listener drops a repeated click that arrives before the previous one has been
    // reset, so a fast double tap calls onViewClicked once.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Nulls every field that inject assigned, in the same order. The back button's listener is left
   * in place.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.rvContent = null;
    target.rl_empty = null;
    target.svRefresh = null;
    target.tv_selected_tips = null;
    target.tv_can_select_tips = null;
    target.tv_top_tips = null;
    target.ll_select_car = null;
    target.ivContent = null;
    target.tvName = null;
    target.tv_car_name = null;
    target.tvStatus = null;
    target.tvStatusInfo = null;
    target.tvAddr = null;
    target.tv_safe = null;
    target.tv_gps = null;
    target.rlContent = null;
  }
}
