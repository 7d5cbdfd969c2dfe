/*
 * Lists company staff as contact rows showing name, phone and position, built on DeleteViewHolder
 * around a LinearLayout container. setRentInfo must supply the list before binding. setType
 * chooses how rows are drawn. In type 1, every row after the first gets an info icon next to the
 * position text. Every other row, including the first in type 1, is coloured and outlined
 * according to the staff entry's isSelect flag.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.view.DeleteViewHolder;

import java.util.ArrayList;

/**
 *Description: 选择联系人
 */
public class ContactPersondapter extends RecyclerView.Adapter<ContactPersondapter.ViewHolder> {

    private ArrayList<CompanyStaffBean.CompanyStaff> mLists;
    protected Context mContext;
    private ContactPersondapter.OnItemClickListener mListener;
    /**
     * A value of 1 turns on icon rows for positions after the first; any other value, including
     * the default 0, styles every row by its isSelect flag.
     */
    private int mType;

    /**
     * Read during binding, so a change shows only after the rows are rebound.
     */
    public void setType(int type) {
        mType = type;
    }


    public ContactPersondapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_contact_person, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Each text comes from the staff entry at this position; mLists must be set and the
        // position must be in range.
        holder.tv_contact_name.setText(mLists.get(position).getStaff_name());
        holder.tv_contact_phone.setText(mLists.get(position).getContractPhone());
        holder.tv_contact_type.setText(mLists.get(position).getPoistion());

        // For example, with type 1, position 0 goes to the else branch and is styled by isSelect,
        // while position 3 gets the icon.
        if (mType == 1 && position != 0) {
            // setCompoundDrawables draws with whatever bounds the drawable already has. The bounds
            // are therefore set to the drawable's minimum size first; without that the icon would
            // have zero size.
            Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

            holder.tv_contact_type.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            // Removes any icon that a recycled holder picked up from an icon row.
            holder.tv_contact_type.setCompoundDrawables(null, null, null, null);
            // Selected rows get the FFF6D6 background, txt_yellow text, and the top and bottom
            // lines. Unselected rows get the layout's colours back and hide the lines.
            if (mLists.get(position).isSelect()) {
                holder.btnSelect.setBackgroundColor(mContext.getResources().getColor(R.color.FFF6D6));
                holder.tv_contact_name.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                holder.tv_contact_type.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                holder.tv_contact_phone.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                holder.view_top.setVisibility(View.VISIBLE);
                holder.view_bottom.setVisibility(View.VISIBLE);
            } else {
                holder.btnSelect.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.tv_contact_name.setTextColor(mContext.getResources().getColor(R.color.color22));
                holder.tv_contact_type.setTextColor(mContext.getResources().getColor(R.color._99999));
                holder.tv_contact_phone.setTextColor(mContext.getResources().getColor(R.color._66666));
                holder.view_top.setVisibility(View.GONE);
                holder.view_bottom.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setRentInfo has supplied a list.
        return mLists.size();
    }


    /**
     * Stores the caller's list reference rather than a copy.
     */
    public void setRentInfo(ArrayList<CompanyStaffBean.CompanyStaff> rentCarListBeans) {
        mLists = rentCarListBeans;
    }


    /**
     * Row holder for layout_item_contact_person; its fields are filled by the matching
     * ViewInjector.
     */
    public class ViewHolder extends DeleteViewHolder<LinearLayout> {
        @InjectView(R.id.tv_contact_name)
        TextView tv_contact_name;
        @InjectView(R.id.tv_contact_phone)
        TextView tv_contact_phone;
        @InjectView(R.id.tv_contact_type)
        TextView tv_contact_type;
        @InjectView(R.id.view_top)
        View view_top;
        @InjectView(R.id.view_bottom)
        View view_bottom;
        @InjectView(R.id.btnSelect)
        LinearLayout btnSelect;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(ContactPersondapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Hands over the staff entry itself rather than its position.
     */
    public interface OnItemClickListener {
        void onClick(CompanyStaffBean.CompanyStaff staff);
    }
}
