/*
 * Binds the four views CollectionBorrowActivity needs for its paged list: title, RecyclerView,
 * empty-state layout and SpringView. It also forwards back-button clicks to onViewClicked. Each
 * field fails fast if its id is missing from the layout or has the wrong widget type. reset nulls
 * the same four fields.
 */
package com.renrevik.app.ui.mine_icons.collection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class CollectionBorrowActivity$$ViewInjector<T extends CollectionBorrowActivity> implements ButterKnife.Injector<T> {
    public CollectionBorrowActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.rvContent = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field \'rvContent\'"), R.id.rv_content, "field \'rvContent\'");
        target.rlEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field \'rlEmpty\'"), R.id.rl_empty, "field \'rlEmpty\'");
        // svRefresh must be bound before the activity's initData runs, because initData calls it
        // and sets its header, footer and listener.
        target.svRefresh = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.sv_refresh, "field \'svRefresh\'"), R.id.sv_refresh, "field \'svRefresh\'");
        // Only iv_back gets a listener, which matches the single id in the activity's @OnClick
        // list.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void reset(T target) {
        // The four fields are cleared, but the back listener stays on its view.
        target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
