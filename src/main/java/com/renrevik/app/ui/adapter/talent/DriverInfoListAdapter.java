/*
 * Renders a list of DetailsJobBean entries in a RecyclerView, one layout_driver_info_item row
 * each. The caller sets the data through setmLists. onBindViewHolder reads the bean at the
 * position and fills the holder's views. It turns the city string into tags or a single label, and
 * it formats tonnage, brand, work status, experience, salary, publish time, publisher name and
 * avatar through CarFilterFormatter, DateUtils and ImageUtils. Tapping a row opens
 * JobDriverDetailActivity with the job id in a Bundle.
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
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.ui.home_icons.recruitment_job.JobDriverDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class DriverInfoListAdapter extends RecyclerView.Adapter<DriverInfoListAdapter.ViewHolder> {

    protected Context mContext;
    private ArrayList<DetailsJobBean> mLists; //展示数据模型

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public DriverInfoListAdapter(Context context){
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_driver_info_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        /*界面展现*/
        //工作城市
        if (mLists.get(position).getCity().contains(",")){
            // Holders are recycled, so linear_city is cleared first; without this, tags from a
            // previously bound row would pile up.
            holder.linear_city.removeAllViews();
            String[] split = mLists.get(position).getCity().split(",");
            for (int i=0;i<split.length;i++) {
                TextView tag = new TextView(mContext);
                tag.setBackgroundResource(R.drawable.bg_find_item_tag);
                tag.setTextSize(12f);
                tag.setTextColor(mContext.getResources().getColor(R.color._99999));
                tag.setText(split[i]);
                tag.setPadding(3,3,3,3);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margin and padding are raw pixel values, while setTextSize(12f) above uses
                // the default sp unit.
                layoutParams.setMargins(10,0,0,0);
                tag.setLayoutParams(layoutParams);
                holder.linear_city.addView(tag);
                holder.tv_work_city.setVisibility(View.GONE);
            }
        }else{
            // Single-city rows also clear linear_city, so a recycled holder does not keep tags
            // from a multi-city row.
            holder.linear_city.removeAllViews();
            holder.tv_work_city.setVisibility(View.VISIBLE);
            // "不限" is replaced with the label "不限区域", and any other single value is shown as it
            // is.
            if (mLists.get(position).getCity().equals("不限")){
                holder.tv_work_city.setText("不限区域");
            }else{
                holder.tv_work_city.setText(mLists.get(position).getCity());
            }
        }
        //载重
        holder.tv_car_tons.setText(CarFilterFormatter.formatWeightRange(""+mLists.get(position).getMinTon(),""+mLists.get(position).getMaxTon()));
        //车品牌
        holder.tv_car_work.setText(CarFilterFormatter.formatBrandModel(mLists.get(position).getOperateWorking(),mLists.get(position).getSuperPower()));
        //工作状态
        holder.tv_work_status.setText(CarFilterFormatter.getOnJobStatusText(mLists.get(position).getWorkStatus()));
        //经验
        if (!mLists.get(position).getWorkExperienceTime().equals("0")) {
            // An experience time of "0" clears the text. Under one year shows a fixed label;
            // otherwise the year count is followed by "年经验", e.g. 3 gives "3年经验". yearsBetween is
            // called twice, and both calls must give the same result.
            if (DateUtils.yearsBetween(mLists.get(position).getWorkExperienceTime())<1){
                holder.tv_work_experience.setText("经验不足1年");
            }else{
                holder.tv_work_experience.setText(DateUtils.yearsBetween(mLists.get(position).getWorkExperienceTime()) + "年经验");
            }
        }else{
            holder.tv_work_experience.setText("");
        }
        //薪资
        if (mLists.get(position).getIsPriceNegotiated()==1){
            // A flag of 1 shows the salary number as text, and any other value shows "面议".
            holder.tv_allin_money.setText(""+mLists.get(position).getSalary());
        }else{
            holder.tv_allin_money.setText("面议");
        }
        //发布时间
        if (mLists.get(position).getRefreshTime().equals("0")) {
            // A refresh time of "0" falls back to the creation time formatted by
            // formatSlashDateTime; otherwise the refresh time is formatted by
            // formatRelativeTimeFromString.
            holder.tv_publish_time.setText(DateUtils.formatSlashDateTime(mLists.get(position).getCreateTime()));
        }else{
            holder.tv_publish_time.setText(DateUtils.formatRelativeTimeFromString(mLists.get(position).getRefreshTime()));
        }
        //发布人信息
        if (StringUtils.isEmpty(mLists.get(position).getCompanyName())){
            // Without a company name, only the user name is shown; with one, the text is the user
            // name and company joined by a slash, e.g. "name/company".
            holder.tv_info_name.setText(mLists.get(position).getUserName());
        }else{
            holder.tv_info_name.setText(mLists.get(position).getUserName()+"/"+mLists.get(position).getCompanyName());
        }
        //头像
        ImageUtils.loadFitImage(mContext, RetrofitUtils.getBaseUrl()+mLists.get(position).getAvatar(),holder.iv_avatar);

        // Only a station value of 1 sets tv_recruit_name here, and for other values this method
        // leaves the view as it is.
        if (mLists.get(position).getStation()==1) {
            holder.tv_recruit_name.setText("[求职]履带吊司机");
        }

        holder.linear_driver_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job id is read from mLists at click time, using the position captured when
                // the row was bound.
                Bundle bundle = new Bundle();
                bundle.putInt("job_id",mLists.get(position).getJobId());
                ActivityNavigator.getInstance().startActivity(JobDriverDetailActivity.class,bundle);
            }
        });
    }

    /**
     * Stores the reference without notifying the adapter, so callers must call a notify method
     * after setting it for the RecyclerView to redraw.
     */
    public void setmLists(ArrayList<DetailsJobBean> lists) {
        this.mLists = lists;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs before setmLists supplies data.
        return mLists == null?0:mLists.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }



    public class ViewHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.tv_recruit_name)		//招聘名称
        TextView tv_recruit_name;

        @InjectView(R.id.tv_work_experience)		//工作经验
        TextView tv_work_experience;

        @InjectView(R.id.tv_allin_money)		//薪资情况
        TextView tv_allin_money;

        @InjectView(R.id.tv_work_city)		//工作城市
        TextView tv_work_city;

        @InjectView(R.id.tv_car_tons)		//载重
        TextView tv_car_tons;

        @InjectView(R.id.tv_car_work)		//车型品牌
        TextView tv_car_work;

        @InjectView(R.id.tv_work_status)		//在职情况
        TextView tv_work_status;

        @InjectView(R.id.tv_publish_time)		//发布时间
        TextView tv_publish_time;

        @InjectView(R.id.tv_info_name)		//发布人/发布公司
        TextView tv_info_name;

        @InjectView(R.id.iv_avatar)		//发布人头像
        ImageView iv_avatar;

        @InjectView(R.id.linear_driver_item)		//item布局
        LinearLayout linear_driver_item;

        @InjectView(R.id.linear_city)		//城市展示
        LinearLayout linear_city;

        ViewHolder(View root) {
            super(root);
            ButterKnife.inject(this, root);
        }
    }
}
