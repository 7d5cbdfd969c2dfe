/*
 * Binds four ServiceFragment views from the layout by id and routes iv_back clicks to
 * onViewClicked; reset clears those fields again.
 */
package com.renrevik.app.ui.index.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class ServiceFragment$$ViewInjector<T extends ServiceFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when iv_back is absent from source and puts the description
        // string in its message, so every id here must exist in the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageButton) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // One listener serves both the field and the @OnClick method, and the debouncing base
        // class drops rapid repeat taps before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = (View) finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'");
        target.llWeb = (LinearLayout) finder.castView(view, R.id.ll_web, "field 'llWeb'");
    }

    @Override
    public void reset(T target) {
        // Only field references are cleared; the click listener stays on the view.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llWeb = null;
    }
}
