/*
 * Binds AddServiceActivity's title label and two text inputs to views found in the source, and
 * routes clicks on the back and confirm views to the activity's single onViewClicked handler,
 * which tells them apart by view id. reset undoes only the field bindings.
 */
package com.renrevik.app.ui.service.home_service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddServiceActivity$$ViewInjector<T extends AddServiceActivity> implements ButterKnife.Injector<T> {

    /**
     * Each required lookup throws an exception carrying the quoted description if its id is
     * missing from the source, so the layout must contain all five ids: tv_title, et_title,
     * et_content, iv_back and btn_confirm.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.tv_title, "field 'tvTitle'"), com.renrevik.app.R.id.tv_title, "field 'tvTitle'");
        target.et_title = (EditText) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.et_title, "field 'et_title'"), com.renrevik.app.R.id.et_title, "field 'et_title'");
        target.et_content = (EditText) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.et_content, "field 'et_content'"), com.renrevik.app.R.id.et_content, "field 'et_content'");
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener drops repeat clicks that arrive before the previous one has
            // been re-enabled on the main thread, which guards the confirm action against a quick
            // double tap.
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.btn_confirm, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Clears the three view fields; the click listeners stay attached to their views.
     */
    public void reset(T target) {
        target.tvTitle = null;
        target.et_title = null;
        target.et_content = null;
    }
}
