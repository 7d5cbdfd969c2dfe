/*
 * Binds the views of an AddEngineerActivity target to its fields by resource id, and routes every
 * click on the card, submit and back views to the target's single onViewClicked method through
 * debounced listeners. inject must run once the target's layout exists, and reset later clears the
 * field references. Each lookup uses findRequiredView, so a layout without one of these ids fails
 * at injection, and the error names the description string.
 */
package com.renrevik.app.ui.system.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class AddEngineerActivity$$ViewInjector<T extends AddEngineerActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_enterprise_zizhi, "field 'tvTitleEnterpriseZizhi'");
    target.tvTitleEnterpriseZizhi = finder.castView(view, R.id.tv_title_enterprise_zizhi, "field 'tvTitleEnterpriseZizhi'");
    // The description names both the field and the method because this view feeds ivCard and also
    // gets a click handler.
    view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
    // DebouncingOnClickListener absorbs rapid repeat taps, so a double tap does not open the image
    // picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
    view = finder.findRequiredView(source, R.id.iv_personal_state, "field 'ivPersonalState'");
    target.ivPersonalState = finder.castView(view, R.id.iv_personal_state, "field 'ivPersonalState'");
    view = finder.findRequiredView(source, R.id.ll_mingpiao, "field 'll_mingpiao'");
    target.ll_mingpiao = finder.castView(view, R.id.ll_mingpiao, "field 'll_mingpiao'");
    view = finder.findRequiredView(source, R.id.rgroup, "field 'rgroup'");
    target.rgroup = finder.castView(view, R.id.rgroup, "field 'rgroup'");
    // Back only needs a click handler, so no field is set here and reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
    }

    @Override
    public void reset(T target) {
    // Only field references are cleared, and the listeners stay attached to the views themselves.
    target.tvTitle = null;
    target.tvTitleEnterpriseZizhi = null;
    target.ivCard = null;
    target.tvSubmit = null;
    target.ivPersonalState = null;
    target.ll_mingpiao = null;
    target.rgroup = null;
    }
}
