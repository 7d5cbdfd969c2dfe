/*
 * Shows a list of buy requests in a RecyclerView and reports taps on a row. The caller supplies
 * the list with setBuyInfo and the tap handler with setOnItemClickListener; getItemCount,
 * onBindViewHolder and the click handler all read these fields directly. Each binding fills the
 * title, years, work and region lines. It then picks the status label, its right-hand icon, its
 * colour, the end-state image and the rejection reason from the examine status and, for approved
 * items, from the buy status. A tap passes the row's position and examine status to the listener.
 */
package com.renrevik.app.ui.adapter.manage.buy;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class MineBuyAdapter extends RecyclerView.Adapter<MineBuyAdapter.ViewHolder> {
    /**
     * Backing list, kept as the reference passed to setBuyInfo and not copied.
     */
    private ArrayList<CarBuyItemDetailBean> mLists;
    private OnItemClickListener mListener;
    protected Context mContext;
    /**
     * Scratch slot for the icon of the current binding; every branch overwrites it, so it carries
     * nothing from one row to the next.
     */
    private Drawable drawable;

    public MineBuyAdapter(Context mContext) { this.mContext = mContext; }
    @NonNull
    @Override
    public MineBuyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_buy_mine, parent, false);
        return new MineBuyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineBuyAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(mLists.get(position).getTitle());
        holder.tv_car_time.setText("车辆年限：" + CarFilterFormatter.getWorkingYearsLabel(mLists.get(position).getBuyYears()));
        holder.tv_car_work.setText("需求工况：" + CarFilterFormatter.formatBrandModel(mLists.get(position).getWorkType(), mLists.get(position).getSuperPower()));
        holder.tv_car_address.setText("求购区域：" + mLists.get(position).getRegion());
        // examine status: 0 under review, 1 approved, 2 rejected
        switch (mLists.get(position).getExamineStatus()){
            // Every branch sets the text, colour, icon, reason visibility and end-state image,
            // because holders are reused and would otherwise show another row's state; a status
            // other than 0, 1 or 2 matches no case and leaves these views as they were last bound.
            case 0:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                // setCompoundDrawables draws with the bounds already on the drawable, so they are
                // set to its minimum size first, or the icon would not show at a usable size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                holder.tv_borrow_status.setText("审核中");
                // Restores the colours this view had in the layout, read when the holder was
                // built, since a recycled holder may still carry the grey, yellow or red of an
                // earlier row.
                holder.tv_borrow_status.setTextColor(holder.defaultStatusColors);
                holder.tv_fail_reson.setVisibility(View.GONE);
                holder.imFinish.setVisibility(View.GONE);
                break;
            case 1:
                // For approved items the buy status picks the end state; the break inside each
                // branch leaves the whole switch, so the publishing block below runs only when the
                // buy status equals neither INFO_COLOSE nor INFO_FINISH.
                if(mLists.get(position).getBuyStatus() == Variable.INFO_COLOSE){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                    holder.tv_borrow_status.setText("已关闭");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_close);
                    break;
                }else if(mLists.get(position).getBuyStatus() == Variable.INFO_FINISH){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                    holder.tv_borrow_status.setText("已完成");
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_finish);
                    break;
                }
                // Approved and still open: yellow label, with the end-state image and the reason
                // line hidden.
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_suc_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                holder.tv_borrow_status.setText("发布中");
                holder.tv_fail_reson.setVisibility(View.GONE);
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                holder.imFinish.setVisibility(View.GONE);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null,null,drawable, null);
                holder.tv_borrow_status.setText("审核未通过");
                holder.imFinish.setVisibility(View.GONE);
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                // Only the rejected branch shows the reason line, filled from the item's own
                // reason.
                holder.tv_fail_reson.setVisibility(View.VISIBLE);
                holder.tv_fail_reson.setText(mLists.get(position).getReason());
                break;
        }
        holder.rlItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // position is the value captured when the row was bound, while the examine status
                // is read from the list at the moment of the tap.
                mListener.onClick(position, mLists.get(position).getExamineStatus());
            }
        });
    }

    @Override
    public int getItemCount() { return mLists.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_borrow_status)
        TextView tv_borrow_status;
        @InjectView(R.id.tv_car_time)
        TextView tv_car_time;
        @InjectView(R.id.tv_car_work)
        TextView tv_car_work;
        @InjectView(R.id.tv_car_address)
        TextView tv_car_address;
        @InjectView(R.id.tv_fail_reson)
        TextView tv_fail_reson;
        @InjectView(R.id.rl_item)
        RelativeLayout rlItem;
        @InjectView(R.id.imFinish)
        ImageView imFinish;
        /**
         * Set right after injection and before any binding recolours the status view, so it holds
         * the layout's original colours used by the under-review branch.
         */
        final ColorStateList defaultStatusColors;
        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            defaultStatusColors = tv_borrow_status.getTextColors();
        }
    }

    public void setBuyInfo(ArrayList<CarBuyItemDetailBean> mLists) { this.mLists = mLists; }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row's position and the same examine status value that
         * onBindViewHolder switches on.
         */
        void onClick(int postiiton, int status);
    }
    /**
     * Must be set before a row can be tapped, because the click handler calls mListener without
     * checking it.
     */
    public void setOnItemClickListener(OnItemClickListener mListener) { this.mListener = mListener; }
}
