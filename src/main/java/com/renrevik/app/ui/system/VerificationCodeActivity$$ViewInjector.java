/*
 * Binds VerificationCodeActivity's phone label, code input view and resend button by id, and sends
 * clicks on the resend button and the close icon to onViewClicked through debouncing listeners.
 * The lookups are required, so a missing id stops inject, and reset clears the three fields.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.VerifyCodeView;

public class VerificationCodeActivity$$ViewInjector<T extends VerificationCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_register_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_register_phone, "field 'tv_register_phone'"), R.id.tv_register_phone, "field 'tv_register_phone'");
    // The id verify_code_iew must match the layout's id exactly as written.
    target.verifyCodeView = finder.castView((View) finder.findRequiredView(source, R.id.verify_code_iew, "field 'verifyCodeView'"), R.id.verify_code_iew, "field 'verifyCodeView'");
    View view;
    // The resend button is looked up once and used both as a field, which the countdown updates,
    // and as a click source.
    view = (View) finder.findRequiredView(source, R.id.btn_confirm_verify, "field 'btn_confirm_verify' and method 'onViewClicked'");
    target.btn_confirm_verify = finder.castView(view, R.id.btn_confirm_verify, "field 'btn_confirm_verify'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Listeners stay attached; only the three field references are cleared.
   */
  @Override public void reset(T target) {
    target.tv_register_phone = null;
    target.verifyCodeView = null;
    target.btn_confirm_verify = null;
  }
}
