/*
 * Shows ParamterDetailBean entries as text rows with each parameter name. A tapped row's position
 * goes through OnNoDoubleClickListener's onNoDoubleClick to the listener. setPlaceInfo only stores
 * the list and setOnItemClickListener only stores the listener; both must be set before rows are
 * bound or tapped.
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
import com.renrevik.app.api.model.car_function.ParamterDetailBean;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

/**
 * 参数详情adapter
 */
public class ParameterdetailAdapter extends RecyclerView.Adapter<ParameterdetailAdapter.ViewHolder> {
    protected Context mContext;
    private OnItemClickListener mListener;


    private ArrayList<ParamterDetailBean> mLists;

    public ParameterdetailAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public ParameterdetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_parameter_detail, parent, false);
        return new ParameterdetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ParameterdetailAdapter.ViewHolder holder,
                                 int position) {
        holder.tv_parameter.setText(mLists.get(position).getParameterName());
        // The position comes from this bind. mListener is called with no null check, so it must be
        // set before a tap.
        holder.tv_parameter.setOnClickListener(new OnNoDoubleClickListener() {
          @Override
          public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mLists starts out null, so setPlaceInfo must come before the adapter is asked for its
        // count.
        return mLists.size();
    }

    /**
     * Assigns the list without refreshing; call notifyDataSetChanged if rows are already shown.
     */
    public void setPlaceInfo(ArrayList<ParamterDetailBean> items) {
        this.mLists = items;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_parameter)
        TextView tv_parameter;

        ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }

}
