/*
 * Binds the views of PDFViewerActivity: inject finds the title text, web view and empty-state
 * layout by id and stores each in target. It routes debounced clicks on the back button to
 * onViewClicked. reset nulls the three stored fields; the back button is never stored, so it needs
 * no clearing.
 */
package com.renrevik.app.ui.home_icons.function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class PDFViewerActivity$$ViewInjector<T extends PDFViewerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.ll_empty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'"), R.id.ll_empty, "field 'll_empty'");
    // Only a listener is wanted here, hence the method-only description.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.mWebView = null;
    target.ll_empty = null;
  }
}
