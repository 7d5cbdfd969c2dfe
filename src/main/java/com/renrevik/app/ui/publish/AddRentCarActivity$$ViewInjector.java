/*
 * Binds the views of an AddRentCarActivity to its fields and routes their clicks to the activity,
 * and clears those fields again. inject looks up each view by resource id through the ButterKnife
 * finder, casts it to the field's type and stores it on the target. Six views get a debouncing
 * click listener that forwards to target.onViewClicked: four of them also fill a field, and the
 * back arrow and confirm button fill none. reset is the counterpart of inject and nulls each of
 * the fifteen bound fields so the activity holds no view references.
 */
package com.renrevik.app.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * Typed on T so the same binder also serves subclasses of AddRentCarActivity, whose inherited
 * package-visible fields it writes directly.
 */
public class AddRentCarActivity$$ViewInjector<T extends AddRentCarActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object searched for views (the activity itself or a view root), and finder
   * abstracts how that search is done; the description strings name the field or method needing
   * the view, for the error raised when a required id is absent.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One local is reused for every clickable view, so the same lookup can both be cast into a
    // field and receive a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand' and method 'onViewClicked'");
    target.tv_brand = (TextView) finder.castView(view, R.id.tv_brand, "field 'tv_brand'");
    // The debouncing base class filters clicks that repeat in quick succession before doClick
    // forwards the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_working, "field 'tv_working' and method 'onViewClicked'");
    target.tv_working = (TextView) finder.castView(view, R.id.tv_working, "field 'tv_working'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_dotime, "field 'tv_dotime' and method 'onViewClicked'");
    target.tv_dotime = (TextView) finder.castView(view, R.id.tv_dotime, "field 'tv_dotime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_rent_price, "field 'tv_rent_price' and method 'onViewClicked'");
    target.tv_rent_price = (TextView) finder.castView(view, R.id.tv_rent_price, "field 'tv_rent_price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are cast straight from the lookup, with no shared local.
    target.tv_car_tons = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_tons, "field 'tv_car_tons'"), R.id.tv_car_tons, "field 'tv_car_tons'");
    target.ll_car_ton = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_car_ton, "field 'll_car_ton'"), R.id.ll_car_ton, "field 'll_car_ton'");
    target.et_start_tons = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_start_tons, "field 'et_start_tons'"), R.id.et_start_tons, "field 'et_start_tons'");
    target.et_end_tons = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_end_tons, "field 'et_end_tons'"), R.id.et_end_tons, "field 'et_end_tons'");
    target.et_car_num = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_car_num, "field 'et_car_num'"), R.id.et_car_num, "field 'et_car_num'");
    target.et_work_time = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_work_time, "field 'et_work_time'"), R.id.et_work_time, "field 'et_work_time'");
    target.et_amount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_amount, "field 'et_amount'"), R.id.et_amount, "field 'et_amount'");
    target.et_hang_height = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_hang_height, "field 'et_hang_height'"), R.id.et_hang_height, "field 'et_hang_height'");
    target.et_hang_weight = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_hang_weight, "field 'et_hang_weight'"), R.id.et_hang_weight, "field 'et_hang_weight'");
    target.et_work_radius = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_work_radius, "field 'et_work_radius'"), R.id.et_work_radius, "field 'et_work_radius'");
    // The back arrow and confirm button are looked up only to attach a click listener; no field
    // keeps them.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_addcar_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only fields are cleared; listeners stay on the views, which go away with the view hierarchy.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tv_brand = null;
    target.tv_working = null;
    target.tv_dotime = null;
    target.tv_rent_price = null;
    target.tv_car_tons = null;
    target.ll_car_ton = null;
    target.et_start_tons = null;
    target.et_end_tons = null;
    target.et_car_num = null;
    target.et_work_time = null;
    target.et_amount = null;
    target.et_hang_height = null;
    target.et_hang_weight = null;
    target.et_work_radius = null;
  }
}
