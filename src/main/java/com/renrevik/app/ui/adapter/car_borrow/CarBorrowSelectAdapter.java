/*
 * Lists the same rental posts as the map adapter, but in a selection form. It inflates the map row
 * layout and, on each bind, hides the map section and shows the selection section before filling
 * in title, duration, completed/total car count, entry date and price. Data and the tap callback
 * come in through setBorrowInfo and setOnItemClickListener, and taps are reported by adapter
 * index.
 */
package com.renrevik.app.ui.adapter.car_borrow;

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
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.utils.common.DateUtils;

import java.util.ArrayList;

public class CarBorrowSelectAdapter extends RecyclerView.Adapter<CarBorrowSelectAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Null until setBorrowInfo runs. It is stored by reference, so the caller's later edits show
     * after a refresh.
     */
    private ArrayList<AddRentCarModelBean> mLists;
    private OnItemClickListener mListener;
    private String type = "";

    public CarBorrowSelectAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public CarBorrowSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the map adapter's row layout. The holder requires ll_map_content and
        // ll_select_content to exist in it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_borrow_car_map, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Set on every bind because one layout carries both sections and recycled holders must not
        // keep a previous state.
        viewHolder.ll_map_content.setVisibility(View.GONE);
        viewHolder.ll_select_content.setVisibility(View.VISIBLE);
        viewHolder.tvName.setText(mLists.get(i).getTitle());
        // The duration number is followed directly by a fixed day suffix; for example, 7 shows as
        // 7 plus that suffix.
        viewHolder.tv_project_time.setText(mLists.get(i).getDurationDay() + "天");
        // Shows completed over total; for example, completeCarNum 2 and carNumber 5 give 2/5.
        viewHolder.tv_project_car_number.setText(mLists.get(i).getCompleteCarNum() + "/" + mLists.get(i).getCarNumber());
        viewHolder.tv_entry_time.setText(DateUtils.formatTimestampSafe(mLists.get(i).getApproachTime(), "yyyy-MM-dd"));
        // Only a flag value of 1 shows the numeric price with its unit suffix. Any other value
        // shows a fixed text in place of a number.
        if (mLists.get(i).getIsPriceNegotiated() == 1) {
            viewHolder.tv_project_rent_price.setText(mLists.get(i).getPrice() + "万元");
        } else {
            viewHolder.tv_project_rent_price.setText("面议");
        }

        // Reports the index i captured at bind time to the host's listener, which must be set
        // before a tap.
        viewHolder.rlItem.setOnClickListener(view -> {
            mListener.onClick(i);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted before setBorrowInfo.
        if (mLists == null) {
            return 0;
        }
        return mLists.size();
    }


    public void setBorrowInfo(ArrayList<AddRentCarModelBean> dataLists) {
        mLists = dataLists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * ButterKnife fills the fields in the constructor. Every listed id must be present in the
     * inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_project_time)
        TextView tv_project_time;
        @InjectView(R.id.tv_project_rent_price)
        TextView tv_project_rent_price;
        @InjectView(R.id.tv_project_car_number)
        TextView tv_project_car_number;
        @InjectView(R.id.tv_entry_time)
        TextView tv_entry_time;
        @InjectView(R.id.ll_map_content)
        LinearLayout ll_map_content;
        @InjectView(R.id.ll_select_content)
        LinearLayout ll_select_content;
        @InjectView(R.id.ll_item)
        LinearLayout rlItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
