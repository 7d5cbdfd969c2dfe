/*
 * Binds HomeFragment's five view fields for ButterKnife: inject looks up each required view by its
 * id in the source and casts it into the matching field, and reset nulls the same fields again.
 * The description string passed with each lookup names the field, so a missing or mistyped view
 * can be reported against it.
 */
package com.renrevik.app.ui.index.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class HomeFragment$$ViewInjector<T extends com.renrevik.app.ui.index.fragment.HomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.bn_content, "field 'bnContent'");
    target.bnContent = finder.castView(view, R.id.bn_content, "field 'bnContent'");
    view = finder.findRequiredView(source, R.id.tv_banner, "field 'tvBanner'");
    target.tvBanner = finder.castView(view, R.id.tv_banner, "field 'tvBanner'");
    view = finder.findRequiredView(source, R.id.rv_menu_list, "field 'rv_menu_list'");
    target.rv_menu_list = finder.castView(view, R.id.rv_menu_list, "field 'rv_menu_list'");
  }

  /**
   * Clears all five references so that the fragment keeps no views after it is unbound.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.bnContent = null;
    target.tvBanner = null;
    target.rv_menu_list = null;
  }
}
