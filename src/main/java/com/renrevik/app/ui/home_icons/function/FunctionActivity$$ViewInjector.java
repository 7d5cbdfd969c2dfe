/*
 * Binds FunctionActivity's annotated view fields to views found in the given source, and sends
 * clicks on the info button and the back view to the activity's onViewClicked. reset clears those
 * fields again.
 */
package com.renrevik.app.ui.home_icons.function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class FunctionActivity$$ViewInjector<T extends FunctionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout without one of these ids fails here. The quoted text
    // names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
    target.ibInfo = finder.castView(view, R.id.ib_info, "field 'ibInfo'");
    // Clicks go through a debouncing listener, so a quick repeat tap does not reach onViewClicked
    // a second time.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    // The back view has a click handler but no field, which is why reset does not touch it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ibInfo = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
