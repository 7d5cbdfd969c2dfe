/*
 * Shows car entries as rows with a thumbnail, a name and a tonnage label. The list comes from
 * setPlaceInfo, and a click on a row's container is reported to the listener set through
 * setOnItemClickListener. Each thumbnail loads from its thumb path joined to the API base URL. A
 * type string is also held and exposed through getType and setType.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class CarFunctionAdapter extends RecyclerView.Adapter<CarFunctionAdapter.ViewHolder> {
    protected Context mContext;
    private OnItemClickListener mListener;


    private ArrayList<CarBrandListBean> mLists;

    public CarFunctionAdapter(Context context) {
        this.mContext = context;
    }

    private String type = "";

    @NonNull
    @Override
    public CarFunctionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_function_car, parent, false);
        return new CarFunctionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarFunctionAdapter.ViewHolder holder,
                                 int position) {
        // The thumb value is appended to the base URL with nothing in between, so it must carry
        // any separator it needs. icon_car_default is passed to ImageUtils as the default image
        // resource.
        ImageUtils.loadSmallRoundImage(mContext,
                RetrofitUtils.getBaseUrl() + mLists.get(position).getThumb(),
                R.mipmap.icon_car_default, holder.ivContent);
        holder.tvModel.setText(mLists.get(position).getName());
        // Tonnage is concatenated with the 吨 unit, so a tonnage of 5 reads "5吨".
        holder.tvWeight.setText(mLists.get(position).getTonnage() + "吨");
        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The position is the one from this bind. mListener is called with no null check,
                // so a listener must be set before any row is tapped.
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires setPlaceInfo to have been called, since mLists starts out null.
        return mLists.size();
    }

    /**
     * Only stores the list. The caller must call notifyDataSetChanged afterwards, or set the list
     * before the adapter is attached.
     */
    public void setPlaceInfo(ArrayList<CarBrandListBean> items) {
        this.mLists = items;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_content)
        ImageView ivContent;
        @InjectView(R.id.tv_model)
        TextView tvModel;
        @InjectView(R.id.tv_weight)
        TextView tvWeight;
        @InjectView(R.id.rl_content)
        LinearLayout rlContent;

        ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }

}
