/*
 * Shows a list of strings as rows of layout_item_function_search in a RecyclerView. setPlaceInfo
 * supplies the list and setOnItemClickListener the callback. Each bound row puts one string in its
 * text view and reports its position through the callback when that view's onNoDoubleClick fires.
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
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

/**
 * Description :搜索品牌车型
 */


public class SearchBrandModelAdapter extends RecyclerView.Adapter<SearchBrandModelAdapter.ViewHolder> {

    protected Context mContext;

    /**
     * Null until setPlaceInfo is called; getItemCount reads its size directly, so the list must be
     * set before the adapter is asked for items.
     */
    private ArrayList<String> mLists;

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public SearchBrandModelAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_function_search, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tv_history_item.setText(mLists.get(position));
        holder.tv_history_item.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The position is the one captured when this row was bound, and the listener must
                // already be set because it is called without a check.
                mListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_history_item)
        TextView tv_history_item;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Keeps a reference to the passed list rather than a copy, so later changes to it show at the
     * next bind.
     */
    public void setPlaceInfo(ArrayList<String> historyBeansList){
        this.mLists = historyBeansList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
       this.mListener = listener;
    }
}
