/*
 * Wires the detail screen's layout views into TransferDetailActivity. inject looks up each
 * required view by id in source and casts it to the field's type. It stores every view in its
 * matching field on target, and gives the clickable ones a debounced listener that sends every tap
 * to target.onViewClicked. reset clears those same fields, so inject must run once the layout
 * exists and before the activity reads any field. iv_back is the one view that gets a listener but
 * no field.
 */
package com.renrevik.app.ui.home_icons.trade;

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
import com.youth.banner.Banner;

/**
 * ButterKnife's Injector contract pairs inject with reset, both acting on the same set of fields.
 * The generic bound lets any subclass of TransferDetailActivity reuse this binding.
 */
public class TransferDetailActivity$$ViewInjector<T extends TransferDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView, which fails with the quoted description when the id is
     * missing from source. castView then fails with the same text when the view has a different
     * class. Either way a layout change that drops or retypes one of these ids stops the screen
     * here, before any field is read.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        ((TransferDetailActivity) target).tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The local view is reused for each clickable id, so the object stored in the field is the
        // same one that gets the listener. The description names both the field and the method
        // because one lookup serves both.
        View view = (View) finder.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onViewClicked'");
        ((TransferDetailActivity) target).ib_add = (ImageButton) finder.castView(view, R.id.ib_add, "field 'ib_add'");
        // ButterKnife's debouncing listener drops a tap that arrives before the previous tap's
        // re-enable has run on the main thread. The flag is shared by every debounced listener, so
        // a quick tap on a second button here is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method with the tapped view. onViewClicked
                // tells the buttons apart by view.getId(), so the ids bound here must match its
                // switch cases.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ib_share, "field 'ib_share' and method 'onViewClicked'");
        ((TransferDetailActivity) target).ib_share = (ImageButton) finder.castView(view, R.id.ib_share, "field 'ib_share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((TransferDetailActivity) target).tv_car_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name, "field 'tv_car_name'"), R.id.tv_car_name, "field 'tv_car_name'");
        ((TransferDetailActivity) target).tv_car_factory_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_factory_time, "field 'tv_car_factory_time'"), R.id.tv_car_factory_time, "field 'tv_car_factory_time'");
        ((TransferDetailActivity) target).tv_car_work_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_work_time, "field 'tv_car_work_time'"), R.id.tv_car_work_time, "field 'tv_car_work_time'");
        ((TransferDetailActivity) target).tv_car_work_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_work_status, "field 'tv_car_work_status'"), R.id.tv_car_work_status, "field 'tv_car_work_status'");
        ((TransferDetailActivity) target).tv_car_safe_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_safe_status, "field 'tv_car_safe_status'"), R.id.tv_car_safe_status, "field 'tv_car_safe_status'");
        ((TransferDetailActivity) target).tv_rent_car_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_car_address, "field 'tv_rent_car_address'"), R.id.tv_rent_car_address, "field 'tv_rent_car_address'");
        ((TransferDetailActivity) target).tv_rent_car_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_car_status, "field 'tv_rent_car_status'"), R.id.tv_rent_car_status, "field 'tv_rent_car_status'");
        ((TransferDetailActivity) target).tv_car_exit_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_exit_time, "field 'tv_car_exit_time'"), R.id.tv_car_exit_time, "field 'tv_car_exit_time'");
        ((TransferDetailActivity) target).tv_rent_car_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_car_price, "field 'tv_rent_car_price'"), R.id.tv_rent_car_price, "field 'tv_rent_car_price'");
        ((TransferDetailActivity) target).tv_rent_contact = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_contact, "field 'tv_rent_contact'"), R.id.tv_rent_contact, "field 'tv_rent_contact'");
        ((TransferDetailActivity) target).tv_rent_contact_phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_contact_phone, "field 'tv_rent_contact_phone'"), R.id.tv_rent_contact_phone, "field 'tv_rent_contact_phone'");
        ((TransferDetailActivity) target).tv_publish_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'"), R.id.tv_publish_time, "field 'tv_publish_time'");
        ((TransferDetailActivity) target).tv_rent_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_desc, "field 'tv_rent_desc'"), R.id.tv_rent_desc, "field 'tv_rent_desc'");
        ((TransferDetailActivity) target).pile_layout = (PileLayout) finder.castView((View) finder.findRequiredView(source, R.id.pile_layout, "field 'pile_layout'"), R.id.pile_layout, "field 'pile_layout'");
        ((TransferDetailActivity) target).car_banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.car_banner, "field 'car_banner'"), R.id.car_banner, "field 'car_banner'");
        ((TransferDetailActivity) target).rv_message_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'"), R.id.rv_message_list, "field 'rv_message_list'");
        ((TransferDetailActivity) target).ll_word_list = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_word_list, "field 'll_word_list'"), R.id.ll_word_list, "field 'll_word_list'");
        // tv_add_word both keeps a field and takes clicks, because the activity hides it when the
        // listing is closed.
        view = (View) finder.findRequiredView(source, R.id.tv_add_word, "field 'tv_add_word' and method 'onViewClicked'");
        ((TransferDetailActivity) target).tv_add_word = (TextView) finder.castView(view, R.id.tv_add_word, "field 'tv_add_word'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((TransferDetailActivity) target).tv_word_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_word_empty, "field 'tv_word_empty'"), R.id.tv_word_empty, "field 'tv_word_empty'");
        // tv_more_message is kept as a field because getMessageListSuc makes it visible when more
        // than three messages come back.
        view = (View) finder.findRequiredView(source, R.id.tv_more_message, "field 'tv_more_message' and method 'onViewClicked'");
        ((TransferDetailActivity) target).tv_more_message = (TextView) finder.castView(view, R.id.tv_more_message, "field 'tv_more_message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_request_cooperation needs the field for its label and visibility changes, and the
        // listener for its tap.
        view = (View) finder.findRequiredView(source, R.id.tv_request_cooperation, "field 'tv_request_cooperation' and method 'onViewClicked'");
        ((TransferDetailActivity) target).tv_request_cooperation = (TextView) finder.castView(view, R.id.tv_request_cooperation, "field 'tv_request_cooperation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_call_phone is hidden for the listing owner, so it is kept in a field as well as wired
        // to the click handler.
        view = (View) finder.findRequiredView(source, R.id.iv_call_phone, "field 'iv_call_phone' and method 'onViewClicked'");
        ((TransferDetailActivity) target).iv_call_phone = (ImageView) finder.castView(view, R.id.iv_call_phone, "field 'iv_call_phone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((TransferDetailActivity) target).iv_big_location = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_big_location, "field 'iv_big_location'"), R.id.iv_big_location, "field 'iv_big_location'");
        ((TransferDetailActivity) target).imFinish = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'"), R.id.imFinish, "field 'imFinish'");
        ((TransferDetailActivity) target).ll_recommend = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'"), R.id.ll_recommend, "field 'll_recommend'");
        ((TransferDetailActivity) target).rv_recommend = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_recommend, "field 'rv_recommend'"), R.id.rv_recommend, "field 'rv_recommend'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // iv_back is found only to attach this listener and has no field, so reset has nothing
            // to clear for it.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * reset drops the activity's references to the bound views so they can be released with the
     * layout. It clears fields only; the listeners stay on the views themselves.
     */
    @Override
    public void reset(T target) {
        // Every one of the 29 fields set in inject is nulled here. Any field added to inject needs
        // a matching line in this list.
        target.tvTitle = null;
        target.ib_add = null;
        target.ib_share = null;
        target.tv_car_name = null;
        target.tv_car_factory_time = null;
        target.tv_car_work_time = null;
        target.tv_car_work_status = null;
        target.tv_car_safe_status = null;
        target.tv_rent_car_address = null;
        target.tv_rent_car_status = null;
        target.tv_car_exit_time = null;
        target.tv_rent_car_price = null;
        target.tv_rent_contact = null;
        target.tv_rent_contact_phone = null;
        target.tv_publish_time = null;
        target.tv_rent_desc = null;
        target.pile_layout = null;
        target.car_banner = null;
        target.rv_message_list = null;
        target.ll_word_list = null;
        target.tv_add_word = null;
        target.tv_word_empty = null;
        target.tv_more_message = null;
        target.tv_request_cooperation = null;
        target.iv_call_phone = null;
        target.iv_big_location = null;
        target.imFinish = null;
        target.ll_recommend = null;
        target.rv_recommend = null;
    }
}
