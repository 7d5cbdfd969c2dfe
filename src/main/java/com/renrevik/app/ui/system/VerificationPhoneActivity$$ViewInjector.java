/*
 * Binds the verification screen's views for ButterKnife. inject puts the mobile input into
 * etMobile and sends clicks on both the close and confirm buttons to onViewClicked, which tells
 * them apart by view id. reset clears only etMobile and leaves the click listeners on the views.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class VerificationPhoneActivity$$ViewInjector<T extends VerificationPhoneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    // If the layout lacks a required view, the lookup fails, and the quoted text names the member
    // that needed it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm_verify, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    target.etMobile = null;
  }
}
