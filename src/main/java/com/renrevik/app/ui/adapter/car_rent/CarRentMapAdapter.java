/*
 * Feeds a RecyclerView with leased cars shown on the rental map page. Each row shows a thumbnail,
 * title, position text, distance, refresh time, an idle or in-use label, and an expected exit time
 * when the car is in use. It also shows a warranty label and a finished or closed badge, all taken
 * from the CarLeaseMapBean at that position. The holder caches tv_safe's original text colours
 * once, so binding can restore them on recycled rows. The data list and click listener come from
 * outside through setRentInfo and setOnItemClickListener.
 */
package com.renrevik.app.ui.adapter.car_rent;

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
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class CarRentMapAdapter extends RecyclerView.Adapter<CarRentMapAdapter.ViewHolder> {

	protected Context mContext;
	private OnItemClickListener mListener;
	/**
	 * Stays null until setRentInfo is called; getItemCount treats null as an empty list.
	 */
	private ArrayList<CarLeaseMapBean> mLists;

	public CarRentMapAdapter(Context context) {
		this.mContext = context;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_rent_car_map, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		// 图片
		ImageUtils.loadRoundImageWithPlaceholder(mContext, RetrofitUtils.getBaseUrl() + mLists.get(position).getThumbnail(), R.mipmap.icon_car_default, holder.iv_car_image);

		// 设备名称
		holder.tv_car_rent_name.setText(mLists.get(position).getTitle());

		// 位置
		holder.tvAddr.setText("位置：" + mLists.get(position).getCar_position());

		// 距离
		holder.tv_info_distance.setText( AppUtils.formatDistance(mLists.get(position).getDistance()));

		// 时间
		holder.tv_info_time.setText(DateUtils.formatRelativeTimeFromString(mLists.get(position).getRefresh_time()));

		// 设备状态
		if (mLists.get(position).getRent_status() != 1) {
			// Only a rent status of exactly 1 counts as in use; 0, 2 or any other value lands
			// here. This branch hides tvDelay, which a recycled in-use row would otherwise still
			// show.
			holder.tvStatus.setText("闲置中");
			holder.tvStatus.setTextColor(0xFF059A46);
			holder.tvStatus.setBackgroundResource(R.drawable.bg_green1dp_8rad);
			holder.tvDelay.setVisibility(View.GONE);
		} else {
			holder.tvStatus.setText("使用中");
			holder.tvStatus.setTextColor(0xFFFFC700);
			holder.tvStatus.setBackgroundResource(R.drawable.bg_red1dp_8rad);
			holder.tvDelay.setVisibility(View.VISIBLE);
			holder.tvDelay.setText("预计于" + DateUtils.formatSecondsDate(mLists.get(position).getRent_finish_time()) + "退场");
		}

		// 是否过保
		if (mLists.get(position).getSafeEndTime() == -1) {
			// A safe end time of -1 hides the warranty label entirely. Other values are compared
			// against the bean's own current time rather than the device clock, and only a
			// strictly later end counts as covered, so an end of 1600 with a current time of 1600
			// shows the expired label.
			holder.tv_safe.setVisibility(View.GONE);
		} else if (mLists.get(position).getSafeEndTime() > mLists.get(position).getCurrentTime()) {
			holder.tv_safe.setText("在保");
			// Restores the colours cached in the holder, since the expired branch below sets a
			// grey colour that would otherwise stick to a reused row.
			holder.tv_safe.setTextColor(holder.safeDefaultColors);
			holder.tv_safe.setVisibility(View.VISIBLE);

			Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_car_safe);
			// setCompoundDrawables draws with the drawable's existing bounds, so the bounds are
			// set to its minimum size first; without this the icon would not appear.
			drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
			holder.tv_safe.setCompoundDrawables(drawableLeft, null, null, null);

		} else {
			holder.tv_safe.setText("过保");
			holder.tv_safe.setTextColor(mContext.getResources().getColor(R.color._99999));
			holder.tv_safe.setVisibility(View.VISIBLE);

			Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_car_safe_end);
			drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
			holder.tv_safe.setCompoundDrawables(drawableLeft, null, null, null);

		}


		// 结束/关闭标记
		if (mLists.get(position).getLeaseStatus() == Variable.INFO_FINISH) {
			holder.imFinish.setVisibility(View.VISIBLE);
			holder.imFinish.setImageResource(R.mipmap.icon_finish);
		} else if (mLists.get(position).getLeaseStatus() == Variable.INFO_COLOSE) {
			holder.imFinish.setVisibility(View.VISIBLE);
			holder.imFinish.setImageResource(R.mipmap.icon_close);
		} else {
			holder.imFinish.setVisibility(View.GONE);
		}

		// 点击事件
		holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				mListener.onClick(position);
			}
		});

	}

	@Override
	public int getItemCount() {
		if (mLists == null) {
			return 0;
		} else {
			return mLists.size();
		}

	}

	public void setRentInfo(ArrayList<CarLeaseMapBean> lists) {
		this.mLists = lists;
	}

	public void setOnItemClickListener(
			OnItemClickListener listener) {
		this.mListener = listener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@InjectView(R.id.rl_content)
		RelativeLayout rlContent;
		@InjectView(R.id.iv_car_image)
		ImageView iv_car_image;
		@InjectView(R.id.imFinish)
		ImageView imFinish;
		@InjectView(R.id.tv_car_rent_name)
		TextView tv_car_rent_name;
		@InjectView(R.id.tv_car_rent_address)
		TextView tvAddr;
		@InjectView(R.id.tv_status_info)
		TextView tvDelay;
		@InjectView(R.id.tv_car_rent_status)
		TextView tvStatus;
		@InjectView(R.id.tv_safe)
		TextView tv_safe;
		ColorStateList safeDefaultColors;
		@InjectView(R.id.tv_info_distance)
		TextView tv_info_distance;
		@InjectView(R.id.tv_info_time)
		TextView tv_info_time;

		ViewHolder(View view) {
			super(view);
			ButterKnife.inject(this, view);
			safeDefaultColors = tv_safe.getTextColors();
		}
	}

	public interface OnItemClickListener {
		void onClick(int position);
	}

}
