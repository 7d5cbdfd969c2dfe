/*
 * Feeds a RecyclerView with car transition items, one inflated row per entry. onCreateViewHolder
 * inflates the row layout, and the ViewHolder pulls its views in through ButterKnife.
 * onBindViewHolder then fills the image, title, formatted brand/model, date, start and end
 * addresses, and a finished or closed badge from the item at that position. The list and the click
 * listener are both set from outside, and a click on a row is reported back as the position it was
 * bound at.
 */
package com.renrevik.app.ui.adapter.car_place;

import android.content.Context;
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
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class CarPlaceAdapter extends RecyclerView.Adapter<CarPlaceAdapter.ViewHolder> {

	protected Context mContext;
	private OnItemClickListener mListener;
	/**
	 * Starts as an empty list, so getItemCount returns 0 before setPlaceInfo is called.
	 */
	private ArrayList<CarTranistionItemBean> mLists = new ArrayList<>();

	private String type = "";

	public CarPlaceAdapter(Context context) {
		this.mContext = context;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_place_car, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		// The thumbnail value is appended to the base URL from RetrofitUtils, so the bean carries
		// a path relative to that base; R.mipmap.icon_car_default is passed as the placeholder.
		ImageUtils.loadRoundImageWithPlaceholder(mContext, RetrofitUtils.getBaseUrl() + mLists.get(position).getCarThumbnail(), R.mipmap.icon_car_default, holder.ivContent);

		holder.tvName.setText(mLists.get(position).getTitle());

		holder.tvStatus.setText(CarFilterFormatter.formatBrandModel(mLists.get(position).getWork(), mLists.get(position).getSuperPower()));
		holder.tvTime.setText(DateUtils.formatTimestampSafe(mLists.get(position).getTransitionTime(), "yyyy-MM-dd"));

		holder.tvStart.setText(mLists.get(position).getTranistion_start().getAddress());
		holder.tvEnd.setText(mLists.get(position).getTranistion_end().getAddress());

		// Every branch sets the badge visibility explicitly because holders are reused. Without
		// that, a row first bound to a finished item would keep its badge when rebound to an open
		// one.
		if (mLists.get(position).getTransitionStatus() == Variable.INFO_FINISH) {
			holder.imFinish.setVisibility(View.VISIBLE);
			holder.imFinish.setImageResource(R.mipmap.icon_finish);
		} else if (mLists.get(position).getTransitionStatus() == Variable.INFO_COLOSE) {
			holder.imFinish.setVisibility(View.VISIBLE);
			holder.imFinish.setImageResource(R.mipmap.icon_close);
		} else {
			holder.imFinish.setVisibility(View.GONE);
		}

		// The listener captures the position given at bind time and calls mListener with it, so an
		// OnItemClickListener must be set before the first click reaches here.
		holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				mListener.onClick(position);
			}
		});

	}

	@Override
	public int getItemCount() {
		return mLists.size();
	}

	/**
	 * Keeps the caller's list by reference and does not notify the RecyclerView, so the caller
	 * triggers the refresh after setting or changing the list.
	 */
	public void setPlaceInfo(ArrayList<CarTranistionItemBean> lists) {
		this.mLists = lists;
	}

	public void setOnItemClickListener(OnItemClickListener mListener) {
		this.mListener = mListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.iv_content)
		ImageView ivContent;
		@InjectView(R.id.tv_name)
		TextView tvName;
		@InjectView(R.id.tv_status)
		TextView tvStatus;
		@InjectView(R.id.tv_start)
		TextView tvStart;
		@InjectView(R.id.tv_end)
		TextView tvEnd;
		@InjectView(R.id.tv_time)
		TextView tvTime;
		@InjectView(R.id.rl_content)
		RelativeLayout rlContent;
		@InjectView(R.id.imFinish)
		ImageView imFinish;

		ViewHolder(View view) {
			super(view);
			ButterKnife.inject(this, view);
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}


	public interface OnItemClickListener {
		void onClick(int position);
	}


}
