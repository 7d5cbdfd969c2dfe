/*
 * Binds the six view fields of a PopCarFunctionView by resource id and later clears them. inject
 * finds each view with findRequiredView, labelled with the field it fills, and casts it to that
 * field's type. reset sets the same six fields to null.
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
public class PopCarFunctionView$$ViewInjector<T extends com.renrevik.app.view.PopCarFunctionView> implements ButterKnife.Injector<T> {
  /**
   * Unlike the buy popup's binder, this one has no year fields. All six ids must exist in the
   * layout the popup inflates.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'");
    view = finder.findRequiredView(source, R.id.et_max, "field 'etMax'");
    target.etMax = finder.castView(view, R.id.et_max, "field 'etMax'");
    view = finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'");
    target.ivOpen = finder.castView(view, R.id.iv_open, "field 'ivOpen'");
    view = finder.findRequiredView(source, R.id.rv_first, "field 'rv_first'");
    target.rv_first = finder.castView(view, R.id.rv_first, "field 'rv_first'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
  }

  /**
   * Nulls exactly the fields that inject set.
   */
  @Override public void reset(T target) {
    target.etMin = null;
    target.etMax = null;
    target.ivOpen = null;
    target.rv_first = null;
    target.btnReset = null;
    target.btnConfirm = null;
  }
}
