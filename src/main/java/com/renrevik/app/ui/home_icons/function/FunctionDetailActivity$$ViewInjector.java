/*
 * Binds FunctionDetailActivity's annotated view fields to views found in the given source. Clicks
 * on the share button, the upload text, the PDF text and the back view all go to the activity's
 * onViewClicked. Every lookup is required, so a layout without one of these ids fails during
 * injection, and the quoted text names the field or method in that failure. reset sets all eleven
 * fields back to null.
 */
package com.renrevik.app.ui.home_icons.function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class FunctionDetailActivity$$ViewInjector<T extends FunctionDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ib_info' and method 'onViewClicked'");
    target.ib_info = finder.castView(view, R.id.ib_info, "field 'ib_info'");
    // Clicks go through a debouncing listener, so a quick repeat tap does not reach onViewClicked
    // a second time.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_upload_pdf, "field 'tv_upload_pdf' and method 'onViewClicked'");
    target.tv_upload_pdf = finder.castView(view, R.id.tv_upload_pdf, "field 'tv_upload_pdf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // tv_pdf is also written by the activity once the detail loads, so it needs a field as well as
    // a click handler.
    view = finder.findRequiredView(source, R.id.tv_pdf, "field 'tv_pdf' and method 'onViewClicked'");
    target.tv_pdf = finder.castView(view, R.id.tv_pdf, "field 'tv_pdf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // The remaining views have fields only. The activity toggles their visibility or fills them
    // when the detail data arrives.
    view = finder.findRequiredView(source, R.id.tv_work_parameter, "field 'tv_work_parameter'");
    target.tv_work_parameter = finder.castView(view, R.id.tv_work_parameter, "field 'tv_work_parameter'");
    view = finder.findRequiredView(source, R.id.rsv_view, "field 'rsv_view'");
    target.rsv_view = finder.castView(view, R.id.rsv_view, "field 'rsv_view'");
    view = finder.findRequiredView(source, R.id.rl_function_empty, "field 'rl_function_empty'");
    target.rl_function_empty = finder.castView(view, R.id.rl_function_empty, "field 'rl_function_empty'");
    view = finder.findRequiredView(source, R.id.ll_car_current_workstatus, "field 'll_car_current_workstatus'");
    target.ll_car_current_workstatus = finder.castView(view, R.id.ll_car_current_workstatus, "field 'll_car_current_workstatus'");
    view = finder.findRequiredView(source, R.id.ll_pdf, "field 'll_pdf'");
    target.ll_pdf = finder.castView(view, R.id.ll_pdf, "field 'll_pdf'");
    view = finder.findRequiredView(source, R.id.ll_parameter, "field 'll_parameter'");
    target.ll_parameter = finder.castView(view, R.id.ll_parameter, "field 'll_parameter'");
    view = finder.findRequiredView(source, R.id.rv_parameter_details, "field 'rv_parameter_details'");
    target.rv_parameter_details = finder.castView(view, R.id.rv_parameter_details, "field 'rv_parameter_details'");
    // The back view is bound for clicks only, so reset has no field to clear for it.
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
   * Clearing the fields drops only the target's references; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ib_info = null;
    target.tv_upload_pdf = null;
    target.tv_pdf = null;
    target.tv_work_parameter = null;
    target.rsv_view = null;
    target.rl_function_empty = null;
    target.ll_car_current_workstatus = null;
    target.ll_pdf = null;
    target.ll_parameter = null;
    target.rv_parameter_details = null;
  }
}
