/*
 * Lists CarBrandItem entries as single-choice rows, where each row's selected look comes from the
 * item's own flag. A tap on a row's select button only reports the row position to the
 * OnItemClickListener. setSelectItem is what changes the flags and redraws all rows. The list must
 * be supplied through setRentInfo before the RecyclerView asks for the item count.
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

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Null until setRentInfo is called. getItemCount, onBindViewHolder and setSelectItem all read
     * it directly.
     */
    public ArrayList<CarBrandItem> mLists;
    public OnItemClickListener mListener;

    public CarBrandAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_brand_select, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarBrandItem carBrandItem = mLists.get(position);
        // A null entry returns early. The holder then keeps the text, color, check image and click
        // listener from its previous binding.
        if (carBrandItem == null) {
            return;
        }
        holder.name.setText(carBrandItem.getName());
        // Both branches set both the text color and the check image's visibility. This way a
        // reused holder never shows the selection state of the item it held before.
        if (mLists.get(position).isSelected()) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color22));
            holder.iv_select_brand.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color._66666));
            holder.iv_select_brand.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time. If no listener has been set, the tap does
        // nothing.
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
     * Clears every flag before setting the chosen one, so exactly one item ends up selected. For
     * example, with 5 brands and position 2, items 0, 1, 3 and 4 end unselected and item 2
     * selected. A position outside 0..size-1 throws IndexOutOfBoundsException after the flags have
     * already been cleared.
     */
    public void setSelectItem(int position) {
        for (CarBrandItem carBrandItem : mLists) {
            carBrandItem.setSelected(false);
        }
        mLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference without notifying. setSelectItem therefore writes its
     * flags into the caller's own CarBrandItem objects.
     */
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
        @InjectView(R.id.iv_select_brand)
        ImageView iv_select_brand;
        @InjectView(R.id.btnSelect)
        FrameLayout btnSelect;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.inject(this, rootView);
        }
    }
}
