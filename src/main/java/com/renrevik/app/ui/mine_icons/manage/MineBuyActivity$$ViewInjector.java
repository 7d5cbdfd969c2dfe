/*
 * Binds MineBuyActivity's views by id through the Finder, casting each to its field type, and
 * attaches debounced click listeners that call onViewClicked. inject must run before the activity
 * reads any of these fields, and reset clears them afterward.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

@SuppressWarnings("unchecked")
public class MineBuyActivity$$ViewInjector<T extends MineBuyActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView treats every id here as mandatory, and the description string names the field
   * or method that needed the missing view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The view is held in a local because it is used twice: once cast into ibInfo and once to
    // receive the click listener.
    view = (View) finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
    target.ibInfo = (ImageButton) finder.castView(view, R.id.ib_info, "field 'ibInfo'");
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvContent = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.rlEmpty = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    target.svRefresh = (SpringView) finder.castView(finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
    // iv_back has no field, so it only gets a listener; onViewClicked tells it apart from ib_info
    // by view id.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the five fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ibInfo = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
