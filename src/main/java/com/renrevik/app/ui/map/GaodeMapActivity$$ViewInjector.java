/*
 * Binds five GaodeMapActivity views by id and wires tv_right, rl_choose_map and iv_back to the
 * same onViewClicked, which tells them apart by view id. Each clickable view gets its own
 * debounced listener, and reset clears the five fields while leaving listeners attached.
 */
package com.renrevik.app.ui.map;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.renrevik.app.R;

public class GaodeMapActivity$$ViewInjector<T extends GaodeMapActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // tv_right is both a field and a click target, so the view is cast into the field first
        // and then given the listener.
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // GaodeMapActivity.onCreate later reassigns this field from its own findViewById lookup of
        // R.id.map.
        view = (View) finder.findRequiredView(source, R.id.map, "field 'mMapView'");
        target.mMapView = (MapView) finder.castView(view, R.id.map, "field 'mMapView'");
        // The description strings carry the field name rl_choose_map exactly as declared, and a
        // missing view throws with that text.
        view = (View) finder.findRequiredView(source, R.id.rl_choose_map, "field 'rl_choose_map' and method 'onViewClicked'");
        target.rl_choose_map = (RelativeLayout) finder.castView(view, R.id.rl_choose_map, "field 'rl_choose_map'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'");
        target.tvCurrent = (TextView) finder.castView(view, R.id.tv_current, "field 'tvCurrent'");
        // iv_back needs only the listener, so no field is set and reset has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvRight = null;
        target.mMapView = null;
        target.rl_choose_map = null;
        target.tvCurrent = null;
    }
}
