/*
 * Binds the views of the job detail screen onto a JobDriverDetailActivity and forwards clicks from
 * six of them to its onViewClicked. inject looks up each view by id in the source, checks its
 * type, stores it in the matching field, and attaches a debouncing click listener where one is
 * needed. reset clears the stored fields afterwards. The activity's field names and view ids have
 * to match the ones used here. Each description string only names the binding in the error
 * ButterKnife raises when a view is missing or has the wrong type.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

/**
 * Injector generated for the activity type, or any subclass of it, so the same bindings also apply
 * to subclasses.
 */
public class JobDriverDetailActivity$$ViewInjector<T extends JobDriverDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Fills every view field of target from source, which is usually the activity itself. Each
     * findRequiredView fails at once if the layout lacks that id, so a layout that drops any of
     * these views breaks the screen when it is bound rather than later.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // One local is reused for every view that needs both a field and a click listener, so the
        // lookup happens only once per id.
        View view;
        // The description names both the field and the method, because this one view serves both
        // bindings.
        view = (View) finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageButton before the field is
        // assigned.
        target.ib_add = (ImageButton) finder.castView(view, R.id.ib_add, "field 'ib_add'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not
            // trigger the action twice.
            @Override public void doClick(View p0) {
                // Every click listener here calls the same onViewClicked, which tells the buttons
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
        target.ib_share = (ImageButton) finder.castView(view, R.id.ib_share, "field 'ib_share'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views from here to tv_content are display-only, so they get a field and no listener.
        target.tv_job_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_job_name, "field 'tv_job_name'"), R.id.tv_job_name, "field 'tv_job_name'");
        target.iv_avatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
        target.tv_online_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_online_time, "field 'tv_online_time'"), R.id.tv_online_time, "field 'tv_online_time'");
        target.tv_opration_ton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_opration_ton, "field 'tv_opration_ton'"), R.id.tv_opration_ton, "field 'tv_opration_ton'");
        target.tv_opration_workstatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_opration_workstatus, "field 'tv_opration_workstatus'"), R.id.tv_opration_workstatus, "field 'tv_opration_workstatus'");
        target.tv_opration_q8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_opration_q8, "field 'tv_opration_q8'"), R.id.tv_opration_q8, "field 'tv_opration_q8'");
        target.tv_work_city = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_city, "field 'tv_work_city'"), R.id.tv_work_city, "field 'tv_work_city'");
        target.tv_work_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status'"), R.id.tv_work_status, "field 'tv_work_status'");
        target.tv_work_year = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_year, "field 'tv_work_year'"), R.id.tv_work_year, "field 'tv_work_year'");
        target.tv_contact_mobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_contact_mobile, "field 'tv_contact_mobile'"), R.id.tv_contact_mobile, "field 'tv_contact_mobile'");
        target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        // The call button is stored as an ImageView, so its layout element has to be that type or
        // a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
        target.iv_call_phone = (ImageView) finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both RecyclerViews are only stored here; the activity attaches their adapters later,
        // after data arrives.
        target.rv_message_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'"), R.id.rv_message_list, "field 'rv_message_list'");
        target.ll_word_list = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'"), R.id.ll_word_list, "field 'll_word_list'");
        // The write-message link needs a field so that the activity can set its text and hide it,
        // and it also needs a click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
        target.tv_add_word = (TextView) finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The empty-state label is shown when the message list has no entries, so it takes no
        // clicks.
        target.tv_word_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'"), R.id.tv_word_empty, "field 'tv_word_empty'");
        // The more-messages link is hidden or shown by the activity and also opens the full
        // message list.
        view = (View) finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
        target.tv_more_message = (TextView) finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_recommend is the container that the activity hides for the viewer's own posting, and
        // rv_recommend inside it holds the recommended items.
        target.ll_recommend = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'"), R.id.ll_recommend, "field 'll_recommend'");
        target.rv_recommend = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'"), R.id.rv_recommend, "field 'rv_recommend'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // The back button gets only a click listener and no field, which is why reset does not
            // mention it.
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all 22 fields after the views are unbound, so the activity keeps no references to
     * them. Click listeners set by inject stay on the views themselves.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.ib_add = null;
        target.ib_share = null;
        target.tv_job_name = null;
        target.iv_avatar = null;
        target.tv_online_time = null;
        target.tv_opration_ton = null;
        target.tv_opration_workstatus = null;
        target.tv_opration_q8 = null;
        target.tv_work_city = null;
        target.tv_work_status = null;
        target.tv_work_year = null;
        target.tv_contact_mobile = null;
        target.tv_content = null;
        target.iv_call_phone = null;
        target.rv_message_list = null;
        target.ll_word_list = null;
        target.tv_add_word = null;
        target.tv_word_empty = null;
        target.tv_more_message = null;
        target.ll_recommend = null;
        // rv_recommend is the last bound field, matching the order used in inject.
        target.rv_recommend = null;
    }
}
