/*
 * Binds the bottom tab bar (id bb_content) to HomeActivity.bbContent on inject and clears that
 * field on reset; a missing view makes the lookup fail, naming the field.
 */
package com.renrevik.app.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;
import com.renrevik.app.view.BottomBar;

public class HomeActivity$$ViewInjector<T extends HomeActivity> implements ButterKnife.Injector<T> {
    public HomeActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.bbContent = (BottomBar) finder.castView((View) finder.findRequiredView(source, R.id.bb_content, "field 'bbContent'"), R.id.bb_content, "field 'bbContent'");
    }

    @Override
    public void reset(T target) {
        target.bbContent = null;
    }
}
