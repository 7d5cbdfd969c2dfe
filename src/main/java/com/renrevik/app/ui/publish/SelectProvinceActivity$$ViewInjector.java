/*
 * Connects SelectProvinceActivity's layout views to its fields for ButterKnife. Five views are
 * stored in fields, and iv_back gets a debounced listener that calls the no-argument
 * onViewClicked. tv_right is only stored; its click behaviour is set in the activity's initView.
 * reset clears the stored fields.
 */
package com.renrevik.app.ui.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class SelectProvinceActivity$$ViewInjector<T extends SelectProvinceActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // iv_back is looked up only to attach the listener and is never kept in a field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void reset(T target) {
    target.tvTitle = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
    target.tvRight = null;
  }
}
