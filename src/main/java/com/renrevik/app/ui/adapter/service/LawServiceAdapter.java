/*
 * Feeds a RecyclerView with law service items, one row per element of the list passed to
 * setLawServiceInfo. onCreateViewHolder inflates layout_item_law, and the holder binds its views
 * through ButterKnife. onBindViewHolder fills each row from the item at its position: title, a
 * converted publish time, a status label, an optional reply line and a dial action. The
 * adapter-wide status value, set from outside, changes the reply label and the delete button text
 * for every row.
 */
package com.renrevik.app.ui.adapter.service;

import android.content.Context;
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
import com.renrevik.app.api.model.service.home_service.LawServiceItem;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.view.DeleteViewHolder;

import java.util.ArrayList;

public class LawServiceAdapter extends RecyclerView.Adapter<LawServiceAdapter.ViewHolder> {

    /**
     * Mode shared by all rows. onBindViewHolder gives 4 a different reply label and 1 a different
     * delete text, and treats every other value alike.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    protected Context mContext;

    /**
     * Row holder whose six TextViews are assigned by ButterKnife.inject in the constructor,
     * through the matching injector class.
     */
    public class ViewHolder extends DeleteViewHolder<LinearLayout> {
        @InjectView(R.id.tv_law_title)
        TextView tvTitle;
        @InjectView(R.id.tv_law_time)
        TextView tvTime;
        @InjectView(R.id.tv_connect_service)
        TextView tvPhone;
        @InjectView(R.id.tv_last_reply)
        TextView tv_last_reply;
        @InjectView(R.id.tv_law_status)
        TextView tvStatus;
        @InjectView(R.id.item_delete)
        TextView item_delete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface OnItemClickListener {
        void onEdit(int position);

        void onDelete(int position);
    }

    /**
     * Held by reference, not copied, so later changes made by the caller through the same list
     * show up on the next bind.
     */
    private ArrayList<LawServiceItem> mLists;
    private OnItemClickListener mListener;

    public LawServiceAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_law, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Every field is read from mLists at the bound position. The time string passes through
        // DateUtils before the fixed prefix is prepended.
        holder.tvTime.setText("发布时间：" + DateUtils.formatRelativeTimeFromString(mLists.get(position).getRe_update_time()));
        holder.tvTitle.setText(mLists.get(position).getDe_title());
        // A switch on a String throws NullPointerException if de_condition is null. Values other
        // than "0", "1" and "2" clear the status text.
        switch (mLists.get(position).getDe_condition()) {
            case "0":
                holder.tvStatus.setText("发布状态：待处理");
                break;
            case "1":
                holder.tvStatus.setText("发布状态：跟进中");
                break;
            case "2":
                holder.tvStatus.setText("发布状态：已完成");
                break;
            default:
                holder.tvStatus.setText("");
                break;
        }
        // The reply line appears only when de_feedback is non-empty. Status 4 labels it as the
        // last reply and any other status as the latest reply. Without feedback the line is GONE,
        // so it takes no space.
        if (!StringUtils.isEmpty(mLists.get(position).getDe_feedback())) {
            holder.tv_last_reply.setVisibility(View.VISIBLE);
            if (getStatus() == 4) {
                holder.tv_last_reply.setText("最后回复：" + mLists.get(position).getDe_feedback());
            } else {
                holder.tv_last_reply.setText("最新回复：" + mLists.get(position).getDe_feedback());
            }
        } else {
            holder.tv_last_reply.setVisibility(View.GONE);
        }
        // Only status 1 sets the delete button text to a close label. Under any other status, the
        // text stays as the layout or an earlier bind of this recycled holder left it.
        if (getStatus() == 1) {
            holder.item_delete.setText("关闭");
        }

        // Dials the contact number with dashes stripped
        holder.tvPhone.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // position is captured at bind time, so a tap reads whatever item sits at that
                // index in mLists when the click happens.
                AppUtils.dialPhone(mContext, mLists.get(position).getContact().replaceAll("-", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setLawServiceInfo has supplied a list.
        return mLists.size();
    }

    public void setLawServiceInfo(ArrayList<LawServiceItem> lists) {
        mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }
}
