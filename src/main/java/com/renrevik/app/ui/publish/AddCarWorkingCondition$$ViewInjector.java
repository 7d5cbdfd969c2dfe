/*
 * Binds the views of AddCarWorkingCondition's layout to that activity's fields and wires its click
 * handlers. inject walks a fixed list of ids. For each one it looks the view up in source through
 * the finder, casts it to the field's widget type and stores it on target. For tv_right, the five
 * btn frames and iv_back it also attaches a listener that forwards to target.onViewClicked. reset
 * nulls each field inject assigned, but it does not detach those listeners.
 */
package com.renrevik.app.ui.publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class AddCarWorkingCondition$$ViewInjector<T extends AddCarWorkingCondition> implements ButterKnife.Injector<T> {
    /**
     * Every lookup here is required. findRequiredView fails with the quoted description as soon as
     * an id is missing from source, and castView fails if the view is not the declared widget
     * type. So a layout change that drops or retypes any of these ids breaks injection at this
     * point, not later through a null field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener captures target, not view, so
        // reassigning view does not affect the handlers already attached.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // DebouncingOnClickListener drops a click that arrives before an earlier click's handling
        // has been re-enabled, so a fast double tap reaches onViewClicked once. That flag is
        // shared by all such listeners, so near-simultaneous taps on two different buttons also
        // yield one call. Every clickable view here shares the same handler, which tells them
        // apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title and the five label/icon pairs are bound for display only. No listener is
        // attached to them, so taps on them do nothing here.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.im1, "field 'im1'");
        target.im1 = (ImageView) finder.castView(view, R.id.im1, "field 'im1'");
        view = (View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
        view = (View) finder.findRequiredView(source, R.id.im2, "field 'im2'");
        target.im2 = (ImageView) finder.castView(view, R.id.im2, "field 'im2'");
        view = (View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field 'tv3'");
        view = (View) finder.findRequiredView(source, R.id.im3, "field 'im3'");
        target.im3 = (ImageView) finder.castView(view, R.id.im3, "field 'im3'");
        view = (View) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = (TextView) finder.castView(view, R.id.tv4, "field 'tv4'");
        view = (View) finder.findRequiredView(source, R.id.im4, "field 'im4'");
        target.im4 = (ImageView) finder.castView(view, R.id.im4, "field 'im4'");
        view = (View) finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = (TextView) finder.castView(view, R.id.tv5, "field 'tv5'");
        view = (View) finder.findRequiredView(source, R.id.im5, "field 'im5'");
        target.im5 = (ImageView) finder.castView(view, R.id.im5, "field 'im5'");
        // The five option frames are the tap targets. Their listeners all forward to the same
        // onViewClicked, which toggles the matching selection bit and icon.
        view = (View) finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = (FrameLayout) finder.castView(view, R.id.btn1, "field 'btn1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = (FrameLayout) finder.castView(view, R.id.btn2, "field 'btn2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = (FrameLayout) finder.castView(view, R.id.btn3, "field 'btn3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = (FrameLayout) finder.castView(view, R.id.btn4, "field 'btn4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = (FrameLayout) finder.castView(view, R.id.btn5, "field 'btn5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The radio group and both radio buttons are bound without listeners here; the activity
        // registers its own checked-change listener on rgroup.
        view = (View) finder.findRequiredView(source, R.id.rgroup, "field 'rgroup'");
        target.rgroup = (RadioGroup) finder.castView(view, R.id.rgroup, "field 'rgroup'");
        view = (View) finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'");
        target.rb_yes = (RadioButton) finder.castView(view, R.id.rb_yes, "field 'rb_yes'");
        view = (View) finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'");
        target.rb_no = (RadioButton) finder.castView(view, R.id.rb_no, "field 'rb_no'");
        // iv_back is looked up only to receive a click listener and is never stored, which is why
        // reset has no field for it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls the twenty fields assigned in inject, in the same order. The listeners stay attached
     * to the views and keep their reference to target.
     */
    @Override
    public void reset(T target) {
        target.tvRight = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.im1 = null;
        target.tv2 = null;
        target.im2 = null;
        target.tv3 = null;
        target.im3 = null;
        target.tv4 = null;
        target.im4 = null;
        target.tv5 = null;
        target.im5 = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.rgroup = null;
        target.rb_yes = null;
        target.rb_no = null;
    }
}
