/*
 * Binds MineRecruittActivity's layout views to its fields and forwards its back-button click.
 * inject finds and casts four required views by id, storing each on target. It then attaches a
 * debounced listener on iv_back that calls onViewClicked. reset nulls those four fields.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class MineRecruittActivity$$ViewInjector<T extends MineRecruittActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails, naming the description, if any id is missing from source.
   */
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
    // iv_back only gets a click binding and is never kept in a field.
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
   * Clears just the four view fields; the iv_back listener stays on its view.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
