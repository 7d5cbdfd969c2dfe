/*
 * Binds the views of one detail row to a CarBorrowDetailAdapter.ViewHolder. inject looks up each
 * layout id in the source view, casts it to the field's declared type and stores it on the holder,
 * and reset clears those same fields back to null. The ViewHolder constructor calls
 * ButterKnife.inject(this, view), which is how this class is reached, so the holder's fields are
 * filled before onBindViewHolder ever touches them. The ids here and the @InjectView fields in the
 * holder must stay in step: an assignment to a field the holder lacks does not compile, and a
 * field missing here stays null.
 */
package com.renrevik.app.ui.adapter.car_borrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * The type bound lets the same injector serve the holder or any subclass of it, since every
 * assignment only needs the fields declared on CarBorrowDetailAdapter.ViewHolder.
 */
public class CarBorrowDetailAdapter$ViewHolder$$ViewInjector<T extends CarBorrowDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * finder abstracts where views come from, and source is the root handed to ButterKnife.inject,
     * here the inflated item view. Every lookup is a required one, so an id absent from
     * layout_item_borrow_car_detail stops injection with an error that quotes the field
     * description string, rather than leaving a null field to surface later in onBindViewHolder.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. Each pair of lines first finds the view, then
        // castView converts it to the field's type, so an id that points at a widget of another
        // kind, such as a TextView where an ImageView field expects one, fails here with the same
        // description.
        View view;
        view = finder.findRequiredView(source, R.id.tv_project_title, "field 'tv_project_title'");
        target.tv_project_title = finder.castView(view, R.id.tv_project_title, "field 'tv_project_title'");
        view = finder.findRequiredView(source, R.id.tv_car_work, "field 'tv_car_work'");
        target.tv_car_work = finder.castView(view, R.id.tv_car_work, "field 'tv_car_work'");
        view = finder.findRequiredView(source, R.id.tv_hoisting_height, "field 'tv_hoisting_height'");
        target.tv_hoisting_height = finder.castView(view, R.id.tv_hoisting_height, "field 'tv_hoisting_height'");
        view = finder.findRequiredView(source, R.id.tv_hoisting_width, "field 'tv_hoisting_width'");
        target.tv_hoisting_width = finder.castView(view, R.id.tv_hoisting_width, "field 'tv_hoisting_width'");
        view = finder.findRequiredView(source, R.id.tv_hoisting_r, "field 'tv_hoisting_r'");
        target.tv_hoisting_r = finder.castView(view, R.id.tv_hoisting_r, "field 'tv_hoisting_r'");
        view = finder.findRequiredView(source, R.id.tv_project_approachtime, "field 'tv_project_approachtime'");
        target.tv_project_approachtime = finder.castView(view, R.id.tv_project_approachtime, "field 'tv_project_approachtime'");
        view = finder.findRequiredView(source, R.id.tv_project_time, "field 'tv_project_time'");
        target.tv_project_time = finder.castView(view, R.id.tv_project_time, "field 'tv_project_time'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_beg_car_num, "field 'tv_beg_car_num'");
        target.tv_beg_car_num = finder.castView(view, R.id.tv_beg_car_num, "field 'tv_beg_car_num'");
        view = finder.findRequiredView(source, R.id.tv_more_car, "field 'tv_more_car'");
        target.tv_more_car = finder.castView(view, R.id.tv_more_car, "field 'tv_more_car'");
        view = finder.findRequiredView(source, R.id.tv_entrancefee, "field 'tv_entrancefee'");
        target.tv_entrancefee = finder.castView(view, R.id.tv_entrancefee, "field 'tv_entrancefee'");
        view = finder.findRequiredView(source, R.id.tv_drivers_number, "field 'tv_drivers_number'");
        target.tv_drivers_number = finder.castView(view, R.id.tv_drivers_number, "field 'tv_drivers_number'");
        // The three ImageView fields and the RelativeLayout below go through the same cast, which
        // takes its target type from the field being assigned.
        view = finder.findRequiredView(source, R.id.iv_open_close, "field 'iv_open_close'");
        target.iv_open_close = finder.castView(view, R.id.iv_open_close, "field 'iv_open_close'");
        view = finder.findRequiredView(source, R.id.iv_borrow_complate, "field 'iv_borrow_complate'");
        target.iv_borrow_complate = finder.castView(view, R.id.iv_borrow_complate, "field 'iv_borrow_complate'");
        view = finder.findRequiredView(source, R.id.iv_borrow_complate_center, "field 'iv_borrow_complate_center'");
        target.iv_borrow_complate_center = finder.castView(view, R.id.iv_borrow_complate_center, "field 'iv_borrow_complate_center'");
        view = finder.findRequiredView(source, R.id.rl_car_content, "field 'rl_car_content'");
        target.rl_car_content = finder.castView(view, R.id.rl_car_content, "field 'rl_car_content'");
        view = finder.findRequiredView(source, R.id.tv_car_work_tips, "field 'tv_car_work_tips'");
        target.tv_car_work_tips = finder.castView(view, R.id.tv_car_work_tips, "field 'tv_car_work_tips'");
        view = finder.findRequiredView(source, R.id.tv_hoisting_height_tips, "field 'tv_hoisting_height_tips'");
        target.tv_hoisting_height_tips = finder.castView(view, R.id.tv_hoisting_height_tips, "field 'tv_hoisting_height_tips'");
        view = finder.findRequiredView(source, R.id.tv_hoisting_width_tips, "field 'tv_hoisting_width_tips'");
        target.tv_hoisting_width_tips = finder.castView(view, R.id.tv_hoisting_width_tips, "field 'tv_hoisting_width_tips'");
        view = finder.findRequiredView(source, R.id.tv_hoisting_r_tips, "field 'tv_hoisting_r_tips'");
        target.tv_hoisting_r_tips = finder.castView(view, R.id.tv_hoisting_r_tips, "field 'tv_hoisting_r_tips'");
        view = finder.findRequiredView(source, R.id.tv_approachtime_tips, "field 'tv_approachtime_tips'");
        target.tv_approachtime_tips = finder.castView(view, R.id.tv_approachtime_tips, "field 'tv_approachtime_tips'");
        view = finder.findRequiredView(source, R.id.tv_project_time_tips, "field 'tv_project_time_tips'");
        target.tv_project_time_tips = finder.castView(view, R.id.tv_project_time_tips, "field 'tv_project_time_tips'");
        view = finder.findRequiredView(source, R.id.tv_price_tips, "field 'tv_price_tips'");
        target.tv_price_tips = finder.castView(view, R.id.tv_price_tips, "field 'tv_price_tips'");
        view = finder.findRequiredView(source, R.id.tv_car_num_tips, "field 'tv_car_num_tips'");
        target.tv_car_num_tips = finder.castView(view, R.id.tv_car_num_tips, "field 'tv_car_num_tips'");
        view = finder.findRequiredView(source, R.id.tv_entrancefee_tips, "field 'tv_entrancefee_tips'");
        target.tv_entrancefee_tips = finder.castView(view, R.id.tv_entrancefee_tips, "field 'tv_entrancefee_tips'");
        view = finder.findRequiredView(source, R.id.tv_drivers_number_tips, "field 'tv_drivers_number_tips'");
        target.tv_drivers_number_tips = finder.castView(view, R.id.tv_drivers_number_tips, "field 'tv_drivers_number_tips'");
    }

    /**
     * Drops every reference taken by inject, field for field in the same order, so the holder no
     * longer keeps the inflated views reachable; any use of these fields in the adapter after this
     * throws NullPointerException until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.tv_project_title = null;
        target.tv_car_work = null;
        target.tv_hoisting_height = null;
        target.tv_hoisting_width = null;
        target.tv_hoisting_r = null;
        target.tv_project_approachtime = null;
        target.tv_project_time = null;
        target.tv_price = null;
        target.tv_beg_car_num = null;
        target.tv_more_car = null;
        target.tv_entrancefee = null;
        target.tv_drivers_number = null;
        target.iv_open_close = null;
        target.iv_borrow_complate = null;
        target.iv_borrow_complate_center = null;
        target.rl_car_content = null;
        target.tv_car_work_tips = null;
        target.tv_hoisting_height_tips = null;
        target.tv_hoisting_width_tips = null;
        target.tv_hoisting_r_tips = null;
        target.tv_approachtime_tips = null;
        target.tv_project_time_tips = null;
        target.tv_price_tips = null;
        target.tv_car_num_tips = null;
        target.tv_entrancefee_tips = null;
        target.tv_drivers_number_tips = null;
    }
}
