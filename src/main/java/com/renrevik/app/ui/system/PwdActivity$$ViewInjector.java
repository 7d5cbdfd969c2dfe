/*
 * Binds PwdActivity's two password fields, confirm button and toolbar, and sends taps on tv_ok and
 * iv_close to the activity's onViewClicked through debouncing listeners.
 */
package com.renrevik.app.ui.system;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class PwdActivity$$ViewInjector<T extends PwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing one of these ids fails during inject with the
    // quoted description in the error.
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd_ag, "field 'etPwdAg'");
    target.etPwdAg = finder.castView(view, R.id.et_pwd_ag, "field 'etPwdAg'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // iv_close gets only a listener and no field, which is why reset does not touch it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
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
   * Clears the four bound fields; the listeners remain attached to the views.
   */
  @Override public void reset(T target) {
    target.etPwd = null;
    target.etPwdAg = null;
    target.tvOk = null;
    target.toolbar = null;
  }
}
