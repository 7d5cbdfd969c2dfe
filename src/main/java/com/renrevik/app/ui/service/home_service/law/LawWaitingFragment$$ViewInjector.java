/*
 * Binds the three views LawWaitingFragment uses to its fields by resource id: the item list, the
 * empty-state layout and the SpringView container. reset clears all three again.
 */
package com.renrevik.app.ui.service.home_service.law;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class LawWaitingFragment$$ViewInjector<T extends LawWaitingFragment> implements ButterKnife.Injector<T> {
    /**
     * Each field is filled through findRequiredView. If the layout lacks one of these ids, binding
     * fails with an exception that names the field rather than leaving it null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.rvContent = finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.rlEmpty = finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        target.svRefresh = finder.castView((View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
    }

    /**
     * Nulls every bound field, so the fragment holds no view references once this runs.
     */
    @Override public void reset(T target) {
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
