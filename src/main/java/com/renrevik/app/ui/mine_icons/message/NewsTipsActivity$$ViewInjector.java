/*
 * Looks up each view NewsTipsActivity needs in the given source by id, casts it and stores it in
 * the matching field, then wires the back button's click to the activity's onViewClicked; reset
 * clears the stored views again.
 */
package com.renrevik.app.ui.mine_icons.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class NewsTipsActivity$$ViewInjector<T extends NewsTipsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = (SpringView) finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    // The back button is only found to attach a click handler; no field keeps it, so reset has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the four view fields are nulled; the click listener set in inject stays on the view.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
