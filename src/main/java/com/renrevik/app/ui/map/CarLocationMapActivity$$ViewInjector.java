/*
 * Binds tvTitle for CarLocationMapActivity and sends iv_back clicks to onViewClicked; iv_back has
 * a listener but no field, so reset clears only tvTitle.
 */
package com.renrevik.app.ui.map;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CarLocationMapActivity$$ViewInjector<T extends CarLocationMapActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The description names only the method because iv_back is looked up just to attach the
        // listener; a missing iv_back still throws.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
    }
}
