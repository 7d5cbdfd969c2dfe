/*
 * Binds the twelve views of a driver info row into a DriverInfoListAdapter.ViewHolder: nine
 * TextViews, the avatar ImageView and two LinearLayouts. inject looks up each id in the source
 * through the finder and casts the view to the field's declared type. reset sets all twelve fields
 * back to null.
 */
package com.renrevik.app.ui.adapter.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class DriverInfoListAdapter$ViewHolder$$ViewInjector<T extends DriverInfoListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused, and each lookup result is cast and stored before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws when an id is missing from source, so a row layout lacking any of
    // these ids fails in inject rather than later in onBindViewHolder.
    view = finder.findRequiredView(source, R.id.tv_recruit_name, "field 'tv_recruit_name'");
    target.tv_recruit_name = finder.castView(view, R.id.tv_recruit_name, "field 'tv_recruit_name'");
    view = finder.findRequiredView(source, R.id.tv_work_experience, "field 'tv_work_experience'");
    target.tv_work_experience = finder.castView(view, R.id.tv_work_experience, "field 'tv_work_experience'");
    view = finder.findRequiredView(source, R.id.tv_allin_money, "field 'tv_allin_money'");
    target.tv_allin_money = finder.castView(view, R.id.tv_allin_money, "field 'tv_allin_money'");
    view = finder.findRequiredView(source, R.id.tv_work_city, "field 'tv_work_city'");
    target.tv_work_city = finder.castView(view, R.id.tv_work_city, "field 'tv_work_city'");
    view = finder.findRequiredView(source, R.id.tv_car_tons, "field 'tv_car_tons'");
    target.tv_car_tons = finder.castView(view, R.id.tv_car_tons, "field 'tv_car_tons'");
    view = finder.findRequiredView(source, R.id.tv_car_work, "field 'tv_car_work'");
    target.tv_car_work = finder.castView(view, R.id.tv_car_work, "field 'tv_car_work'");
    view = finder.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status'");
    target.tv_work_status = finder.castView(view, R.id.tv_work_status, "field 'tv_work_status'");
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
    target.tv_publish_time = finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_info_name, "field 'tv_info_name'");
    target.tv_info_name = finder.castView(view, R.id.tv_info_name, "field 'tv_info_name'");
    // castView converts to ImageView here because iv_avatar is declared as an ImageView in the
    // holder.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    // linear_driver_item is the row's click target, and linear_city holds the city tags the
    // adapter adds at bind time.
    view = finder.findRequiredView(source, R.id.linear_driver_item, "field 'linear_driver_item'");
    target.linear_driver_item = finder.castView(view, R.id.linear_driver_item, "field 'linear_driver_item'");
    view = finder.findRequiredView(source, R.id.linear_city, "field 'linear_city'");
    target.linear_city = finder.castView(view, R.id.linear_city, "field 'linear_city'");
  }

  /**
   * reset clears every field bound in inject, so the holder keeps no reference to the row's views
   * afterwards.
   */
  @Override public void reset(T target) {
    target.tv_recruit_name = null;
    target.tv_work_experience = null;
    target.tv_allin_money = null;
    target.tv_work_city = null;
    target.tv_car_tons = null;
    target.tv_car_work = null;
    target.tv_work_status = null;
    target.tv_publish_time = null;
    target.tv_info_name = null;
    target.iv_avatar = null;
    target.linear_driver_item = null;
    target.linear_city = null;
  }
}
