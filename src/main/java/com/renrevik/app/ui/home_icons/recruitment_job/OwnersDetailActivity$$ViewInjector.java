/*
 * Binds OwnersDetailActivity's view fields and click handlers to the views of its layout through
 * ButterKnife's Injector contract. inject looks up each id with the Finder, casts the view to the
 * field's type and stores it on the target. Six of the views (ib_add, ib_share, iv_call_phone,
 * tv_add_word, tv_more_message and iv_back) also get a listener that forwards to the one
 * onViewClicked method, which tells them apart by id. reset clears the stored fields again, so
 * inject must run before the activity reads any of them.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * Generic over T so one injector serves OwnersDetailActivity and its subclasses; the fields are
 * written directly, which works because they are package-private and this class is in the same
 * package.
 */
public class OwnersDetailActivity$$ViewInjector<T extends OwnersDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call throws, with the description string in its message, when the id is
   * absent from source, so a layout missing any of these ids stops injection at that lookup;
   * castView likewise fails when the view is not of the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener calls target with the clicked view it is
    // handed, so reassigning this local later does not change what an earlier listener does.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
    target.ib_add = finder.castView(view, R.id.ib_add, "field 'ib_add'");
    // DebouncingOnClickListener ignores further clicks until the one being handled has finished,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        // The clicked view is passed on unchanged so onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
    target.ib_share = finder.castView(view, R.id.ib_share, "field 'ib_share'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_opration_car, "field 'tv_opration_car'");
    target.tv_opration_car = finder.castView(view, R.id.tv_opration_car, "field 'tv_opration_car'");
    view = finder.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status'");
    target.tv_work_status = finder.castView(view, R.id.tv_work_status, "field 'tv_work_status'");
    view = finder.findRequiredView(source, R.id.tv_salary, "field 'tv_salary'");
    target.tv_salary = finder.castView(view, R.id.tv_salary, "field 'tv_salary'");
    view = finder.findRequiredView(source, R.id.tv_work_day, "field 'tv_work_day'");
    target.tv_work_day = finder.castView(view, R.id.tv_work_day, "field 'tv_work_day'");
    view = finder.findRequiredView(source, R.id.tv_work_type, "field 'tv_work_type'");
    target.tv_work_type = finder.castView(view, R.id.tv_work_type, "field 'tv_work_type'");
    view = finder.findRequiredView(source, R.id.tv_work_city, "field 'tv_work_city'");
    target.tv_work_city = finder.castView(view, R.id.tv_work_city, "field 'tv_work_city'");
    view = finder.findRequiredView(source, R.id.tv_contact_mobile, "field 'tv_contact_mobile'");
    target.tv_contact_mobile = finder.castView(view, R.id.tv_contact_mobile, "field 'tv_contact_mobile'");
    view = finder.findRequiredView(source, R.id.tv_online_time, "field 'tv_online_time'");
    target.tv_online_time = finder.castView(view, R.id.tv_online_time, "field 'tv_online_time'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_recruit_name, "field 'tv_recruit_name'");
    target.tv_recruit_name = finder.castView(view, R.id.tv_recruit_name, "field 'tv_recruit_name'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
    target.iv_call_phone = finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'");
    target.rv_message_list = finder.castView(view, R.id.rv_message_list, "field 'rv_message_list'");
    view = finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'");
    target.ll_word_list = finder.castView(view, R.id.ll_word_list, "field 'll_word_list'");
    view = finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
    target.tv_add_word = finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'");
    target.tv_word_empty = finder.castView(view, R.id.tv_word_empty, "field 'tv_word_empty'");
    view = finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
    target.tv_more_message = finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.ll_recommend = finder.castView(view, R.id.ll_recommend, "field 'll_recommend'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'");
    target.rv_recommend = finder.castView(view, R.id.rv_recommend, "field 'rv_recommend'");
    // iv_back has no field in the activity; it is looked up only to attach the click listener,
    // which is why reset has no line for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls each of the 23 fields that inject assigned, so the activity holds no view references
   * after unbinding; the click listeners set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ib_add = null;
    target.ib_share = null;
    target.tv_opration_car = null;
    target.tv_work_status = null;
    target.tv_salary = null;
    target.tv_work_day = null;
    target.tv_work_type = null;
    target.tv_work_city = null;
    target.tv_contact_mobile = null;
    target.tv_online_time = null;
    target.tv_content = null;
    target.tv_recruit_name = null;
    target.iv_avatar = null;
    target.iv_call_phone = null;
    target.iv_finish = null;
    target.rv_message_list = null;
    target.ll_word_list = null;
    target.tv_add_word = null;
    target.tv_word_empty = null;
    target.tv_more_message = null;
    target.ll_recommend = null;
    target.rv_recommend = null;
  }
}
