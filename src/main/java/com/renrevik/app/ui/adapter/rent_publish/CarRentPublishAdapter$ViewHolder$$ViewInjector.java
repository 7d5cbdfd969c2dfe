/*
 * Binds the nine views of a rent-publish car row into a CarRentPublishAdapter.ViewHolder. These
 * are the cover image, the name, the status and status detail, the address, the work line, the
 * clickable content area, and the insurance and GPS labels. inject finds each view by resource ID
 * through the ButterKnife finder and casts it to the field's declared type, and reset nulls all
 * nine fields.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class CarRentPublishAdapter$ViewHolder$$ViewInjector<T extends CarRentPublishAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Several field names differ from their IDs, such as ivContent for iv_content. The ID
        // selects the view, and the quoted text only names the field in a failure message.
        view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
        target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
        target.tvStatusInfo = finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.tv_work, "field 'tv_work'");
        target.tv_work = finder.castView(view, R.id.tv_work, "field 'tv_work'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        view = finder.findRequiredView(source, R.id.tv_safe, "field 'tv_safe'");
        target.tv_safe = finder.castView(view, R.id.tv_safe, "field 'tv_safe'");
        view = finder.findRequiredView(source, R.id.tv_gps, "field 'tv_gps'");
        target.tv_gps = finder.castView(view, R.id.tv_gps, "field 'tv_gps'");
    }

    /**
     * Clears exactly the fields inject sets, so a field added to one method needs the same line in
     * the other.
     */
    @Override public void reset(T target) {
        target.ivContent = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvStatusInfo = null;
        target.tvAddr = null;
        target.tv_work = null;
        target.rlContent = null;
        target.tv_safe = null;
        target.tv_gps = null;
    }
}
