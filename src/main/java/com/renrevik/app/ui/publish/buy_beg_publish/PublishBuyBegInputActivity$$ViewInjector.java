/*
 * Fills every view field of a PublishBuyBegInputActivity from its layout and routes clicks back to
 * it. inject looks up each id in source with findRequiredView, then narrows the result with
 * castView. The description strings name the field and method for the finder's error messages, and
 * ButterKnife's finder throws rather than returning null when an id is missing or has the wrong
 * type. Eight views get a DebouncingOnClickListener that calls target.onViewClicked, so one
 * activity method handles all their clicks by id. reset nulls the same fields so the activity no
 * longer holds its views.
 */
package com.renrevik.app.ui.publish.buy_beg_publish;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * Typed to the activity class so inject and reset can assign its package-visible fields directly.
 */
public class PublishBuyBegInputActivity$$ViewInjector<T extends com.renrevik.app.ui.publish.buy_beg_publish.PublishBuyBegInputActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Plain field binding: find the required view, then cast it to the field's declared widget
        // type.
        target.tvTitle = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // When an id backs both a field and a click method, the view is looked up once into the
        // shared local and reused for the cast and the listener.
        android.view.View view = (android.view.View) finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
        target.tvBrand = (android.widget.TextView) finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
        // Each listener forwards the clicked view unchanged, and onViewClicked tells the sources
        // apart by view.getId().
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.et_start_tons = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_start_tons, "field 'et_start_tons'"), R.id.et_start_tons, "field 'et_start_tons'");
        target.et_end_tons = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_end_tons, "field 'et_end_tons'"), R.id.et_end_tons, "field 'et_end_tons'");
        // The local view is reassigned for each clickable id, so every listener is registered on
        // the view found just above it.
        view = (android.view.View) finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tv_car_buy_time' and method 'onViewClicked'");
        target.tv_car_buy_time = (android.widget.TextView) finder.castView(view, R.id.tv_car_buy_time, "field 'tv_car_buy_time'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.tv_working, "field 'tv_working' and method 'onViewClicked'");
        target.tv_working = (android.widget.TextView) finder.castView(view, R.id.tv_working, "field 'tv_working'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.tv_transaction_addr, "field 'tvTransactionAddr' and method 'onViewClicked'");
        target.tvTransactionAddr = (android.widget.TextView) finder.castView(view, R.id.tv_transaction_addr, "field 'tvTransactionAddr'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The tonnage text and the car-count EditText are bound without click handling; the
        // activity reads or fills them directly.
        target.tv_car_tons = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_car_tons, "field 'tv_car_tons'"), R.id.tv_car_tons, "field 'tv_car_tons'");
        target.tvBegCarNum = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_beg_car_num, "field 'tvBegCarNum'"), R.id.tv_beg_car_num, "field 'tvBegCarNum'");
        // The id tv_lease_price is bound to the field tvRentPrice; the activity's price toggle
        // switches on this id.
        view = (android.view.View) finder.findRequiredView(source, R.id.tv_lease_price, "field 'tvRentPrice' and method 'onViewClicked'");
        target.tvRentPrice = (android.widget.TextView) finder.castView(view, R.id.tv_lease_price, "field 'tvRentPrice'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.etAmount = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'");
        target.etDesc = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'");
        target.radioDescGroup = (com.renrevik.app.view.FlowLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.radio_desc_group, "field 'radioDescGroup'"), R.id.radio_desc_group, "field 'radioDescGroup'");
        // tvPublishName gets a click listener here whatever its enabled state; the activity
        // enables or disables it later in initData.
        view = (android.view.View) finder.findRequiredView(source, R.id.tv_publish_name, "field 'tvPublishName' and method 'onViewClicked'");
        target.tvPublishName = (android.widget.TextView) finder.castView(view, R.id.tv_publish_name, "field 'tvPublishName'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.tvPublishMobile = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_publish_mobile, "field 'tvPublishMobile'"), R.id.tv_publish_mobile, "field 'tvPublishMobile'");
        target.rgroup_contactoup = (android.widget.RadioGroup) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rgroup_contact, "field 'rgroup_contactoup'"), R.id.rgroup_contact, "field 'rgroup_contactoup'");
        target.rb_contact_yes = (android.widget.RadioButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rb_contact_yes, "field 'rb_contact_yes'"), R.id.rb_contact_yes, "field 'rb_contact_yes'");
        target.rb_contact_no = (android.widget.RadioButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rb_contact_no, "field 'rb_contact_no'"), R.id.rb_contact_no, "field 'rb_contact_no'");
        // btnConFirm is declared a TextView, so the cast accepts any TextView subclass in the
        // layout.
        view = (android.view.View) finder.findRequiredView(source, R.id.btnConFirm, "field 'btnConFirm' and method 'onViewClicked'");
        target.btnConFirm = (android.widget.TextView) finder.castView(view, R.id.btnConFirm, "field 'btnConFirm'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.ll_car_ton = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_car_ton, "field 'll_car_ton'"), R.id.ll_car_ton, "field 'll_car_ton'");
        target.rl_verify_failed = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'"), R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.tv_verify_status = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'"), R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_remark = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'"), R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.iv_verify_bg = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'"), R.id.iv_verify_bg, "field 'iv_verify_bg'");
        // ll_content is cast to the custom ChildClickableLinearLayout, which the activity uses to
        // block child clicks on read-only records.
        target.ll_content = (com.renrevik.app.view.ChildClickableLinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_content, "field 'll_content'"), R.id.ll_content, "field 'll_content'");
        // iv_back has only a click method and no field, so no cast is done and reset has nothing
        // to clear for it.
        view = (android.view.View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvBrand = null;
        target.et_start_tons = null;
        target.et_end_tons = null;
        target.tv_car_buy_time = null;
        target.tv_working = null;
        target.tvTransactionAddr = null;
        target.tv_car_tons = null;
        target.tvBegCarNum = null;
        target.tvRentPrice = null;
        target.etAmount = null;
        target.etDesc = null;
        target.radioDescGroup = null;
        target.tvPublishName = null;
        target.tvPublishMobile = null;
        target.rgroup_contactoup = null;
        target.rb_contact_yes = null;
        target.rb_contact_no = null;
        target.btnConFirm = null;
        target.ll_car_ton = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
        target.ll_content = null;
    }
}
