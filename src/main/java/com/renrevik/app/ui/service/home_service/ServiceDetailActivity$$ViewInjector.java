/*
 * Binds the views of ServiceDetailActivity's layout to its fields and wires click handling, then
 * clears those fields on reset. inject looks up each id in the source through the Finder, casts
 * the view to the field's declared type and stores it on the target. Four views (tv_right, both
 * feedback images and iv_back) get a DebouncingOnClickListener that forwards the click to the
 * target's single onViewClicked(View), which then switches on the view id. reset nulls the sixteen
 * bound fields but leaves the listeners on the views.
 */
package com.renrevik.app.ui.service.home_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * T is bounded to ServiceDetailActivity so the package-private view fields of the target, in the
 * same package, can be assigned directly.
 */
public class ServiceDetailActivity$$ViewInjector<T extends com.renrevik.app.ui.service.home_service.ServiceDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when an id is absent from the source, and castView throws when the
     * view is not of the field's type, quoting the description string in the message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        // Attaches to the view found just above, so each find must come before its
        // setOnClickListener. The debouncing listener drops a second click that arrives before the
        // first has been handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onViewClicked(
                v
              );
            }
          });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = (TextView) finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tv_service_name'");
        target.tv_service_name = (TextView) finder.castView(view, R.id.tv_service_name, "field 'tv_service_name'");
        view = finder.findRequiredView(source, R.id.tv_feedback_content, "field 'tv_feedback_content'");
        target.tv_feedback_content = (TextView) finder.castView(view, R.id.tv_feedback_content, "field 'tv_feedback_content'");
        view = finder.findRequiredView(source, R.id.tv_good, "field 'tv_good'");
        target.tv_good = (TextView) finder.castView(view, R.id.tv_good, "field 'tv_good'");
        view = finder.findRequiredView(source, R.id.tv_bad, "field 'tv_bad'");
        target.tv_bad = (TextView) finder.castView(view, R.id.tv_bad, "field 'tv_bad'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        // Both rating images report to the same onViewClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.iv_feedback_good, "field 'iv_feedback_good' and method 'onViewClicked'");
        target.iv_feedback_good = (ImageView) finder.castView(view, R.id.iv_feedback_good, "field 'iv_feedback_good'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onViewClicked(
                v
              );
            }
          });
        view = finder.findRequiredView(source, R.id.iv_feedback_bad, "field 'iv_feedback_bad' and method 'onViewClicked'");
        target.iv_feedback_bad = (ImageView) finder.castView(view, R.id.iv_feedback_bad, "field 'iv_feedback_bad'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onViewClicked(
                v
              );
            }
          });
        view = finder.findRequiredView(source, R.id.ll_perfect_result, "field 'll_perfect_result'");
        target.ll_perfect_result = (LinearLayout) finder.castView(view, R.id.ll_perfect_result, "field 'll_perfect_result'");
        view = finder.findRequiredView(source, R.id.tv_service_perfect, "field 'tv_service_perfect'");
        target.tv_service_perfect = (TextView) finder.castView(view, R.id.tv_service_perfect, "field 'tv_service_perfect'");
        view = finder.findRequiredView(source, R.id.tv_thanks, "field 'tv_thanks'");
        target.tv_thanks = (TextView) finder.castView(view, R.id.tv_thanks, "field 'tv_thanks'");
        // iv_back is wired for clicks only and has no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onViewClicked(
                v
              );
            }
          });
      }

  /**
   * Drops the target's references to the views so they can be released; a field read after this is
   * null until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tv_right = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tv_service_name = null;
    target.tv_feedback_content = null;
    target.tv_good = null;
    target.tv_bad = null;
    target.iv_avatar = null;
    target.iv_feedback_good = null;
    target.iv_feedback_bad = null;
    target.ll_perfect_result = null;
    target.tv_service_perfect = null;
    target.tv_thanks = null;
  }
}
