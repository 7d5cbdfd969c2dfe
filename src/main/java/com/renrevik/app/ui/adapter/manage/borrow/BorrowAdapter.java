/*
 * Shows a list of car-borrowing requests in a RecyclerView, one layout_item_borrow_car row per
 * AddRentCarModelBean. The caller supplies the list with setBorrowInfo and the click callback with
 * setOnItemClickListener. onCreateViewHolder inflates a row whose views ViewHolder binds through
 * ButterKnife, and onBindViewHolder copies the title, project name, dates, duration, car counts
 * and address into it. A tap on a row reports its adapter position back to the listener.
 */
package com.renrevik.app.ui.adapter.manage.borrow;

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
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class BorrowAdapter extends RecyclerView.Adapter<BorrowAdapter.ViewHolder> {

    protected Context mContext;

    /**
     * 借车信息
     */
    private ArrayList<AddRentCarModelBean> mLists;    //借车列表
    private OnItemClickListener mListener;

    public BorrowAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_borrow_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(mLists.get(position).getTitle());
        holder.tv_project_type.setText(mLists.get(position).getEngineer_details().getProjectName());
        holder.tv_project_entry_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getApproachTime(), "yyyy-MM-dd"));
        // Duration is shown as a day count, e.g. a durationDay of 30 gives "30天".
        holder.tv_project_time.setText(mLists.get(position).getDurationDay() + "天");
        // Completed over requested cars, e.g. a completeCarNum of 2 and a carNumber of 5 give
        // "2/5台".
        holder.tv_borrow_count.setText(mLists.get(position).getCompleteCarNum() + "/" + mLists.get(position).getCarNumber() + "台");
        if (mLists.get(position).getEngineer_place() != null && !StringUtils.isEmpty(mLists.get(position).getEngineer_place().getAddress())) {
            holder.tv_project_address.setText(mLists.get(position).getEngineer_place().getAddress());
        } else {
            // Setting an empty string rather than skipping the call clears an address left by an
            // earlier bind of this recycled holder.
            holder.tv_project_address.setText("");
        }
        holder.tv_publish_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getEngineer_details().getExamineTime(), "yyyy-MM-dd"));


        // The lambda captures the position of this bind, and mListener is read only at click time,
        // so the listener must be set before rows are tapped.
        holder.rlItem.setOnClickListener(view -> mListener.onClick(position));

    }

    @Override
    public int getItemCount() {
        // mLists has no default value, so setBorrowInfo must run before the adapter is asked for
        // its size.
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //工程名字
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_project_type)
        TextView tv_project_type;
        //项目进场时间
        @InjectView(R.id.tv_project_entry_time)
        TextView tv_project_entry_time;
        //项目工期
        @InjectView(R.id.tv_project_time)
        TextView tv_project_time;
        //借车数量
        @InjectView(R.id.tv_borrow_count)
        TextView tv_borrow_count;
        //项目地址
        @InjectView(R.id.tv_project_address)
        TextView tv_project_address;
        //发布时间
        @InjectView(R.id.tv_publish_time)
        TextView tv_publish_time;
        //条目布局
        @InjectView(R.id.ll_item)
        LinearLayout rlItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setBorrowInfo(ArrayList<AddRentCarModelBean> lists) {
        mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
