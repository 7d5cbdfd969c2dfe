/*
 * Binds the activity's layout views to its fields and sends their clicks to a single handler.
 * inject looks up each required view by resource id, casts it to the field's declared type and
 * stores it on the target, and reset sets those same fields back to null. Five views get a
 * debouncing listener that forwards to target.onViewClicked: the change-car link, the sell-price
 * toggle, the publisher name, the confirm button and the back icon. That handler therefore has to
 * switch on the view id to tell them apart. Every lookup is required, so inject fails if the
 * inflated layout lacks any listed id.
 */
package com.renrevik.app.ui.publish.transfer_car_publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.FlowLayout;
import com.renrevik.app.view.MyGridView;

/**
 * The type parameter lets the same binder serve subclasses of the activity, because every
 * assignment goes through T's package-visible fields.
 */
public class PublishTransferCarInputActivity$$ViewInjector<T extends com.renrevik.app.ui.publish.transfer_car_publish.PublishTransferCarInputActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches for views; target receives the results and its
   * onViewClicked receives the clicks.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so a listener must be attached right after its cast,
    // while the variable still holds that view.
    View view;
    // The text argument is used only in the error raised when the id is missing or the view has an
    // unexpected type.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_change_car, "field 'tvChangeCar' and method 'onViewClicked'");
    target.tvChangeCar = (TextView) finder.castView(view, R.id.tv_change_car, "field 'tvChangeCar'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been reset on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every bound click goes to the same method, which passes the clicked view so the
          // handler can branch on its id.
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
    target.tvCarName = (TextView) finder.castView(view, R.id.tv_car_name, "field 'tvCarName'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_brand, "field 'tv_car_brand'");
    target.tv_car_brand = (TextView) finder.castView(view, R.id.tv_car_brand, "field 'tv_car_brand'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_working, "field 'tvCarWorking'");
    target.tvCarWorking = (TextView) finder.castView(view, R.id.tv_car_working, "field 'tvCarWorking'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tvCarBuyTime'");
    target.tvCarBuyTime = (TextView) finder.castView(view, R.id.tv_car_buy_time, "field 'tvCarBuyTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
    target.tvStatusInfo = (TextView) finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_safety, "field 'tv_safety'");
    target.tv_safety = (TextView) finder.castView(view, R.id.tv_safety, "field 'tv_safety'");
    view = (View) finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = (TextView) finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = (View) finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = (EditText) finder.castView(view, R.id.et_amount, "field 'etAmount'");
    // The sell-price label is both a field and a click target, because tapping it toggles between
    // a negotiable price and a fixed amount.
    view = (View) finder.findRequiredView(source, R.id.tv_sell_price, "field 'tvSellPrice' and method 'onViewClicked'");
    target.tvSellPrice = (TextView) finder.castView(view, R.id.tv_sell_price, "field 'tvSellPrice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    // The layout must declare the custom grid class under this id, or the cast fails with the
    // field name in the message.
    target.gridView = (MyGridView) finder.castView(view, R.id.gridView, "field 'gridView'");
    view = (View) finder.findRequiredView(source, R.id.radio_desc_group, "field 'radioDescGroup'");
    // The description group is cast to FlowLayout, not RadioGroup, so the layout must use that
    // container for this id.
    target.radioDescGroup = (FlowLayout) finder.castView(view, R.id.radio_desc_group, "field 'radioDescGroup'");
    view = (View) finder.findRequiredView(source, R.id.et_work_time, "field 'et_work_time'");
    target.et_work_time = (EditText) finder.castView(view, R.id.et_work_time, "field 'et_work_time'");
    view = (View) finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = (EditText) finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = (View) finder.findRequiredView(source, R.id.tv_publish_name, "field 'tvPublishName' and method 'onViewClicked'");
    target.tvPublishName = (TextView) finder.castView(view, R.id.tv_publish_name, "field 'tvPublishName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_publish_mobile, "field 'tvPublishMobile'");
    target.tvPublishMobile = (TextView) finder.castView(view, R.id.tv_publish_mobile, "field 'tvPublishMobile'");
    // The confirm button is stored as a TextView, so the layout element behind btnConFirm only
    // needs to be a TextView or a subclass.
    view = (View) finder.findRequiredView(source, R.id.btnConFirm, "field 'btnConFirm' and method 'onViewClicked'");
    target.btnConFirm = (TextView) finder.castView(view, R.id.btnConFirm, "field 'btnConFirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The field name differs from the resource id; the error text names the field so that a
    // failure points at the Java side.
    view = (View) finder.findRequiredView(source, R.id.rgroup_contact, "field 'rgroup_contactoup'");
    target.rgroup_contactoup = (RadioGroup) finder.castView(view, R.id.rgroup_contact, "field 'rgroup_contactoup'");
    view = (View) finder.findRequiredView(source, R.id.rb_contact_yes, "field 'rb_contact_yes'");
    target.rb_contact_yes = (RadioButton) finder.castView(view, R.id.rb_contact_yes, "field 'rb_contact_yes'");
    view = (View) finder.findRequiredView(source, R.id.rb_contact_no, "field 'rb_contact_no'");
    target.rb_contact_no = (RadioButton) finder.castView(view, R.id.rb_contact_no, "field 'rb_contact_no'");
    view = (View) finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'");
    target.rl_verify_failed = (RelativeLayout) finder.castView(view, R.id.rl_verify_failed, "field 'rl_verify_failed'");
    view = (View) finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'");
    target.tv_verify_status = (TextView) finder.castView(view, R.id.tv_verify_status, "field 'tv_verify_status'");
    view = (View) finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'");
    target.tv_verify_remark = (TextView) finder.castView(view, R.id.tv_verify_remark, "field 'tv_verify_remark'");
    view = (View) finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'");
    target.iv_verify_bg = (ImageView) finder.castView(view, R.id.iv_verify_bg, "field 'iv_verify_bg'");
    view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (ChildClickableLinearLayout) finder.castView(view, R.id.ll_content, "field 'll_content'");
    // The back icon has no field, only a click binding, which is why reset has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Drops every view reference that inject stored; the listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvChangeCar = null;
    target.tvCarName = null;
    target.tv_car_brand = null;
    target.tvCarWorking = null;
    target.tvCarBuyTime = null;
    target.tvStatus = null;
    target.tvStatusInfo = null;
    target.tv_safety = null;
    target.tvAddr = null;
    target.etAmount = null;
    target.tvSellPrice = null;
    target.gridView = null;
    target.radioDescGroup = null;
    target.et_work_time = null;
    target.etDesc = null;
    target.tvPublishName = null;
    target.tvPublishMobile = null;
    target.btnConFirm = null;
    target.rgroup_contactoup = null;
    target.rb_contact_yes = null;
    target.rb_contact_no = null;
    target.rl_verify_failed = null;
    target.tv_verify_status = null;
    target.tv_verify_remark = null;
    target.iv_verify_bg = null;
    target.ll_content = null;
  }
}
