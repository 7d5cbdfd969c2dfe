/*
 * Binds CarInfoActivity's view fields and click handlers to the views of a layout, and clears
 * those fields again. inject finds each required view by id in source through the Finder, casts it
 * to the field's type and stores it on the target. For the seven ids that also name onViewClicked,
 * it attaches a debouncing click listener that forwards the clicked view to target.onViewClicked.
 * reset nulls every field that inject assigned, so inject must run before the target's fields are
 * read, and reset runs once the views are no longer in use.
 */
package com.renrevik.app.ui.mine_icons.car;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * The type bound lets the same injector serve CarInfoActivity or any subclass of it, since every
 * step goes only through fields and the onViewClicked method the target inherits.
 */
public class CarInfoActivity$$ViewInjector<T extends CarInfoActivity>
implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A scratch slot that every lookup reuses. Each setOnClickListener call relies on it still
        // holding the view found by the statement just before it, so a listener block must stay
        // directly after its own lookup.
        View view;
        // The tv_right view is both stored in tvRight and given a click listener. castView checks
        // the found view against the field's type, so changing the widget class in the layout
        // without changing the field fails at this point.
        target.tvRight = finder.castView(view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'"), R.id.tv_right, "field 'tvRight'");
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one and
        // otherwise calls doClick, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // Every listener passes the clicked view through unchanged, and onViewClicked
                // picks the action from that view's id, so one method serves all bound views.
                target.onViewClicked(p0);
            }
        });
        // The views from here to the next listener block are only stored and take no clicks.
        target.tvTitle = finder.castView(view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.bnContent = finder.castView(view = finder.findRequiredView(source, R.id.bn_content, "field 'bnContent'"), R.id.bn_content, "field 'bnContent'");
        target.tvCarName = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'"), R.id.tv_car_name, "field 'tvCarName'");
        target.tvCartype = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCartype'"), R.id.tv_car_type, "field 'tvCartype'");
        target.tvStatus = finder.castView(view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvStatusInfo = finder.castView(view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'"), R.id.tv_status_info, "field 'tvStatusInfo'");
        target.tvBuytime = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_buy_time, "field 'tvBuytime'"), R.id.tv_car_buy_time, "field 'tvBuytime'");
        target.tvCarwork = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_work, "field 'tvCarwork'"), R.id.tv_car_work, "field 'tvCarwork'");
        target.tvCurrentWork = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_current_work, "field 'tvCurrentWork'"), R.id.tv_car_current_work, "field 'tvCurrentWork'");
        target.tvCarLocation = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_location, "field 'tvCarLocation'"), R.id.tv_car_location, "field 'tvCarLocation'");
        // The map link follows the same pattern as tv_right: it is stored in a field and also
        // bound to onViewClicked.
        target.tv_car_gps = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_gps, "field 'tv_car_gps' and method 'onViewClicked'"), R.id.tv_car_gps, "field 'tv_car_gps'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEngineserialNmber = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_engineserialnumber, "field 'tvEngineserialNmber'"), R.id.tv_car_engineserialnumber, "field 'tvEngineserialNmber'");
        // The tips image is bound as well, so tapping it can open the enlarged picture.
        target.ivCarTipsImg = finder.castView(view = finder.findRequiredView(source, R.id.iv_car_tipsImg, "field 'ivCarTipsImg' and method 'onViewClicked'"), R.id.iv_car_tipsImg, "field 'ivCarTipsImg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_is_platform = finder.castView(view = finder.findRequiredView(source, R.id.iv_is_platform, "field 'iv_is_platform'"), R.id.iv_is_platform, "field 'iv_is_platform'");
        // The insurance advisory link is stored and bound so a tap can start the phone call.
        target.tvSafeAdvisory = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_advisory, "field 'tvSafeAdvisory' and method 'onViewClicked'"), R.id.tv_safe_advisory, "field 'tvSafeAdvisory'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSafeEndtime = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_endtime, "field 'tvSafeEndtime'"), R.id.tv_safe_endtime, "field 'tvSafeEndtime'");
        target.tvSafeStartTime = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_starttime, "field 'tvSafeStartTime'"), R.id.tv_safe_starttime, "field 'tvSafeStartTime'");
        target.tvSafeCompany = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_company, "field 'tvSafeCompany'"), R.id.tv_safe_company, "field 'tvSafeCompany'");
        target.tvSafeNumber = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_number, "field 'tvSafeNumber'"), R.id.tv_safe_number, "field 'tvSafeNumber'");
        target.tvSafeMoney = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_money, "field 'tvSafeMoney'"), R.id.tv_safe_money, "field 'tvSafeMoney'");
        target.iv_qualified = finder.castView(view = finder.findRequiredView(source, R.id.iv_qualified, "field 'iv_qualified'"), R.id.iv_qualified, "field 'iv_qualified'");
        // The rent info link is stored and bound so a tap can open the rent editor or the verify
        // screen.
        target.tvRentInfo = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_rent_info, "field 'tvRentInfo' and method 'onViewClicked'"), R.id.tv_car_rent_info, "field 'tvRentInfo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRentPrice = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_rent_price, "field 'tvRentPrice'"), R.id.tv_car_rent_price, "field 'tvRentPrice'");
        target.tvWorkcity = finder.castView(view = finder.findRequiredView(source, R.id.tv_car_workcity, "field 'tvWorkcity'"), R.id.tv_car_workcity, "field 'tvWorkcity'");
        target.tv_safe_status = finder.castView(view = finder.findRequiredView(source, R.id.tv_safe_status, "field 'tv_safe_status'"), R.id.tv_safe_status, "field 'tv_safe_status'");
        target.ll_safe_content = finder.castView(view = finder.findRequiredView(source, R.id.ll_safe_content, "field 'll_safe_content'"), R.id.ll_safe_content, "field 'll_safe_content'");
        target.fl_safe_status = finder.castView(view = finder.findRequiredView(source, R.id.fl_safe_status, "field 'fl_safe_status'"), R.id.fl_safe_status, "field 'fl_safe_status'");
        // Both picture grids are only looked up here. Their layout managers and adapters are
        // attached later, once car data arrives.
        target.rv_project_pic = finder.castView(view = finder.findRequiredView(source, R.id.rv_project_pic, "field 'rv_project_pic'"), R.id.rv_project_pic, "field 'rv_project_pic'");
        target.rv_qualified_pic = finder.castView(view = finder.findRequiredView(source, R.id.rv_qualified_pic, "field 'rv_qualified_pic'"), R.id.rv_qualified_pic, "field 'rv_qualified_pic'");
        // iv_big_location1 and iv_big_location have separate ids and separate fields. Only the id
        // in each lookup decides which view each field gets.
        target.iv_big_location1 = finder.castView(view = finder.findRequiredView(source, R.id.iv_big_location1, "field 'iv_big_location1'"), R.id.iv_big_location1, "field 'iv_big_location1'");
        target.iv_big_location = finder.castView(view = finder.findRequiredView(source, R.id.iv_big_location, "field 'iv_big_location'"), R.id.iv_big_location, "field 'iv_big_location'");
        target.ll_car_workstatus = finder.castView(view = finder.findRequiredView(source, R.id.ll_car_workstatus, "field 'll_car_workstatus'"), R.id.ll_car_workstatus, "field 'll_car_workstatus'");
        // The rent status row is a layout container rather than a text view, but it still takes
        // clicks through the same forwarding listener.
        target.ll_rent_status = finder.castView(view = finder.findRequiredView(source, R.id.ll_rent_status, "field 'll_rent_status' and method 'onViewClicked'"), R.id.ll_rent_status, "field 'll_rent_status'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_car_current_workstatus = finder.castView(view = finder.findRequiredView(source, R.id.ll_car_current_workstatus, "field 'll_car_current_workstatus'"), R.id.ll_car_current_workstatus, "field 'll_car_current_workstatus'");
        target.ll_is_platfrom = finder.castView(view = finder.findRequiredView(source, R.id.ll_is_platfrom, "field 'll_is_platfrom'"), R.id.ll_is_platfrom, "field 'll_is_platfrom'");
        target.ll_rent_info = finder.castView(view = finder.findRequiredView(source, R.id.ll_rent_info, "field 'll_rent_info'"), R.id.ll_rent_info, "field 'll_rent_info'");
        // iv_back has a listener but no field, so only the click binding is made here and reset
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvRight = null;
        target.tvTitle = null;
        target.bnContent = null;
        target.tvCarName = null;
        target.tvCartype = null;
        target.tvStatus = null;
        target.tvStatusInfo = null;
        target.tvBuytime = null;
        target.tvCarwork = null;
        target.tvCurrentWork = null;
        target.tvCarLocation = null;
        target.tv_car_gps = null;
        target.tvEngineserialNmber = null;
        target.ivCarTipsImg = null;
        target.iv_is_platform = null;
        target.tvSafeAdvisory = null;
        target.tvSafeEndtime = null;
        target.tvSafeStartTime = null;
        target.tvSafeCompany = null;
        target.tvSafeNumber = null;
        target.tvSafeMoney = null;
        target.iv_qualified = null;
        target.tvRentInfo = null;
        target.tvRentPrice = null;
        target.tvWorkcity = null;
        target.tv_safe_status = null;
        target.ll_safe_content = null;
        target.fl_safe_status = null;
        target.rv_project_pic = null;
        target.rv_qualified_pic = null;
        target.iv_big_location1 = null;
        target.iv_big_location = null;
        target.ll_car_workstatus = null;
        target.ll_rent_status = null;
        target.ll_car_current_workstatus = null;
        target.ll_is_platfrom = null;
        target.ll_rent_info = null;
    }
}
