/*
 * Looks up each view of a rental list row by its resource id, casts it to the matching field type
 * and stores it on a RecommendRentAdapter.ViewHolder. reset clears those fields again. The
 * holder's constructor calls ButterKnife.inject, which runs inject, so every field is filled
 * before onBindViewHolder reads it.
 */
package com.renrevik.app.ui.adapter.car_rent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class RecommendRentAdapter$ViewHolder$$ViewInjector<T extends RecommendRentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the row layout.
    // The quoted field name is what that failure reports.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_delay, "field 'tvDelay'");
    target.tvDelay = finder.castView(view, R.id.tv_delay, "field 'tvDelay'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tv_work'");
    target.tv_work = finder.castView(view, R.id.tv_work, "field 'tv_work'");
    view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
    target.tv_car_buy_time = finder.castView(view, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
  }

  @Override public void reset(T target) {
    // Nulling every field drops the holder's references to its row views. Binding after reset
    // without a new inject would read null fields.
    target.llContent = null;
    target.tvName = null;
    target.tvAddr = null;
    target.tvDelay = null;
    target.tvStatus = null;
    target.tv_work = null;
    target.tv_car_buy_time = null;
  }
}
