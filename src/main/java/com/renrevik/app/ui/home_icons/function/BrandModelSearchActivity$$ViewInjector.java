/*
 * Binds the brand/model search screen's seven view fields and its two clickable views for
 * ButterKnife. inject finds each required view by id, casts it and stores it on target. The
 * delete-history and back views get debouncing listeners that both pass the tapped view to
 * onViewClicked, which tells them apart by id. reset nulls the seven fields.
 */
package com.renrevik.app.ui.home_icons.function;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class BrandModelSearchActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.function.BrandModelSearchActivity>
        implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.et_search = (com.renrevik.app.view.ClearEditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
        target.tv_search = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
        android.view.View view;
        // iv_delete_history is both a field and a click target, so the one lookup serves the cast,
        // the assignment and the listener.
        view = (android.view.View) finder.findRequiredView(source, R.id.iv_delete_history, "field 'iv_delete_history' and method 'onViewClicked'");
        target.iv_delete_history = (android.widget.ImageView) finder.castView(
                (android.view.View) view,
                R.id.iv_delete_history, "field 'iv_delete_history'");
        ((android.view.View) view).setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // Passing the view lets the shared handler switch on its id.
                    public void doClick(android.view.View view) {
                        target.onViewClicked(view);
                    }
                });
        target.rv_content = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
        target.rvHistory = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'"), R.id.rv_history, "field 'rvHistory'");
        target.ll_content = finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_content, "field 'll_content'"), R.id.ll_content, "field 'll_content'");
        target.rl_history = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_history, "field 'rl_history'"), R.id.rl_history, "field 'rl_history'");
        android.view.View view1;
        // The back view gets only a listener; no field holds it.
        view1 = (android.view.View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ((android.view.View) view1).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Only the fields are cleared; listeners set in inject stay on their views.
     */
    public void reset(T target) {
        target.et_search = null;
        target.tv_search = null;
        target.iv_delete_history = null;
        target.rv_content = null;
        target.rvHistory = null;
        target.ll_content = null;
        target.rl_history = null;
    }
}
