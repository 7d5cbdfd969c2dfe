/*
 * Binds MineFragment's profile views and click handlers to a layout source through ButterKnife.
 * inject looks up each view id through the Finder. It stores nine of those views in the fragment's
 * fields and wires eleven clickable views to the single onViewClicked method, which tells them
 * apart by view id. reset later clears the stored fields, but the click listeners stay on the
 * views. The target's fields are assigned directly from this class, so they cannot be private.
 */
package com.renrevik.app.ui.index.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class MineFragment$$ViewInjector<T extends MineFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup that also needs a listener, so each setOnClickListener
        // call attaches to the view found just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        // castView checks the found view's type, so a layout element of another class under
        // iv_avatar fails here rather than at first use.
        target.ivAvatar = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        // DebouncingOnClickListener drops quick repeat clicks that arrive before the current one
        // has been handled, so a fast double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one expression and stored, with no listener.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.imStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_status, "field 'imStatus'"), R.id.im_status, "field 'imStatus'");
        target.imStatus1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_status1, "field 'imStatus1'"), R.id.im_status1, "field 'imStatus1'");
        target.imStatus2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_status2, "field 'imStatus2'"), R.id.im_status2, "field 'imStatus2'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tv_unread_message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_unread_message, "field 'tv_unread_message'"), R.id.tv_unread_message, "field 'tv_unread_message'");
        target.tv_company_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'"), R.id.tv_company_name, "field 'tv_company_name'");
        // rl_my_person is both stored, because the fragment toggles its visibility, and clickable,
        // so it follows the same find, cast and listen order as iv_avatar.
        view = (View) finder.findRequiredView(source, R.id.rl_my_person, "field 'rl_my_person' and method 'onViewClicked'");
        target.rl_my_person = (RelativeLayout) finder.castView(view, R.id.rl_my_person, "field 'rl_my_person'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are click targets only. The fragment keeps no field for them, so
        // the description names just the method.
        view = (View) finder.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_cheliang, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_renzheng, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_zhengjian, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_myservice, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_my_publish, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_my_shoucang, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.ivAvatar = null;
        target.tvName = null;
        target.imStatus = null;
        target.imStatus1 = null;
        target.imStatus2 = null;
        target.tvPhone = null;
        target.tv_unread_message = null;
        target.tv_company_name = null;
        target.rl_my_person = null;
    }
}
