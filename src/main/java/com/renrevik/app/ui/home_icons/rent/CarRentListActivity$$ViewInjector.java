/*
 * Binds CarRentListActivity's title, info button, list, refresh container and empty-state layout
 * to views found in the source through the finder. Clicks on the info button and the back button
 * both go to the activity's single onViewClicked, which tells them apart by view id. reset clears
 * the five bound fields.
 */
package com.renrevik.app.ui.home_icons.rent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class CarRentListActivity$$ViewInjector<T extends CarRentListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        // The info button is looked up once and used for both the field and the click listener, so
        // its lookup message names both uses.
        view = (View) finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
        target.ibInfo = finder.castView(view, R.id.ib_info, "field 'ibInfo'");
        // Both listeners call the same target method, so the handler must branch on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvContent = finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.svRefresh = finder.castView((View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
        target.rlEmpty = finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        // The back button gets a listener only and no field, which is why reset does not touch it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.ibInfo = null;
        target.rvContent = null;
        target.svRefresh = null;
        target.rlEmpty = null;
    }
}
