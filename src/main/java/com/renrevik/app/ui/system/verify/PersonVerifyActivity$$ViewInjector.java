/*
 * Binds the person-verification screen's views into its activity and wires their click handling,
 * using the ButterKnife injector contract. inject looks up each required view in source by id,
 * casts it to the target field's type and assigns it; for the clickable ones it also installs a
 * debouncing listener that forwards to the activity's single onViewClicked handler, which branches
 * on the view id. reset clears the injected fields again; the click listeners stay on the views.
 */
package com.renrevik.app.ui.system.verify;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class PersonVerifyActivity$$ViewInjector<T extends PersonVerifyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
        target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
        view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
        target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        // The description names both the field and the method because this view is injected into
        // tvBelong and also bound to the click handler, so an error message covers both bindings.
        view = finder.findRequiredView(source, R.id.tv_belong, "field 'tvBelong' and method 'onViewClicked'");
        target.tvBelong = finder.castView(view, R.id.tv_belong, "field 'tvBelong'");
        // DebouncingOnClickListener ignores clicks that arrive in rapid succession and hands
        // accepted ones to doClick. Every bound view forwards to the same onViewClicked, so the
        // activity must tell the views apart by view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
        target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_personal_back, "field 'ivPersonalBack' and method 'onViewClicked'");
        target.ivPersonalBack = finder.castView(view, R.id.iv_personal_back, "field 'ivPersonalBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener here: tvPersonalContext and carDriverbottom are only injected as fields, not
        // made clickable.
        view = finder.findRequiredView(source, R.id.tv_personal_context, "field 'tvPersonalContext'");
        target.tvPersonalContext = finder.castView(view, R.id.tv_personal_context, "field 'tvPersonalContext'");
        view = finder.findRequiredView(source, R.id.car_driverbottom, "field 'carDriverbottom'");
        target.carDriverbottom = finder.castView(view, R.id.car_driverbottom, "field 'carDriverbottom'");
        view = finder.findRequiredView(source, R.id.iv_personal_q8, "field 'ivPersonalQ8' and method 'onViewClicked'");
        target.ivPersonalQ8 = finder.castView(view, R.id.iv_personal_q8, "field 'ivPersonalQ8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_personal_state, "field 'ivPersonalState'");
        target.ivPersonalState = finder.castView(view, R.id.iv_personal_state, "field 'ivPersonalState'");
        view = finder.findRequiredView(source, R.id.ll_mingpiao, "field 'll_mingpiao'");
        target.ll_mingpiao = finder.castView(view, R.id.ll_mingpiao, "field 'll_mingpiao'");
        view = finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.rl_verify_failed = finder.castView(view, R.id.rl_verify_failed, "field 'rl_verify_failed'");
        view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_status = finder.castView(view, R.id.tv_verify_status, "field 'tv_verify_status'");
        view = finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.tv_verify_remark = finder.castView(view, R.id.tv_verify_remark, "field 'tv_verify_remark'");
        view = finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        target.iv_verify_bg = finder.castView(view, R.id.iv_verify_bg, "field 'iv_verify_bg'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        // iv_back gets only a click binding and no field, so the activity holds no reference to it
        // and reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvUser = null;
        target.tvId = null;
        target.tvPhone = null;
        target.tvBelong = null;
        target.tvAddress = null;
        target.ivPersonal = null;
        target.ivPersonalBack = null;
        target.tvSubmit = null;
        target.tvPersonalContext = null;
        target.carDriverbottom = null;
        target.ivPersonalQ8 = null;
        target.ivPersonalState = null;
        target.ll_mingpiao = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
        target.ll_content = null;
    }
}
