/*
 * Binds the search screen's views and click handlers onto an activity instance. inject looks up
 * each view in source by id through the finder, casts it to the field's type and stores it on
 * target, and reset clears those same fields. The tv_city and iv_back views both send their clicks
 * to the target's onViewClicked, so that method has to branch on the clicked view's id. iv_back is
 * bound only as a click source and has no field, so reset has nothing to clear for it.
 */
package com.renrevik.app.ui.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.SideBar;

public class GaodeMapSearchActivity$$ViewInjector<T extends GaodeMapSearchActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every view bound here must exist in the layout; castView fails the same way if the view
        // is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onViewClicked'");
        target.tv_city = (TextView) finder.castView(view, R.id.tv_city, "field 'tv_city'");
        // The debouncing listener passes the click on to onViewClicked, which tells tv_city apart
        // from iv_back by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.rv_result, "field 'rvResult'");
        target.rvResult = (RecyclerView) finder.castView(view, R.id.rv_result, "field 'rvResult'");
        view = (View) finder.findRequiredView(source, R.id.rv_show_neighbour_list, "field 'rvShowNeighbourList'");
        target.rvShowNeighbourList = (RecyclerView) finder.castView(view, R.id.rv_show_neighbour_list, "field 'rvShowNeighbourList'");
        view = (View) finder.findRequiredView(source, R.id.tv_show_selete_zm, "field 'textView'");
        target.textView = (TextView) finder.castView(view, R.id.tv_show_selete_zm, "field 'textView'");
        view = (View) finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'");
        target.sideBar = (SideBar) finder.castView(view, R.id.side_bar, "field 'sideBar'");
        view = (View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = (View) finder.findRequiredView(source, R.id.linear_location_detail, "field 'linear_location_detail'");
        target.linear_location_detail = (LinearLayout) finder.castView(view, R.id.linear_location_detail, "field 'linear_location_detail'");
        view = (View) finder.findRequiredView(source, R.id.linear_city, "field 'linear_city'");
        target.linear_city = (RelativeLayout) finder.castView(view, R.id.linear_city, "field 'linear_city'");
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
        // Only the ten injected fields are cleared; the click listeners set in inject stay on
        // their views.
        target.tvTitle = null;
        target.tv_city = null;
        target.etSearch = null;
        target.rvResult = null;
        target.rvShowNeighbourList = null;
        target.textView = null;
        target.sideBar = null;
        target.rlEmpty = null;
        target.linear_location_detail = null;
        target.linear_city = null;
    }

}
