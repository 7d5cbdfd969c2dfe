/*
 * Binds the feedback history screen's title, list, empty-state layout and pull-to-refresh
 * container to views found in the source, and sends back-view clicks to the activity's
 * onViewClicked. reset clears the four view fields.
 */
package com.renrevik.app.ui.service.home_service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;

public class LawFeedBackHistoryActivity$$ViewInjector<T extends LawFeedBackHistoryActivity> implements ButterKnife.Injector<T> {

    /**
     * A missing id makes the required lookup throw with the quoted field or method description, so
     * the layout must define all five ids, and sv_refresh must be a SpringView for the cast to
     * succeed.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.tv_title, "field 'tvTitle'"), com.renrevik.app.R.id.tv_title, "field 'tvTitle'");
        target.rvContent = (RecyclerView) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.rv_content, "field 'rvContent'"), com.renrevik.app.R.id.rv_content, "field 'rvContent'");
        target.rlEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.rl_empty, "field 'rlEmpty'"), com.renrevik.app.R.id.rl_empty, "field 'rlEmpty'");
        target.svRefresh = (SpringView) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.sv_refresh, "field 'svRefresh'"), com.renrevik.app.R.id.sv_refresh, "field 'svRefresh'");
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Only the view fields are cleared; the back view keeps its click listener.
     */
    public void reset(T target) {
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
