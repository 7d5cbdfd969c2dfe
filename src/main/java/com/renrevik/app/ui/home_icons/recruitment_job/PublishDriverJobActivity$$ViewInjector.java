/*
 * Binds the views of PublishDriverJobActivity's layout to its fields and sends clicks on nine
 * views to its single onViewClicked handler. ButterKnife calls inject once the content view exists
 * and reset when the bindings are dropped. Every lookup uses findRequiredView, so a layout without
 * any of these ids fails inside inject with a message naming the field or method that needed it.
 * castView then checks the found view against the field's type. A view that both fills a field and
 * takes a click is looked up once and reused for both steps.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * The type parameter lets the same injector serve PublishDriverJobActivity or any subclass. It can
 * assign the target's fields directly because they are package-visible, not private.
 */
public class PublishDriverJobActivity$$ViewInjector<T extends PublishDriverJobActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tv_input_count = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_input_count, "field 'tv_input_count'"), R.id.tv_input_count, "field 'tv_input_count'");
        target.et_content = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
        // The description names both the field and the method, so if the id is missing the error
        // says which bindings depended on it.
        View view = (View)finder.findRequiredView(source, R.id.tv_car_work_status, "field 'tv_car_status' and method 'onViewClicked'");
        target.tv_car_status = (TextView)finder.castView(view, R.id.tv_car_work_status, "field 'tv_car_status'");
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // the reset posted by the previous debounced click. Because of this, a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, and onViewClicked tells the
                // cases apart by switching on view.getId().
                target.onViewClicked(v);
            }
        });
        target.tv_car_workcity = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_car_workcity, "field 'tv_car_workcity'"), R.id.tv_car_workcity, "field 'tv_car_workcity'");
        view = (View)finder.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status' and method 'onViewClicked'");
        target.tv_work_status = (TextView)finder.castView(view, R.id.tv_work_status, "field 'tv_work_status'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_work_time, "field 'tv_work_time' and method 'onViewClicked'");
        target.tv_work_time = (TextView)finder.castView(view, R.id.tv_work_time, "field 'tv_work_time'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
        target.tv_price = (TextView)finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_work_money = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_work_money, "field 'et_work_money'"), R.id.et_work_money, "field 'et_work_money'");
        target.et_start_tons = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_start_tons, "field 'et_start_tons'"), R.id.et_start_tons, "field 'et_start_tons'");
        target.et_end_tons = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_end_tons, "field 'et_end_tons'"), R.id.et_end_tons, "field 'et_end_tons'");
        view = (View)finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
        target.btn_confirm = (Button)finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The upload image and the placeholder layout below both forward to onViewClicked, where
        // they share one case that opens the image picker.
        view = (View)finder.findRequiredView(source, R.id.iv_upload_img, "field 'iv_upload_img' and method 'onViewClicked'");
        target.iv_upload_img = (ImageView)finder.castView(view, R.id.iv_upload_img, "field 'iv_upload_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linear_q8_person = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_q8_person, "field 'linear_q8_person'"), R.id.linear_q8_person, "field 'linear_q8_person'");
        View mingpiaoView = (View)finder.findRequiredView(source, R.id.ll_mingpiao, "field 'll_mingpiao' and method 'onViewClicked'");
        target.ll_mingpiao = (LinearLayout)finder.castView(mingpiaoView, R.id.ll_mingpiao, "field 'll_mingpiao'");
        mingpiaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View)finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // iv_back has no field on the activity, so this required lookup only attaches the
            // listener. Even so, the layout must contain the id or inject fails.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View)finder.findRequiredView(source, R.id.rl_work_address, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // rl_work_address is likewise listener-only; in onViewClicked its click opens the
            // province picker.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls exactly the fields that inject assigned, so the activity stops referencing its views.
     * Click listeners are left on the views, and iv_back and rl_work_address need nothing here
     * because they have no field.
     */
    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tv_input_count = null;
        target.et_content = null;
        target.tv_car_status = null;
        target.tv_car_workcity = null;
        target.tv_work_status = null;
        target.tv_work_time = null;
        target.tv_price = null;
        target.et_work_money = null;
        target.et_start_tons = null;
        target.et_end_tons = null;
        target.btn_confirm = null;
        target.iv_upload_img = null;
        target.linear_q8_person = null;
        target.ll_mingpiao = null;
    }
}
