/*
 * Lists cooperation sell-car entries in a RecyclerView, one row per CooperationSellCarBean. Data
 * arrives through setTransferInfo and a tap callback through setOnItemClickListener.
 * onCreateViewHolder inflates rows, and onBindViewHolder fills in the name, purchase date, working
 * conditions and rent state. Taps report only the row position.
 */
package com.renrevik.app.ui.adapter.manage.transfer;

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
import com.renrevik.app.api.model.car_trade.CooperationSellCarBean;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.ViewHolder> {
    private ArrayList<CooperationSellCarBean> mLists;
    private OnItemClickListener mListener;
    protected Context mContext;

    public TransferAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_transfer_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Sell details take priority for the title. Without them, the name is built from brand,
        // model and tonnage, so brand A, model B and tonnage 20 give "A B 20吨".
        if (mLists.get(position).getSell_details() == null) {
            holder.tvName.setText(mLists.get(position).getBrandName()+" "+mLists.get(position).getModelName()+" "+mLists.get(position).getBrandTon()+"吨");
        } else {
            holder.tvName.setText(mLists.get(position).getSell_details().getTitle());
        }
        //购车时间
        holder.tv_car_buy_time.setText(DateUtils.formatSecondsDate(mLists.get(position).getBuyTime()));
        // Working status and super power are combined into one label by CarFilterFormatter.
        holder.tv_work.setText(CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWorkStatus(), mLists.get(position).getSuperPower()));
        // Only a rent status of 1 counts as in use and shows the expected return date taken from
        // the rent finish time. Any other value shows idle and hides that line. Both branches set
        // every affected property, so recycled rows don't keep old styling.
        if (mLists.get(position).getRentStatus() != 1) {
            holder.tvStatus.setText("闲置中");
            holder.tvStatus.setTextColor(0xFF059A46);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_green1dp_8rad);
            holder.tvDelay.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setText("使用中");
            holder.tvStatus.setTextColor(0xFFE60314);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_red1dp_8rad);
            holder.tvDelay.setVisibility(View.VISIBLE);
            holder.tvDelay.setText("预计于" + DateUtils.formatSecondsDate(mLists.get(position).getRentFinishTime()) + "退场");
        }
        // The callback gets the position captured at bind time and is invoked without a null
        // check, so a listener must be set before rows can be tapped.
        holder.llContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Keeps the caller's list as is. The caller must notify the adapter for the RecyclerView to
     * redraw with the new entries.
     */
    public void setTransferInfo(ArrayList<CooperationSellCarBean> lists) {
        this.mLists = lists;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_name)
        TextView tvName;

        @InjectView(R.id.ll_content)
        LinearLayout llContent;

        @InjectView(R.id.tv_status)
        TextView tvStatus;

        @InjectView(R.id.tv_delay)
        TextView tvDelay;

        @InjectView(R.id.tv_work)
        TextView tv_work;

        @InjectView(R.id.tv_car_buy_time)
        TextView tv_car_buy_time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
