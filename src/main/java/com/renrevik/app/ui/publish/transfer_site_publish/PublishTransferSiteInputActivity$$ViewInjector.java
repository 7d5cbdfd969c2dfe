/*
 * Looks up each view of the transfer-publish layout by id, casts it to the type of the matching
 * activity field and stores it there. It also attaches a click listener to nine of those views,
 * and every listener forwards to the activity's single onViewClicked(View), which branches on the
 * view id. inject must run once the layout exists in the source. reset undoes the field
 * assignments afterwards.
 */
package com.renrevik.app.ui.publish.transfer_site_publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.ChildClickableLinearLayout;
import com.renrevik.app.view.FlowLayout;

/**
 * Declared for T extends PublishTransferSiteInputActivity, so a subclass of the activity reuses
 * these bindings for the inherited fields.
 */
public class PublishTransferSiteInputActivity$$ViewInjector<T extends PublishTransferSiteInputActivity>  implements ButterKnife.Injector<T> {

    /**
     * The shared local view is reassigned at each lookup, so each setOnClickListener call must
     * come directly after the lookup of its own view. Moving one below the next lookup would
     * attach that listener to the wrong view.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source. The
        // quoted text names the field for that error message, so a layout missing any of these ids
        // stops binding at that point.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView returns the view typed as the target field. If the layout declares a different
        // widget class for this id, it fails with the same field description instead of storing a
        // wrong type.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The description mentions both the field and the method because this view is stored in
        // tvChangeCar and also routed to onViewClicked below.
        view = finder.findRequiredView(source, R.id.tv_change_car, "field 'tvChangeCar' and method 'onViewClicked'");
        target.tvChangeCar = finder.castView(view, R.id.tv_change_car, "field 'tvChangeCar'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // delivered. The activity also runs its own fast-click check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
        target.tvCarName = finder.castView(view, R.id.tv_car_name, "field 'tvCarName'");
        view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'tv_car_brand'");
        target.tv_car_brand = finder.castView(view, R.id.tv_car_brand, "field 'tv_car_brand'");
        view = finder.findRequiredView(source, R.id.tv_car_working, "field 'tvCarWorking'");
        target.tvCarWorking = finder.castView(view, R.id.tv_car_working, "field 'tvCarWorking'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
        target.tvStatusInfo = finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
        view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tvCarBuyTime'");
        target.tvCarBuyTime = finder.castView(view, R.id.tv_car_buy_time, "field 'tvCarBuyTime'");
        view = finder.findRequiredView(source, R.id.tv_site_working, "field 'tvSiteWorking'");
        target.tvSiteWorking = finder.castView(view, R.id.tv_site_working, "field 'tvSiteWorking'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.tv_site_date, "field 'tvSiteDate'");
        target.tvSiteDate = finder.castView(view, R.id.tv_site_date, "field 'tvSiteDate'");
        view = finder.findRequiredView(source, R.id.tv_site_start_addr, "field 'tvSiteStartAddr'");
        target.tvSiteStartAddr = finder.castView(view, R.id.tv_site_start_addr, "field 'tvSiteStartAddr'");
        view = finder.findRequiredView(source, R.id.tv_site_end_addr, "field 'tvSiteEndAddr'");
        target.tvSiteEndAddr = finder.castView(view, R.id.tv_site_end_addr, "field 'tvSiteEndAddr'");
        // The tv_lease_price view is stored in a field named tvRentPrice; the id and field names
        // differ, so search by id when tracing it. Its clicks toggle the price mode in the
        // activity.
        view = finder.findRequiredView(source, R.id.tv_lease_price, "field 'tvRentPrice' and method 'onViewClicked'");
        target.tvRentPrice = finder.castView(view, R.id.tv_lease_price, "field 'tvRentPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_transition_price, "field 'et_transition_price'");
        target.et_transition_price = finder.castView(view, R.id.et_transition_price, "field 'et_transition_price'");
        view = finder.findRequiredView(source, R.id.et_person_count, "field 'et_person_count'");
        target.et_person_count = finder.castView(view, R.id.et_person_count, "field 'et_person_count'");
        view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
        target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
        // The generic castView infers FlowLayout from the field type, so the layout must declare a
        // FlowLayout (or a subclass) under radio_desc_group.
        view = finder.findRequiredView(source, R.id.radio_desc_group, "field 'radioDescGroup'");
        target.radioDescGroup = finder.castView(view, R.id.radio_desc_group, "field 'radioDescGroup'");
        view = finder.findRequiredView(source, R.id.tv_publish_name, "field 'tvPublishName' and method 'onViewClicked'");
        target.tvPublishName = finder.castView(view, R.id.tv_publish_name, "field 'tvPublishName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_publish_mobile, "field 'tvPublishMobile'");
        target.tvPublishMobile = finder.castView(view, R.id.tv_publish_mobile, "field 'tvPublishMobile'");
        // btnConFirm is stored as a TextView-typed field and also receives the submit click
        // through onViewClicked.
        view = finder.findRequiredView(source, R.id.btnConFirm, "field 'btnConFirm' and method 'onViewClicked'");
        target.btnConFirm = finder.castView(view, R.id.btnConFirm, "field 'btnConFirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name rgroup_contactoup differs from the id rgroup_contact; both names are kept
        // exactly as they stand so the assignment matches the activity's field.
        view = finder.findRequiredView(source, R.id.rgroup_contact, "field 'rgroup_contactoup'");
        target.rgroup_contactoup = finder.castView(view, R.id.rgroup_contact, "field 'rgroup_contactoup'");
        view = finder.findRequiredView(source, R.id.rb_contact_yes, "field 'rb_contact_yes'");
        target.rb_contact_yes = finder.castView(view, R.id.rb_contact_yes, "field 'rb_contact_yes'");
        view = finder.findRequiredView(source, R.id.rb_contact_no, "field 'rb_contact_no'");
        target.rb_contact_no = finder.castView(view, R.id.rb_contact_no, "field 'rb_contact_no'");
        // These four views form the review-status banner. The activity shows and fills them only
        // after loading an existing record.
        view = finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.rl_verify_failed = finder.castView(view, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_status = finder.castView(view, R.id.tv_verify_status, "field 'tv_verify_status'");
        view = finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.tv_verify_remark = finder.castView(view, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        view = finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        target.iv_verify_bg = finder.castView(view, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        // ll_content is the container whose child clicks the activity turns off while a record is
        // under review.
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        // From here on, views are looked up only to receive clicks and are not stored in any
        // field, so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four site buttons open the work-condition picker, the date dialog and the two map
        // pickers; onViewClicked tells them apart by view id.
        view = finder.findRequiredView(source, R.id.btn_site_working, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_site_date, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_site_start_addr, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_site_end_addr, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls every field that inject assigned, all 29, so the activity stops referencing the views.
     * Click listeners set in inject stay on the views, and views bound only for clicks are not
     * touched.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvChangeCar = null;
        target.tvCarName = null;
        target.tv_car_brand = null;
        target.tvCarWorking = null;
        target.tvStatus = null;
        target.tvStatusInfo = null;
        target.tvCarBuyTime = null;
        target.tvSiteWorking = null;
        target.tvAddr = null;
        target.tvSiteDate = null;
        target.tvSiteStartAddr = null;
        target.tvSiteEndAddr = null;
        target.tvRentPrice = null;
        target.et_transition_price = null;
        target.et_person_count = null;
        target.etDesc = null;
        target.radioDescGroup = null;
        target.tvPublishName = null;
        target.tvPublishMobile = null;
        target.btnConFirm = null;
        target.rgroup_contactoup = null;
        target.rb_contact_yes = null;
        target.rb_contact_no = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
        target.ll_content = null;
    }
}
