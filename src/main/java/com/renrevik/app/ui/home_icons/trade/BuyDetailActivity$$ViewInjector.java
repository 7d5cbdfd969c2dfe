/*
 * Attaches each view in BuyDetailActivity's layout to the matching field on the activity, and
 * sends every tappable view's clicks to the one onViewClicked method. inject looks up each id
 * through the Finder from the given source, casts the view to the field's type and stores it. For
 * clickable views it also installs a DebouncingOnClickListener that passes the tapped view on, so
 * onViewClicked can switch on its id. reset sets the same fields back to null, so the activity can
 * read its view fields only between inject and reset.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.PileLayout;

/**
 * The type bound lets this injector serve BuyDetailActivity or any subclass. It only writes the
 * activity's package-visible fields and calls its public onViewClicked, so it must stay in the
 * same package as the activity.
 */
public class BuyDetailActivity$$ViewInjector<T extends BuyDetailActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener is always attached to the view found
    // just before it, and before the next lookup replaces it.
    View view;
    // The description string names the field, plus the method when the view is also clickable, and
    // ButterKnife uses it in its error message. A missing required id makes binding fail instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView checks the found view against the field's declared type and reuses the same id and
    // description for its error text if the cast does not fit.
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
    target.ib_add = (ImageButton) finder.castView(view, R.id.ib_add, "field 'ib_add'");
    // The debouncing wrapper drops a second click that arrives before the first has been handled,
    // so a quick double tap on ib_add reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the tapped view, and the activity tells the
        // sources apart only by v.getId(). A new clickable view therefore also needs a case in
        // that switch.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
    target.ib_share = (ImageButton) finder.castView(view, R.id.ib_share, "field 'ib_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler, like this one, are only looked up and cast. Their description
    // names just the field.
    view = finder.findRequiredView(source, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'");
    target.tv_car_brandmodel = (TextView) finder.castView(view, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'");
    view = finder.findRequiredView(source, R.id.tv_car_tons, "field 'tv_car_tons'");
    target.tv_car_tons = (TextView) finder.castView(view, R.id.tv_car_tons, "field 'tv_car_tons'");
    view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
    target.tv_car_buy_time = (TextView) finder.castView(view, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
    view = finder.findRequiredView(source, R.id.tv_car_work_status, "field 'tv_car_work_status'");
    target.tv_car_work_status = (TextView) finder.castView(view, R.id.tv_car_work_status, "field 'tv_car_work_status'");
    view = finder.findRequiredView(source, R.id.tv_car_buy_address, "field 'tv_car_buy_address'");
    target.tv_car_buy_address = (TextView) finder.castView(view, R.id.tv_car_buy_address, "field 'tv_car_buy_address'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tv_contact_name'");
    target.tv_contact_name = (TextView) finder.castView(view, R.id.tv_contact_name, "field 'tv_contact_name'");
    view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
    target.iv_call_phone = (ImageView) finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_contact_phone = (TextView) finder.castView(view, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    view = finder.findRequiredView(source, R.id.tv_refresh_time, "field 'tv_refresh_time'");
    target.tv_refresh_time = (TextView) finder.castView(view, R.id.tv_refresh_time, "field 'tv_refresh_time'");
    view = finder.findRequiredView(source, R.id.tv_rent_desc, "field 'tv_rent_desc'");
    target.tv_rent_desc = (TextView) finder.castView(view, R.id.tv_rent_desc, "field 'tv_rent_desc'");
    view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
    target.imFinish = (ImageView) finder.castView(view, R.id.imFinish, "field 'imFinish'");
    view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'");
    target.rv_message_list = (RecyclerView) finder.castView(view, R.id.rv_message_list, "field 'rv_message_list'");
    view = finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'");
    target.ll_word_list = (LinearLayout) finder.castView(view, R.id.ll_word_list, "field 'll_word_list'");
    view = finder.findRequiredView(source, R.id.pile_layout, "field 'pile_layout'");
    target.pile_layout = (PileLayout) finder.castView(view, R.id.pile_layout, "field 'pile_layout'");
    view = finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
    target.tv_add_word = (TextView) finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'");
    target.tv_word_empty = (TextView) finder.castView(view, R.id.tv_word_empty, "field 'tv_word_empty'");
    view = finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
    target.tv_more_message = (TextView) finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_request_cooperation, "field 'tv_request_cooperation' and method 'onViewClicked'");
    target.tv_request_cooperation = (TextView) finder.castView(view, R.id.tv_request_cooperation, "field 'tv_request_cooperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.ll_recommend = (LinearLayout) finder.castView(view, R.id.ll_recommend, "field 'll_recommend'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'");
    target.rv_recommend = (RecyclerView) finder.castView(view, R.id.rv_recommend, "field 'rv_recommend'");
    // iv_back is found only to attach its click listener. No field stores it, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * reset nulls all 23 fields that inject assigned, in the same order. Any activity code that
   * reads these fields after reset sees null.
   */
  @Override
  public void reset(T target) {
    target.tvTitle = null;
    target.ib_add = null;
    target.ib_share = null;
    target.tv_car_brandmodel = null;
    target.tv_car_tons = null;
    target.tv_car_buy_time = null;
    target.tv_car_work_status = null;
    target.tv_car_buy_address = null;
    target.tv_contact_name = null;
    target.iv_call_phone = null;
    target.tv_contact_phone = null;
    target.tv_refresh_time = null;
    target.tv_rent_desc = null;
    target.imFinish = null;
    target.rv_message_list = null;
    target.ll_word_list = null;
    target.pile_layout = null;
    target.tv_add_word = null;
    target.tv_word_empty = null;
    target.tv_more_message = null;
    target.tv_request_cooperation = null;
    target.ll_recommend = null;
    target.rv_recommend = null;
  }
}
