/*
 * Shows a list of car-borrow requests as collapsible cards in a RecyclerView. The host hands in
 * the list through setBorrowInfo and the self flag through setSelf. onCreateViewHolder inflates
 * layout_item_borrow_car_detail and lets ButterKnife fill the ViewHolder. onBindViewHolder then
 * writes each bean's values into the row, picks fallback texts for zero values, greys out rows
 * whose requested cars are all completed and wires two click listeners. The open flag kept on each
 * bean is shared between binding, which sets it, and the arrow's click handler, which reads and
 * flips it.
 */
package com.renrevik.app.ui.adapter.car_borrow;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowStatusActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;

import java.util.ArrayList;

public class CarBorrowDetailAdapter extends RecyclerView.Adapter<CarBorrowDetailAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list, so
     * onBindViewHolder, which indexes it directly, is not asked for rows while it is null.
     */
    private ArrayList<AddRentCarModelBean> mLists;
    private OnItemClickListener mListener;
    /**
     * Decides whether the more link is shown on each row; it is read on every bind, so a change
     * reaches a row only when that row is rebound.
     */
    private boolean isSelf = false;

    public CarBorrowDetailAdapter(Context ctx) {
        mContext = ctx;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_borrow_car_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Each field is read straight from the bean at this position; the approach time goes
        // through DateUtils.formatTimestampSafe with a date-only pattern, and the work text
        // combines work type and super power through CarFilterFormatter.
        viewHolder.tv_project_title.setText(mLists.get(position).getTitle());
        viewHolder.tv_car_work.setText(CarFilterFormatter.formatWorkingConditions(mLists.get(position).getWorkType(), mLists.get(position).getSuperPower()));
        viewHolder.tv_project_approachtime.setText(DateUtils.formatTimestampSafe(mLists.get(position).getApproachTime(), "yyyy-MM-dd"));
        viewHolder.tv_project_time.setText(mLists.get(position).getDurationDay() + "天");
        // The empty string forces string concatenation before the slash, so 2 completed of 5
        // requested shows as "2/5".
        viewHolder.tv_beg_car_num.setText(mLists.get(position).getCompleteCarNum() + "" + "/" + mLists.get(position).getCarNumber());

        // A fee above zero is shown with its unit, for example 3 becomes "3万元"; zero or below
        // falls back to the negotiable text.
        if (mLists.get(position).getEntranceFee() > 0) {
            viewHolder.tv_entrancefee.setText(mLists.get(position).getEntranceFee() + "万元");
        } else {
            viewHolder.tv_entrancefee.setText("面议");
        }

        // Same pattern for drivers: 2 gives "2名", while zero or below shows the unspecified text.
        if (mLists.get(position).getDriversNumber() > 0) {
            viewHolder.tv_drivers_number.setText(mLists.get(position).getDriversNumber() + "名");
        } else {
            viewHolder.tv_drivers_number.setText("未指定");
        }

        // Only a flag value of exactly 1 shows the price with its unit; any other value, including
        // 0, shows the negotiable text whatever the price is.
        if (mLists.get(position).getIsPriceNegotiated() == 1) {
            viewHolder.tv_price.setText(mLists.get(position).getPrice() + "万元");
        } else {
            viewHolder.tv_price.setText("面议");
        }

        // parseInt throws NumberFormatException on null, empty or non-numeric strings, so the bean
        // must always supply a decimal integer string here. The same applies to getHoistingWidth
        // and getHoistingR below.
        if (Integer.parseInt(mLists.get(position).getHoistingHeight()) == 0) {
            viewHolder.tv_hoisting_height.setText("未指定");
        } else {
            // When the parsed value is nonzero the original string is shown, not the parsed
            // number, so "025" is displayed as "025米".
            viewHolder.tv_hoisting_height.setText(mLists.get(position).getHoistingHeight() + "米");
        }
        if (Integer.parseInt(mLists.get(position).getHoistingWidth()) == 0) {
            viewHolder.tv_hoisting_width.setText("未指定");
        } else {
            // Width takes a weight unit, unlike height and radius, which take a length unit.
            viewHolder.tv_hoisting_width.setText(mLists.get(position).getHoistingWidth() + "吨");
        }
        if (Integer.parseInt(mLists.get(position).getHoistingR()) == 0) {
            viewHolder.tv_hoisting_r.setText("未指定");
        } else {
            viewHolder.tv_hoisting_r.setText(mLists.get(position).getHoistingR() + "米");
        }

        // The more link appears only after setSelf(true); otherwise GONE removes it from the
        // layout entirely.
        if (isSelf()) {
            viewHolder.tv_more_car.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_more_car.setVisibility(View.GONE);
        }

        // Only the first item starts expanded
        if (position == 0) {
            // The visibility and the bean's open flag are written together so the arrow handler
            // below starts from the state the row actually shows. Because this runs on every bind,
            // a row scrolled away and back returns to this default.
            viewHolder.rl_car_content.setVisibility(View.VISIBLE);
            mLists.get(position).setOpen(true);
        } else {
            viewHolder.rl_car_content.setVisibility(View.GONE);
            mLists.get(position).setOpen(false);
        }

        // Equal completed and requested counts greys every label and value and shows both
        // completion images.
        if (mLists.get(position).getCompleteCarNum() == mLists.get(position).getCarNumber()) {
            // Both the value views and their *_tips labels take C9C9C9, and the more link's text
            // is replaced by an underlined version built with Html.fromHtml.
            viewHolder.tv_project_title.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_car_work.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_car_work_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_hoisting_height.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_hoisting_height_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_hoisting_width.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_hoisting_width_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_hoisting_r.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_hoisting_r_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_project_approachtime.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_approachtime_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_project_time.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_project_time_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_price.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_price_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_beg_car_num.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_car_num_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_entrancefee.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_entrancefee_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_drivers_number.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_drivers_number_tips.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_more_car.setTextColor(mContext.getResources().getColor(R.color.C9C9C9));
            viewHolder.tv_more_car.setText(Html.fromHtml("<u>" + "查看更多" + "</u>"));
            viewHolder.iv_borrow_complate.setVisibility(View.VISIBLE);
            viewHolder.iv_borrow_complate_center.setVisibility(View.VISIBLE);

        } else {
            // A recycled row gets the layout's colours back and hides the completion images.
            for (TextView textView : new TextView[]{viewHolder.tv_project_title, viewHolder.tv_car_work, viewHolder.tv_car_work_tips,
                    viewHolder.tv_hoisting_height, viewHolder.tv_hoisting_height_tips, viewHolder.tv_hoisting_width, viewHolder.tv_hoisting_width_tips,
                    viewHolder.tv_hoisting_r, viewHolder.tv_hoisting_r_tips, viewHolder.tv_project_approachtime, viewHolder.tv_approachtime_tips,
                    viewHolder.tv_project_time, viewHolder.tv_project_time_tips, viewHolder.tv_price, viewHolder.tv_price_tips,
                    viewHolder.tv_beg_car_num, viewHolder.tv_car_num_tips, viewHolder.tv_entrancefee, viewHolder.tv_entrancefee_tips,
                    viewHolder.tv_drivers_number, viewHolder.tv_drivers_number_tips, viewHolder.tv_more_car}) {
                // The array names the same 22 text views as the completed branch, so a view added
                // to one branch must be added to the other or it keeps whichever colour its holder
                // last had.
                textView.setTextColor(mContext.getResources().getColor(R.color.color22));
            }
            viewHolder.iv_borrow_complate.setVisibility(View.GONE);
            viewHolder.iv_borrow_complate_center.setVisibility(View.GONE);
        }

        // The handler captures the position from this bind and flips the bean's open flag along
        // with the content's visibility, so tapping the arrow on the first row, which binding
        // leaves open, hides it, and a second tap shows it again.
        viewHolder.iv_open_close.setOnClickListener(view -> {
            if (mLists.get(position).isOpen()) {
                viewHolder.rl_car_content.setVisibility(View.GONE);
                mLists.get(position).setOpen(false);
            } else {
                viewHolder.rl_car_content.setVisibility(View.VISIBLE);
                mLists.get(position).setOpen(true);
            }
        });

        // Opens CarBorrowStatusActivity through ActivityNavigator, passing the bean's content id
        // under "engineer_content_id" and its title under "title"; the link can only be tapped on
        // rows where isSelf made it visible.
        viewHolder.tv_more_car.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("engineer_content_id", mLists.get(position).geteContentId());
            bundle.putString("title", mLists.get(position).getTitle());
            ActivityNavigator.getInstance().startActivity(CarBorrowStatusActivity.class, bundle);
        });
    }

    /**
     * As a non-static inner class each holder references its adapter instance; the fields are
     * package-private so the ViewInjector in the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_project_title)
        TextView tv_project_title;
        @InjectView(R.id.tv_car_work)
        TextView tv_car_work;
        @InjectView(R.id.tv_hoisting_height)
        TextView tv_hoisting_height;
        @InjectView(R.id.tv_hoisting_width)
        TextView tv_hoisting_width;
        @InjectView(R.id.tv_hoisting_r)
        TextView tv_hoisting_r;
        @InjectView(R.id.tv_project_approachtime)
        TextView tv_project_approachtime;
        @InjectView(R.id.tv_project_time)
        TextView tv_project_time;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.tv_beg_car_num)
        TextView tv_beg_car_num;
        @InjectView(R.id.tv_more_car)
        TextView tv_more_car;
        @InjectView(R.id.tv_entrancefee)
        TextView tv_entrancefee;
        @InjectView(R.id.tv_drivers_number)
        TextView tv_drivers_number;
        @InjectView(R.id.iv_open_close)
        ImageView iv_open_close;
        @InjectView(R.id.iv_borrow_complate)
        ImageView iv_borrow_complate;
        @InjectView(R.id.iv_borrow_complate_center)
        ImageView iv_borrow_complate_center;
        @InjectView(R.id.rl_car_content)
        RelativeLayout rl_car_content;
        @InjectView(R.id.tv_car_work_tips)
        TextView tv_car_work_tips;
        @InjectView(R.id.tv_hoisting_height_tips)
        TextView tv_hoisting_height_tips;
        @InjectView(R.id.tv_hoisting_width_tips)
        TextView tv_hoisting_width_tips;
        @InjectView(R.id.tv_hoisting_r_tips)
        TextView tv_hoisting_r_tips;
        @InjectView(R.id.tv_approachtime_tips)
        TextView tv_approachtime_tips;
        @InjectView(R.id.tv_project_time_tips)
        TextView tv_project_time_tips;
        @InjectView(R.id.tv_price_tips)
        TextView tv_price_tips;
        @InjectView(R.id.tv_car_num_tips)
        TextView tv_car_num_tips;
        @InjectView(R.id.tv_entrancefee_tips)
        TextView tv_entrancefee_tips;
        @InjectView(R.id.tv_drivers_number_tips)
        TextView tv_drivers_number_tips;

        /**
         * Injection runs once per holder here, so every bind reuses the found views without
         * looking them up again.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, boolean isOpenClose);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView from asking for rows before setBorrowInfo
        // is called.
        if (mLists == null) return 0;
        return mLists.size();
    }

    /**
     * Only replaces the reference. The RecyclerView redraws from it once the adapter is notified
     * of the change, and later edits the caller makes to the same list show on the next bind.
     */
    public void setBorrowInfo(ArrayList<AddRentCarModelBean> mLists) {
        this.mLists = mLists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


}
