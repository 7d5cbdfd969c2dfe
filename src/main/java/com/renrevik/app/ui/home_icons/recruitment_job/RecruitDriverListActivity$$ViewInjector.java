/*
 * Binds RecruitDriverListActivity's title, list, refresh container and empty-state layout to views
 * found in the given source through the finder. It also routes back-button clicks to the
 * activity's onViewClicked, and reset clears the four bound fields again.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class RecruitDriverListActivity$$ViewInjector<T extends RecruitDriverListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout without any of these ids makes ButterKnife throw
        // with the quoted field name in its message, rather than leaving the field null.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvContent = finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.svRefresh = finder.castView((View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
        target.rl_empty = finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'"), R.id.rl_empty, "field 'rl_empty'");
        View view;
        // The back button only gets a listener and is kept in no field, so reset has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.rvContent = null;
        target.svRefresh = null;
        target.rl_empty = null;
    }
}
