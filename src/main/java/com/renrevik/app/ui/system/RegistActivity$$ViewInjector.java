/*
 * Binds RegistActivity's phone and code inputs, the agreement toggle image, the code button and
 * the agreement text, and sends taps on six views to the activity's onViewClicked. Each view is
 * found by id in source, cast to its field's type and, where clickable, given a debouncing
 * listener; reset clears the five bound fields.
 */
package com.renrevik.app.ui.system;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class RegistActivity$$ViewInjector<T extends RegistActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // iv_rule is both a field, so its image can be swapped, and a click target that toggles
    // agreement.
    view = finder.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onViewClicked'");
    target.ivRule = finder.castView(view, R.id.iv_rule, "field 'ivRule'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // tv_rule also carries clickable spans: this listener opens the agreement page for a tap
    // outside a span, and the span's onClick cancels this pending click when the tap lands on a
    // span.
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onViewClicked'");
    target.tv_rule = finder.castView(view, R.id.tv_rule, "field 'tv_rule'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // iv_close, tv_next and tv_login only take clicks and need no field.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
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
   * Only the field references are nulled; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.etMobile = null;
    target.etCode = null;
    target.ivRule = null;
    target.tvGetcode = null;
    target.tv_rule = null;
  }
}
