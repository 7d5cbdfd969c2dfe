/*
 * Binds the name, imSelected and btnSelect views of a CarWorkStatusAdapter holder by resource id,
 * and clears them again in reset. ButterKnife.inject in the holder's constructor is what runs
 * inject.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarWorkStatusAdapter$ViewHolder$$ViewInjector<T extends CarWorkStatusAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Each lookup goes through findRequiredView, so a row layout without one of these ids fails
     * here instead of leaving a null field. castView then checks the found view against the
     * field's widget type.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.imSelected = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imSelected, "field 'imSelected'"), R.id.imSelected, "field 'imSelected'");
        target.btnSelect = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnSelect, "field 'btnSelect'"), R.id.btnSelect, "field 'btnSelect'");
    }

    /**
     * Nulls the same three fields that inject sets, so the holder stops referring to the row's
     * views.
     */
    @Override
    public void reset(T target) {
        target.name = null;
        target.imSelected = null;
        target.btnSelect = null;
    }
}
