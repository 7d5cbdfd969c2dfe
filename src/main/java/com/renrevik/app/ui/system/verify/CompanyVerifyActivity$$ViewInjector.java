/*
 * Binds CompanyVerifyActivity's annotated view fields and click handler through ButterKnife.
 * inject looks up each layout id on the given source, casts the view to the field's type and
 * stores it on the target. For the ids in the activity's @OnClick list, it also attaches a
 * debouncing listener that forwards to target.onViewClicked. reset clears the stored fields. The
 * activity reads these fields in its initView, initData and initListener, so inject has to run
 * before those methods.
 */
package com.renrevik.app.ui.system.verify;

import android.view.View;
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

public class CompanyVerifyActivity$$ViewInjector<T extends CompanyVerifyActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when the source has no view with the id, and castView fails when the
     * view is not of the field's type. Both failures report the description string, such as "field
     * 'tvTitle'", so a layout that renames or retypes a view fails here at binding time rather
     * than later on a null field. Fields are assigned directly, so the activity must not make them
     * private.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        // One local is reused for each id that needs both a field and a listener, so the cast
        // field and the listener always refer to the same view object.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onViewClicked'");
        target.tvAddr = (TextView) finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        // ButterKnife's debouncing listener drops clicks that follow one another too closely, then
        // calls doClick. Every clickable id goes to the same onViewClicked, which switches on
        // v.getId(), so a new clickable id also needs a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These ids are bound as fields only, with no listener, because the activity only reads or
        // fills them.
        target.tvDetail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
        target.tvUser = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");
        target.tvId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
        target.tvLicense = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_license, "field 'tvLicense'"), R.id.tv_license, "field 'tvLicense'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
        target.ivPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivCard is also the image slot that the activity reuses for the licence picture when the
        // verification type is not "3".
        view = (View) finder.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
        target.ivCard = (ImageView) finder.castView(view, R.id.iv_card, "field 'ivCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two identity-card images open the picker directly; unlike the licence and nameplate
        // slots, they have no placeholder layout.
        view = (View) finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
        target.ivPersonal = (ImageView) finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_personal_back, "field 'ivPersonalBack' and method 'onViewClicked'");
        target.ivPersonalBack = (ImageView) finder.castView(view, R.id.iv_personal_back, "field 'ivPersonalBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio group gets no click listener here; the activity attaches its checked-change
        // listener in initListener.
        target.rgroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rgroup, "field 'rgroup'"), R.id.rgroup, "field 'rgroup'");
        target.rb_yes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'"), R.id.rb_yes, "field 'rb_yes'");
        target.rb_no = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'"), R.id.rb_no, "field 'rb_no'");
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_card, "field 'llCard'"), R.id.ll_card, "field 'llCard'");
        target.layoutCountries = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_countries, "field 'layoutCountries'"), R.id.layout_countries, "field 'layoutCountries'");
        // The placeholder layout and ivPhoto open the same picker. The activity hides this layout
        // once an image is shown.
        view = (View) finder.findRequiredView(source, R.id.ll_yingyezhizhao, "field 'll_yingyezhizhao' and method 'onViewClicked'");
        target.ll_yingyezhizhao = (LinearLayout) finder.castView(view, R.id.ll_yingyezhizhao, "field 'll_yingyezhizhao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_mingpiao, "field 'll_mingpiao' and method 'onViewClicked'");
        target.ll_mingpiao = (LinearLayout) finder.castView(view, R.id.ll_mingpiao, "field 'll_mingpiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_identitycard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_identitycard, "field 'll_identitycard'"), R.id.ll_identitycard, "field 'll_identitycard'");
        target.ivPersonalState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_personal_state, "field 'ivPersonalState'"), R.id.iv_personal_state, "field 'ivPersonalState'");
        target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        // ll_content is the container whose child clicks the activity turns off to lock the form
        // while a submitted record is shown.
        target.ll_content = (ChildClickableLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'll_content'"), R.id.ll_content, "field 'll_content'");
        target.rl_verify_failed = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_verify_failed, "field 'rl_verify_failed'"), R.id.rl_verify_failed, "field 'rl_verify_failed'");
        target.tv_verify_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_verify_status, "field 'tv_verify_status'"), R.id.tv_verify_status, "field 'tv_verify_status'");
        target.tv_verify_remark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_verify_remark, "field 'tv_verify_remark'"), R.id.tv_verify_remark, "field 'tv_verify_remark'");
        target.iv_verify_bg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_verify_bg, "field 'iv_verify_bg'"), R.id.iv_verify_bg, "field 'iv_verify_bg'");
        // iv_back is bound only for its click, with no field, which is why reset has no entry for
        // it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
        target.tvName = null;
        target.tvAddr = null;
        target.tvDetail = null;
        target.tvUser = null;
        target.tvId = null;
        target.tvLicense = null;
        target.tvPhone = null;
        target.ivPhoto = null;
        target.ivCard = null;
        target.ivPersonal = null;
        target.ivPersonalBack = null;
        target.rgroup = null;
        target.rb_yes = null;
        target.rb_no = null;
        target.tvSubmit = null;
        target.llCard = null;
        target.layoutCountries = null;
        target.ll_yingyezhizhao = null;
        target.ll_mingpiao = null;
        target.ll_identitycard = null;
        target.ivPersonalState = null;
        target.tvRight = null;
        target.ll_content = null;
        target.rl_verify_failed = null;
        target.tv_verify_status = null;
        target.tv_verify_remark = null;
        target.iv_verify_bg = null;
    }
}
