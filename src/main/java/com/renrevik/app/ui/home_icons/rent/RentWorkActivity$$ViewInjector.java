/*
 * Binds RentWorkActivity's four view fields and its back button to views found in source, and
 * clears the fields again in reset. Each id is looked up through the ButterKnife Finder and cast
 * to the field's type. The quoted string names the member, so a missing view reports what needed
 * it.
 */
package com.renrevik.app.ui.home_icons.rent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class RentWorkActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.rent.RentWorkActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvContent = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.rlEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    target.svRefresh = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The click goes through a debouncing listener and passes the clicked view on, and
    // onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void reset(T target) {
    // Only the fields are nulled, and the back button keeps its listener.
    target.tvTitle = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
