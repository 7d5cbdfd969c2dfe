/*
 * Binds the list screen's views to CarBorrowListActivity fields and sends clicks on the info and
 * back buttons to its onViewClicked. inject must run before the activity uses those fields, and
 * reset clears them again afterwards.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class CarBorrowListActivity$$ViewInjector<T extends CarBorrowListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ib_info is both stored in a field and given a debounced click listener, because the activity
    // opens its filter popup from it.
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
    target.ibInfo = finder.castView(view, R.id.ib_info, "field 'ibInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    // iv_back gets only a click listener and no field, which is why reset does not null it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls only the five injected fields; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ibInfo = null;
    target.rvContent = null;
    target.svRefresh = null;
    target.rlEmpty = null;
  }
}
