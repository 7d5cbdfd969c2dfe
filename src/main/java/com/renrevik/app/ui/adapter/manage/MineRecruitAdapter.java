/*
 * Shows the user's own recruitment posts as cards, turning each RecruitItemBean's numbers into
 * label text and a status line with an icon and a color. The list is set through setRecruitInfo
 * and read on every bind, and getItemCount treats a missing list as empty. onBindViewHolder fills
 * in the title, brand, tonnage, working conditions, experience, job type and salary. It then picks
 * the status look from the review status and, for approved posts, from the recruit status. Card
 * taps go through an OnNoDoubleClickListener to the OnItemClickListener with the row position.
 */
package com.renrevik.app.ui.adapter.manage;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class MineRecruitAdapter extends RecyclerView.Adapter<MineRecruitAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    protected Context mContext;
    private ArrayList<RecruitItemBean> mLists;
    /**
     * A scratch field that each bind overwrites with the status icon it loads; it carries nothing
     * from one row to the next.
     */
    private Drawable drawable;

    public MineRecruitAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_item_recruit_mine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The title is the same fixed text for every row and does not come from the bean.
        holder.tvName.setText("[招聘]履带吊司机");
        holder.tv_car_brandmodel.setText("品牌型号：" + CarFilterFormatter.formatBrandModel(mLists.get(position).getBrandType(), mLists.get(position).getModelType()));
        holder.tv_brand_ton.setText("操作吨位：" + CarFilterFormatter.formatWeightRange(mLists.get(position).getMinTon() + "", mLists.get(position).getMaxTon() + ""));
        holder.tv_opration_workstatus.setText("操作工况：" + CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWorkingStatus(), mLists.get(position).getSuperPower()));
        // Experience ranges work as follows: 0 and 0 mean no requirement, and a max of 0 means at
        // least the min, so min 3 shows 3 with the years-and-above suffix. Otherwise min 2 and max
        // 5 show 2-5 with the year suffix.
        if (mLists.get(position).getWorkExperienceMin() == 0 && mLists.get(position).getWorkExperienceMax() == 0) {
            holder.tv_work_experience.setText("经验不限");
        } else if (mLists.get(position).getWorkExperienceMax() == 0) {
            holder.tv_work_experience.setText(mLists.get(position).getWorkExperienceMin() + "年以上");
        } else {
            holder.tv_work_experience.setText(mLists.get(position).getWorkExperienceMin() + "-" + mLists.get(position).getWorkExperienceMax() + "年");

        }
        // Occupation type 2 shows the substitute label; every other value, including 0, shows
        // full-time.
        if (mLists.get(position).getOccupationType() == 2) {
            holder.tv_work_time.setText("替班");
        } else {
            holder.tv_work_time.setText("全职");
        }

        // A negotiated flag of 0 shows the negotiable text. Any other value shows min-max, so 5000
        // and 8000 show 5000-8000.
        if (mLists.get(position).getIsPriceNegotiated() == 0) {
            holder.tv_salary.setText("面议");
        } else {

            holder.tv_salary.setText(mLists.get(position).getSalaryMin() + "-"
                    + mLists.get(position).getSalaryMax());
        }
        // Judged by the labels each case sets, review status 0 is pending, 1 is approved and 2 is
        // rejected. Any other value leaves the status text, icon and color as the recycled row
        // last had them.
        switch (mLists.get(position).getExamineStatus()) {
            case 0:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                // setCompoundDrawables uses the drawable's own bounds, so the icon is first sized
                // to its minimum width and height. Without bounds it would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                holder.tv_borrow_status.setText("审核中");
                // Pending uses the text colors the view had when the holder was built, which
                // restores the layout's color after other statuses have recolored this recycled
                // view.
                holder.tv_borrow_status.setTextColor(holder.defaultStatusColors);
                holder.tv_fail_reson.setVisibility(View.GONE);

                break;
            case 1:
                // For approved posts, the recruit status chooses between closed, finished and
                // publishing, compared against the Variable constants.
                if (mLists.get(position).getRecruitStatus() == Variable.INFO_COLOSE) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("已关闭");
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_close);
                } else if (mLists.get(position).getRecruitStatus() == Variable.INFO_FINISH) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_info_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("已完成");
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color._99999));
                    holder.imFinish.setVisibility(View.VISIBLE);
                    holder.imFinish.setImageResource(R.mipmap.icon_finish);
                } else {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_suc_into);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                    holder.tv_borrow_status.setText("发布中");
                    holder.tv_fail_reson.setVisibility(View.GONE);
                    holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.txt_yellow));
                    holder.imFinish.setVisibility(View.GONE);

                }


                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fail_into);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_borrow_status.setCompoundDrawables(null, null, drawable, null);
                holder.tv_borrow_status.setText("审核未通过");
                holder.tv_borrow_status.setTextColor(mContext.getResources().getColor(R.color.D9433F));
                // Only rejected posts show the fail reason, filled from the review remark. The
                // pending and approved branches hide it so recycled rows do not keep an old
                // reason.
                holder.tv_fail_reson.setVisibility(View.VISIBLE);
                holder.tv_fail_reson.setText(mLists.get(position).getExamineRemark());
                break;
        }
        // This runs after the switch and sets the final visibility of imFinish. It is shown only
        // when the recruit status is 2, whatever the switch set, while the image chosen in the
        // switch stays in place.
        if (mLists.get(position).getRecruitStatus() == 2) {
            holder.imFinish.setVisibility(View.VISIBLE);
        } else {
            holder.imFinish.setVisibility(View.GONE);
        }


        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setRecruitInfo is
        // called.
        if (mLists == null) {
            return 0;
        }
        return mLists.size();
    }

    /**
     * Keeps the given list itself; no change notification is sent here.
     */
    public void setRecruitInfo(ArrayList<RecruitItemBean> lists) {
        this.mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int Position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.rl_item)
        RelativeLayout rlContent;
        @InjectView(R.id.tv_title)
        TextView tvName;
        @InjectView(R.id.tv_borrow_status)
        TextView tv_borrow_status;
        @InjectView(R.id.tv_work_experience)
        TextView tv_work_experience;

        @InjectView(R.id.tv_work_time)
        TextView tv_work_time;
        @InjectView(R.id.tv_salary)
        TextView tv_salary;

        @InjectView(R.id.tv_car_brandmodel)
        TextView tv_car_brandmodel;
        @InjectView(R.id.tv_brand_ton)
        TextView tv_brand_ton;

        @InjectView(R.id.tv_opration_workstatus)
        TextView tv_opration_workstatus;
        @InjectView(R.id.tv_fail_reson)
        TextView tv_fail_reson;
        @InjectView(R.id.imFinish)
        ImageView imFinish;
        /**
         * The status view's text colors, captured right after injection and before any bind
         * changes them; the pending case restores them.
         */
        ColorStateList defaultStatusColors;


        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            defaultStatusColors = tv_borrow_status.getTextColors();
        }
    }
}
