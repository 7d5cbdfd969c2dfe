/*
 * Shows a list of buy requests in a RecyclerView, one inflated row per item. onBindViewHolder
 * fills the title, years label, working conditions and relative refresh time, shows a finish or
 * close badge from the status, and passes a row click to the listener set through
 * setOnItemClickListener. The list starts empty and setBuyInfo replaces it wholesale; both the
 * item count and binding read from it.
 */
package com.renrevik.app.ui.adapter.car_trade;

import android.content.Context;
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
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

/**
 * Lists buy requests. The list is empty until setBuyInfo gives one.
 */
public class CarBuyAdapter extends RecyclerView.Adapter<CarBuyAdapter.ViewHolder> {
    protected Context mContext;

    private ArrayList<CarBuyItemDetailBean> mLists = new ArrayList<>();

    private String type = "";

    /**
     * Keeps the passed list itself rather than a copy and does not notify the RecyclerView, so
     * changes to that list show only after the adapter is refreshed.
     */
    public void setBuyInfo(ArrayList<CarBuyItemDetailBean> mLists) {
        this.mLists = mLists;
    }

    public CarBuyAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_buy_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each row reads the item at the bound position; the formatters turn the raw years, work
        // type and power values into display text.
        holder.tvName.setText(mLists.get(position).getTitle());
        holder.tvCar.setText(CarFilterFormatter.getWorkingYearsLabel(mLists.get(position).getBuyYears()));
        holder.tvAddr.setText(CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWorkType(), mLists.get(position).getSuperPower()));
        holder.tv_time.setText(DateUtils.formatRelativeTimeFromString(mLists.get(position).getRefreshTime()));
        // The status picks the badge: INFO_FINISH shows the finish icon, INFO_COLOSE shows the
        // close icon, and any other value hides the image with GONE, so a recycled row drops a
        // badge left from an earlier item.
        if (mLists.get(position).getBuyStatus() == Variable.INFO_FINISH) {
            holder.imFinish.setVisibility(View.VISIBLE);
            holder.imFinish.setImageResource(R.mipmap.icon_finish);
        } else if (mLists.get(position).getBuyStatus() == Variable.INFO_COLOSE) {
            holder.imFinish.setVisibility(View.VISIBLE);
            holder.imFinish.setImageResource(R.mipmap.icon_close);
        } else {
            holder.imFinish.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures this position, so a click reports the
        // position the row had when it was last bound.
        holder.rlItem.setOnClickListener(new OnNoDoubleClickListener() {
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

        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_car)
        TextView tvCar;
        @InjectView(R.id.tv_addr)
        TextView tvAddr;
        @InjectView(R.id.tv_time)
        TextView tv_time;
        @InjectView(R.id.rl_item)
        RelativeLayout rlItem;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
