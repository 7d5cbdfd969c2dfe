/*
 * Shows sale listings in a RecyclerView, each row with a rounded image, title, location, working
 * conditions, purchase date, distance, relative publish time, price, a status badge and an
 * insurance badge. onBindViewHolder reads every value from the item at the bound position and
 * formats it through the shared utility classes. A click on the row's content layout is passed as
 * that position to the listener from setOnItemClickListener. The list starts empty and setRentInfo
 * replaces it.
 */
package com.renrevik.app.ui.adapter.car_trade;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

/**
 * Lists transfer (sale) items with image, price, distance and insurance badge. The list is empty
 * until setRentInfo gives one.
 */
public class CarTransferMapAdapter extends RecyclerView.Adapter<CarTransferMapAdapter.ViewHolder> {
    protected Context mContext;

    /**
     * Starts as an empty list, so getItemCount returns 0 before setRentInfo is called.
     */
    private ArrayList<CarTransferItemBean> mLists = new ArrayList<>();

    /**
     * Keeps the passed list by reference and does not notify the RecyclerView; the caller decides
     * when the rows refresh.
     */
    public void setRentInfo(ArrayList<CarTransferItemBean> mLists) {
        this.mLists = mLists;
    }

    public CarTransferMapAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_map_transfer_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The item stores a path, so the base URL is prefixed to it; the default car icon is
        // passed as the placeholder.
        ImageUtils.loadRoundImageWithPlaceholder(mContext, RetrofitUtils.getBaseUrl() + mLists.get(position).getSmall_img(), R.mipmap.icon_car_default, holder.iv_content);
        holder.tv_sell_title.setText(mLists.get(position).getTitle());
        holder.tv_car_address.setText(mLists.get(position).getCar_position());
        holder.tv_work_status.setText(CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWork_status(), mLists.get(position).getSuper_power()));
        // The purchase timestamp is formatted with the year-month-day pattern.
        holder.tv_car_buy_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getBuy_time(), "yyyy-MM-dd"));
        holder.tv_info_distance.setText(AppUtils.formatDistance(mLists.get(position).getDistance()));
        holder.tv_publish_time.setText(DateUtils.formatRelativeTimeFromString(mLists.get(position).getRefresh_time()));
        // A flag of 1 shows the price with the ten-thousand-yuan unit, so a price of 12 reads
        // 12万元; any other value shows the text for a negotiable price.
        if (mLists.get(position).getIs_price_negotiated() == 1) {
            holder.tv_car_sell_price.setText(mLists.get(position).getPrice() + "万元");
        } else {
            holder.tv_car_sell_price.setText("面议");
        }
        // Same badge rule as the buy list: finished and closed each get their own icon, and any
        // other status hides the image, so a recycled row loses an old badge.
        if (mLists.get(position).getTransferStatus() == Variable.INFO_FINISH) {
            holder.imFinish.setVisibility(View.VISIBLE);
            holder.imFinish.setImageResource(R.mipmap.icon_finish);
        } else if (mLists.get(position).getTransferStatus() == Variable.INFO_COLOSE) {
            holder.imFinish.setVisibility(View.VISIBLE);
            holder.imFinish.setImageResource(R.mipmap.icon_close);
        } else {
            holder.imFinish.setVisibility(View.GONE);
        }

        //判断是否在保
        if (mLists.get(position).getSafeEndTime() == -1) {
            holder.tv_safe_status.setVisibility(View.GONE);
        } else {
            if (mLists.get(position).getSafeEndTime() > mLists.get(position).getCurrentTime()) {
                holder.tv_safe_status.setText("在保");
                holder.tv_safe_status.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_safe);
                // setCompoundDrawables draws the drawable only within its bounds, so the bounds
                // are set to its minimum size first; without this the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_safe_status.setCompoundDrawables(drawable, null, null, null);
            } else {
                holder.tv_safe_status.setText("保险过期");
                holder.tv_safe_status.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_safe_end);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_safe_status.setCompoundDrawables(drawable, null, null, null);
            }
        }
        // The listener is created on each bind and captures the position from that bind.
        holder.ll_content.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_content)
        LinearLayout ll_content;
        @InjectView(R.id.tv_sell_title)
        TextView tv_sell_title;
        @InjectView(R.id.tv_work_status)
        TextView tv_work_status;
        @InjectView(R.id.tv_car_buy_time)
        TextView tv_car_buy_time;
        @InjectView(R.id.tv_car_sell_price)
        TextView tv_car_sell_price;
        @InjectView(R.id.tv_car_address)
        TextView tv_car_address;
        @InjectView(R.id.tv_safe_status)
        TextView tv_safe_status;
        @InjectView(R.id.tv_publish_time)
        TextView tv_publish_time;
        @InjectView(R.id.tv_info_distance)
        TextView tv_info_distance;
        @InjectView(R.id.iv_content)
        ImageView iv_content;
        @InjectView(R.id.imFinish)
        ImageView imFinish;


        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
