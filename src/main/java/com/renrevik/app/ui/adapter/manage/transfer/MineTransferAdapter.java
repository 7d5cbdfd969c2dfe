/*
 * Shows the user's own transfer listings in a RecyclerView, one row per CarTransferDetailBean. The
 * caller supplies the list with setTransferInfo and a click callback with setOnItemClickListener.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the views. onBindViewHolder then
 * fills the row from three independent parts of the bean: rent status, insurance end time, and
 * review status combined with transfer status. A tap on the row passes its position and review
 * status to the callback.
 */
package com.renrevik.app.ui.adapter.manage.transfer;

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
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class MineTransferAdapter extends RecyclerView.Adapter<MineTransferAdapter.ViewHolder> {

    /**
     * Called on each tap with no null check, so a listener has to be set before rows can be
     * clicked.
     */
    private OnItemClickListener mListener;

    /**
     * Null until setTransferInfo is called. getItemCount reports zero in that case, so binding
     * never reads a null list.
     */
    private ArrayList<CarTransferDetailBean> mLists;
    protected Context mContext;
    /**
     * Shared by every bind of the review-status section. Each case that uses it loads a fresh
     * drawable first, so no icon carries over between rows.
     */
    private Drawable drawable;

    public MineTransferAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_transfer_mine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.tvName.setText(mLists.get(position).getTitle());
            holder.tv_work_alltime.setText("发动机工作时长："+mLists.get(position).getEngineTime()+"小时");
            // Only a rent status of exactly 1 counts as in use. Any other value shows idle and
            // hides the return-date line. Both branches set the label, colour, background and
            // delay visibility, since a recycled holder keeps whatever the previous row set.
            if (mLists.get(position).getRentStatus() != 1) {
                holder.tvStatus.setText("闲置中");
                holder.tvStatus.setTextColor(0xFF059A46);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_green1dp_8rad);
                holder.tvDelay.setVisibility(View.GONE);
            } else {
                holder.tvStatus.setText("使用中");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_red1dp_8rad);
                holder.tvDelay.setVisibility(View.VISIBLE);
                holder.tvDelay.setText("预计于" + DateUtils.formatTimestampSafe(mLists.get(position).getRentFinishTime(), "yyyy-MM-dd") + "退场");
            }


        // A safe end time of -1 marks insurance as not uploaded. The row then shows no insurance
        // and clears any icon a recycled row left on the right.
        if(mLists.get(position).getSafeEndTime()==-1){//未上传
            holder.tv_safe.setText("保险状态：无");
            holder.tv_safe.setCompoundDrawables(null,null,null,null);
        }else {
            // The end time is compared with the bean's own current time, not the device clock. The
            // test is strict, so equal values such as 500 and 500 fall to the expired branch.
            if (mLists.get(position).getSafeEndTime() > mLists.get(position).getCurrentTime()){//未过期
                holder.tv_safe.setText("保险状态：在保");
                holder.tv_safe.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_safe);
                // setCompoundDrawables draws nothing useful unless the drawable already has
                // bounds, so each icon gets bounds from its minimum size before it is attached.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                holder.tv_safe.setCompoundDrawables(null,null,drawable,null);
            }else {//过期了
                holder.tv_safe.setText("保险状态：保险过期");
                holder.tv_safe.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_safe_end);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                holder.tv_safe.setCompoundDrawables(null,null,drawable,null);
            }

        }

            // Review status picks the badge. 0 shows a pending review, and 2 shows a rejection
            // with its reason. 1 defers to the transfer status to tell closed, finished and
            // still-published listings apart. Only closed and finished rows show the imFinish
            // stamp, each with its own image.
            switch (mLists.get(position).getExamineStatus()){
                case 0:
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("审核中");
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.GONE);
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                    break;
                case 1:
                    // Closed and finished share the grey text and the same icon and differ only in
                    // the stamp image. Any other transfer status counts as still published.
                    if(mLists.get(position).getTransferStatus()==Variable.INFO_COLOSE){//关闭
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                        holder.tv_borrow_status.setText("已关闭");
                        holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                        holder.tv_fail_reson.setVisibility(View.GONE);

                        holder.imFinish.setVisibility(View.VISIBLE);
                        holder.imFinish.setImageResource(R.mipmap.icon_close);
                    }else if (mLists.get(position).getTransferStatus()==Variable.INFO_FINISH){//完成

                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                        holder.tv_borrow_status.setText("已完成");
                        holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                        holder.imFinish.setVisibility(View.VISIBLE);
                        holder.imFinish.setImageResource(R.mipmap.icon_finish);
                        holder.tv_fail_reson.setVisibility(View.GONE);
                    }else {//普通发布中
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_suc_into);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                        holder.tv_borrow_status.setText("发布中");
                        holder.tv_fail_reson.setVisibility(View.GONE);
                        holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                        holder.imFinish.setVisibility(View.GONE);
                    }

                    break;
                case 2:
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("审核未通过");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                    holder.imFinish.setVisibility(View.GONE);
                    // Only rejected rows fill and show the reason text. All other rows hide it.
                    holder.tv_fail_reson.setText(mLists.get(position).getReason());
                    holder.tv_fail_reson.setVisibility(View.VISIBLE);
                    break;
            }



        // The position is the one captured when this row was bound, while the review status is
        // read from the list at the moment of the tap.
        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position,mLists.get(position).getExamineStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Only swaps the list reference. The RecyclerView shows new data only once the adapter is
     * notified, and later edits to the passed list show through because the same object is kept.
     */
    public void setTransferInfo(ArrayList<CarTransferDetailBean> lists) {
        this.mLists = lists;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_name)
        TextView tvName;

        @InjectView(R.id.tv_borrow_status)
        TextView tv_borrow_status;

        @InjectView(R.id.rl_item)
        RelativeLayout rlContent;

        @InjectView(R.id.tv_status)
        TextView tvStatus;

        @InjectView(R.id.tv_delay)
        TextView tvDelay;

        @InjectView(R.id.tv_safe_status)
        TextView tv_safe;




        @InjectView(R.id.tv_work_alltime)
        TextView tv_work_alltime;



        @InjectView(R.id.tv_fail_reson)
        TextView tv_fail_reson;

        @InjectView(R.id.imFinish)
        ImageView imFinish;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped row's position and the review status read from that row's bean.
     */
    public interface OnItemClickListener {
        void onClick(int position,int status);

    }
}
