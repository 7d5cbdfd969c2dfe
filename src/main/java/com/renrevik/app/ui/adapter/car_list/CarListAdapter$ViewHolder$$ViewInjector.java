/*
 * Binds the twelve ViewHolder view fields of a car list row to views found in the given source by
 * their matching ids, and reset sets the same twelve fields back to null.
 */
package com.renrevik.app.ui.adapter.car_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarListAdapter$ViewHolder$$ViewInjector<T extends CarListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
	/**
	 * Each field is filled in two steps: findRequiredView looks the id up in the source, then
	 * castView converts the result to the field's declared type. The quoted string names the
	 * field, so a missing or mismatched view can be reported against it.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
		target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
		target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
		view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
		target.tvStatusInfo = finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
		view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
		target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
		view = finder.findRequiredView(source, R.id.tv_safe, "field 'tv_safe'");
		target.tv_safe = finder.castView(view, R.id.tv_safe, "field 'tv_safe'");
		view = finder.findRequiredView(source, R.id.tv_gps, "field 'tv_gps'");
		target.tv_gps = finder.castView(view, R.id.tv_gps, "field 'tv_gps'");
		view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
		target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
		view = finder.findRequiredView(source, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'");
		target.tv_car_brandmodel = finder.castView(view, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'");
		view = finder.findRequiredView(source, R.id.tv_examine_status, "field 'tv_examine_status'");
		target.tv_examine_status = finder.castView(view, R.id.tv_examine_status, "field 'tv_examine_status'");
		view = finder.findRequiredView(source, R.id.tv_fail_reson, "field 'tv_fail_reson'");
		target.tv_fail_reson = finder.castView(view, R.id.tv_fail_reson, "field 'tv_fail_reson'");
		// ll_safe_gps is the row the adapter hides when a car's review status is 2.
		view = finder.findRequiredView(source, R.id.ll_safe_gps, "field 'll_safe_gps'");
		target.ll_safe_gps = finder.castView(view, R.id.ll_safe_gps, "field 'll_safe_gps'");
	}

	/**
	 * Clearing every field drops the holder's references to the row's views; any field read after
	 * this is null until inject runs again.
	 */
	@Override public void reset(T target) {
		target.ivContent = null;
		target.tvName = null;
		target.tvStatus = null;
		target.tvStatusInfo = null;
		target.tvAddr = null;
		target.tv_safe = null;
		target.tv_gps = null;
		target.rlContent = null;
		target.tv_car_brandmodel = null;
		target.tv_examine_status = null;
		target.tv_fail_reson = null;
		target.ll_safe_gps = null;
	}
}
