/*
 * Shows a list of CarBrandListBean entries as selectable rows, each with a name, a check image and
 * a clickable background. The caller supplies the list through setRentInfo and the listener
 * through setOnItemClickListener. A click only reports the row position; the highlighted row
 * changes only when setSelectItem marks one bean selected and refreshes every row. Selection is
 * kept in the beans themselves, so it survives view recycling.
 */
package com.renrevik.app.ui.adapter.car_function;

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
import com.renrevik.app.api.model.car_function.CarBrandListBean;

import java.util.ArrayList;

public class CarBrandModelAdapter extends RecyclerView.Adapter<CarBrandModelAdapter.ViewHolder> {
    protected Context mContext;
    public OnItemClickListener mListener;


    public ArrayList<CarBrandListBean> mLists;

    public CarBrandModelAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public CarBrandModelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_function_select, parent, false);
        return new CarBrandModelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarBrandModelAdapter.ViewHolder holder,
                                 int position) {
        // Both branches set text color, check visibility and background, because a recycled holder
        // keeps whatever the previous row set on it.
        holder.name.setText(mLists.get(position).getName());
        if (mLists.get(position).isSelected()) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color22));
            holder.iv_select_brand.setVisibility(View.VISIBLE);
            holder.btnSelect.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color._66666));
            holder.iv_select_brand.setVisibility(View.GONE);
            holder.btnSelect.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }
        // The lambda captures the position from this bind, so the listener receives the index the
        // row had when it was last bound; taps are ignored while no listener is set.
        holder.btnSelect.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {

        // setRentInfo must have been called first, since mLists starts out null and is read
        // directly here.
        return mLists.size();
    }

    /**
     * Clears every bean's flag before setting one, so after the call exactly one bean is selected.
     * selectItem must be a valid index: with three items and selectItem 2, items 0 and 1 end
     * unselected and item 2 selected. notifyDataSetChanged then redraws all rows, so the old
     * highlight disappears.
     */
    public void setSelectItem(int selectItem) {
        for (CarBrandListBean mList : mLists) {
            mList.setSelected(false);
        }
        mLists.get(selectItem).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list without refreshing, so later changes to that same list appear on
     * the next bind.
     */
    public void setRentInfo(ArrayList<CarBrandListBean> items) {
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
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.iv_select_brand)
        ImageView iv_select_brand;
        @InjectView(R.id.btnSelect)
        FrameLayout btnSelect;

        ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }

}
