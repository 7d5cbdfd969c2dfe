/*
 * Lists car model choices, held as CarBrandItem objects, as single-select rows built from
 * layout_item_single_select. Binding sets each row's name and shows the lease_button_selection
 * image when the item is selected, or the unselected_radius_item drawable when it is not. A tap on
 * the select button reports the position to the OnItemClickListener. setSelectItem moves the
 * single selection and rebinds every row.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.CarBrandItem;

import java.util.ArrayList;

public class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Null until setRentInfo supplies it, and shared by reference with the caller.
     */
    private ArrayList<CarBrandItem> mLists;
    private OnItemClickListener mListener;


    public CarModelAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_single_select, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarBrandItem modelBean = mLists.get(position);
        // A null entry returns before anything is set, leaving the holder's previous name, image
        // and listener in place.
        if (modelBean == null) {
            return;
        }
        holder.name.setText(modelBean.getName());
        if (modelBean.isSelected()) {
            holder.imSelected.setImageResource(R.mipmap.lease_button_selection);
        } else {
            holder.imSelected.setImageResource(R.drawable.unselected_radius_item);
        }

        // The position is captured at bind time. If no listener has been registered, the tap is
        // ignored.
        holder.btnSelect.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Clears every flag and then sets one. For example, selecting 1 after 3 leaves only item 1
     * flagged. notifyDataSetChanged rebinds all rows so every image follows the new flags. An
     * invalid position throws only after the flags have already been cleared.
     */
    public void setSelectItem(int position) {
        for (CarBrandItem modelBean : mLists) {
            modelBean.setSelected(false);
        }
        mLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public void setRentInfo(ArrayList<CarBrandItem> mLists) {
        this.mLists = mLists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.imSelected)
        ImageView imSelected;
        @InjectView(R.id.btnSelect)
        FrameLayout btnSelect;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.inject(this, rootView);
        }
    }
}
