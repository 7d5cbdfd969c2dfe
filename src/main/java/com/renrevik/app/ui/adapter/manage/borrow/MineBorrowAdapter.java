/*
 * Shows the user's own engineering borrow requests in a RecyclerView, one layout_item_borrow_mine
 * row per EngineeringItemBean. onBindViewHolder fills in the name and the province-plus-city
 * address and rebuilds a row of car tags from the item's engineer_car list. It then sets the
 * status label, its trailing icon and its colour, and shows or hides the rejection reason and
 * finish badge, based on examineStatus and, for approved items, rentStatus. The holder keeps the
 * layout's original status colours so that the pending state can restore them. A debounced tap
 * reports the position and examineStatus to the listener set with setOnItemClickListener.
 */
package com.renrevik.app.ui.adapter.manage.borrow;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class MineBorrowAdapter extends RecyclerView.Adapter<MineBorrowAdapter.ViewHolder> {

    protected Context mContext;

    /**
     * 借车信息
     */
    private ArrayList<EngineeringItemBean> mLists = new ArrayList<>();    //借车列表
    private OnItemClickListener mListener;


    /**
     * Scratch holder for the status icon; every status branch that runs loads a fresh drawable
     * into it before use, so no value carries over between binds.
     */
    private Drawable drawable;

    private int pageType = 0;


    public MineBorrowAdapter(Context context) {
        mContext = context;
    }

    public void setPageType(int pageType){
        this.pageType = pageType;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_borrow_mine, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Prefixes the project name, e.g. a name of X shows as "[工程]X".
        holder.tvName.setText("[工程]"+ mLists.get(position).getProjectName());
        if (mLists.get(position).getEngineer_place() != null) {
            // Province and city are joined with no separator; a null engineer_place clears the
            // text instead.
            holder.tvAddr.setText(mLists.get(position).getEngineer_place().getProvince()+mLists.get(position).getEngineer_place().getCity());
        } else {
            holder.tvAddr.setText("");
        }
        //车辆列表展示
        // Clears tags added by an earlier bind of this recycled holder, so they do not pile
        // up.
        holder.ll_car_item.removeAllViews();
        if (mLists.get(position).getEngineer_car() != null && mLists.get(position).getEngineer_car().size() > 0) {
            // Each car becomes one grey 12sp tag that reads the brand and model, a space, then the
            // weight range built from minTong and maxTong.
            for (int i = 0; i < mLists.get(position).getEngineer_car().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.bg_find_item_tag);
                textView.setTextSize(12);
                textView.setTextColor(mContext.getResources().getColor(R.color._99999));
                textView.setText(CarFilterFormatter.formatBrandModel(mLists.get(position).getEngineer_car().get(i).getBrandName(),
                        mLists.get(position).getEngineer_car().get(i).getModelName())
                        + " " + CarFilterFormatter.formatWeightRange(mLists.get(position).getEngineer_car().get(i).getMinTong(),
                        mLists.get(position).getEngineer_car().get(i).getMaxTong()));
                // Padding and margins are raw pixel values, not dp.
                textView.setPadding(15, 5, 15, 5);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(10, 0, 0, 10);
                textView.setLayoutParams(lp);
                holder.ll_car_item.addView(textView);

            }
        }


        // Status 0 is under review, 2 is rejected and 1 is approved; any other value matches no
        // case, so the row keeps whatever status views an earlier bind left.
        switch (mLists.get(position).getExamineStatus()) {
            case 0:  //审核中
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                holder.tv_borrow_status.setText("审核中");
                // The under-review state restores the layout's own colours, captured in the
                // constructor, because the other branches overwrite the text colour on this
                // recycled view.
                holder.tv_borrow_status.setTextColor(holder.statusColors);
                holder.tv_fail_reson.setVisibility(View.GONE);
                holder.imFinish.setVisibility(View.GONE);
                break;
            case 2: //审核未通过
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                holder.tv_borrow_status.setText("审核未通过");
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                // Only the rejected state shows the reason, filled from examineRemark; every other
                // branch hides it.
                holder.tv_fail_reson.setVisibility(View.VISIBLE);
                holder.tv_fail_reson.setText(mLists.get(position).getExamineRemark());
                holder.imFinish.setVisibility(View.GONE);
                break;
            case 1: //审核通过

                // An approved item is then split by rentStatus: closed and finished show a grey
                // label with a badge image, and anything else shows as still publishing in yellow
                // with no badge.
                if (mLists.get(position).getRentStatus() == Variable.INFO_COLOSE) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("已关闭");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_close);
                    break;
                } else if(mLists.get(position).getRentStatus() == Variable.INFO_FINISH){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("已完成");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_finish);
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    break;
                } else {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_suc_into);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("发布中");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.GONE);
                    break;
                }
        }
        // OnNoDoubleClickListener filters out rapid repeat taps; the callback uses the position
        // captured at this bind, looks up the item's examineStatus at click time, and needs
        // mListener to be set.
        holder.rlItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position,mLists.get(position).getExamineStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //工程名字
        @InjectView(R.id.tv_name)
        TextView tvName;
        //完成状态
        @InjectView(R.id.imFinish)
        ImageView imFinish;
        //借车状态
        @InjectView(R.id.tv_borrow_status)
        TextView tv_borrow_status;
        //项目地址
        @InjectView(R.id.tv_addr)
        TextView tvAddr;
        //拒绝原因
        @InjectView(R.id.tv_fail_reson)
        TextView tv_fail_reson;
        //车辆列表
        @InjectView(R.id.ll_car_item)
        LinearLayout ll_car_item;
        //条目布局
        @InjectView(R.id.rl_item)
        RelativeLayout rlItem;

        /**
         * Read once in the constructor, before any bind changes the text colour, so it holds the
         * colours defined in the layout.
         */
        ColorStateList statusColors;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            statusColors = tv_borrow_status.getTextColors();
        }
    }

    public interface OnItemClickListener {
        /**
         * status carries the item's examineStatus, so the receiver can act on the review state
         * without looking up the item.
         */
        void onClick(int position,int status);
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh.
     */
    public void setBorrowInfo(ArrayList<EngineeringItemBean> lists) {
        mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
