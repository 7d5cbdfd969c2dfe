/*
 * Looks up the six views of a transport company row by resource id, casts each one to its field
 * type and assigns it to a TransportCompanyAdapter.ViewHolder. reset sets the same six fields back
 * to null. inject runs when the holder's constructor calls ButterKnife.inject.
 */
package com.renrevik.app.ui.adapter.car_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class TransportCompanyAdapter$ViewHolder$$ViewInjector<T extends TransportCompanyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // The id and field spelling tv_platfrom_star must match both the row layout and the holder
    // field. The quoted name is what a lookup failure reports.
    view = finder.findRequiredView(source, R.id.tv_platfrom_star, "field 'tv_platfrom_star'");
    target.tv_platfrom_star = finder.castView(view, R.id.tv_platfrom_star, "field 'tv_platfrom_star'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'll_star'");
    target.ll_star = finder.castView(view, R.id.ll_star, "field 'll_star'");
  }

  @Override public void reset(T target) {
    target.ivContent = null;
    target.tvName = null;
    target.tvArea = null;
    target.tv_platfrom_star = null;
    target.llItem = null;
    target.ll_star = null;
  }
}
