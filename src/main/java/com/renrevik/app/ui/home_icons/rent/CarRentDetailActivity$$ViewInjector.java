/*
 * Binds the detail screen's layout views into the activity's fields and connects eight of them to
 * the activity's single click handler, onViewClicked. inject finds each view by resource id in the
 * given source, casts it to the field's type and stores it on the target. Where a method binding
 * is declared, inject also attaches a debouncing click listener. reset clears the same fields
 * afterwards. inject must run before the activity reads any of these fields. After reset, all 30
 * assigned fields are null again.
 */
package com.renrevik.app.ui.home_icons.rent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * The class is generic over the activity type, so a subclass of CarRentDetailActivity can reuse
 * the same bindings. Because the fields are written directly, none of them can be private in the
 * activity.
 */
public class CarRentDetailActivity$$ViewInjector<T extends CarRentDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is missing from source, and the quoted description names
   * the field or method in the error. A layout that lacks any of these views therefore fails here
   * instead of leaving a null field. The one local view is reused for every lookup, so each
   * setOnClickListener must come straight after its own lookup and cast.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this view takes both bindings.
    // The text only appears in the error raised for a missing view.
    view = finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
    target.ib_add = finder.castView(view, R.id.ib_add, "field 'ib_add'");
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // then forwards to doClick. Every wired view passes itself, and onViewClicked tells them apart
    // by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
    target.ib_share = finder.castView(view, R.id.ib_share, "field 'ib_share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // From here to pile_layout the views are plain field bindings. The activity fills them in
    // getCarRentInfoSuccess and the list callbacks.
    view = finder.findRequiredView(source, R.id.tv_rent_car_name, "field 'tv_rent_car_name'");
    target.tv_rent_car_name = finder.castView(view, R.id.tv_rent_car_name, "field 'tv_rent_car_name'");
    view = finder.findRequiredView(source, R.id.tv_rent_car_status, "field 'tv_rent_car_status'");
    target.tv_rent_car_status = finder.castView(view, R.id.tv_rent_car_status, "field 'tv_rent_car_status'");
    view = finder.findRequiredView(source, R.id.tv_car_exit_time, "field 'tv_car_exit_time'");
    target.tv_car_exit_time = finder.castView(view, R.id.tv_car_exit_time, "field 'tv_car_exit_time'");
    view = finder.findRequiredView(source, R.id.tv_rent_car_work, "field 'tv_rent_car_work'");
    target.tv_rent_car_work = finder.castView(view, R.id.tv_rent_car_work, "field 'tv_rent_car_work'");
    view = finder.findRequiredView(source, R.id.tv_car_factory_time, "field 'tv_car_factory_time'");
    target.tv_car_factory_time = finder.castView(view, R.id.tv_car_factory_time, "field 'tv_car_factory_time'");
    view = finder.findRequiredView(source, R.id.tv_car_safe_status, "field 'tv_car_safe_status'");
    target.tv_car_safe_status = finder.castView(view, R.id.tv_car_safe_status, "field 'tv_car_safe_status'");
    view = finder.findRequiredView(source, R.id.tv_car_address, "field 'tv_car_address'");
    target.tv_car_address = finder.castView(view, R.id.tv_car_address, "field 'tv_car_address'");
    view = finder.findRequiredView(source, R.id.tv_rent_car_price, "field 'tv_rent_car_price'");
    target.tv_rent_car_price = finder.castView(view, R.id.tv_rent_car_price, "field 'tv_rent_car_price'");
    view = finder.findRequiredView(source, R.id.tv_rent_area, "field 'tv_rent_area'");
    target.tv_rent_area = finder.castView(view, R.id.tv_rent_area, "field 'tv_rent_area'");
    view = finder.findRequiredView(source, R.id.tv_rent_update_time, "field 'tv_rent_update_time'");
    target.tv_rent_update_time = finder.castView(view, R.id.tv_rent_update_time, "field 'tv_rent_update_time'");
    view = finder.findRequiredView(source, R.id.tv_rent_contact, "field 'tv_rent_contact'");
    target.tv_rent_contact = finder.castView(view, R.id.tv_rent_contact, "field 'tv_rent_contact'");
    view = finder.findRequiredView(source, R.id.tv_rent_contact_phone, "field 'tv_rent_contact_phone'");
    target.tv_rent_contact_phone = finder.castView(view, R.id.tv_rent_contact_phone, "field 'tv_rent_contact_phone'");
    view = finder.findRequiredView(source, R.id.tv_rent_desc, "field 'tv_rent_desc'");
    target.tv_rent_desc = finder.castView(view, R.id.tv_rent_desc, "field 'tv_rent_desc'");
    view = finder.findRequiredView(source, R.id.car_banner, "field 'car_banner'");
    target.car_banner = finder.castView(view, R.id.car_banner, "field 'car_banner'");
    view = finder.findRequiredView(source, R.id.iv_big_location, "field 'iv_big_location'");
    target.iv_big_location = finder.castView(view, R.id.iv_big_location, "field 'iv_big_location'");
    view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'");
    target.rv_message_list = finder.castView(view, R.id.rv_message_list, "field 'rv_message_list'");
    view = finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'");
    target.ll_word_list = finder.castView(view, R.id.ll_word_list, "field 'll_word_list'");
    view = finder.findRequiredView(source, R.id.pile_layout, "field 'pile_layout'");
    target.pile_layout = finder.castView(view, R.id.pile_layout, "field 'pile_layout'");
    view = finder.findRequiredView(source, R.id.tv_function_detail, "field 'tvFunctionDetail' and method 'onViewClicked'");
    target.tvFunctionDetail = finder.castView(view, R.id.tv_function_detail, "field 'tvFunctionDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
    target.tv_add_word = finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'");
    target.tv_word_empty = finder.castView(view, R.id.tv_word_empty, "field 'tv_word_empty'");
    view = finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
    target.tv_more_message = finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_request_cooperation, "field 'tv_request_cooperation' and method 'onViewClicked'");
    target.tv_request_cooperation = finder.castView(view, R.id.tv_request_cooperation, "field 'tv_request_cooperation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
    target.iv_call_phone = finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // imFinish, ll_recommend and rv_recommend get no listeners. The activity only changes their
    // image, visibility or adapter.
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = finder.castView(view, R.id.imFinish, "field 'imFinish'");
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.ll_recommend = finder.castView(view, R.id.ll_recommend, "field 'll_recommend'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'");
    target.rv_recommend = finder.castView(view, R.id.rv_recommend, "field 'rv_recommend'");
    // The back button has only a method binding, so no field is assigned and reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding the views. The click
   * listeners set in inject are not removed here.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ib_add = null;
    target.ib_share = null;
    target.tv_rent_car_name = null;
    target.tv_rent_car_status = null;
    target.tv_car_exit_time = null;
    target.tv_rent_car_work = null;
    target.tv_car_factory_time = null;
    target.tv_car_safe_status = null;
    target.tv_car_address = null;
    target.tv_rent_car_price = null;
    target.tv_rent_area = null;
    target.tv_rent_update_time = null;
    target.tv_rent_contact = null;
    target.tv_rent_contact_phone = null;
    target.tv_rent_desc = null;
    target.car_banner = null;
    target.iv_big_location = null;
    target.rv_message_list = null;
    target.ll_word_list = null;
    target.pile_layout = null;
    target.tvFunctionDetail = null;
    target.tv_add_word = null;
    target.tv_word_empty = null;
    target.tv_more_message = null;
    target.tv_request_cooperation = null;
    target.iv_call_phone = null;
    target.imFinish = null;
    target.ll_recommend = null;
    target.rv_recommend = null;
  }
}
