/*
 * Lists provinces as rows, reusing layout_item_single_select. The caller supplies the list with
 * setRentInfo before binding. Each row shows the bean's name and a marker taken from isSelected,
 * and a tap on btnSelect passes the row position to the OnItemClickListener. Nothing here changes
 * the selection, so the marker moves only when the beans are updated elsewhere and the rows are
 * rebound.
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
import com.renrevik.app.api.model.publish.ProvinceItem;

import java.util.ArrayList;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private ArrayList<ProvinceItem.ProvinceBean> mLists;
    protected Context mContext;
    private OnItemClickListener mListener;

    public ProvinceAdapter(Context context) {
        mContext = context;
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
        // mLists must be set. A null entry returns early, so the holder keeps its previous
        // contents.
        final ProvinceItem.ProvinceBean bean = mLists.get(position);

        if (bean == null) {
            return;
        }
        holder.name.setText(bean.getName());

        if (bean.isSelected()) {
            holder.imSelected.setImageResource(R.mipmap.lease_button_selection);
        } else {
            holder.imSelected.setImageResource(R.drawable.unselected_radius_item);
        }

        // The position is captured when the row is bound and is passed unchanged to the listener.
        holder.btnSelect.setOnClickListener(v -> {

            if (mListener != null) {
                mListener.onClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setRentInfo has supplied a list.
        return mLists.size();
    }


    /**
     * Stores the caller's list reference, so edits to that list show after the next notify call.
     */
    public void setRentInfo(ArrayList<ProvinceItem.ProvinceBean> rentCarListBeans) {
        mLists = rentCarListBeans;
    }


    /**
     * Row holder; its three fields are filled by the matching ViewInjector.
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

    public void setOnItemClickListener(ProvinceAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
