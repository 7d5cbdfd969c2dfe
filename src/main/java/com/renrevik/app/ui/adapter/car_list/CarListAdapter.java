/*
 * Binds a list of CarItemBean records to rows of layout_item_car in a RecyclerView. setCarData
 * supplies the list and setOnItemClickListener the tap callback. onCreateViewHolder inflates a row
 * whose twelve views ButterKnife injects into ViewHolder. onBindViewHolder then fills them from
 * the bean at that position: an image chosen from the thumbnail or multigraph fields, name and
 * address text, and the review, rental, insurance and GPS indicators. A tap on the row content
 * marks the bean selected and reports its position to the listener.
 */
package com.renrevik.app.ui.adapter.car_list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

/**
 * 车辆列表适配器
 */
public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Null until setCarData is called; getItemCount treats null as zero rows, while
     * onBindViewHolder reads it without a check.
     */
    private ArrayList<CarItemBean> mLists;
    private int carType = 0;
    /**
     * Receives the row position on tap; it must be set before any row is tapped because it is
     * invoked without a null check.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public CarListAdapter(Context context) {
        this.mContext = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The image URL is the base URL plus a relative path. A non-empty thumbnail wins;
        // otherwise a multigraph holding commas is split and its first entry is used, e.g.
        // "a.jpg,b.jpg" gives base + "a.jpg"; otherwise the multigraph is appended as is.
        CarItemBean bean = mLists.get(position);
        if (!StringUtils.isEmpty(bean.getThumbnail())) {//1.显示缩略图
            String imgUrl = RetrofitUtils.getBaseUrl() + bean.getThumbnail();
            ImageUtils.loadRoundImageWithPlaceholder(mContext,
                    imgUrl, R.mipmap.icon_car_default, holder.ivContent);
        }else {//2.显示多图
            //多图不为空
            if(!StringUtils.isEmpty(bean.getMultigraph()) && bean.getMultigraph().contains(",")){//3.显示第一张多图
                //拆分多图，显示第一张图片
                String moreGraph[] = bean.getMultigraph().split(",");
                String imgUrl = RetrofitUtils.getBaseUrl() + moreGraph[0];
                ImageUtils.loadRoundImageWithPlaceholder(mContext,
                        imgUrl, R.mipmap.icon_car_default, holder.ivContent);
            }else {//4.直接显示多图字段
                String imgUrl = RetrofitUtils.getBaseUrl() + bean.getMultigraph();
                ImageUtils.loadRoundImageWithPlaceholder(mContext,
                        imgUrl, R.mipmap.icon_car_default, holder.ivContent);
            }

        }
        String brandName = bean.getBrandName();
        String modelName = bean.getModelName();
        int brandTon = bean.getBrandTon();
        // For brand "A", model "B" and brandTon 5 the name reads "A B 5吨".
        holder.tvName.setText(brandName + " " + modelName + " " + brandTon+"吨");
        holder.tv_car_brandmodel.setText("名称："+bean.getcName());
        holder.tvAddr.setText(bean.getAddress());
        //审核状态
        holder.ll_safe_gps.setVisibility(View.VISIBLE);
        // Status 0 shows the pending label, 2 shows the rejected label along with the examine
        // remark, and any other value hides both labels.
        if (mLists.get(position).getExamineStatus() == 0) {//审核中
            holder.tv_examine_status.setVisibility(View.VISIBLE);
            holder.tv_examine_status.setText("审核中");
            holder.tv_fail_reson.setVisibility(View.GONE);
        } else if(mLists.get(position).getExamineStatus() == 2){//审核不通过
            holder.tv_examine_status.setVisibility(View.VISIBLE);
            holder.tv_examine_status.setText("审核不通过");
            holder.tv_fail_reson.setVisibility(View.VISIBLE);
            holder.tv_fail_reson.setText(mLists.get(position).getExamineRemark());
            holder.ll_safe_gps.setVisibility(View.GONE);
        }else {//其他状态
            holder.tv_examine_status.setVisibility(View.GONE);
            holder.tv_fail_reson.setVisibility(View.GONE);
        }
        //使用状态
        if (mLists.get(position).getRentStatus() == 1) {//使用中
            holder.tvStatus.setText("使用中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R
                    .drawable.bg_red1dp_8rad));

            // The expected end date is rentFinishTime formatted as yyyy-MM-dd inside the fixed
            // phrase.
            holder.tvStatusInfo.setText("预计于" + DateUtils.formatTimestampSafe(mLists.get(position).getRentFinishTime(), "yyyy-MM-dd") + "退场");
            holder.tvStatusInfo.setVisibility(View.VISIBLE);
        } else {//闲置中
            holder.tvStatusInfo.setVisibility(View.GONE);
            holder.tvStatus.setText("闲置中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.btn_green));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R
                    .drawable.bg_green1dp_8rad));
        }
        //保险状态，为-1时不显示
        if (mLists.get(position).getSafeEndTime() == -1) {
            holder.tv_safe.setVisibility(View.GONE);
        } else {
            if (mLists.get(position).getSafeEndTime() > mLists.get(position).getCurrentTime()) {//在保
                holder.tv_safe.setText("在保");
                holder.tv_safe.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_safe);
                // setCompoundDrawables draws a drawable within its own bounds, so the bounds are
                // first set to its minimum size; without them it would have no area to draw in.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_safe.setCompoundDrawables(null, null, drawable, null);
            } else {//保险已过期
                holder.tv_safe.setText("保险过期");
                holder.tv_safe.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_safe_end);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_safe.setCompoundDrawables(null, null, drawable, null);
            }
        }

        //是否安装gps
        if(mLists.get(position).getIsGps()==0){//未安装
            holder.tv_gps.setVisibility(View.GONE);
        }else if(mLists.get(position).getIsGps()==1){
            holder.tv_gps.setText("GPS");
            holder.tv_gps.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_car_gps);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_gps.setCompoundDrawables(null, null, drawable, null);
        }

        //item监听 防止快速点击
        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mLists.get(position).setSelected(true);//已经选中了车辆
                mListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Its twelve fields are filled by ButterKnife.inject in the constructor using the annotated
     * ids; each id must exist in layout_item_car.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_content)
        ImageView ivContent;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_status)
        TextView tvStatus;
        @InjectView(R.id.tv_status_info)
        TextView tvStatusInfo;
        @InjectView(R.id.tv_addr)
        TextView tvAddr;
        @InjectView(R.id.tv_safe)
        TextView tv_safe;
        @InjectView(R.id.tv_gps)
        TextView tv_gps;
        @InjectView(R.id.rl_content)
        RelativeLayout rlContent;
        @InjectView(R.id.tv_car_brandmodel)
        TextView tv_car_brandmodel;
        @InjectView(R.id.tv_examine_status)
        TextView tv_examine_status;
        @InjectView(R.id.tv_fail_reson)
        TextView tv_fail_reson;
        @InjectView(R.id.ll_safe_gps)
        LinearLayout ll_safe_gps;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Stores the list by reference, so the adapter reads the caller's list directly on each bind
     * and count.
     */
    public void setCarData(ArrayList<CarItemBean> carItemBeansList) {
        this.mLists = carItemBeansList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
