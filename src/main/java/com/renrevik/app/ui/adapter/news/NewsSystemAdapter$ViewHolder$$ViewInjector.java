/*
 * Binds the four views of a news system row into a NewsSystemAdapter.ViewHolder and clears them
 * again. inject looks up each view by resource ID in source through the ButterKnife finder and
 * casts it to the field's type. reset sets the same four fields back to null.
 */
package com.renrevik.app.ui.adapter.news;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class NewsSystemAdapter$ViewHolder$$ViewInjector<T extends NewsSystemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is missing from source, and the quoted text names the
        // field in that failure. So the row layout must contain all four IDs.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.llInfo, "field 'llInfo'");
        target.llInfo = finder.castView(view, R.id.llInfo, "field 'llInfo'");
    }

    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.llInfo = null;
    }
}
