/*
 * Feeds a RecyclerView with operator feedback entries, one row per element of the list passed to
 * setLawServiceInfo. Each row is inflated from layout_item_feedback_history and bound through
 * ButterKnife. The row shows an avatar loaded from the API base URL joined with the stored path,
 * the manager name, the feedback text and a converted update time. A satisfaction badge is chosen
 * by is_perfect.
 */
package com.renrevik.app.ui.adapter.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.service.home_service.FeedBackBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;

import java.util.ArrayList;

public class ServiceHistoryAdapter extends RecyclerView.Adapter<ServiceHistoryAdapter.ViewHolder> {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    protected Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_service_name)
        TextView tv_service_name;
        @InjectView(R.id.tv_feedback_time)
        TextView tvTime;
        @InjectView(R.id.tv_feedback_content)
        TextView tv_feedback_content;
        @InjectView(R.id.tv_perfect)
        TextView tv_perfect;
        @InjectView(R.id.iv_avatar)
        ImageView iv_avatar;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface OnItemClickListener {
        void onEdit(int position);

        void onDelete(int position);
    }

    private ArrayList<FeedBackBean.OperatorFeedback> mLists;
    private OnItemClickListener mListener;
    /**
     * Scratch drawable shared by all binds. Each badge branch reloads it before use, so no value
     * carries over from one row to the next.
     */
    private Drawable drawable;

    public ServiceHistoryAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, using parent only
        // for layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_feedback_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The URL is built by plain string concatenation, so manager_avatar has to be a path
        // relative to RetrofitUtils.getBaseUrl(). icon_service_head is handed to ImageUtils along
        // with it.
        ImageUtils.loadTransformedImageWithSize(mContext, RetrofitUtils.getBaseUrl() + mLists.get(position).getManager_avatar(),
                R.mipmap.icon_service_head, holder.iv_avatar);
        holder.tv_service_name.setText(mLists.get(position).getManager_name());
        holder.tv_feedback_content.setText(mLists.get(position).getFb_content());
        holder.tvTime.setText(DateUtils.formatRelativeTimeFromString(mLists.get(position).getRe_update_time()));
        // For is_perfect, 0 clears the text and the icon. 1 marks
        // the entry satisfied and 2 dissatisfied. Any other value changes nothing.
        if (mLists.get(position).getIs_perfect() == 0) {
            holder.tv_perfect.setCompoundDrawables(null, null, null, null);
            holder.tv_perfect.setText("");
        } else if (mLists.get(position).getIs_perfect() == 1) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_history_good);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set to the drawable's minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_perfect.setCompoundDrawables(drawable, null, null, null);
            holder.tv_perfect.setText("满意");
            // Text colour is set only in the two badge branches. The 0 branch clears the text, so
            // its colour does not matter there.
            holder.tv_perfect.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
        } else if (mLists.get(position).getIs_perfect() == 2) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_history_bad);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_perfect.setCompoundDrawables(drawable, null, null, null);
            holder.tv_perfect.setText("不满意");
            holder.tv_perfect.setTextColor(mContext.getResources().getColor(R.color.D9433F));
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setLawServiceInfo has supplied a list.
        return mLists.size();
    }

    /**
     * Stores the caller's list by reference. The name matches the law adapter's setter, but the
     * list holds feedback entries.
     */
    public void setLawServiceInfo(ArrayList<FeedBackBean.OperatorFeedback> lists) {
        mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }
}
