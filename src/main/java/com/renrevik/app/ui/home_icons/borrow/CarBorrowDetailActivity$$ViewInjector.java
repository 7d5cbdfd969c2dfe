/*
 * Binds the detail screen's views to the activity's fields and wires its click handlers. inject
 * runs one lookup per layout id in a fixed sequence. Each id resolves through
 * finder.findRequiredView and finder.castView and is stored in the matching field of target. Seven
 * of the ids also get a DebouncingOnClickListener, and every one of those forwards the clicked
 * view to target.onViewClicked. reset later drops the field references, so it has to run after
 * inject and only once the views are no longer used.
 */
package com.renrevik.app.ui.home_icons.borrow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;
import com.renrevik.app.view.PileLayout;

public class CarBorrowDetailActivity$$ViewInjector<T extends com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity> implements ButterKnife.Injector<T> {
	/**
	 * The finder abstracts where views come from, and source is the root handed to it (for an
	 * activity, the activity itself). The single local view is reused for every id because each
	 * lookup is finished, and its listener attached, before the next one starts.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description is only used to build the error message. A required lookup fails,
		// naming this field, when the layout has no view with this id, so renaming a layout id
		// without updating the field breaks the screen on open.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		// This view is both a field and a click source, which the description records so an error
		// can name both uses.
		view = finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
		// castView checks the found view against the field's declared type and fails with the
		// description when it is a different widget, such as a TextView where an ImageButton is
		// expected.
		target.ib_add = (ImageButton) finder.castView(view, R.id.ib_add, "field 'ib_add'");
		// DebouncingOnClickListener swallows a repeat click that arrives before the previous one
		// has been handled, so a double tap here does not run onViewClicked twice.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					// Every bound click source reaches the same method, which tells the buttons
					// apart by p0.getId().
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
		target.ib_share = (ImageButton) finder.castView(view, R.id.ib_share, "field 'ib_share'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tv_project_name'");
		target.tv_project_name = (TextView) finder.castView(view, R.id.tv_project_name, "field 'tv_project_name'");
		view = finder.findRequiredView(source, R.id.tv_project_address, "field 'tv_project_address'");
		target.tv_project_address = (TextView) finder.castView(view, R.id.tv_project_address, "field 'tv_project_address'");
		view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tv_pay_way'");
		target.tv_pay_way = (TextView) finder.castView(view, R.id.tv_pay_way, "field 'tv_pay_way'");
		view = finder.findRequiredView(source, R.id.tv_project_contact, "field 'tv_project_contact'");
		target.tv_project_contact = (TextView) finder.castView(view, R.id.tv_project_contact, "field 'tv_project_contact'");
		view = finder.findRequiredView(source, R.id.tv_project_contact_phone, "field 'tv_project_contact_phone'");
		target.tv_project_contact_phone = (TextView) finder.castView(view, R.id.tv_project_contact_phone, "field 'tv_project_contact_phone'");
		view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
		target.tv_publish_time = (TextView) finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
		view = finder.findRequiredView(source, R.id.tv_rent_desc, "field 'tv_rent_desc'");
		target.tv_rent_desc = (TextView) finder.castView(view, R.id.tv_rent_desc, "field 'tv_rent_desc'");
		view = finder.findRequiredView(source, R.id.rv_project_pic, "field 'rv_project_pic'");
		target.rv_project_pic = (RecyclerView) finder.castView(view, R.id.rv_project_pic, "field 'rv_project_pic'");
		view = finder.findRequiredView(source, R.id.rv_borrow_car_list, "field 'rv_borrow_car_list'");
		target.rv_borrow_car_list = (RecyclerView) finder.castView(view, R.id.rv_borrow_car_list, "field 'rv_borrow_car_list'");
		view = finder.findRequiredView(source, R.id.linear_project_pic, "field 'linear_project_pic'");
		target.linear_project_pic = (LinearLayout) finder.castView(view, R.id.linear_project_pic, "field 'linear_project_pic'");
		view = finder.findRequiredView(source, R.id.pile_layout, "field 'pile_layout'");
		target.pile_layout = (PileLayout) finder.castView(view, R.id.pile_layout, "field 'pile_layout'");
		// Tapping this text opens the message-entry flow in the activity, so it gets both a field
		// and a listener.
		view = finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
		target.tv_add_word = (TextView) finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'");
		target.tv_word_empty = (TextView) finder.castView(view, R.id.tv_word_empty, "field 'tv_word_empty'");
		view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'");
		target.rv_message_list = (RecyclerView) finder.castView(view, R.id.rv_message_list, "field 'rv_message_list'");
		view = finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'");
		target.ll_word_list = (LinearLayout) finder.castView(view, R.id.ll_word_list, "field 'll_word_list'");
		view = finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
		target.tv_more_message = (TextView) finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_request_cooperation, "field 'tv_request_cooperation' and method 'onViewClicked'");
		target.tv_request_cooperation = (TextView) finder.castView(view, R.id.tv_request_cooperation, "field 'tv_request_cooperation'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.iv_big_location, "field 'iv_big_location'");
		target.iv_big_location = (ImageView) finder.castView(view, R.id.iv_big_location, "field 'iv_big_location'");
		view = finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'");
		target.imFinish = (ImageView) finder.castView(view, R.id.imFinish, "field 'imFinish'");
		// The call icon is clickable as well as stored, because the activity hides it for the
		// owner's own record.
		view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
		target.iv_call_phone = (ImageView) finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
		target.ll_recommend = (LinearLayout) finder.castView(view, R.id.ll_recommend, "field 'll_recommend'");
		view = finder.findRequiredView(source, R.id.ll_is_project, "field 'll_is_project'");
		target.ll_is_project = (LinearLayout) finder.castView(view, R.id.ll_is_project, "field 'll_is_project'");
		view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'");
		target.rv_recommend = (RecyclerView) finder.castView(view, R.id.rv_recommend, "field 'rv_recommend'");
		// The back arrow is looked up only to attach a listener: it has no field in the activity,
		// and for the same reason reset does not touch it.
		view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onViewClicked(p0);
				}
			});
	}

	/**
	 * reset clears exactly the 26 fields that inject assigned, so the activity stops holding the
	 * views. It leaves the click listeners in place on the views themselves.
	 */
	@Override public void reset(T target) {
		target.tvTitle = null;
		target.ib_add = null;
		target.ib_share = null;
		target.tv_project_name = null;
		target.tv_project_address = null;
		target.tv_pay_way = null;
		target.tv_project_contact = null;
		target.tv_project_contact_phone = null;
		target.tv_publish_time = null;
		target.tv_rent_desc = null;
		target.rv_project_pic = null;
		target.rv_borrow_car_list = null;
		target.linear_project_pic = null;
		target.pile_layout = null;
		target.tv_add_word = null;
		target.tv_word_empty = null;
		target.rv_message_list = null;
		target.ll_word_list = null;
		target.tv_more_message = null;
		target.tv_request_cooperation = null;
		target.iv_big_location = null;
		target.imFinish = null;
		target.iv_call_phone = null;
		target.ll_recommend = null;
		target.ll_is_project = null;
		target.rv_recommend = null;
	}
}
