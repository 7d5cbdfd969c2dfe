/*
 * Binds the views of MyJobDetailActivity's layout to its fields and wires its click handlers,
 * acting as ButterKnife's injector for that activity. inject looks up each view by id in the
 * source and casts it to the field's declared type. It then stores the view on the target. For the
 * four clickable ids it also attaches a debouncing listener that forwards to the target's single
 * onViewClicked, which tells the views apart by id. reset later drops the field references. inject
 * must run after the layout is set, because every lookup here is required.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class MyJobDetailActivity$$ViewInjector<T extends com.renrevik.app.ui.mine_icons.manage.MyJobDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused for every lookup. The description strings passed along only
   * feed error messages, naming the field or method that needed the view when a lookup or cast
   * fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these ids stops injection at that point.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_right is both a field and a click source, so the same view is first stored on the target
    // and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    // DebouncingOnClickListener drops repeat clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked only once. The clicked view is passed on so the target can
    // switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_work_status_time, "field 'tv_work_status_time' and method 'onViewClicked'");
    target.tv_work_status_time = finder.castView(view, R.id.tv_work_status_time, "field 'tv_work_status_time'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_work_tons, "field 'tv_work_tons'");
    target.tv_work_tons = finder.castView(view, R.id.tv_work_tons, "field 'tv_work_tons'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status'");
    target.tv_work_status = finder.castView(view, R.id.tv_work_status, "field 'tv_work_status'");
    view = finder.findRequiredView(source, R.id.tv_work_salary, "field 'tv_work_salary'");
    target.tv_work_salary = finder.castView(view, R.id.tv_work_salary, "field 'tv_work_salary'");
    view = finder.findRequiredView(source, R.id.tv_work_city, "field 'tv_work_city'");
    target.tv_work_city = finder.castView(view, R.id.tv_work_city, "field 'tv_work_city'");
    view = finder.findRequiredView(source, R.id.tv_work_content, "field 'tv_work_content'");
    target.tv_work_content = finder.castView(view, R.id.tv_work_content, "field 'tv_work_content'");
    view = finder.findRequiredView(source, R.id.rsv_view, "field 'rsv_view'");
    target.rsv_view = finder.castView(view, R.id.rsv_view, "field 'rsv_view'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.ll_empty = finder.castView(view, R.id.ll_empty, "field 'll_empty'");
    view = finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'");
    target.rl_verify_failed = finder.castView(view, R.id.rl_verify_failed, "field 'rl_verify_failed'");
    view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'");
    target.tv_verify_status = finder.castView(view, R.id.tv_verify_status, "field 'tv_verify_status'");
    view = finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'");
    target.tv_verify_remark = finder.castView(view, R.id.tv_verify_remark, "field 'tv_verify_remark'");
    view = finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'");
    target.iv_verify_bg = finder.castView(view, R.id.iv_verify_bg, "field 'iv_verify_bg'");
    view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'");
    target.rv_message_list = finder.castView(view, R.id.rv_message_list, "field 'rv_message_list'");
    view = finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'");
    target.ll_word_list = finder.castView(view, R.id.ll_word_list, "field 'll_word_list'");
    view = finder.findRequiredView(source, R.id.ll_word, "field 'll_word'");
    target.ll_word = finder.castView(view, R.id.ll_word, "field 'll_word'");
    view = finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'");
    target.tv_word_empty = finder.castView(view, R.id.tv_word_empty, "field 'tv_word_empty'");
    view = finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message'");
    target.tv_more_message = finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
    // iv_back and btn_add_job have no fields, so they are looked up only to attach listeners, and
    // reset does not mention them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_job, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Sets every injected field back to null so the target no longer holds view references after
   * unbinding. The click listeners attached in inject are not removed here.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tv_right = null;
    target.tv_work_status_time = null;
    target.tv_work_tons = null;
    target.iv_avatar = null;
    target.tv_work_status = null;
    target.tv_work_salary = null;
    target.tv_work_city = null;
    target.tv_work_content = null;
    target.rsv_view = null;
    target.ll_empty = null;
    target.rl_verify_failed = null;
    target.tv_verify_status = null;
    target.tv_verify_remark = null;
    target.iv_verify_bg = null;
    target.rv_message_list = null;
    target.ll_word_list = null;
    target.ll_word = null;
    target.tv_word_empty = null;
    target.tv_more_message = null;
  }
}
