/*
 * Binds VerifyActivity's views. It looks up the title TextView into the tvTitle field, then
 * attaches one click listener to each of six views, and every listener forwards to the activity's
 * onViewClicked, which branches on the clicked view's id. inject has to run before the activity
 * touches tvTitle. reset clears only the field and leaves the listeners on the views.
 */
package com.renrevik.app.ui.system.verify;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class VerifyActivity$$ViewInjector<T extends com.renrevik.app.ui.system.verify.VerifyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in the layout, and the
    // quoted text names the binding in that failure's message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener filters out repeated clicks in quick succession before anything
    // reaches the activity, so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // All six views share the same handler, and the clicked view itself is passed along so the
    // handler can tell them apart by id.
    view = finder.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_project, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_car, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Drops the reference to the title view so the activity no longer holds it after unbinding.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
  }
}
