/*
 * Shows freight platform companies in a RecyclerView. Each row gets a logo loaded from the server
 * base URL plus the item's logo path, the company name, a row of star icons built by getStarList
 * from the star level, and a carrying-scope line. onCreateViewHolder inflates the row, and the
 * holder's constructor injects its views before onBindViewHolder fills them. The list and the
 * click listener come from setters. getItemCount reads the list directly, so setCompanyInfo must
 * run before the RecyclerView asks for a count.
 */
package com.renrevik.app.ui.adapter.car_service;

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
import com.renrevik.app.api.model.service.TransportCompanyItem;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

/**
 * 货运平台列表
 */

public class TransportCompanyAdapter extends RecyclerView.Adapter<TransportCompanyAdapter.ViewHolder> {

    protected Context mContext;
    private ArrayList<TransportCompanyItem> mLists;
    private TransportCompanyAdapter.OnItemClickListener mListener;

    public TransportCompanyAdapter(Context context) {
        mContext = context;
    }

    @android.support.annotation.NonNull
    @Override
    public TransportCompanyAdapter.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_transport_company, parent, false);
        return new TransportCompanyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull ViewHolder holder, final int position) {
        //加载平台logo
        ImageUtils.loadPicassoRoundImageWithSize(mContext,RetrofitUtils.getBaseUrl() +mLists.get(position).getLogo(), R.mipmap.icon_transport_error, holder.ivContent);
        holder.tvName.setText(mLists.get(position).getCompanyName());

            //根据数值加载星星等级
        if (holder.ll_star.getChildCount() > 0) {
            // A recycled holder still holds the previous row's star icons. Clearing them first
            // keeps icons from piling up across binds.
            holder.ll_star.removeAllViews();
        }
        // Adds one ImageView per entry of getStarList, in order. For a level of 3.2 the list is
        // full, full, full, half, so four icons appear.
        for (int i = 0; i < getStarList(mLists.get(position).getStarLevel()).size(); i++) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(getStarList(mLists.get(position).getStarLevel()).get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 5 left margin spaces the icons by 5 px whatever the
            // screen density.
            params.setMargins(5, 0, 0, 0);
            image.setLayoutParams(params);
            holder.ll_star.addView(image);
        }
        // An empty scope place is shown as nationwide (全国) instead of leaving the label blank
        // after the prefix.
        if(StringUtils.isEmpty(mLists.get(position).getScopePlace())){
            holder.tvArea.setText("承运范围："+"全国");
        }else {
            holder.tvArea.setText("承运范围："+mLists.get(position).getScopePlace());
        }

        // The listener captures this bind's position and replaces the one from any earlier bind.
        // mListener is read only on click, so it must be set before a tap.
        holder.llItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so setCompanyInfo must already have supplied a list.
        return mLists.size();
    }

    /**
     * Keeps the caller's list by reference, without notifying the adapter. The caller must trigger
     * a refresh afterwards.
     */
    public void setCompanyInfo(ArrayList<TransportCompanyItem> lists) {
        mLists = lists;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(TransportCompanyAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_item)
        LinearLayout llItem;
        @InjectView(R.id.iv_content)
        ImageView ivContent;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_area)
        TextView tvArea;
        @InjectView(R.id.tv_platfrom_star)
        TextView tv_platfrom_star;
        @InjectView(R.id.ll_star)
        LinearLayout ll_star;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 根据平台星级确定star集合
     */
    public ArrayList<Integer> getStarList(float comment) {
        // Maps a level to icons in half-star steps. Each range is open at the bottom and closed at
        // the top, so 2.5 gives full, full, half, while 2.6 gives three full stars. Zero, negative
        // levels and NaN fail every comparison and reach the final else, which gives one half
        // star, so the returned list is never empty.
        ArrayList<Integer> list = new ArrayList<Integer>();
        if (0 < comment && comment <= 0.5) {
            list.add(R.mipmap.icon_star_helf);
        } else if (0.5 < comment && comment <= 1) {
            list.add(R.mipmap.icon_star_full);
        } else if (1 < comment && comment <= 1.5) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_helf);
        } else if (1.5 < comment && comment <= 2) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
        } else if (2 < comment && comment <= 2.5) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_helf);
        } else if (2.5 < comment && comment <= 3) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
        } else if (3 < comment && comment <= 3.5) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_helf);
        } else if (3.5 < comment && comment <= 4) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
        } else if (4 < comment && comment <= 4.5) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_helf);
        } else if ((4.5 < comment && comment <= 5) || comment > 5) {
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
            list.add(R.mipmap.icon_star_full);
        } else {
            list.add(R.mipmap.icon_star_helf);
        }
        return list;
    }
}
