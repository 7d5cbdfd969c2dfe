/*
 * Binds the views of the rental-request input screen to the activity's fields and routes their
 * clicks to its single handler. ButterKnife calls inject with a Finder and a source to look up
 * each id, cast it to the field's type and store it on the target. Every clickable view gets its
 * own DebouncingOnClickListener that forwards to target.onViewClicked, so one method tells the
 * views apart by id. reset clears the same fields after injection, and the two methods must stay
 * in step whenever a bound field is added or removed.
 */
package com.renrevik.app.ui.publish.rent_beg_publish;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * Fills the injected fields of a PublishRentBegInputActivity and later clears them; T lets the
 * same binding serve subclasses of the activity.
 */
public class PublishRentBegInputActivity$$ViewInjector<T extends PublishRentBegInputActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a click listener, so the
    // listener attaches to the view just found.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // description names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener drops repeat clicks that land before the main thread has
    // run its next pending task, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click binding are found and cast in one expression because the view is not
    // needed again.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etProjectName = finder.castView(finder.findRequiredView(source, R.id.et_project_name, "field 'etProjectName'"), R.id.et_project_name, "field 'etProjectName'");
    view = finder.findRequiredView(source, R.id.tv_construction_addr, "field 'tvConstructionAddr' and method 'onViewClicked'");
    target.tvConstructionAddr = finder.castView(view, R.id.tv_construction_addr, "field 'tvConstructionAddr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_beg_car_info, "field 'tvBegCarInfo' and method 'onViewClicked'");
    target.tvBegCarInfo = finder.castView(view, R.id.tv_beg_car_info, "field 'tvBegCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btnBegCarInfo = finder.castView(finder.findRequiredView(source, R.id.btn_beg_car_info, "field 'btnBegCarInfo'"), R.id.btn_beg_car_info, "field 'btnBegCarInfo'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onViewClicked'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etDesc = finder.castView(finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'");
    target.radioDescGroup = finder.castView(finder.findRequiredView(source, R.id.radio_desc_group, "field 'radioDescGroup'"), R.id.radio_desc_group, "field 'radioDescGroup'");
    view = finder.findRequiredView(source, R.id.tv_publish_name, "field 'tvPublishName' and method 'onViewClicked'");
    target.tvPublishName = finder.castView(view, R.id.tv_publish_name, "field 'tvPublishName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPublishMobile = finder.castView(finder.findRequiredView(source, R.id.tv_publish_mobile, "field 'tvPublishMobile'"), R.id.tv_publish_mobile, "field 'tvPublishMobile'");
    target.gridViewCar = finder.castView(finder.findRequiredView(source, R.id.gridView_car, "field 'gridViewCar'"), R.id.gridView_car, "field 'gridViewCar'");
    // The confirm button is cast to the field's declared type, which is a TextView, so the layout
    // only has to provide a TextView or subclass under this id.
    view = finder.findRequiredView(source, R.id.btnConFirm, "field 'btnConFirm' and method 'onViewClicked'");
    target.btnConFirm = finder.castView(view, R.id.btnConFirm, "field 'btnConFirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rgroup_contactoup = finder.castView(finder.findRequiredView(source, R.id.rgroup_contact, "field 'rgroup_contactoup'"), R.id.rgroup_contact, "field 'rgroup_contactoup'");
    target.rb_contact_yes = finder.castView(finder.findRequiredView(source, R.id.rb_contact_yes, "field 'rb_contact_yes'"), R.id.rb_contact_yes, "field 'rb_contact_yes'");
    target.rb_contact_no = finder.castView(finder.findRequiredView(source, R.id.rb_contact_no, "field 'rb_contact_no'"), R.id.rb_contact_no, "field 'rb_contact_no'");
    target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.tv_center_more, "field 'tv_center_more' and method 'onViewClicked'");
    target.tv_center_more = finder.castView(view, R.id.tv_center_more, "field 'tv_center_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.relative_add_rentcar = finder.castView(finder.findRequiredView(source, R.id.relative_add_rentcar, "field 'relative_add_rentcar'"), R.id.relative_add_rentcar, "field 'relative_add_rentcar'");
    target.ll_content = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'll_content'"), R.id.ll_content, "field 'll_content'");
    target.rl_verify_failed = finder.castView(finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'"), R.id.rl_verify_failed, "field 'rl_verify_failed'");
    target.tv_verify_status = finder.castView(finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'"), R.id.tv_verify_status, "field 'tv_verify_status'");
    target.tv_verify_remark = finder.castView(finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'"), R.id.tv_verify_remark, "field 'tv_verify_remark'");
    target.iv_verify_bg = finder.castView(finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'"), R.id.iv_verify_bg, "field 'iv_verify_bg'");
    // img_add_rentcar has no field on the activity; it is looked up only to attach a click
    // listener, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_add_rentcar, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void reset(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.etProjectName = null;
    target.tvConstructionAddr = null;
    target.tvBegCarInfo = null;
    target.btnBegCarInfo = null;
    target.tvPayWay = null;
    target.etDesc = null;
    target.radioDescGroup = null;
    target.tvPublishName = null;
    target.tvPublishMobile = null;
    target.gridViewCar = null;
    target.btnConFirm = null;
    target.rgroup_contactoup = null;
    target.rb_contact_yes = null;
    target.rb_contact_no = null;
    target.rvContent = null;
    target.tv_center_more = null;
    target.relative_add_rentcar = null;
    target.ll_content = null;
    target.rl_verify_failed = null;
    target.tv_verify_status = null;
    target.tv_verify_remark = null;
    target.iv_verify_bg = null;
  }
}
