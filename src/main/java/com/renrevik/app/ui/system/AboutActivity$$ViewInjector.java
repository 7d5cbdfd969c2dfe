/*
 * Binds AboutActivity's views for ButterKnife: inject looks up each required view by id in source,
 * casts it into the target's field, and attaches debouncing click listeners that all forward to
 * target.onViewClicked; reset clears the injected fields again.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class AboutActivity$$ViewInjector<T extends com.renrevik.app.ui.system.AboutActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails with the quoted description when the id is missing from
   * source, so the layout must contain all five ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvVersion = finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_user_manage, "field 'tv_user_manage' and method 'onViewClicked'");
    target.tv_user_manage = finder.castView(view, R.id.tv_user_manage, "field 'tv_user_manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_usre_privaty, "field 'tv_usre_privaty' and method 'onViewClicked'");
    target.tv_usre_privaty = finder.castView(view, R.id.tv_usre_privaty, "field 'tv_usre_privaty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets only a listener and no field, which is why reset leaves it untouched.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvVersion = null;
    target.tv_user_manage = null;
    target.tv_usre_privaty = null;
  }
}
