/*
 * Binds the views of FunctionListActivity: inject looks up each required view by id in source and
 * casts it into the matching field of target. It also attaches debounced click listeners that
 * forward to onViewClicked. reset clears those fields again. The search box is both a field and a
 * click target. The back button only gets a listener, so reset has nothing of it to clear.
 */
package com.renrevik.app.ui.home_icons.function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class FunctionListActivity$$ViewInjector<T extends FunctionListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.tv_search = finder.castView(finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
    target.rvBrand = finder.castView(finder.findRequiredView(source, R.id.rv_brand, "field 'rvBrand'"), R.id.rv_brand, "field 'rvBrand'");
    target.rvModel = finder.castView(finder.findRequiredView(source, R.id.rv_model, "field 'rvModel'"), R.id.rv_model, "field 'rvModel'");
    target.rlEmpty = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void reset(T target) {
    target.etSearch = null;
    target.tv_search = null;
    target.rvBrand = null;
    target.rvModel = null;
    target.rlEmpty = null;
  }
}
