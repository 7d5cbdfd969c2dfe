/*
 * Binds the status screen's title, header text, add button and car list to CarBorrowStatusActivity
 * fields, and sends clicks on tv_right, tv_add_borrow_car and iv_back to its onViewClicked. reset
 * clears the fields again.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CarBorrowStatusActivity$$ViewInjector<T extends CarBorrowStatusActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_right is the "全部找齐" button; it is both kept in a field and given a debounced click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_rent_title, "field 'tv_car_rent_title'");
    target.tv_car_rent_title = finder.castView(view, R.id.tv_car_rent_title, "field 'tv_car_rent_title'");
    // tv_add_borrow_car opens the add-car dialog in the activity, so it also gets a click listener
    // besides its field.
    view = finder.findRequiredView(source, R.id.tv_add_borrow_car, "field 'tv_add_borrow_car' and method 'onViewClicked'");
    target.tv_add_borrow_car = finder.castView(view, R.id.tv_add_borrow_car, "field 'tv_add_borrow_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_borrow_car_list, "field 'rv_borrow_car_list'");
    target.rv_borrow_car_list = finder.castView(view, R.id.rv_borrow_car_list, "field 'rv_borrow_car_list'");
    // iv_back is looked up only for its click listener and has no field to reset.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the five fields; the listeners attached in inject remain on the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tv_right = null;
    target.tv_car_rent_title = null;
    target.tv_add_borrow_car = null;
    target.rv_borrow_car_list = null;
  }
}
