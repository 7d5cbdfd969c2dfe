/*
 * Shows a list of strings in a RecyclerView, one TextView row per entry, and reports taps by
 * position. The caller supplies data through setLists and a callback through
 * setOnItemClickListener. Each row inflates layout_detail_dialog_item, and its ViewHolder binds
 * tv_detail_item with ButterKnife. onBindViewHolder fills that view and sends its click to the
 * listener with the bound position.
 */
package com.renrevik.app.ui.adapter.system;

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
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class DetailDialogAdapter extends RecyclerView.Adapter<DetailDialogAdapter.ViewHolder> {

    protected Context mContext;
    private ArrayList<String> mLists; //展示数据模型
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClickItem(int position);
    }

    public DetailDialogAdapter(Context context){
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_detail_dialog_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Empty entries show blank text, and the click listener below is still attached.
        holder.tv_detail_item.setText(StringUtils.isEmpty(mLists.get(position)) ? "" : mLists.get(position));
        // The listener receives the position captured at bind time, and mListener must be set
        // before any row is tapped.
        holder.tv_detail_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { mListener.onClickItem(position); }
        });
    }

    /**
     * Stores the list reference as is and notifies nothing, so the caller must notify the adapter
     * after replacing data for the RecyclerView to redraw.
     */
    public void setLists(ArrayList<String> lists) {
        this.mLists = lists;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached before setLists
        // supplies data.
        return mLists == null?0:mLists.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }



    public class ViewHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.tv_detail_item)		//描述
        TextView tv_detail_item;

        ViewHolder(View root) {
            super(root);
            ButterKnife.inject(this, root);
        }
    }
}
