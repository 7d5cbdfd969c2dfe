/*
 * Binds the title, info button, list, refresh and empty-state views of the CarBuyListActivity
 * layout to the target's fields. It also routes clicks on the info button and the back view to
 * onViewClicked. inject looks up every view with findRequiredView, so a missing id fails at inject
 * time. reset nulls the five view fields and leaves the two click listeners attached.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CarBuyListActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.trade.CarBuyListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text names the field 'tiTitle', which is the name used in error messages
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tiTitle'");
    target.tiTitle = finder.castView(view, R.id.tv_title, "field 'tiTitle'");
    // ib_info is both stored in a field and given a click listener, so one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ib_info' and method 'onViewClicked'");
    target.ib_info = finder.castView(view, R.id.ib_info, "field 'ib_info'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    // The back view is bound only for its click, so it has no field and nothing for reset to
    // clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only fields are cleared here. The listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.tiTitle = null;
    target.ib_info = null;
    target.rvContent = null;
    target.svRefresh = null;
    target.rlEmpty = null;
  }
}
