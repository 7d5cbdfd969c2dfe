/*
 * Binds the ten views of the transport company detail screen into a
 * TransportCompanyDetailActivity. Clicks on the contact phone, close and share views all go to its
 * single onViewClicked(View) method, which tells them apart by id. Each view is found by id in the
 * given source, and reset sets the ten view fields back to null.
 */
package com.renrevik.app.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class TransportCompanyDetailActivity$$ViewInjector<T extends TransportCompanyDetailActivity> implements ButterKnife.Injector<T> {
    public TransportCompanyDetailActivity$$ViewInjector() {
    }

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails when the view is not the field's type, so a layout mismatch shows up at inject
        // time instead of as a later null field.
        target.iv_company_avatar = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_company_avatar, "field 'iv_company_avatar'"), R.id.iv_company_avatar, "field 'iv_company_avatar'");
        target.tv_company_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'"), R.id.tv_company_name, "field 'tv_company_name'");
        target.tv_company_space = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_space, "field 'tv_company_space'"), R.id.tv_company_space, "field 'tv_company_space'");
        target.tv_company_name_re = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_name_re, "field 'tv_company_name_re'"), R.id.tv_company_name_re, "field 'tv_company_name_re'");
        target.tv_company_space_re = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_space_re, "field 'tv_company_space_re'"), R.id.tv_company_space_re, "field 'tv_company_space_re'");
        target.tv_company_address = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_address, "field 'tv_company_address'"), R.id.tv_company_address, "field 'tv_company_address'");
        target.tv_company_info = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_info, "field 'tv_company_info'"), R.id.tv_company_info, "field 'tv_company_info'");
        target.tv_company_phone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_phone, "field 'tv_company_phone'"), R.id.tv_company_phone, "field 'tv_company_phone'");
        target.tv_company_contact_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company_contact_name, "field 'tv_company_contact_name'"), R.id.tv_company_contact_name, "field 'tv_company_contact_name'");
        // The contact phone view is looked up once and used both as the tv_company_contact_phone
        // field and as a click target, which is why its description names both the field and the
        // method.
        View contactPhoneView = (View)finder.findRequiredView(source, R.id.tv_company_contact_phone, "field 'tv_company_contact_phone' and method 'onViewClicked'");
        target.tv_company_contact_phone = (TextView)finder.castView(contactPhoneView, R.id.tv_company_contact_phone, "field 'tv_company_contact_phone'");
        // Each listener passes the clicked view itself because onViewClicked switches on its id;
        // DebouncingOnClickListener drops a tap that follows another too closely.
        contactPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Close and share are click targets only, so one local variable is reused for both and
        // neither appears in reset.
        View actionView = (View)finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        actionView = (View)finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only fields are cleared here; the three click listeners stay attached to their views.
     */
    @Override
    public void reset(T target) {
        target.iv_company_avatar = null;
        target.tv_company_name = null;
        target.tv_company_space = null;
        target.tv_company_name_re = null;
        target.tv_company_space_re = null;
        target.tv_company_address = null;
        target.tv_company_info = null;
        target.tv_company_phone = null;
        target.tv_company_contact_name = null;
        target.tv_company_contact_phone = null;
    }
}
