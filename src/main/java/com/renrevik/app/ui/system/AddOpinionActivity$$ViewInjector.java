/*
 * Binds AddOpinionActivity's views for ButterKnife: inject resolves each required id in source,
 * casts the view into the matching target field, and wires debounced click listeners on the two
 * type tabs, the back icon and the confirm button, each calling target.onViewClicked. reset nulls
 * the five stored fields.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.MyGridView;

public class AddOpinionActivity$$ViewInjector<T extends com.renrevik.app.ui.system.AddOpinionActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field or method description when an id is absent, and
   * castView fails when the view is not of the field's type, so layout and fields must agree.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onViewClicked'");
    target.tv_question = finder.castView(view, R.id.tv_question, "field 'tv_question'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_opinion, "field 'tv_opinion' and method 'onViewClicked'");
    target.tv_opinion = finder.castView(view, R.id.tv_opinion, "field 'tv_opinion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_content and gridView are plain fields with no click handling.
    target.et_content = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
    target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_confirm, like iv_back, is bound for clicks only and has no field, so reset does not
    // touch it.
    view = (View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tv_question = null;
    target.tv_opinion = null;
    target.et_content = null;
    target.gridView = null;
  }
}
