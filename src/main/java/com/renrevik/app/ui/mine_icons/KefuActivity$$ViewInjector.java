/*
 * Binds the customer-service screen's views to the activity's fields and hooks up its clicks,
 * looking each view up by id in the given source with ButterKnife's Finder. findRequiredView
 * throws when the id is missing from the inflated layout, and the quoted string names the field or
 * method in that error. All three click targets route to the one onViewClicked method through
 * DebouncingOnClickListener, which ignores a second click that arrives too soon after the first.
 */
package com.renrevik.app.ui.mine_icons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class KefuActivity$$ViewInjector<T extends KefuActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        // tv_phone is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        // iv_back and tv_kefu bind only a click handler and no field, which is why reset does not
        // touch them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears only the four bound fields. Listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvTip = null;
        target.tvPhone = null;
        target.ivAvatar = null;
    }
}
