/*
 * Binds the eleven views of a leave-message row to the matching fields of a
 * LeaveMessageListAdapter.ViewHolder, and clears them again. ButterKnife.inject, called in the
 * holder's constructor, runs inject for that holder. inject finds each view by id within the
 * source and casts it to the field's type. reset sets every one of those fields back to null.
 */
package com.renrevik.app.ui.adapter.message;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * T is bounded by the holder type, and the class sits in the holder's package, so it can assign
 * the holder's package-private fields directly.
 */
public class LeaveMessageListAdapter$ViewHolder$$ViewInjector<T extends LeaveMessageListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup before each result is cast into its field.
        View view;
        // findRequiredView throws when the id is absent under source, and its message includes the
        // quoted field text. Every id below must therefore exist in the row layout.
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        // castView converts the found view to the field's declared type. A view of an incompatible
        // class makes it throw, with the same field text in the message.
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tv_message_title'");
        target.tv_message_title = finder.castView(view, R.id.tv_message_title, "field 'tv_message_title'");
        view = finder.findRequiredView(source, R.id.tv_message_person, "field 'tv_message_person'");
        target.tv_message_person = finder.castView(view, R.id.tv_message_person, "field 'tv_message_person'");
        view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tv_message_time'");
        target.tv_message_time = finder.castView(view, R.id.tv_message_time, "field 'tv_message_time'");
        view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'tv_reply_count'");
        target.tv_reply_count = finder.castView(view, R.id.tv_reply_count, "field 'tv_reply_count'");
        view = finder.findRequiredView(source, R.id.tv_call_phone, "field 'tv_call_phone'");
        target.tv_call_phone = finder.castView(view, R.id.tv_call_phone, "field 'tv_call_phone'");
        view = finder.findRequiredView(source, R.id.tv_reply, "field 'tv_reply'");
        target.tv_reply = finder.castView(view, R.id.tv_reply, "field 'tv_reply'");
        view = finder.findRequiredView(source, R.id.tv_from_user, "field 'tv_from_user'");
        target.tv_from_user = finder.castView(view, R.id.tv_from_user, "field 'tv_from_user'");
        view = finder.findRequiredView(source, R.id.tv_to_user, "field 'tv_to_user'");
        target.tv_to_user = finder.castView(view, R.id.tv_to_user, "field 'tv_to_user'");
        view = finder.findRequiredView(source, R.id.ll_send_detail, "field 'll_send_detail'");
        target.ll_send_detail = finder.castView(view, R.id.ll_send_detail, "field 'll_send_detail'");
        view = finder.findRequiredView(source, R.id.ll_tools, "field 'll_tools'");
        target.ll_tools = finder.castView(view, R.id.ll_tools, "field 'll_tools'");
    }

    @Override
    public void reset(T target) {
        target.rlContent = null;
        target.tv_message_title = null;
        target.tv_message_person = null;
        target.tv_message_time = null;
        target.tv_reply_count = null;
        target.tv_call_phone = null;
        target.tv_reply = null;
        target.tv_from_user = null;
        target.tv_to_user = null;
        target.ll_send_detail = null;
        target.ll_tools = null;
    }
}
