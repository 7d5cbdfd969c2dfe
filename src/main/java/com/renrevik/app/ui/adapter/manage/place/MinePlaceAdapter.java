/*
 * Shows a list of transition posts in a RecyclerView and reports taps on a row. The caller hands
 * over the list with setPlaceInfo and the tap handler with setOnItemClickListener; the count, the
 * binding and the click handler all read these fields directly. Each binding fills the title, work
 * line, transition date and start and end addresses. It then chooses the status label, icon,
 * colour, end-state image and rejection reason from the examine status and, for approved posts,
 * from the transition status. A tap passes the row's position and examine status to the listener.
 */
package com.renrevik.app.ui.adapter.manage.place;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class MinePlaceAdapter extends RecyclerView.Adapter<MinePlaceAdapter.ViewHolder> {
    /**
     * Backing list, held as the reference passed to setPlaceInfo.
     */
    private ArrayList<CarTranistionItemBean> mLists;
    private OnItemClickListener mListener;
    protected Context mContext;
    /**
     * Scratch slot for the status icon of the current binding; each branch replaces it, so nothing
     * carries over between rows.
     */
    private Drawable drawable;

    public MinePlaceAdapter(Context mContext) { this.mContext = mContext; }
    @NonNull
    @Override
    public MinePlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still shape it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_place_mine, parent, false);
        return new MinePlaceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MinePlaceAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(mLists.get(position).getTitle());
        holder.tv_car_work.setText("转场工况：" + CarFilterFormatter.formatBrandModel(mLists.get(position).getWork(), mLists.get(position).getSuperPower()));
        // The raw transition time goes through DateUtils with the yyyy-MM-dd pattern rather than
        // being shown as stored.
        holder.tv_place_time.setText("转场时间：" + DateUtils.formatTimestampSafe(mLists.get(position).getTransitionTime(), "yyyy-MM-dd"));
        // Both addresses are read through the item's nested start and end objects, so each item
        // must carry both for binding to reach the status code.
        holder.tv_start_address.setText("起  始  地：" + mLists.get(position).getTranistion_start().getAddress());
        holder.tv_end_address.setText("终  止  地：" + mLists.get(position).getTranistion_end().getAddress());
        // examine status: 0 under review, 1 approved, 2 rejected
        switch (mLists.get(position).getExamineStatus()){
            // Each branch resets text, colour, icon, reason visibility and end-state image because
            // holders are recycled; an examine status other than 0, 1 or 2 matches no case and
            // leaves these views as last bound.
            case 0:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                // setCompoundDrawables uses the bounds already on the drawable, so they are set to
                // its minimum size before it is attached.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                holder.tv_borrow_status.setText("审核中");
                // Under review uses an explicit colour resource here, so there is no need to keep
                // the layout's original status colour in the holder.
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.color22));
                holder.tv_fail_reson.setVisibility(View.GONE);
                holder.imFinish.setVisibility(View.GONE);
                break;
            case 1:
                // For approved posts the transition status picks the end state; each inner break
                // exits the whole switch, so the publishing block runs only when the status equals
                // neither INFO_COLOSE nor INFO_FINISH.
                if(mLists.get(position).getTransitionStatus() == Variable.INFO_COLOSE){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                    holder.tv_borrow_status.setText("已关闭");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.VISIBLE);
                    // Closed and finished posts share the grey label and clicked icon and differ
                    // only in text and in the end-state image.
                    holder.imFinish.setImageResource(R.mipmap.icon_close);
                    break;
                }else if(mLists.get(position).getTransitionStatus() == Variable.INFO_FINISH){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                    holder.tv_borrow_status.setText("已完成");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_finish);
                    break;
                }
                // Approved and still open: shown as publishing, in yellow, with the end-state
                // image and the reason hidden.
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_suc_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                holder.tv_borrow_status.setText("发布中");
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                holder.tv_fail_reson.setVisibility(View.GONE);
                holder.imFinish.setVisibility(View.GONE);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                holder.tv_borrow_status.setText("审核未通过");
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                // Only a rejected post shows the reason line, filled from the item's reason.
                holder.tv_fail_reson.setVisibility(View.VISIBLE);
                holder.tv_fail_reson.setText(mLists.get(position).getReason());
                holder.imFinish.setVisibility(View.GONE);
                break;
        }
        holder.rlItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // position is fixed when the row is bound; the examine status is looked up in the
                // list when the tap happens.
                mListener.onClick(position, mLists.get(position).getExamineStatus());
            }
        });
    }

    @Override
    public int getItemCount() { return mLists.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.imFinish)
        ImageView imFinish;
        @InjectView(R.id.tv_borrow_status)
        TextView tv_borrow_status;
        @InjectView(R.id.tv_place_time)
        TextView tv_place_time;
        @InjectView(R.id.tv_car_work)
        TextView tv_car_work;
        @InjectView(R.id.tv_start_address)
        TextView tv_start_address;
        @InjectView(R.id.tv_end_address)
        TextView tv_end_address;
        @InjectView(R.id.tv_fail_reson)
        TextView tv_fail_reson;
        @InjectView(R.id.rl_item)
        RelativeLayout rlItem;
        /**
         * Unlike the buy holder, no default colours are kept, since every status branch here sets
         * an explicit colour.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public void setPlaceInfo(ArrayList<CarTranistionItemBean> mLists) { this.mLists = mLists; }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row's position and the examine status value the binding switches on.
         */
        void onClick(int postiiton, int status);
    }
    /**
     * Needs to be set before any row is tapped, because the click handler calls mListener without
     * a null check.
     */
    public void setOnItemClickListener(OnItemClickListener mListener) { this.mListener = mListener; }
}
