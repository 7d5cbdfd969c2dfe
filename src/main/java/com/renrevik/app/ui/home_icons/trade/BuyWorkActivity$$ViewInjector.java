/*
 * Binds the title, list, empty-state and refresh views of the BuyWorkActivity layout to the
 * target's fields, and routes clicks on the close and add-info views to its onViewClicked. inject
 * looks up every view with findRequiredView, so a layout without one of these ids fails when
 * inject runs, not on first use. reset nulls only the four view fields and leaves the click
 * listeners attached.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class BuyWorkActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.trade.BuyWorkActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    // The close view is not stored in a field, so it is bound only for the click callback.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The add-info view shares the same onViewClicked, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.ll_add_info, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The view fields are cleared, but the listeners set in inject are not removed here.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
