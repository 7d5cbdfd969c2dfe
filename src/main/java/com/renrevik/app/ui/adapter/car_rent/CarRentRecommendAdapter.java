/*
 * Feeds a RecyclerView with AddRentCarModelBean entries shown as recommendation rows.
 * onBindViewHolder fills the title, project name, entry date, duration, rented-over-needed car
 * count, address and refresh date, then shows or hides a marker image based on company identity.
 * The nested engineer details and place may be null, and the code checks them before use. The list
 * and click listener are set from outside through setRentInfo and setOnItemClickListener.
 */
package com.renrevik.app.ui.adapter.car_rent;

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
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class CarRentRecommendAdapter extends RecyclerView.Adapter<CarRentRecommendAdapter.ViewHolder> {

	protected Context mContext;
	private OnItemClickListener mListener;
	/**
	 * Null until setRentInfo runs; getItemCount returns 0 in that case.
	 */
	private ArrayList<AddRentCarModelBean> mLists;

	public CarRentRecommendAdapter(Context context) {
		this.mContext = context;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_engineering_recommend, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		// The title is trimmed before display, so leading or trailing spaces in the data do not
		// shift the row text.
		holder.tv_project_title.setText(mLists.get(position).getTitle().trim());
		// Details and place are optional. When either is absent or its value is empty, the text
		// view is cleared.
		holder.tv_project_type.setText("");
		if (mLists.get(position).getEngineer_details() != null) {
			if(!StringUtils.isEmpty(mLists.get(position).getEngineer_details().getProjectName())){
				holder.tv_project_type.setText(mLists.get(position).getEngineer_details().getProjectName());
			}
		}
		holder.tv_project_entry_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getApproachTime(), "yyyy-MM-dd"));
		// Duration and car counts are plain concatenations: a durationDay of 7 gives 7天, and a
		// completeCarNum of 3 with a carNumber of 5 gives 3/5台.
		holder.tv_project_duration.setText(mLists.get(position).getDurationDay() + "天");
		holder.tv_project_rent_car.setText(mLists.get(position).getCompleteCarNum() + "/" + mLists.get(position).getCarNumber() + "台");

		holder.tv_project_address.setText("");
		if (mLists.get(position).getEngineer_place() != null) {
			if(!StringUtils.isEmpty(mLists.get(position).getEngineer_place().getAddress())) {
				holder.tv_project_address.setText(mLists.get(position).getEngineer_place().getAddress());
			}
		}

		holder.tv_project_entry_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getApproachTime(), "yyyy-MM-dd"));

		// The refresh time lives inside the optional details object, so the view is cleared first
		// and the time is only formatted when details exist and the value is not empty.
		holder.tv_publish_time.setText("");
		if (mLists.get(position).getEngineer_details() != null) {
			if(!StringUtils.isEmpty(mLists.get(position).getEngineer_details().getRefreshTime())) {
				holder.tv_publish_time.setText(DateUtils.formatTimestampSafe(mLists.get(position).getEngineer_details().getRefreshTime(), "yyyy-MM-dd"));
			}
		}

		// Only a company identity of exactly 2 shows the marker; the GONE branch hides it again on
		// recycled rows.
		if(mLists.get(position).getCompanyIdentity() == 2){
			holder.iv_is_engineer.setVisibility( View.VISIBLE);
		}else {
			holder.iv_is_engineer.setVisibility( View.GONE);
		}
		// The lambda captures the bound position and passes it to mListener, which has to be set
		// before the first click.
		holder.llContent.setOnClickListener(view -> mListener.onClick(position));
	}

	@Override
	public int getItemCount() {
		if (mLists == null) {
			return 0;
		} else {
			return mLists.size();
		}

	}

	/**
	 * Keeps the caller's list by reference without notifying the RecyclerView, so the caller
	 * refreshes it after setting or changing the list.
	 */
	public void setRentInfo(ArrayList<AddRentCarModelBean> lists) {
		this.mLists = lists;
	}

	public void setOnItemClickListener(
			OnItemClickListener listener) {
		this.mListener = listener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.llContent)
		LinearLayout llContent;
		@InjectView(R.id.iv_is_engineer)
		ImageView iv_is_engineer;
		@InjectView(R.id.tv_project_title)
		TextView tv_project_title;
		@InjectView(R.id.tv_project_type)
		TextView tv_project_type;
		@InjectView(R.id.tv_project_entry_time)
		TextView tv_project_entry_time;
		@InjectView(R.id.tv_project_duration)
		TextView tv_project_duration;
		@InjectView(R.id.tv_project_rent_car)
		TextView tv_project_rent_car;
		@InjectView(R.id.tv_project_address)
		TextView tv_project_address;
		@InjectView(R.id.tv_project_time)
		TextView tv_publish_time;


		ViewHolder(View view) {
			super(view);
			ButterKnife.inject(this, view);
		}
	}

	public interface OnItemClickListener {
		void onClick(int position);
	}

}
