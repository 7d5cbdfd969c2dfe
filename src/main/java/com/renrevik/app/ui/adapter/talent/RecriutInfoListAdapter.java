/*
 * Shows recruitment posts in a RecyclerView, one row per RecruitItemBean. setmLists hands in the
 * list, and getItemCount and onBindViewHolder read it. onCreateViewHolder inflates the row, and
 * the holder binds its views through ButterKnife. Binding turns each bean's fields into display
 * text: multiple cities become tag views, experience and salary ranges become labels, and the
 * status picks a badge image. A tap on the row opens OwnersDetailActivity with the post's
 * recruit_id. setmLists only swaps the reference, so the list shows new data only after the caller
 * triggers a RecyclerView notify.
 */
package com.renrevik.app.ui.adapter.talent;

import android.content.Context;
import android.os.Bundle;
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
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.ui.home_icons.recruitment_job.OwnersDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class RecriutInfoListAdapter extends RecyclerView.Adapter<RecriutInfoListAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Stays null until setmLists is called and holds the caller's list object itself, so later
     * changes to that list show up on the next bind.
     */
    private ArrayList<RecruitItemBean> mLists;

    public RecriutInfoListAdapter(Context context) {
        mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_recruit_name)
        TextView tv_recruit_name;
        @InjectView(R.id.tv_work_experience)
        TextView tv_work_experience;
        @InjectView(R.id.tv_allin_money)
        TextView tv_allin_money;
        @InjectView(R.id.tv_work_city)
        TextView tv_work_city;
        @InjectView(R.id.tv_work_time)
        TextView tv_work_time;
        @InjectView(R.id.tv_car_brand)
        TextView tv_car_brand;
        @InjectView(R.id.tv_car_tons)
        TextView tv_car_tons;
        @InjectView(R.id.tv_car_work)
        TextView tv_car_work;
        @InjectView(R.id.tv_publish_time)
        TextView tv_publish_time;
        @InjectView(R.id.tv_info_name)
        TextView tv_info_name;
        @InjectView(R.id.iv_avatar)
        ImageView iv_avatar;
        @InjectView(R.id.iv_finish)
        ImageView iv_finish;
        @InjectView(R.id.linear_recruit_item)
        LinearLayout linear_recruit_item;
        @InjectView(R.id.linear_city)
        LinearLayout linear_city;//招聘信息工作城市

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView still adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_recruit_info_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getCity must not be null here. For example, "A,B" splits into two tag views and hides
        // tv_work_city, while "A" is shown directly in tv_work_city.
        if (mLists.get(position).getCity().contains(",")) {//包含逗号说明有多个城市
            // Holders are recycled, so tags added for an earlier row must be cleared first, or
            // they would pile up in front of the new ones.
            holder.linear_city.removeAllViews();// 清空然后从新赋值
            String[] str = mLists.get(position).getCity().split(",");
            for (int i = 0; i < str.length; i++) {
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.bg_find_item_tag);
                // The size is in sp, while the padding and margin below are raw pixels, so the
                // tags' spacing does not scale with screen density.
                textView.setTextSize(12);
                textView.setTextColor(mContext.getResources().getColor(R.color._99999));
                textView.setText(str[i]);
                textView.setPadding(5, 3, 5, 3);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                holder.linear_city.addView(textView);
                holder.tv_work_city.setVisibility(View.GONE);
            }
        }else {
            // This clears tags left in a recycled holder that last showed a multi-city row, before
            // the single-city text is shown.
            holder.linear_city.removeAllViews();// 清空然后从新赋值
            holder.tv_work_city.setVisibility(View.VISIBLE);
            holder.tv_work_city.setText(mLists.get(position).getCity());
        }
        // The avatar value is appended to the Retrofit base URL, so the bean carries a path
        // relative to the server.
        ImageUtils.loadFitImage(mContext, RetrofitUtils.getBaseUrl() + mLists.get(position).getAvatar(),holder.iv_avatar);
        holder.tv_car_brand.setText(CarFilterFormatter.formatPair(mLists.get(position).getBrandType(),mLists.get(position).getModelType()));
        holder.tv_car_tons.setText(
                CarFilterFormatter.formatWeightRange(mLists.get(position).getMinTon() + "",
                        mLists.get(position).getMaxTon() + ""));
        holder.tv_car_work.setText(
                CarFilterFormatter.formatPair(mLists.get(position).getWorkingStatus(),
                        mLists.get(position).getSuperPower()));
        if (mLists.get(position).getRefreshTime() == 0) {//如果刷新时间为0就是显示后台审核时间,否则显示刷新时间
            holder.tv_publish_time.setText(DateUtils.formatTime(mLists.get(position).getExamineTime()));
        }else {
            holder.tv_publish_time.setText(DateUtils.formatTime(mLists.get(position).getRefreshTime()));
        }
        if (StringUtils.isEmpty(mLists.get(position).getCompanyName())){//是否有公司名称不展示
            holder.tv_info_name.setText(mLists.get(position).getContractName());//联系人
        }else {
            holder.tv_info_name.setText(mLists.get(position).getContractName()+"/" +mLists.get(position).getCompanyName());
        }
        // For example, 0 and 0 shows 经验不限, 3 and 0 shows "3年以上", and 1 and 3 shows "1-3年".
        if (mLists.get(position).getWorkExperienceMin() == 0 && mLists.get(position).getWorkExperienceMax() == 0) {//最小最大都是0是不限
            holder.tv_work_experience.setText("经验不限");
        }else if (mLists.get(position).getWorkExperienceMax()==0){
            holder.tv_work_experience.setText(mLists.get(position).getWorkExperienceMin() +"年以上");
        }else {
            holder.tv_work_experience.setText(mLists.get(position).getWorkExperienceMin()+"-"+mLists.get(position).getWorkExperienceMax()+"年");//工作经验
        }
        if (mLists.get(position).getOccupationType() == 1) {//职位类型1是全职
            holder.tv_work_time.setText("全职");
        }else if (mLists.get(position).getOccupationType() == 2){
            // A time limit of 15 gives "替班(15天)".
            holder.tv_work_time.setText("替班(" + mLists.get(position).getTimeLimit() + "天)");
        }
        if (mLists.get(position).getStation() == 1){//岗位
            holder.tv_recruit_name.setText("[招聘]履带吊司机");
        }
        if (mLists.get(position).getIsPriceNegotiated() == 0) {//是否面议0是面议
            holder.tv_allin_money.setText("面议");
        }else {
            // Salary bounds of 5000 and 8000 give "5000～8000元".
            holder.tv_allin_money.setText(mLists.get(position).getSalaryMin()+"～" +mLists.get(position).getSalaryMax()+"元");
        }
        // A status of 2 shows the finish icon, Variable.INFO_COLOSE shows the close icon, and any
        // other status hides the badge. The hide step matters because recycled holders keep the
        // last visibility.
        if (mLists.get(position).getRecruitStatus() == 2) {//已完成
            holder.iv_finish.setVisibility(View.VISIBLE);
            holder.iv_finish.setImageResource(R.mipmap.icon_finish);
        }else if (mLists.get(position).getRecruitStatus() == Variable.INFO_COLOSE) {//已关闭
            holder.iv_finish.setVisibility(View.VISIBLE);
            holder.iv_finish.setImageResource(R.mipmap.icon_close);
        }else{
            holder.iv_finish.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind. It reads mLists at click time using
        // the position captured when the row was bound.
        holder.linear_recruit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Only the post id is passed to the detail screen, under the key recruit_id.
                bundle.putInt("recruit_id",mLists.get(position).getRecruitId());
                ActivityNavigator.getInstance().startActivity(OwnersDetailActivity.class,bundle);
            }
        });
    }

    public void setmLists(ArrayList<RecruitItemBean> lists) {
        mLists = lists;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called before setmLists.
        if (mLists == null) return 0;
        return mLists.size();
    }
}
