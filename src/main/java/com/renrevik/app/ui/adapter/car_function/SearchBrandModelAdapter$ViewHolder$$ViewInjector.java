/*
 * Binds the holder's tv_history_item field to the view with id tv_history_item found in the given
 * source, and reset sets that field back to null so the holder no longer refers to the view.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class SearchBrandModelAdapter$ViewHolder$$ViewInjector<T extends SearchBrandModelAdapter.ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_history_item, "field 'tv_history_item'");
		target.tv_history_item = finder.castView(view, R.id.tv_history_item, "field 'tv_history_item'");
	}

	@Override public void reset(T target) {
		target.tv_history_item = null;
	}
}
