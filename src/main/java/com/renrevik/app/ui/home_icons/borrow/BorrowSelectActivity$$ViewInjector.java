/*
 * Binds the select screen's title text and list views onto the target's fields, and routes taps on
 * the back button to its onViewClicked method; reset clears both fields so they no longer point at
 * views.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class BorrowSelectActivity$$ViewInjector<T extends BorrowSelectActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tiTile'");
        target.tiTile = finder.castView(view, R.id.tv_title, "field 'tiTile'");
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
        target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
        // The back button is only looked up to attach a debouncing listener and is not stored on
        // the target, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tiTile = null;
        target.rv_content = null;
    }
}
