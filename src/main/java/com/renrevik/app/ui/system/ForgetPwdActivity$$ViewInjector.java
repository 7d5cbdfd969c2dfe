/*
 * Binds ForgetPwdActivity's views for ButterKnife: inject resolves etMobile, etPwd and tvGetcode
 * into target fields and attaches debounced click listeners on the get-code label, close icon and
 * next button, each calling target.onViewClicked.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class ForgetPwdActivity$$ViewInjector<T extends com.renrevik.app.ui.system.ForgetPwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when an id is missing, so all five ids
    // must be in the layout.
    target.etMobile = finder.castView((View) finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    target.etPwd = finder.castView((View) finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'"), R.id.et_pwd, "field 'etPwd'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * iv_close and tv_next have no fields, so only the two inputs and the label are nulled; their
   * listeners remain set.
   */
  @Override public void reset(T target) {
    target.etMobile = null;
    target.etPwd = null;
    target.tvGetcode = null;
  }
}
