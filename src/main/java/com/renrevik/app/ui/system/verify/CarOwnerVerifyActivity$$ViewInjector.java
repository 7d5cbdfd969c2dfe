/*
 * Binds CarOwnerVerifyActivity's fields to their layout views and routes clicks from eight of
 * those views to the activity's single onViewClicked method. inject runs once against a source,
 * which is the activity or its root view, and resolves each id with the Finder. Any required view
 * missing from the layout makes inject fail, with the quoted description naming the field or
 * method that needed it. reset clears the same seventeen fields so the activity drops its view
 * references.
 */
package com.renrevik.app.ui.system.verify;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * The type bound lets one injector serve CarOwnerVerifyActivity or any subclass, and gives it
 * access to the package-visible fields it assigns.
 */
public class CarOwnerVerifyActivity$$ViewInjector<T extends CarOwnerVerifyActivity> implements ButterKnife.Injector<T> {

    /**
     * Each step looks up one view, then casts it to the field's declared type and assigns it. A
     * view that also has a click handler gets its listener added straight after, on the same local
     * view variable, before that variable is reused for the next id.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView does not return null for a missing id; it fails with the description
        // string. So every field below is non-null after inject returns.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tv_car_name'");
        target.tv_car_name = finder.castView(view, R.id.tv_car_name, "field 'tv_car_name'");
        view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'tv_car_brand' and method 'onViewClicked'");
        target.tv_car_brand = finder.castView(view, R.id.tv_car_brand, "field 'tv_car_brand'");
        // DebouncingOnClickListener ignores further clicks that arrive before its re-enable post
        // has run. The activity's onViewClicked also checks antiShake, so rapid taps are filtered
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                // Every listener forwards the clicked view. onViewClicked tells the sources apart
                // only by view.getId(), so adding a handled view means adding its id to that
                // switch.
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_car_time, "field 'tv_car_time' and method 'onViewClicked'");
        target.tv_car_time = finder.castView(view, R.id.tv_car_time, "field 'tv_car_time'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_car_work_status, "field 'tv_car_work_status' and method 'onViewClicked'");
        target.tv_car_work_status = finder.castView(view, R.id.tv_car_work_status, "field 'tv_car_work_status'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_current_work_status, "field 'tv_current_work_status' and method 'onViewClicked'");
        target.tv_current_work_status = finder.castView(view, R.id.tv_current_work_status, "field 'tv_current_work_status'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_current_address, "field 'tv_current_address' and method 'onViewClicked'");
        target.tv_current_address = finder.castView(view, R.id.tv_current_address, "field 'tv_current_address'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.et_car_engine_number, "field 'et_car_engine_number'");
        target.et_car_engine_number = finder.castView(view, R.id.et_car_engine_number, "field 'et_car_engine_number'");
        // The field name differs from the layout id here: the id gridView fills gridViewCar. The
        // same happens with tv_title for tvTitle and tv_submit for tvSubmit.
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridViewCar'");
        target.gridViewCar = finder.castView(view, R.id.gridView, "field 'gridViewCar'");
        view = finder.findRequiredView(source, R.id.iv_car_tablet, "field 'iv_car_tablet' and method 'onViewClicked'");
        target.iv_car_tablet = finder.castView(view, R.id.iv_car_tablet, "field 'iv_car_tablet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_mingpiao, "field 'll_mingpiao'");
        target.ll_mingpiao = finder.castView(view, R.id.ll_mingpiao, "field 'll_mingpiao'");
        view = finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.rl_verify_failed = finder.castView(view, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_status = finder.castView(view, R.id.tv_verify_status, "field 'tv_verify_status'");
        view = finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.tv_verify_remark = finder.castView(view, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        view = finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        target.iv_verify_bg = finder.castView(view, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_addcar_top, "field 'll_addcar_top'");
        target.ll_addcar_top = finder.castView(view, R.id.ll_addcar_top, "field 'll_addcar_top'");
        // iv_back is bound only for its click handler and has no field, so reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Sets the same seventeen fields that inject assigned back to null. Click listeners stay
     * attached to the views themselves and are not removed here.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tv_car_name = null;
        target.tv_car_brand = null;
        target.tv_car_time = null;
        target.tv_car_work_status = null;
        target.tv_current_work_status = null;
        target.tv_current_address = null;
        target.et_car_engine_number = null;
        target.gridViewCar = null;
        target.iv_car_tablet = null;
        target.ll_mingpiao = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
        target.tvSubmit = null;
        target.ll_addcar_top = null;
    }
}
