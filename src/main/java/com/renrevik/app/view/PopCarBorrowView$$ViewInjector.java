/*
 * Binds the ten widgets of the PopCarBorrowView layout to that view's fields by resource id, and
 * clears them again. inject runs when PopCarBorrowView.onCreate calls ButterKnife.inject(this,
 * this), so every field is set before initData and addData read it. reset is the reverse step and
 * nulls the same ten fields.
 */
package com.renrevik.app.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class PopCarBorrowView$$ViewInjector<T extends PopCarBorrowView>
    implements ButterKnife.Injector<T> {

  /**
   * Each lookup goes through findRequiredView, which fails instead of returning null when the id
   * is missing from the layout. castView then checks the found view against the field's declared
   * type. The quoted description names the field in either failure message, so a layout edit that
   * drops or retypes one of these ids fails right here during binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.etMin = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_min, "field 'etMin'"), R.id.et_min, "field 'etMin'");
    target.etMax = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_max, "field 'etMax'"), R.id.et_max, "field 'etMax'");
    target.ivOpen = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_city_open, "field 'ivOpen'"), R.id.iv_city_open, "field 'ivOpen'");
    target.rv_first = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_first, "field 'rv_first'"), R.id.rv_first, "field 'rv_first'");
    target.rv_secound = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_secound, "field 'rv_secound'"), R.id.rv_secound, "field 'rv_secound'");
    target.rv_three = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_three, "field 'rv_three'"), R.id.rv_three, "field 'rv_three'");
    target.etMinYear = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_min_year, "field 'etMinYear'"), R.id.et_min_year, "field 'etMinYear'");
    target.etMaxYear = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_max_year, "field 'etMaxYear'"), R.id.et_max_year, "field 'etMaxYear'");
    target.btnReset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'"), R.id.btnReset, "field 'btnReset'");
    target.btnConfirm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'"), R.id.btnConfirm, "field 'btnConfirm'");
  }

  /**
   * Sets every bound field back to null so the popup no longer holds references to its views. Any
   * later use of these fields needs a fresh inject first.
   */
  @Override public void reset(T target) {
    target.etMin = null;
    target.etMax = null;
    target.ivOpen = null;
    target.rv_first = null;
    target.rv_secound = null;
    target.rv_three = null;
    target.etMinYear = null;
    target.etMaxYear = null;
    target.btnReset = null;
    target.btnConfirm = null;
  }
}
