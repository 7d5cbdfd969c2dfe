/*
 * Shows a user's rental cars in a RecyclerView, one card per CarRentDetailBean, and reports taps
 * on a card back to the screen. The caller builds it with a Context, then supplies the list
 * through setRentInfo and a listener through setOnItemClickListener. onCreateViewHolder inflates a
 * card and onBindViewHolder fills it. Most card text comes from the optional lease details: when
 * present, their review status and lease status pick the status label, its icon, the rejection
 * remark and the badge over the picture. When they are absent, the card falls back to the car's
 * own thumbnail, a brand-based title and a closed state.
 */
package com.renrevik.app.ui.adapter.manage.rent;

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
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class MineRentManageAdapter extends RecyclerView.Adapter<MineRentManageAdapter.ViewHolder> {

    /**
     * Used to inflate cards, load images and read colors and drawables, so it must be given to the
     * constructor before any bind.
     */
    protected Context mContext;
    /**
     * Holds the caller's list itself, not a copy; it stays null until setRentInfo is called, and
     * getItemCount would then throw, so the list must be set before the adapter is attached.
     */
    private ArrayList<CarRentDetailBean> mLists;
    private MineRentManageAdapter.OnItemClickListener mListener;
    /**
     * Scratch slot for the status icon of the bind in progress; every branch that uses it loads a
     * fresh drawable first, so nothing carries over from one card to the next.
     */
    private Drawable drawable;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card layout params from the
        // RecyclerView while leaving the actual attach to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_minerent_manage_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The picture prefers the lease's small image and falls back to the car thumbnail; both
        // are paths joined to the API base URL, with the default car icon passed as placeholder.
        if(mLists.get(position).getLease_details()!=null && !StringUtils.isEmpty(mLists.get(position).getLease_details().getSmallImg())){
            ImageUtils.loadRoundImageWithPlaceholder(mContext, RetrofitUtils.getBaseUrl()+ mLists.get(position).getLease_details().getSmallImg(), R.mipmap.icon_car_default, holder.ivContent);
        }else {
            ImageUtils.loadRoundImageWithPlaceholder(mContext, RetrofitUtils.getBaseUrl()+ mLists.get(position).getThumbnail(), R.mipmap.icon_car_default, holder.ivContent);
        }

        if(mLists.get(position).getLease_details()!=null && !StringUtils.isEmpty(mLists.get(position).getLease_details().getTitle())){
            holder.tvName.setText(mLists.get(position).getLease_details().getTitle());
        }else {
            // Without a lease title the name is built from brand, model and tonnage, e.g. brand A,
            // model B and 25 give "[出租] A B 25吨".
            holder.tvName.setText("[出租] "+mLists.get(position).getBrandName() + " " + mLists.get(position).getModelName() + " " + mLists.get(position).getBrandTon()+"吨");
        }
        holder.tv_car_buy_time.setText("出厂日期：" + DateUtils.formatTimestampSafe(mLists.get(position).getBuyTime(), "yyyy-MM-dd"));
        if(mLists.get(position).getLease_details()!=null) {
            holder.tv_addr.setText("接活区域：" + mLists.get(position).getLease_details().getRegion());

            // An isPriceNegotiated of 0 shows the price as negotiable; any other value shows the
            // stored price in units of ten thousand yuan, so a price of 12.5 reads "租用价格：12.5万元".
            if (mLists.get(position).getLease_details().getIsPriceNegotiated() == 0) {
                holder.tv_car_rent_price.setText("租用价格：面议");
            } else {
                holder.tv_car_rent_price.setText("租用价格：" + mLists.get(position).getLease_details().getPrice() + "万元");
            }
            // Only examine statuses 0, 1 and 2 are handled; another value leaves the status label,
            // its icon, the remark and the badge as this recycled holder last showed them. Each
            // handled branch sets the visibility of both tv_car_rent_fail and imFinish, because a
            // holder may still carry an earlier car's state.
            switch (mLists.get(position).getLease_details().getExamineStatus()) {
                case 0://待审核
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);/// 这里是要设置添加的图片资源
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_rent_status.setCompoundDrawables(null, null, drawable, null);//只放右边
                    holder.tv_rent_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                    holder.tv_rent_status.setText("审核中");
                    holder.tv_car_rent_fail.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.GONE);
                    break;
                case 1://已发布

                    // A published lease is split further by leaseStatus: INFO_COLOSE and
                    // INFO_FINISH show a grey label with the closed or finished badge over the
                    // picture, and any other value shows it as still published with no badge.
                    if(mLists.get(position).getLease_details().getLeaseStatus() == Variable.INFO_COLOSE){
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);/// 这里是要设置添加的图片资源
                        /// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.tv_rent_status.setCompoundDrawables(null, null, drawable, null);//只放右边
                        holder.tv_rent_status.setText("已关闭");
                        holder.tv_rent_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                        holder.tv_car_rent_fail.setVisibility(View.GONE);

                        holder.imFinish.setVisibility(View.VISIBLE);
                        holder.imFinish.setImageResource(R.mipmap.icon_close);

                    }else if(mLists.get(position).getLease_details().getLeaseStatus() == Variable.INFO_FINISH){
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);/// 这里是要设置添加的图片资源
                        /// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.tv_rent_status.setCompoundDrawables(null, null, drawable, null);//只放右边
                        holder.tv_rent_status.setText("已完成");
                        holder.tv_rent_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                        holder.tv_car_rent_fail.setVisibility(View.GONE);

                        holder.imFinish.setVisibility(View.VISIBLE);
                        holder.imFinish.setImageResource(R.mipmap.icon_finish);

                    }else{
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_suc_into);/// 这里是要设置添加的图片资源
                        /// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.tv_rent_status.setCompoundDrawables(null, null, drawable, null);//只放右边
                        holder.tv_rent_status.setText("发布中");
                        holder.tv_rent_status.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                        holder.tv_car_rent_fail.setVisibility(View.GONE);

                        holder.imFinish.setVisibility(View.GONE);

                    }

                    break;
                case 2://未通过
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);/// 这里是要设置添加的图片资源
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_rent_status.setCompoundDrawables(null, null, drawable, null);//只放右边
                    holder.tv_rent_status.setText("审核未通过");
                    holder.tv_rent_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                    // The reviewer's remark is shown only in this branch; every other branch hides
                    // this view.
                    holder.tv_car_rent_fail.setText(mLists.get(position).getLease_details().getExamineRemark());
                    holder.tv_car_rent_fail.setVisibility(View.VISIBLE);
                    holder.imFinish.setVisibility(View.GONE);
                    break;
            }
        }else{
            // A car with no lease details shows no area limit, a negotiable price and a closed
            // label, and gets no badge.
            holder.tv_addr.setText("接活区域：不限");
            holder.tv_car_rent_price.setText("租用价格：面议");

            drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);/// 这里是要设置添加的图片资源
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_rent_status.setCompoundDrawables(null, null, drawable, null);//只放右边
            holder.tv_rent_status.setText("已关闭");
            holder.tv_rent_status.setTextColor(mContext.getResources().getColor(R.color._99999));
            holder.tv_car_rent_fail.setVisibility(View.GONE);
            holder.imFinish.setVisibility(View.GONE);
        }
        //出租状态 1使用中
        if (mLists.get(position).getRentStatus() != 1) {
            holder.tvStatus.setText("闲置中");
            // The idle text color is an opaque ARGB literal rather than a color resource, unlike
            // the in-use branch.
            holder.tvStatus.setTextColor(0xff059a46);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_green1dp_8rad);
            holder.tvDelay.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setText("使用中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
            holder.tvStatus.setBackgroundResource(R.drawable.bg_red1dp_8rad);
            holder.tvDelay.setVisibility(View.VISIBLE);
            holder.tvDelay.setText("预计于" + DateUtils.formatTimestampSafe(mLists.get(position).getRentFinishTime(), "yyyy-MM-dd") + "退场");
        }

        // A new listener replaces the old one on every bind, so a recycled card always reports the
        // car it currently shows.
        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Reports the position captured at bind time together with the lease status.
                // mListener must be set before the first tap. A car without lease details reports
                // no lease status (0), so the listener opens the publish form for it.
                mListener.onClick(position,mLists.get(position).getLease_details() != null ? mLists.get(position).getLease_details().getLeaseStatus() : 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list given to setRentInfo; changes to that list appear only after the caller
        // notifies the adapter.
        return mLists.size();
    }

    public MineRentManageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference only and does not notify the adapter, so the caller must set the list
     * before attaching or call a notify method for the change to show.
     */
    public void setRentInfo(ArrayList<CarRentDetailBean> lists) {
        mLists = lists;
    }

    /**
     * The listener is read at tap time, not at bind time, so replacing it later sends the next tap
     * to the new one without rebinding.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its fields are filled from
     * the card view when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_content)
        RelativeLayout rlContent;
        @InjectView(R.id.iv_content)
        ImageView ivContent;
        @InjectView(R.id.imFinish)
        ImageView imFinish;

        @InjectView(R.id.tv_name)
        TextView tvName;

        @InjectView(R.id.tv_rent_status)
        TextView tv_rent_status;

        @InjectView(R.id.tv_status)
        TextView tvStatus;
        @InjectView(R.id.tv_delay)
        TextView tvDelay;
        @InjectView(R.id.tv_addr)
        TextView tv_addr;
        @InjectView(R.id.tv_car_buy_time)
        TextView tv_car_buy_time;
        @InjectView(R.id.tv_car_rent_price)
        TextView tv_car_rent_price;
        @InjectView(R.id.tv_car_rent_fail)
        TextView tv_car_rent_fail;


        ViewHolder(View view) {
            super(view);
            // Fills every field above from the card view, and fails if the inflated layout lacks
            // any of their ids.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * pos is the adapter position at bind time; leaseStatus is the lease's status, or 0 when the
     * car has no lease details.
     */
    public interface OnItemClickListener {
        void onClick(int pos,int leaseStatus);
    }
}
