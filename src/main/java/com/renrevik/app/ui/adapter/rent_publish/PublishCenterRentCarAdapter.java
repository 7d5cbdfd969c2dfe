/*
 * Shows the vehicles added to a publish form, one row per AddRentCarModelBean. Each row has a
 * requirement line built from brand, model and tonnage range, plus the work conditions, the entry
 * date, the count and the price. The delete icon and the info block report the row position to
 * OnItemClickListener as onDelete or onChange respectively. setRentInfo must supply the list
 * before binding.
 */
package com.renrevik.app.ui.adapter.rent_publish;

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
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;

import java.util.ArrayList;

/**
 * Description  发布页面的适配器
 */
public class PublishCenterRentCarAdapter extends RecyclerView.Adapter<PublishCenterRentCarAdapter.ViewHolder> {

    private ArrayList<AddRentCarModelBean> mLists;
    protected Context mContext;
    private OnItemClickListener mListener;

    private String type;

    public PublishCenterRentCarAdapter(Context context) {
        mContext = context;
    }

    public void setType(String mType) {
        type = mType;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_publishcenter_car, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // mLists must be set. A null entry returns early, so the holder keeps its previous
        // contents.
        final AddRentCarModelBean bean = mLists.get(position);

        if (bean == null) {
            return;
        }

        /**
         *  显示吨位和品牌
         */
        StringBuffer brandSb = new StringBuffer().append("需求：")
                .append(CarFilterFormatter.formatPair(bean.getBrandName(), bean.getModelName())).append(" ")
                .append(CarFilterFormatter.formatWeightRange(bean.getMinTong(), bean.getMaxTong()));

        // brandSb joins the 需求： prefix, formatPair of brand and model, a space, and
        // formatWeightRange of the minimum and maximum tonnage. setText takes the buffer directly
        // as a CharSequence.
        holder.tvBrand.setText(brandSb);

        //作业条件
        holder.tvWorking.setText(CarFilterFormatter.formatPair(bean.getWorkType(), bean.getSuperPower()));

        //进场时间
        holder.tv_approachTime.setText(DateUtils.formatTimestampSafe(bean.getApproachTime(), "yyyy-MM-dd"));

        //显示数量
        holder.tvNum.setText(mLists.get(position).getCarNumber() + "");


        //显示价格 面议时显示面议二字 不协商时显示人民币金额 单位是 万元
        if (bean.getIsPriceNegotiated() == 0) {
            // Only a value of 0 selects the negotiable text. Any other value shows the price
            // followed by 万元, so a price of 12 reads "12万元".
            holder.tvPrice.setText("面议");
        } else {
            holder.tvPrice.setText(bean.getPrice() + "万元");
        }

        //删除
        holder.iv_delete.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is captured at bind time and passed unchanged to the listener.
                mListener.onDelete(position);
            }
        });

        //更改车辆信息
        holder.ll_info_car.setOnClickListener(v -> {
            if (mListener != null) {
                // Tapping anywhere in the info block asks the listener to edit the vehicle at this
                // position.
                mListener.onChange(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setRentInfo has supplied a list.
        return mLists.size();
    }


    /**
     * Stores the caller's list reference, so changes to that list show after the next notify call.
     */
    public void setRentInfo(ArrayList<AddRentCarModelBean> rentCarListBeans) {
        mLists = rentCarListBeans;
    }


    /**
     * Row holder for layout_item_publishcenter_car; its fields are filled by the matching
     * ViewInjector.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tvWorking)
        TextView tvWorking;

        @InjectView(R.id.tv_approachTime)
        TextView tv_approachTime;

        @InjectView(R.id.tv_rent_car_price)
        TextView tvPrice;

        @InjectView(R.id.tvBrand)
        TextView tvBrand;

        @InjectView(R.id.tv_car_count)
        TextView tvNum;

        @InjectView(R.id.iv_delete)
        ImageView iv_delete;

        @InjectView(R.id.ll_info_car)
        LinearLayout ll_info_car;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }


    /**
     * Both callbacks receive the adapter position of the row whose control was tapped.
     */
    public interface OnItemClickListener {
        void onDelete(int position);

        void onChange(int position);
    }


}
