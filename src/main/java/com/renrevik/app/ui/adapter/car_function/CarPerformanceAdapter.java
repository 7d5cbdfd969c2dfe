/*
 * Lists FunctionDetailItem entries as tappable text rows that show each parameter name.
 * setPerformanceInfo replaces the list and refreshes at once, and each tap reports the row's
 * position to an optional listener.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.FunctionDetailItem;

import java.util.ArrayList;

public class CarPerformanceAdapter extends RecyclerView.Adapter<CarPerformanceAdapter.ViewHolder> {
    protected Context mContext;
    private OnItemClickListener mListener;

    private ArrayList<FunctionDetailItem> mLists;

    public CarPerformanceAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public CarPerformanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_singel_performance, parent, false);
        return new CarPerformanceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarPerformanceAdapter.ViewHolder holder,
                                 int position) {
        holder.btnPerformance.setText(mLists.get(position).getParameter_name());
        // The listener is optional: taps are ignored until one is set, and the reported position
        // is the one bound here.
        holder.btnPerformance.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {

        // Returns 0 while no list has been given, so the adapter can be attached before data
        // arrives.
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Keeps the caller's list and calls notifyDataSetChanged, so every visible row re-binds with
     * the new items.
     */
    public void setPerformanceInfo(ArrayList<FunctionDetailItem> items) {
        this.mLists = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.btnPerformance)
        TextView btnPerformance;

        ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }
}
