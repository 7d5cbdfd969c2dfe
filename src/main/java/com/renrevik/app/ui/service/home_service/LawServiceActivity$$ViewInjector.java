/*
 * Binds LawServiceActivity's title label, tab strip and pager to views found in the source, and
 * sends back-view clicks to the activity's no-argument onViewClicked. reset clears the three view
 * fields.
 */
package com.renrevik.app.ui.service.home_service;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;

public class LawServiceActivity$$ViewInjector<T extends LawServiceActivity> implements ButterKnife.Injector<T> {

    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.tv_title, "field 'tvTitle'"), com.renrevik.app.R.id.tv_title, "field 'tvTitle'");
        target.tlTitle = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.tl_title, "field 'tlTitle'"), com.renrevik.app.R.id.tl_title, "field 'tlTitle'");
        // The casts to SlidingTabLayout and ViewPager fail if the layout declares other view types
        // under these ids, and a missing id throws with the quoted description.
        target.vpContent = (ViewPager) finder.castView((View) finder.findRequiredView(source, com.renrevik.app.R.id.vp_content, "field 'vpContent'"), com.renrevik.app.R.id.vp_content, "field 'vpContent'");
        ((View) finder.findRequiredView(source, com.renrevik.app.R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // The clicked view is not forwarded because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    public void reset(T target) {
        target.tvTitle = null;
        target.tlTitle = null;
        target.vpContent = null;
    }
}
