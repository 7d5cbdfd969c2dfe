/*
 * Binds NewsIndexFragment's title and back-button fields and attaches click listeners to three
 * views that all call onViewClicked; reset clears only the two fields.
 */
package com.renrevik.app.ui.index.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class NewsIndexFragment$$ViewInjector<T extends NewsIndexFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitile'"), R.id.tv_title, "field 'tvTitile'");
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
        // The debouncing listener drops quick repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_work_status, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_add_hlep, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitile = null;
        target.ivBack = null;
    }
}
