/*
 * Binds UpdatePhoneActivity's title and phone text views by id and sends clicks on the back icon
 * and the update button to onViewClicked through debouncing listeners. The lookups are required,
 * and reset clears the two fields.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class UpdatePhoneActivity$$ViewInjector<T extends UpdatePhoneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
    ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // This view and the update button share onViewClicked, which chooses the action by view
        // id.
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.btn_update_phone, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the two field references are cleared; the listeners remain on their views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tv_phone = null;
  }
}
