/*
 * Binds the web page screen's views for ButterKnife. inject fills ivClose, tvTitle, ib_info,
 * llTitle and llWeb from the layout, and sends clicks on the close, info and back views to
 * onViewClicked through debouncing listeners. Every lookup is required, so a layout missing any of
 * these ids fails during inject. The back view gets a listener but has no field.
 */
package com.renrevik.app.ui.system;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class WebViewActivity$$ViewInjector<T extends WebViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // showShareButton in WebViewActivity can later replace this listener by setting its own on
    // ib_info, because a view keeps only one click listener.
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ib_info' and method 'onViewClicked'");
    target.ib_info = finder.castView(view, R.id.ib_info, "field 'ib_info'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'");
    target.llWeb = finder.castView(view, R.id.ll_web, "field 'llWeb'");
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
   * Only the five fields are cleared; the listeners set in inject stay attached to their views.
   */
  @Override public void reset(T target) {
    target.ivClose = null;
    target.tvTitle = null;
    target.ib_info = null;
    target.llTitle = null;
    target.llWeb = null;
  }
}
