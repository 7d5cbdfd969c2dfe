/*
 * Shows a list of image address strings as circular images and reports a tapped image's position
 * to the listener. The list comes from setRentInfo, which does not refresh, and the listener comes
 * from setOnItemClickListener.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.utils.common.ImageUtils;

import java.util.ArrayList;

public class FunctionImageViewerAdapter extends RecyclerView.Adapter<FunctionImageViewerAdapter.ViewHolder> {
    protected Context mContext;
    public OnItemClickListener mListener;


    public ArrayList<String> mLists;

    public FunctionImageViewerAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public FunctionImageViewerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_image, parent, false);
        return new FunctionImageViewerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FunctionImageViewerAdapter.ViewHolder holder,
                                 int position) {
        // Each string is passed to ImageUtils as it is, with no base URL prepended.
        ImageUtils.loadCircleImage(mContext,
                mLists.get(position), holder.iv_content);


        // Called without a null check, so a listener must be set before any image is tapped; the
        // position is the one from this bind.
        holder.iv_content.setOnClickListener(v -> mListener.onClick(position));
    }


    @Override
    public int getItemCount() {

        // setRentInfo must have been called first, since mLists starts out null.
        return mLists.size();
    }

    /**
     * Only stores the list; call notifyDataSetChanged afterwards when the adapter is already
     * showing.
     */
    public void setRentInfo(ArrayList<String> items) {
        this.mLists = items;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_function_content)
        ImageView iv_content;


        ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }

}
