/*
 * Binds PublishInputActivity's layout views into its fields and wires its click handlers. inject
 * looks up each required view by id in source, casts it into the matching field of target, and
 * gives six of the views a debouncing click listener. Those six are tv_change_car, tv_lease_price,
 * tv_publish_name, btnConFirm, iv_back and btn_rent_addr, and every listener forwards to
 * target.onViewClicked. inject must run before the activity reads any of these fields. reset later
 * nulls the fields but leaves the listeners attached to the views.
 */
package com.renrevik.app.ui.publish.rent_car_publish;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

// Generated code from Butter Knife. Do not modify!
public class PublishInputActivity$$ViewInjector<T extends PublishInputActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs each lookup in layout order and casts the result straight into the target's field. The
     * activity can then use its fields as soon as this returns; none of them is left null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached to the view found
        // just before it.
        View view;
        // findRequiredView fails instead of returning null when the id is missing from source. The
        // string is the description used in that failure message.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView casts to the field's declared type, here TextView. A layout element of another
        // type makes the bind fail.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_change_car, "field 'tvChangeCar' and method 'onViewClicked'");
        target.tvChangeCar = finder.castView(view, R.id.tv_change_car, "field 'tvChangeCar'");
        // A DebouncingOnClickListener drops clicks that arrive in quick succession. The activity
        // still runs its own fast-click check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Every bound click goes to the same onViewClicked, which branches on the view's
                // id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'tv_car_brand'");
        target.tv_car_brand = finder.castView(view, R.id.tv_car_brand, "field 'tv_car_brand'");
        view = finder.findRequiredView(source, R.id.tv_car_working, "field 'tvCarWorking'");
        target.tvCarWorking = finder.castView(view, R.id.tv_car_working, "field 'tvCarWorking'");
        view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tvCarBuyTime'");
        target.tvCarBuyTime = finder.castView(view, R.id.tv_car_buy_time, "field 'tvCarBuyTime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_safety, "field 'tv_safety'");
        target.tv_safety = finder.castView(view, R.id.tv_safety, "field 'tv_safety'");
        view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
        target.tvStatusInfo = finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
        target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
        // The layout id tv_lease_price fills the field tvRentPrice. The id and the field name
        // differ, so search by either one when tracing the price toggle.
        view = finder.findRequiredView(source, R.id.tv_lease_price, "field 'tvRentPrice' and method 'onViewClicked'");
        target.tvRentPrice = finder.castView(view, R.id.tv_lease_price, "field 'tvRentPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rent_addr, "field 'tvRentAddr'");
        target.tvRentAddr = finder.castView(view, R.id.tv_rent_addr, "field 'tvRentAddr'");
        view = finder.findRequiredView(source, R.id.tvAddrName, "field 'tvAddrName'");
        target.tvAddrName = finder.castView(view, R.id.tvAddrName, "field 'tvAddrName'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.radio_desc_group, "field 'radioDescGroup'");
        target.radioDescGroup = finder.castView(view, R.id.radio_desc_group, "field 'radioDescGroup'");
        view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
        target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
        view = finder.findRequiredView(source, R.id.tv_publish_name, "field 'tvPublishName' and method 'onViewClicked'");
        target.tvPublishName = finder.castView(view, R.id.tv_publish_name, "field 'tvPublishName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_publish_mobile, "field 'tvPublishMobile'");
        target.tvPublishMobile = finder.castView(view, R.id.tv_publish_mobile, "field 'tvPublishMobile'");
        // The radio group with id rgroup_contact goes into the field rgroup_contactoup, spelled as
        // it stands.
        view = finder.findRequiredView(source, R.id.rgroup_contact, "field 'rgroup_contactoup'");
        target.rgroup_contactoup = finder.castView(view, R.id.rgroup_contact, "field 'rgroup_contactoup'");
        view = finder.findRequiredView(source, R.id.rb_contact_yes, "field 'rb_contact_yes'");
        target.rb_contact_yes = finder.castView(view, R.id.rb_contact_yes, "field 'rb_contact_yes'");
        view = finder.findRequiredView(source, R.id.rb_contact_no, "field 'rb_contact_no'");
        target.rb_contact_no = finder.castView(view, R.id.rb_contact_no, "field 'rb_contact_no'");
        view = finder.findRequiredView(source, R.id.btnConFirm, "field 'btnConFirm' and method 'onViewClicked'");
        target.btnConFirm = finder.castView(view, R.id.btnConFirm, "field 'btnConFirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.ll_car_info, "field 'll_car_info'");
        target.ll_car_info = finder.castView(view, R.id.ll_car_info, "field 'll_car_info'");
        view = finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.rl_verify_failed = finder.castView(view, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_status = finder.castView(view, R.id.tv_verify_status, "field 'tv_verify_status'");
        view = finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.tv_verify_remark = finder.castView(view, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        view = finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        target.iv_verify_bg = finder.castView(view, R.id.iv_verify_bg, "field 'iv_verify_bg'");
    // iv_back and btn_rent_addr get a click listener only. The activity holds no field for them,
    // so nothing about them is cleared in reset.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override public void doClick(
        View p0
    ) {
      target.onViewClicked(p0);
    }
    });
    // Opens the region picker through onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_rent_addr, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override public void doClick(
        View p0
    ) {
      target.onViewClicked(p0);
    }
    });
    }

    /**
     * Drops the activity's references to every view bound in inject. Listeners set there stay on
     * the views, so a click after reset would still call onViewClicked on the target.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvChangeCar = null;
        target.tvName = null;
        target.tv_car_brand = null;
        target.tvCarWorking = null;
        target.tvCarBuyTime = null;
        target.tvStatus = null;
        target.tv_safety = null;
        target.tvStatusInfo = null;
        target.tvAddr = null;
        target.etAmount = null;
        target.tvRentPrice = null;
        target.tvRentAddr = null;
        target.tvAddrName = null;
        target.gridView = null;
        target.radioDescGroup = null;
        target.etDesc = null;
        target.tvPublishName = null;
        target.tvPublishMobile = null;
        target.rgroup_contactoup = null;
        target.rb_contact_yes = null;
        target.rb_contact_no = null;
        target.btnConFirm = null;
        target.ll_content = null;
        target.ll_car_info = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
    }
}
