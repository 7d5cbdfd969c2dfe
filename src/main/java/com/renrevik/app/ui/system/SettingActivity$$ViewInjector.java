/*
 * Connects SettingActivity to its layout. Six fields are filled with views found by id, and eight
 * views get debouncing click listeners that all call onViewClicked; four of those views are also
 * stored as fields. Every lookup is required, so a missing id stops inject, and reset clears the
 * six fields.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // A single local view is reused for each id that needs both a field and a listener, so each
    // such view is looked up once, then cast and wired on the same object.
    View view;
    // The description covers both roles, so an error for a missing view names the field and the
    // method.
    view = (View) finder.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = finder.castView(view, R.id.tv_quit, "field 'tvQuit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // tvVersion gets a field only and no listener, so taps on it do nothing.
    target.tvVersion = finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone' and method 'onViewClicked'");
    target.tv_user_phone = finder.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = finder.castView(view, R.id.tv_reset, "field 'tv_reset'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The avatar image is clickable as well as bound, and the activity uses that click to start
    // picking a new image.
    view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onViewClicked'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The last four clickable views have no field; the listener is the only link from the
        // activity to them.
        @Override public void doClick(
          View v
        ) {
          // Click ids reaching onViewClicked must each have a case there, or the tap is silently
          // ignored by the switch.
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.tv_wenti, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.fl_about, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    ((View) finder.findRequiredView(source, R.id.tv_yijian, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Listeners are left in place; only the six field references are released.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvQuit = null;
    target.tvVersion = null;
    target.tv_user_phone = null;
    target.tv_reset = null;
    target.iv_avatar = null;
  }
}
