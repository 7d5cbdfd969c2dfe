/*
 * Shows a list of CarWorkStatusBean options as rows, each with a label, a chosen/unchosen marker
 * and a tap area. The caller hands over the list with setRentInfo before the adapter is used,
 * because getItemCount and onBindViewHolder read mLists directly. A tap goes to the
 * OnItemClickListener as a row position. In multi-select mode the tapped row's marker is flipped
 * at once, before the listener runs. setSelectItem marks exactly one bean chosen and redraws all
 * rows.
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
import com.renrevik.app.api.model.publish.CarWorkStatusBean;

import java.util.ArrayList;

public class CarWorkStatusAdapter extends RecyclerView.Adapter<CarWorkStatusAdapter.ViewHolder> {

    private ArrayList<CarWorkStatusBean> mLists;
    protected Context mContext;
    private OnItemClickListener mListener;
    /**
     * Read only inside the click handler: when false, the marker of the tapped row is toggled
     * locally before the listener is called.
     */
    private boolean isSingle = false;//是否是单选  默认不是

    public CarWorkStatusAdapter(Context context) {
        mContext = context;
    }

    /**
     * Takes effect on the next tap, since the flag is read when a click happens rather than when a
     * row is bound.
     */
    public void setSingle(boolean mIsSingle) {
        isSingle = mIsSingle;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_single_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // mLists must already be set. A null entry returns early, so the holder keeps whatever it
        // showed before.
        final CarWorkStatusBean bean = mLists.get(position);

        if (bean == null) {
            return;
        }

        holder.name.setText(bean.getValue());

        // The marker image follows the bean's isChoose flag, so it is redrawn correctly whenever
        // the row is rebound.
        if (bean.isChoose()) {
            holder.imSelected.setImageResource(R.mipmap.lease_button_selection);
        } else {
            holder.imSelected.setImageResource(R.drawable.unselected_radius_item);
        }

        // isShow controls the whole tap area; a row set to GONE cannot be tapped at all.
        if (bean.isShow()) {
            holder.btnSelect.setVisibility(View.VISIBLE);
        } else {
            holder.btnSelect.setVisibility(View.GONE);
        }


        // In multi-select mode the marker is flipped from the bean's current isChoose value, and
        // the bean itself is not changed here. The position passed on is the one captured when the
        // row was bound.
        holder.btnSelect.setOnClickListener(v -> {
            if (!isSingle) {
                if (mLists.get(position).isChoose()) {
                    holder.imSelected.setImageResource(R.drawable.unselected_radius_item);
                } else {
                    holder.imSelected.setImageResource(R.mipmap.lease_button_selection);
                }
            }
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
     * Clears isChoose on every bean, then sets it on the given one. For example, with four beans
     * and position 2, only bean 2 ends up chosen. A position outside the list makes ArrayList.get
     * throw IndexOutOfBoundsException.
     */
    public void setSelectItem(int position) {
        for (CarWorkStatusBean bean : mLists) {
            bean.setChoose(false);
        }
        mLists.get(position).setChoose(true);
        notifyDataSetChanged();
    }

    /**
     * Clears the chosen flag of the first bean only, then redraws every row. The list must not be
     * empty.
     */
    public void setOtherSelectItem(int position) {
        mLists.get(0).setChoose(false);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list appear after the next notify
     * call.
     */
    public void setRentInfo(ArrayList<CarWorkStatusBean> rentCarListBeans) {
        mLists = rentCarListBeans;
    }


    /**
     * Row holder for layout_item_single_select; its three fields are filled by the matching
     * ViewInjector.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.imSelected)
        ImageView imSelected;
        @InjectView(R.id.btnSelect)
        FrameLayout btnSelect;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
