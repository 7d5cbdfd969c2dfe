/*
 * Binds PopCarTradeView's thirteen view fields to the views in its layout, and clears them again.
 * inject looks up each id in source through the ButterKnife Finder, requiring the view to exist.
 * It casts the view to the field's widget type and assigns it straight onto target. reset sets the
 * same thirteen fields back to null. PopCarTradeView.onCreate calls ButterKnife.inject(this,
 * this), so the popup is both the target and the source searched.
 */
package com.renrevik.app.view;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * Generic on T, so a subclass of PopCarTradeView is bound by the same assignments.
 */
public class PopCarTradeView$$ViewInjector<T extends PopCarTradeView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout. castView reports the same description when the view is of another type. Every
        // assignment below repeats this pattern.
        target.etMin = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_min, "field 'etMin'"),
                R.id.et_min, "field 'etMin'");
        target.etMax = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_max, "field 'etMax'"),
                R.id.et_max, "field 'etMax'");
        target.ivOpen = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'"),
                R.id.iv_open, "field 'ivOpen'");
        // The assignments write the fields directly, so the names must match PopCarTradeView's
        // exactly, mixed spellings included. The fields must also stay visible within the package.
        target.iv_city_open = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_city_open, "field 'iv_city_open'"),
                R.id.iv_city_open, "field 'iv_city_open'");
        target.etMinYear = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_min_year, "field 'etMinYear'"),
                R.id.et_min_year, "field 'etMinYear'");
        target.etMaxYear = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_max_year, "field 'etMaxYear'"),
                R.id.et_max_year, "field 'etMaxYear'");
        target.rv_first = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_first, "field 'rv_first'"),
                R.id.rv_first, "field 'rv_first'");
        target.rv_secound = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_secound, "field 'rv_secound'"),
                R.id.rv_secound, "field 'rv_secound'");
        target.rv_super_power = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_super_power, "field 'rv_super_power'"),
                R.id.rv_super_power, "field 'rv_super_power'");
        target.rv_three = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_three, "field 'rv_three'"),
                R.id.rv_three, "field 'rv_three'");
        target.rv_five = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_five, "field 'rv_five'"),
                R.id.rv_five, "field 'rv_five'");
        target.btnReset = (TextView) finder.castView(finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'"),
                R.id.btnReset, "field 'btnReset'");
        target.btnConfirm = (TextView) finder.castView(finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'"),
                R.id.btnConfirm, "field 'btnConfirm'");
    }

    @Override
    public void reset(T target) {
        // Nulls each field that inject set, in the same order, so the popup no longer holds its
        // views.
        target.etMin = null;
        target.etMax = null;
        target.ivOpen = null;
        target.iv_city_open = null;
        target.etMinYear = null;
        target.etMaxYear = null;
        target.rv_first = null;
        target.rv_secound = null;
        target.rv_super_power = null;
        target.rv_three = null;
        target.rv_five = null;
        target.btnReset = null;
        target.btnConfirm = null;
    }
}
