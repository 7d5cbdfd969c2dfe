/*
 * Binds CollectionActivity's title field and sends clicks from the back button and seven
 * collection-category rows to its one onViewClicked method. ButterKnife finds this class by the
 * $$ViewInjector suffix on the target's class name and calls inject with the activity as target.
 * reset then clears the bound field. The ids used here must exist in the activity's layout. The
 * activity's switch on view.getId() decides what each forwarded click does.
 */
package com.renrevik.app.ui.mine_icons.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * The type parameter lets a subclass of CollectionActivity reuse this binding unchanged.
 */
public class CollectionActivity$$ViewInjector<T extends CollectionActivity> implements ButterKnife.Injector<T> {
    public CollectionActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the "field 'tiTile'" description if the layout lacks
        // tv_title, and castView fails the same way if that view is not a TextView. tiTile must
        // stay non-private so this class can assign it.
        target.tiTile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tiTile\'"), R.id.tv_title, "field \'tiTile\'");
        // One local variable is reused for every clickable id. No field keeps these views, so
        // nothing else can reach them later.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
        // Each listener passes the clicked view itself to the target, so the target can branch on
        // its id. target is final so the anonymous listeners can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Every category row is wired in the same way. Adding a row needs a block here, an id in
        // the @OnClick list and a case in the activity's switch.
        view = (View) finder.findRequiredView(source, R.id.rl_collection_lease, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_collection_borrow, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_collection_buy, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_collection_sell, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_collection_transition, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_collection_job, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_collection_recruit, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only tiTile is cleared. The click listeners stay attached to their views, because this
        // class keeps no reference to those views.
        target.tiTile = null;
    }
}
