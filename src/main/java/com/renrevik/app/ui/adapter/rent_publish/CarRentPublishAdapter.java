/*
 * Renders CarItemBean entries as publish rows. Each row has a rounded cover image loaded from the
 * API base URL, a brand-model-tonnage title, an address, a rent status badge, insurance and GPS
 * labels, and one detail line whose content depends on publish_type. The caller supplies the list,
 * the listener and the publish type through setRentInfo, setOnItemClickListener and
 * setPublish_type before binding, and none of these notifies the adapter. A tap on a row's content
 * area sets that item's selected flag and reports its position.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class CarRentPublishAdapter extends RecyclerView.Adapter<CarRentPublishAdapter.ViewHolder> {

    /**
     * Null until setRentInfo is called. The list is held by reference, so the selected flags set
     * by row clicks land in the caller's objects.
     */
    private ArrayList<CarItemBean> mLists;

    protected Context mContext;
    private OnItemClickListener mListener;
    /**
     * onBindViewHolder reads this through equals, so it must be non-null. It starts non-null.
     */
    private String publish_type="";

    public CarRentPublishAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_car_rent_publish, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarItemBean itemBean = mLists.get(position);

        //车辆封面
        ImageUtils.loadRoundImageWithPlaceholder(mContext, RetrofitUtils.getBaseUrl()+itemBean.getThumbnail(), R.mipmap.icon_car_default, holder.ivContent);
        //车辆名称
        String brandName = itemBean.getBrandName();
        String model = itemBean.getModelName();
        int ton = itemBean.getBrandTon();
        // Joins brand, model and tonnage with hyphens and adds a ton suffix. For example, brand
        // "A", model "B" and ton 20 give "A-B-20吨".
        holder.tvName.setText(brandName + "-" + model + "-" + ton + "吨");

        //车辆地址
        holder.tvAddr.setText(itemBean.getAddress());
        // Only rentStatus 1 gets the in-use badge: yellow text, a red background and an expected
        // end date built from getRentFinishTime as yyyy-MM-dd. Any other value gets the idle badge
        // and empties the detail text, so a reused row drops the old date.
        if (mLists.get(position).getRentStatus() == 1) {
            holder.tvStatus.setText("使用中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            holder.tvStatusInfo.setText("预计于" + DateUtils.formatTimestampSafe(mLists.get(position).getRentFinishTime(), "yyyy-MM-dd") + "退场");
        } else {
            holder.tvStatus.setText("闲置中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.btn_green));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green1dp_8rad));
            holder.tvStatusInfo.setText("");
        }
        // isSafe 0 hides the insurance label, 1 shows the insured text with icon_car_safe, and any
        // other value shows the expired text with icon_car_safe_end. Each visible case sets the
        // text, the visibility and the end drawable together.
        if (mLists.get(position).getIsSafe() ==0) {
            holder.tv_safe.setVisibility(View.GONE);
        }else if( mLists.get(position).getIsSafe() ==1){
            holder.tv_safe.setText("在保");
            holder.tv_safe.setVisibility(View.VISIBLE);
            Drawable nav_up=mContext.getResources().getDrawable(R.mipmap.icon_car_safe);
            // setCompoundDrawables draws a drawable within the bounds it already has, so the
            // bounds are set to the drawable's minimum size first. Without bounds the icon would
            // not appear.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.tv_safe.setCompoundDrawables(null,null,nav_up,null);
        } else {
            holder.tv_safe.setText("保险过期");
            holder.tv_safe.setVisibility(View.VISIBLE);
            Drawable nav_up=mContext.getResources().getDrawable(R.mipmap.icon_car_safe_end);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.tv_safe.setCompoundDrawables(null,null,nav_up,null);
        }
        // isGps 0 hides the GPS label, and 1 shows "GPS" with icon_car_gps sized the same way.
        if (mLists.get(position).getIsGps() == 0) {
            holder.tv_gps.setVisibility(View.GONE);
        } else if (mLists.get(position).getIsGps() ==1) {
            holder.tv_gps.setText("GPS");
            holder.tv_gps.setVisibility(View.VISIBLE);
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_car_gps);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.tv_gps.setCompoundDrawables(null, null, nav_up, null);
        }
        // The transition type shows working conditions formatted from getWorkStatus and
        // getSuperPower. The sell type shows the buy time as yyyy-MM-dd. Any other publish_type
        // shows getcName.
        if(publish_type.equals(Variable.TRANISTION_TYPE)){
            holder.tv_work.setText("工况："+CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWorkStatus(), mLists.get(position).getSuperPower()));
        }else if(publish_type.equals(Variable.SELL_TYPE)){
            holder.tv_work.setText("出厂："+DateUtils.formatTimestampSafe(mLists.get(position).getBuyTime(), "yyyy-MM-dd"));
        }else{
            holder.tv_work.setText("名称："+mLists.get(position).getcName());
        }

        // The handler uses the position captured at bind time, flags that item as selected and
        // calls mListener without a null check, so setOnItemClickListener must be called before a
        // row can be tapped.
        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mLists.get(position).setSelected(true);
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public String getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(String publish_type) {
        this.publish_type = publish_type;
    }

    /**
     * Stores the caller's list by reference and does not notify the adapter.
     */
    public void setRentInfo(ArrayList<CarItemBean> mLists) {
        this.mLists = mLists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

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
        @InjectView(R.id.tv_work)
        TextView tv_work;
        @InjectView(R.id.rl_content)
        RelativeLayout rlContent;
        @InjectView(R.id.tv_safe)
        TextView tv_safe;
        @InjectView(R.id.tv_gps)
        TextView tv_gps;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.inject(this, rootView);
        }
    }
}
