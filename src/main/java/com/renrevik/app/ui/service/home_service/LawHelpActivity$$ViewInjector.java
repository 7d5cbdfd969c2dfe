/*
 * Binds LawHelpActivity's title label and wires four views, namely back, the help row, the
 * work-status link and the add-request link, to the activity's onViewClicked, which tells them
 * apart by view id. reset clears the single view field.
 */
package com.renrevik.app.ui.service.home_service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LawHelpActivity$$ViewInjector<T extends LawHelpActivity> implements ButterKnife.Injector<T> {

    /**
     * Each lookup throws with its quoted description if the id is absent, so the layout must
     * define tv_title, iv_back, rl_help, tv_work_status and tv_add_hlep.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitile = (TextView) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.tv_title, "field 'tvTitile'"), com.renrevik.app.R.id.tv_title, "field 'tvTitile'");
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // Every debounced listener passes the clicked view along, because the one shared
            // handler needs its id to pick an action.
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.rl_help, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.tv_work_status, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.tv_add_hlep, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public void reset(T target) {
        target.tvTitile = null;
    }
}
