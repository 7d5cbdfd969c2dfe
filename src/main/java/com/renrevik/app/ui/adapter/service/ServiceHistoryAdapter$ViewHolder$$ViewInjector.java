/*
 * Binds the five views of a ServiceHistoryAdapter.ViewHolder by id and releases them. inject finds
 * each required view in source, casts it to the field type (four TextViews and one ImageView) and
 * assigns it. reset nulls the same fields so the holder stops referencing the row's views.
 */
package com.renrevik.app.ui.adapter.service;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class ServiceHistoryAdapter$ViewHolder$$ViewInjector<T extends ServiceHistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tv_service_name'");
        target.tv_service_name = finder.castView(view, R.id.tv_service_name, "field 'tv_service_name'");
        // The view with id tv_feedback_time goes into the field tvTime. The quoted text identifies
        // that field if the view is missing from the row.
        view = finder.findRequiredView(source, R.id.tv_feedback_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_feedback_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_feedback_content, "field 'tv_feedback_content'");
        target.tv_feedback_content = finder.castView(view, R.id.tv_feedback_content, "field 'tv_feedback_content'");
        view = finder.findRequiredView(source, R.id.tv_perfect, "field 'tv_perfect'");
        target.tv_perfect = finder.castView(view, R.id.tv_perfect, "field 'tv_perfect'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    }

    @Override public void reset(T target) {
        target.tv_service_name = null;
        target.tvTime = null;
        target.tv_feedback_content = null;
        target.tv_perfect = null;
        target.iv_avatar = null;
    }
}
