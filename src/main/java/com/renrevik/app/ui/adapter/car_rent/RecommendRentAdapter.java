/*
 * Fills a RecyclerView with one row per rental vehicle. onCreateViewHolder inflates the row
 * layout, and the holder's constructor injects its views. onBindViewHolder then writes the name,
 * address, purchase date, working conditions and an idle or in-use badge from the CarItemBean at
 * that position. The list and the click listener are plain fields set from outside; the list is
 * kept by reference, so after it changes the caller has to notify the adapter.
 */
package com.renrevik.app.ui.adapter.car_rent;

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
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class RecommendRentAdapter extends RecyclerView.Adapter<RecommendRentAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * This is null until setRentInfo runs. getItemCount reports 0 for null, so no bind reaches
     * mLists.get before a list is supplied.
     */
    private ArrayList<CarItemBean> mLists;
    private OnItemClickListener mListener;

    public RecommendRentAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecommendRentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_rent_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The title joins brand, model and tonnage with spaces. For example, brand X, model Y and
        // ton 20 give "[出租]X Y 20吨".
        holder.tvName.setText("[出租]" + mLists.get(position).getBrandName() +" "+ mLists.get(position).getModelName()+" "+mLists.get(position).getBrandTon()+"吨");
        holder.tvAddr.setText(mLists.get(position).getAddress());
        holder.tv_car_buy_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getBuyTime(), "yyyy-MM-dd"));
        holder.tv_work.setText(CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWorkStatus(),mLists.get(position).getSuperPower()));

        // Any rentStatus other than 1 counts as idle, which gives a green badge and hides the
        // return-date line. A value of 1 means in use, which gives a red badge and shows the
        // expected return date. Both branches set the visibility, so a recycled row never keeps
        // the previous row's state.
        if (mLists.get(position).getRentStatus() != 1) {
            holder.tvStatus.setText("闲置中");
            holder.tvStatus.setTextColor(0xff059A46);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_green1dp_8rad);
            holder.tvDelay.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setText("使用中");
            holder.tvStatus.setTextColor(0xffE60314);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_red1dp_8rad);
            holder.tvDelay.setVisibility(View.VISIBLE);
            holder.tvDelay.setText("预计于"+DateUtils.formatTimestampSafe(mLists.get(position).getRentFinishTime(), "yyyy-MM-dd")+"退场");
        }

        // Each bind installs a new listener that captures this bind's position. mListener is read
        // only when the click fires, so it must be set before the first tap, not before binding.
        holder.llContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mLists == null) {
            return 0;
        }
        return mLists.size();
    }

    /**
     * Stores the caller's list itself, not a copy. Nothing is notified here, so the caller must
     * refresh the adapter afterwards.
     */
    public void setRentInfo(ArrayList<CarItemBean> lists) {
        mLists = lists;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_content)
        LinearLayout llContent;
        @InjectView(R.id.tv_name)
        TextView tvName;

        @InjectView(R.id.tv_addr)
        TextView tvAddr;

        @InjectView(R.id.tv_delay)
        TextView tvDelay;

        @InjectView(R.id.tv_status)
        TextView tvStatus;
        @InjectView(R.id.tv_work)
        TextView tv_work;
        @InjectView(R.id.tv_car_buy_time)
        TextView tv_car_buy_time;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
