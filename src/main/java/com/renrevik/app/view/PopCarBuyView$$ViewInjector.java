/*
 * Binds the eight view fields of a PopCarBuyView from a source view tree and later clears them.
 * inject looks up each id with findRequiredView and casts the result to the field's declared type.
 * Each call passes a description naming the field it fills, so a failed lookup can say which field
 * it was. reset sets the same eight fields to null. The popup's code dereferences these fields, so
 * inject has to run before that code uses them.
 */
package com.renrevik.app.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

@SuppressWarnings("all")
public class PopCarBuyView$$ViewInjector<T extends com.renrevik.app.view.PopCarBuyView> implements ButterKnife.Injector<T> {
  /**
   * Each lookup and its cast use the same id, so a layout whose view under that id has another
   * type fails here at the cast rather than at a later use.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'");
    view = finder.findRequiredView(source, R.id.et_max, "field 'etMax'");
    target.etMax = finder.castView(view, R.id.et_max, "field 'etMax'");
    view = finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'");
    target.ivOpen = finder.castView(view, R.id.iv_open, "field 'ivOpen'");
    view = finder.findRequiredView(source, R.id.et_min_year, "field 'etMinYear'");
    target.etMinYear = finder.castView(view, R.id.et_min_year, "field 'etMinYear'");
    view = finder.findRequiredView(source, R.id.et_max_year, "field 'etMaxYear'");
    target.etMaxYear = finder.castView(view, R.id.et_max_year, "field 'etMaxYear'");
    view = finder.findRequiredView(source, R.id.rv_first, "field 'rv_first'");
    target.rv_first = finder.castView(view, R.id.rv_first, "field 'rv_first'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
  }

  /**
   * Nulls exactly the fields that inject set, which drops the popup's references to the views.
   */
  @Override public void reset(T target) {
    target.etMin = null;
    target.etMax = null;
    target.ivOpen = null;
    target.etMinYear = null;
    target.etMaxYear = null;
    target.rv_first = null;
    target.btnReset = null;
    target.btnConfirm = null;
  }
}
