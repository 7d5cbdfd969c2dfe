/*
 * Binds AddContactActivity's title and three edit fields to its fields, and routes taps on iv_back
 * and tv_commit to its onViewClicked. Each lookup is required, so a missing id or a wrong widget
 * type fails during inject with the quoted description. reset clears those fields again.
 */
package com.renrevik.app.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class AddContactActivity$$ViewInjector<T extends AddContactActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The ids use an rt_ prefix while the fields use et_. They are linked only through this
        // mapping, so a rename on either side must be matched here.
        view = (View) finder.findRequiredView(source, R.id.rt_contact_name, "field 'et_contact_name'");
        target.et_contact_name = (EditText) finder.castView(view, R.id.rt_contact_name, "field 'et_contact_name'");
        view = (View) finder.findRequiredView(source, R.id.rt_contact_phone, "field 'et_contact_phone'");
        target.et_contact_phone = (EditText) finder.castView(view, R.id.rt_contact_phone, "field 'et_contact_phone'");
        view = (View) finder.findRequiredView(source, R.id.rt_contact_poistion, "field 'et_contact_poistion'");
        target.et_contact_poistion = (EditText) finder.castView(view, R.id.rt_contact_poistion, "field 'et_contact_poistion'");
        // The two buttons get listeners but no fields. Both the debounced listener and the
        // activity's own antiShake check sit in front of onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Only the four stored fields are nulled; listeners stay on iv_back and tv_commit.
     */
    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.et_contact_name = null;
        target.et_contact_phone = null;
        target.et_contact_poistion = null;
    }
}
