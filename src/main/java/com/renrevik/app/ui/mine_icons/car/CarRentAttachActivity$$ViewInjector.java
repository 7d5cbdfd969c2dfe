/*
 * Connects CarRentAttachActivity's layout to its view fields and its click handler through
 * ButterKnife. inject looks up each id in source with the Finder, casts the view to the field's
 * type and stores it on target. Four of those views also get a DebouncingOnClickListener that
 * forwards to target.onViewClicked. reset sets the same sixteen fields back to null. inject must
 * run before the activity reads any of these fields, and after reset they stay null until inject
 * runs again.
 */
package com.renrevik.app.ui.mine_icons.car;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.youth.banner.Banner;

/**
 * Generic over T so one injector serves CarRentAttachActivity and any subclass, writing directly
 * into its package-visible fields.
 */
public class CarRentAttachActivity$$ViewInjector<T extends CarRentAttachActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is absent from source, so
        // every id used here must exist in the layout. castView also throws with that description
        // when the view is not the declared widget type.
        target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
        // A view that is both a field and a click target is looked up once into a local, so the
        // same instance is cast into the field and given the listener.
        View addView = (View) finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
        target.ib_add = ((ImageButton) finder.castView(addView, R.id.ib_add, "field 'ib_add'"));
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
        // double tap on share starts one share, not two.
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, and the activity tells them apart by
                // view.getId().
                target.onViewClicked(clickedView);
            }
        });
        target.car_banner = ((Banner) finder.castView((View) finder.findRequiredView(source, R.id.car_banner, "field 'car_banner'"), R.id.car_banner, "field 'car_banner'"));
        target.iv_big_location = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_big_location, "field 'iv_big_location'"), R.id.iv_big_location, "field 'iv_big_location'"));
        target.tvCarName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'"), R.id.tv_car_name, "field 'tvCarName'"));
        target.tv_rent_car_status = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_rent_car_status'"), R.id.tv_status, "field 'tv_rent_car_status'"));
        target.tv_car_exit_time = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_exit_time, "field 'tv_car_exit_time'"), R.id.tv_car_exit_time, "field 'tv_car_exit_time'"));
        target.tvBuytime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tvBuytime'"), R.id.tv_car_buy_time, "field 'tvBuytime'"));
        target.tvCarwork = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_work, "field 'tvCarwork'"), R.id.tv_car_work, "field 'tvCarwork'"));
        target.tvCurrentWork = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_current_work, "field 'tvCurrentWork'"), R.id.tv_car_current_work, "field 'tvCurrentWork'"));
        target.tvCarLocation = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_location, "field 'tvCarLocation'"), R.id.tv_car_location, "field 'tvCarLocation'"));
        target.tv_rent_contact = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_contact, "field 'tv_rent_contact'"), R.id.tv_rent_contact, "field 'tv_rent_contact'"));
        target.tv_rent_contact_phone = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_contact_phone, "field 'tv_rent_contact_phone'"), R.id.tv_rent_contact_phone, "field 'tv_rent_contact_phone'"));
        View functionDetailView = (View) finder.findRequiredView(source, R.id.tv_function_detail, "field 'tvFunctionDetail' and method 'onViewClicked'");
        target.tvFunctionDetail = ((TextView) finder.castView(functionDetailView, R.id.tv_function_detail, "field 'tvFunctionDetail'"));
        functionDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View callPhoneView = (View) finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
        target.iv_call_phone = ((ImageView) finder.castView(callPhoneView, R.id.iv_call_phone, "field 'iv_call_phone'"));
        callPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_car_safe_status = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_safe_status, "field 'tv_car_safe_status'"), R.id.tv_car_safe_status, "field 'tv_car_safe_status'"));
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // iv_back is looked up only to attach this listener and no field keeps it, which is
            // why reset has nothing to clear for it.
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners attached in inject remain on the views.
     */
    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.ib_add = null;
        target.car_banner = null;
        target.iv_big_location = null;
        target.tvCarName = null;
        target.tv_rent_car_status = null;
        target.tv_car_exit_time = null;
        target.tvBuytime = null;
        target.tvCarwork = null;
        target.tvCurrentWork = null;
        target.tvCarLocation = null;
        target.tv_rent_contact = null;
        target.tv_rent_contact_phone = null;
        target.tvFunctionDetail = null;
        target.iv_call_phone = null;
        target.tv_car_safe_status = null;
    }
}
