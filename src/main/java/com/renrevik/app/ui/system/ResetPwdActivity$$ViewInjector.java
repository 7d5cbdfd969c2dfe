/*
 * Binds ResetPwdActivity's title and three password fields to views found by id in source, and
 * routes clicks on the back icon and the confirm text to the activity's onViewClicked. Every
 * lookup is required, so inject fails when the layout lacks any of these ids, and reset later
 * clears the same four fields.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class ResetPwdActivity$$ViewInjector<T extends ResetPwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted description names the field in the error raised when the view is absent or cannot
    // be cast to the field's type.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etOld = finder.castView((View) finder.findRequiredView(source, R.id.et_old, "field 'etOld'"), R.id.et_old, "field 'etOld'");
    target.etNew = finder.castView((View) finder.findRequiredView(source, R.id.et_new, "field 'etNew'"), R.id.et_new, "field 'etNew'");
    target.etAgain = finder.castView((View) finder.findRequiredView(source, R.id.et_again, "field 'etAgain'"), R.id.et_again, "field 'etAgain'");
    ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // Both listeners call the same method, which tells the two views apart by view id.
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners attached in inject stay on their
   * views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.etOld = null;
    target.etNew = null;
    target.etAgain = null;
  }
}
