/*
 * Binds the twelve widget fields of the popup view to their layout views by id, and can later
 * clear them again. inject looks up each id in the source through the ButterKnife finder, casts
 * the view to the field's declared type and stores it on the target. reset sets the same twelve
 * fields back to null. Any of these fields read before inject runs, or after reset, is null.
 */
package com.renrevik.app.view;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class PopCarRentMapView$$ViewInjector<T extends com.renrevik.app.view.PopCarRentMapView> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is the required kind, so an id missing from the source layout makes the finder
   * throw at that field, and the quoted text names the field in the error. The order of the
   * lookups does not matter, because each pair of calls sets only its own field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'");
    view = finder.findRequiredView(source, R.id.et_max, "field 'etMax'");
    target.etMax = finder.castView(view, R.id.et_max, "field 'etMax'");
    view = finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'");
    target.ivOpen = finder.castView(view, R.id.iv_open, "field 'ivOpen'");
    view = finder.findRequiredView(source, R.id.iv_city_open, "field 'iv_city_open'");
    target.iv_city_open = finder.castView(view, R.id.iv_city_open, "field 'iv_city_open'");
    view = finder.findRequiredView(source, R.id.rv_first, "field 'rv_first'");
    target.rv_first = finder.castView(view, R.id.rv_first, "field 'rv_first'");
    view = finder.findRequiredView(source, R.id.rv_work_status, "field 'rv_work_status'");
    target.rv_work_status = finder.castView(view, R.id.rv_work_status, "field 'rv_work_status'");
    view = finder.findRequiredView(source, R.id.rv_secound, "field 'rv_secound'");
    target.rv_secound = finder.castView(view, R.id.rv_secound, "field 'rv_secound'");
    view = finder.findRequiredView(source, R.id.rv_three, "field 'rv_three'");
    target.rv_three = finder.castView(view, R.id.rv_three, "field 'rv_three'");
    view = finder.findRequiredView(source, R.id.rv_four, "field 'rv_four'");
    target.rv_four = finder.castView(view, R.id.rv_four, "field 'rv_four'");
    view = finder.findRequiredView(source, R.id.rv_five, "field 'rv_five'");
    target.rv_five = finder.castView(view, R.id.rv_five, "field 'rv_five'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
  }

  /**
   * Clears exactly the fields that inject set, so the target holds no views afterwards. A target
   * that needs its widgets again must run inject first.
   */
  @Override public void reset(T target) {
    target.etMin = null;
    target.etMax = null;
    target.ivOpen = null;
    target.iv_city_open = null;
    target.rv_first = null;
    target.rv_work_status = null;
    target.rv_secound = null;
    target.rv_three = null;
    target.rv_four = null;
    target.rv_five = null;
    target.btnReset = null;
    target.btnConfirm = null;
  }
}
