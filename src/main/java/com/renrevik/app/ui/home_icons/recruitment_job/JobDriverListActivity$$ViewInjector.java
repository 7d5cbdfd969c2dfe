/*
 * Binds the JobDriverListActivity views for ButterKnife. inject looks up four required views by id
 * in the source, casts each into the matching activity field, and sends taps on the back button to
 * onViewClicked through a debouncing listener. reset nulls those four fields.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class JobDriverListActivity$$ViewInjector<T extends JobDriverListActivity> implements ButterKnife.Injector<T> {
	/**
	 * inject has to run before the activity reads any of these fields. The quoted description is
	 * what ButterKnife reports if a required view is absent from the layout.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
		target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
		view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
		target.svRefresh = finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
		view = finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'");
		target.rl_empty = finder.castView(view, R.id.rl_empty, "field 'rl_empty'");
		// The back button is never stored in a field, so reset has nothing of its own to clear.
		view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View clickedView
			) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override public void reset(T target) {
		target.tvTitle = null;
		target.rvContent = null;
		target.svRefresh = null;
		target.rl_empty = null;
	}
}
