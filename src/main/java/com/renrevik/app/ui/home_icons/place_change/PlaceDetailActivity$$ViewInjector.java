/*
 * Attaches the detail screen's layout views to the activity's fields and routes its taps, as a
 * Butterknife injector. inject looks up each view in source by resource id, casts it to the
 * matching target field, and for seven ids also sets a debouncing click listener that calls
 * target.onViewClicked. reset undoes the field half of inject by setting to null each of the 27
 * fields it assigned; click listeners are left on the views.
 */
package com.renrevik.app.ui.home_icons.place_change;

import android.view.View;

import com.renrevik.app.R;

/**
 * T is bounded by the activity so the same injector serves it and any subclass; the fields it
 * writes are package-private on the activity, which is why this class sits in the same package.
 */
public class PlaceDetailActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.place_change.PlaceDetailActivity> implements butterknife.ButterKnife.Injector<T> {

  @Override
  public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener below applies to the view
    // fetched just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the handler because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
    target.ib_add = finder.castView(view, R.id.ib_add, "field 'ib_add'");
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every bound view forwards to the same method, which tells the views apart by getId, so
          // each id here must also be a case in that switch.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
    target.iv_call_phone = finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
    target.ib_share = finder.castView(view, R.id.ib_share, "field 'ib_share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // From here to the banner, views are only stored; they get no listener because the activity
    // only writes text or images to them.
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tv_car_name'");
    target.tv_car_name = finder.castView(view, R.id.tv_car_name, "field 'tv_car_name'");
    view = finder.findRequiredView(source, R.id.tv_car_work, "field 'tv_car_work'");
    target.tv_car_work = finder.castView(view, R.id.tv_car_work, "field 'tv_car_work'");
    view = finder.findRequiredView(source, R.id.tv_person_count, "field 'tv_person_count'");
    target.tv_person_count = finder.castView(view, R.id.tv_person_count, "field 'tv_person_count'");
    view = finder.findRequiredView(source, R.id.tv_transaction_time, "field 'tv_transaction_time'");
    target.tv_transaction_time = finder.castView(view, R.id.tv_transaction_time, "field 'tv_transaction_time'");
    view = finder.findRequiredView(source, R.id.tv_start_address, "field 'tv_start_address'");
    target.tv_start_address = finder.castView(view, R.id.tv_start_address, "field 'tv_start_address'");
    view = finder.findRequiredView(source, R.id.tv_end_address, "field 'tv_end_address'");
    target.tv_end_address = finder.castView(view, R.id.tv_end_address, "field 'tv_end_address'");
    view = finder.findRequiredView(source, R.id.tv_transaction_money, "field 'tv_transaction_money'");
    target.tv_transaction_money = finder.castView(view, R.id.tv_transaction_money, "field 'tv_transaction_money'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tv_contact_name'");
    target.tv_contact_name = finder.castView(view, R.id.tv_contact_name, "field 'tv_contact_name'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_contact_phone = finder.castView(view, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    view = finder.findRequiredView(source, R.id.tv_refresh_time, "field 'tv_refresh_time'");
    target.tv_refresh_time = finder.castView(view, R.id.tv_refresh_time, "field 'tv_refresh_time'");
    view = finder.findRequiredView(source, R.id.tv_rent_desc, "field 'tv_rent_desc'");
    target.tv_rent_desc = finder.castView(view, R.id.tv_rent_desc, "field 'tv_rent_desc'");
    // The cast target is the field's type, so a layout view of another class under this id would
    // fail here at inject time rather than later.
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
    // tv_add_word, tv_more_message and tv_request_cooperation are the only text views that take
    // clicks.
    view = finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
    target.tv_add_word = finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'");
    target.tv_word_empty = finder.castView(view, R.id.tv_word_empty, "field 'tv_word_empty'");
    view = finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
    target.tv_more_message = finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_request_cooperation, "field 'tv_request_cooperation' and method 'onViewClicked'");
    target.tv_request_cooperation = finder.castView(view, R.id.tv_request_cooperation, "field 'tv_request_cooperation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // imFinish is only shown or hidden by the activity and needs no click handling.
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = finder.castView(view, R.id.imFinish, "field 'imFinish'");
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.ll_recommend = finder.castView(view, R.id.ll_recommend, "field 'll_recommend'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'");
    target.rv_recommend = finder.castView(view, R.id.rv_recommend, "field 'rv_recommend'");
    // iv_back is fetched only to attach its listener; it has no field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clearing the fields drops the activity's references to the views; the code then relies on
   * inject running again before any field is read.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ib_add = null;
    target.iv_call_phone = null;
    target.ib_share = null;
    target.tv_car_name = null;
    target.tv_car_work = null;
    target.tv_person_count = null;
    target.tv_transaction_time = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.tv_transaction_money = null;
    target.tv_contact_name = null;
    target.tv_contact_phone = null;
    target.tv_refresh_time = null;
    target.tv_rent_desc = null;
    target.car_banner = null;
    target.iv_big_location = null;
    target.rv_message_list = null;
    target.ll_word_list = null;
    target.pile_layout = null;
    target.tv_add_word = null;
    target.tv_word_empty = null;
    target.tv_more_message = null;
    target.tv_request_cooperation = null;
    target.imFinish = null;
    target.ll_recommend = null;
    target.rv_recommend = null;
  }
}
