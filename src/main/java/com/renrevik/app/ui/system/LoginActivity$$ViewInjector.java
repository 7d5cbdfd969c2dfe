/*
 * Binds LoginActivity's layout views to its fields and sends every listed tap to the activity's
 * single onViewClicked handler. inject looks up each id in source through the finder, casts it to
 * the field's declared type and, for clickable ids, attaches a debouncing listener; reset later
 * clears the same field references. inject needs the layout to exist already, since every lookup
 * is required, and the activity then tells the views apart by id inside onViewClicked.
 */
package com.renrevik.app.ui.system;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so a layout without et_mobile stops binding here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.iv_pwd, "field 'ivPwd' and method 'onViewClicked'");
    target.ivPwd = finder.castView(view, R.id.iv_pwd, "field 'ivPwd'");
    // The ButterKnife debouncing listener drops a second tap that arrives before the first click
    // has been handled; target is final so the inner class can call it later.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login_type, "field 'tv_login_type' and method 'onViewClicked'");
    target.tv_login_type = finder.castView(view, R.id.tv_login_type, "field 'tv_login_type'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onViewClicked'");
    target.tv_forget = finder.castView(view, R.id.tv_forget, "field 'tv_forget'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_password, "field 'rl_password'");
    target.rl_password = finder.castView(view, R.id.rl_password, "field 'rl_password'");
    // iv_close, tv_register and iv_wechat_login get only a click listener and no field, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.etMobile = null;
    target.etPwd = null;
    target.ivPwd = null;
    target.tv_login_type = null;
    target.tv_login = null;
    target.tv_forget = null;
    target.rl_password = null;
  }
}
