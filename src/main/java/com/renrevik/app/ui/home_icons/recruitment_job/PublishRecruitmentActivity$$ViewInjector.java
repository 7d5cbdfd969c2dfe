/*
 * Binds the views of the recruitment publishing screen to the fields of a
 * PublishRecruitmentActivity and wires its clickable views to that activity's single onViewClicked
 * handler. inject looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target, and for clickable ids also sets a debouncing click listener. reset
 * nulls the same fields afterwards, so the target keeps no view references once it is unbound. The
 * two methods must stay in step: every field set in inject is cleared in reset.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.ChildClickableLinearLayout;

/**
 * Generic over T, so subclasses of PublishRecruitmentActivity can be bound through the same code,
 * since the fields it writes are package-visible members of that activity.
 */
public class PublishRecruitmentActivity$$ViewInjector<T extends PublishRecruitmentActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field follows the same two steps: find the view by id, then castView checks it
        // against the declared type (TextView here) and reports the same description if the layout
        // holds another widget type under that id.
        target.tvTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title, "field 'tvTitle'");
        target.tv_car_brand = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_car_brand, "field 'tv_car_brand'"),
                R.id.tv_car_brand, "field 'tv_car_brand'");
        target.tv_car_status = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_car_status, "field 'tv_car_status'"),
                R.id.tv_car_status, "field 'tv_car_status'");
        target.tv_car_workcity = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_car_workcity, "field 'tv_car_workcity'"),
                R.id.tv_car_workcity, "field 'tv_car_workcity'");
        target.tv_work_experience = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_work_experience, "field 'tv_work_experience'"),
                R.id.tv_work_experience, "field 'tv_work_experience'");
        target.et_content = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'"),
                R.id.et_content, "field 'et_content'");
        // This view is both stored in a field and given a click listener, so it is looked up once
        // and the same View object is reused for both steps.
        View view = (View) finder.findRequiredView(source, R.id.tv_work_salary,
                "field 'tv_work_salary' and method 'onViewClicked'");
        target.tv_work_salary = (TextView) finder.castView(view,
                R.id.tv_work_salary, "field 'tv_work_salary'");
        // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double
        // tap cannot trigger onViewClicked twice, for example submitting the form twice through
        // the confirm button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All listeners call the same onViewClicked, which tells the sources apart by the
                // clicked view's id, so adding a clickable id means adding a case there too.
                target.onViewClicked(v);
            }
        });
        target.tv_input_count = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_input_count, "field 'tv_input_count'"),
                R.id.tv_input_count, "field 'tv_input_count'");
        target.tv_car_tons = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_car_tons, "field 'tv_car_tons'"),
                R.id.tv_car_tons, "field 'tv_car_tons'");
        target.et_start_tons = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.et_start_tons, "field 'et_start_tons'"),
                R.id.et_start_tons, "field 'et_start_tons'");
        target.et_end_tons = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.et_end_tons, "field 'et_end_tons'"),
                R.id.et_end_tons, "field 'et_end_tons'");
        target.rgroup = (RadioGroup) finder.castView((View) finder.findRequiredView(
                source, R.id.rgroup, "field 'rgroup'"),
                R.id.rgroup, "field 'rgroup'");
        target.rb_full_time = (RadioButton) finder.castView((View) finder.findRequiredView(
                source, R.id.rb_full_time, "field 'rb_full_time'"),
                R.id.rb_full_time, "field 'rb_full_time'");
        target.rb_part_time = (RadioButton) finder.castView((View) finder.findRequiredView(
                source, R.id.rb_part_time, "field 'rb_part_time'"),
                R.id.rb_part_time, "field 'rb_part_time'");
        target.et_work_day = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.et_work_day, "field 'et_work_day'"),
                R.id.et_work_day, "field 'et_work_day'");
        target.ll_salary = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.ll_salary, "field 'll_salary'"),
                R.id.ll_salary, "field 'll_salary'");
        target.ll_car_ton = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.ll_car_ton, "field 'll_car_ton'"),
                R.id.ll_car_ton, "field 'll_car_ton'");
        target.et_min_salary = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.et_min_salary, "field 'et_min_salary'"),
                R.id.et_min_salary, "field 'et_min_salary'");
        target.et_max_salary = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.et_max_salary, "field 'et_max_salary'"),
                R.id.et_max_salary, "field 'et_max_salary'");
        // The field name and the layout id differ here: the field is rgroup_contactoup while the
        // id is rgroup_contact, and the description string names the field.
        target.rgroup_contactoup = (RadioGroup) finder.castView((View) finder.findRequiredView(
                source, R.id.rgroup_contact, "field 'rgroup_contactoup'"),
                R.id.rgroup_contact, "field 'rgroup_contactoup'");
        target.rb_contact_yes = (RadioButton) finder.castView((View) finder.findRequiredView(
                source, R.id.rb_contact_yes, "field 'rb_contact_yes'"),
                R.id.rb_contact_yes, "field 'rb_contact_yes'");
        target.rb_contact_no = (RadioButton) finder.castView((View) finder.findRequiredView(
                source, R.id.rb_contact_no, "field 'rb_contact_no'"),
                R.id.rb_contact_no, "field 'rb_contact_no'");
        // The publish-name view is a field and also clickable; the activity decides whether it
        // reacts by enabling or disabling it.
        View view1 = (View) finder.findRequiredView(source, R.id.tv_publish_name,
                "field 'tvPublishName' and method 'onViewClicked'");
        target.tvPublishName = (TextView) finder.castView(view1,
                R.id.tv_publish_name, "field 'tvPublishName'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPublishMobile = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_publish_mobile, "field 'tvPublishMobile'"),
                R.id.tv_publish_mobile, "field 'tvPublishMobile'");
        // The confirm button gets the same treatment: stored for later text and visibility
        // changes, and routed to onViewClicked.
        View view2 = (View) finder.findRequiredView(source, R.id.btn_confirm,
                "field 'btn_confirm' and method 'onViewClicked'");
        target.btn_confirm = (Button) finder.castView(view2,
                R.id.btn_confirm, "field 'btn_confirm'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_verify_failed = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.rl_verify_failed, "field 'rl_verify_failed'"),
                R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.tv_verify_status = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_verify_status, "field 'tv_verify_status'"),
                R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_remark = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_verify_remark, "field 'tv_verify_remark'"),
                R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.iv_verify_bg = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_verify_bg, "field 'iv_verify_bg'"),
                R.id.iv_verify_bg, "field 'iv_verify_bg'");
        // Last field binding; the declared type is ChildClickableLinearLayout rather than a plain
        // LinearLayout, so the layout must hold that widget under ll_content.
        target.ll_content = (ChildClickableLinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.ll_content, "field 'll_content'"),
                R.id.ll_content, "field 'll_content'");
        // From here on the ids are only click sources with no field, so their views are not stored
        // on the target and reset has nothing to clear for them.
        View view3 = (View) finder.findRequiredView(source, R.id.iv_back,
                "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view3 is reused for each remaining click-only id; each anonymous listener captures
        // target, not view3, so reassigning the local does not affect earlier listeners.
        view3 = (View) finder.findRequiredView(source, R.id.rl_work_address,
                "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view3 = (View) finder.findRequiredView(source, R.id.rl_car_brand,
                "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view3 = (View) finder.findRequiredView(source, R.id.rl_car_status,
                "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view3 = (View) finder.findRequiredView(source, R.id.rl_work_experience,
                "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears exactly the fields assigned in inject; click listeners stay attached to the views
     * themselves and are not removed here.
     */
    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tv_car_brand = null;
        target.tv_car_status = null;
        target.tv_car_workcity = null;
        target.tv_work_experience = null;
        target.et_content = null;
        target.tv_work_salary = null;
        target.tv_input_count = null;
        target.tv_car_tons = null;
        target.et_start_tons = null;
        target.et_end_tons = null;
        target.rgroup = null;
        target.rb_full_time = null;
        target.rb_part_time = null;
        target.et_work_day = null;
        target.ll_salary = null;
        target.ll_car_ton = null;
        target.et_min_salary = null;
        target.et_max_salary = null;
        target.rgroup_contactoup = null;
        target.rb_contact_yes = null;
        target.rb_contact_no = null;
        target.tvPublishName = null;
        target.tvPublishMobile = null;
        target.btn_confirm = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
        target.ll_content = null;
    }
}
