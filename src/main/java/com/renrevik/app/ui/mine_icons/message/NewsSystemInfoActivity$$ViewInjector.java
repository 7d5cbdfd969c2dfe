/*
 * ButterKnife binding for NewsSystemInfoActivity. It finds four required views by id, casts each
 * to its field's type and stores them on the target. It wires iv_back to onViewClicked through a
 * debouncing listener that drops rapid repeat taps. reset nulls the four fields but leaves the
 * back listener attached.
 */
package com.renrevik.app.ui.mine_icons.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class NewsSystemInfoActivity$$ViewInjector<T extends NewsSystemInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvNewsTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'"), R.id.tv_news_title, "field 'tvNewsTitle'");
        target.tvNewsTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_time, "field 'tvNewsTime'"), R.id.tv_news_time, "field 'tvNewsTime'");
        target.tvNewsContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_content, "field 'tvNewsContent'"), R.id.tv_news_content, "field 'tvNewsContent'");
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Here onViewClicked takes no argument, since only the back button is wired.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvNewsTitle = null;
        target.tvNewsTime = null;
        target.tvNewsContent = null;
    }
}
