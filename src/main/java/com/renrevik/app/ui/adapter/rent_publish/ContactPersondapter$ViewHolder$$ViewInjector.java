/*
 * Binds the six views of a ContactPersondapter holder by resource id: the name, phone and type
 * texts, the top and bottom lines, and the row container. reset nulls the same six fields. The
 * holder's constructor triggers inject through ButterKnife.inject.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class ContactPersondapter$ViewHolder$$ViewInjector<T extends ContactPersondapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * view_top and view_bottom are plain Views, so no castView check is needed for them. The other
     * four are checked against TextView or LinearLayout, and any id missing from the layout fails
     * at findRequiredView.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tv_contact_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_contact_name, "field 'tv_contact_name'"), R.id.tv_contact_name, "field 'tv_contact_name'");
        target.tv_contact_phone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'"), R.id.tv_contact_phone, "field 'tv_contact_phone'");
        target.tv_contact_type = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_contact_type, "field 'tv_contact_type'"), R.id.tv_contact_type, "field 'tv_contact_type'");
        target.view_top = (View)finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.view_bottom = (View)finder.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
        target.btnSelect = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnSelect, "field 'btnSelect'"), R.id.btnSelect, "field 'btnSelect'");
    }

    /**
     * Clears exactly the fields that inject assigns.
     */
    @Override
    public void reset(T target) {
        target.tv_contact_name = null;
        target.tv_contact_phone = null;
        target.tv_contact_type = null;
        target.view_top = null;
        target.view_bottom = null;
        target.btnSelect = null;
    }
}
