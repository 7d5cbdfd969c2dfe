/*
 * Shows the cooperation records of an engineering post, one row per CoorContentCarBean. Each row
 * has the partner name, creation date, car brand/model/tonnage and an optional underlined link to
 * the car's detail screen. Rows are filled from the list given to setBorrowInfo. Tapping the link
 * starts CarRentDetailActivity through ActivityNavigator, passing the car id as the int extra
 * leaseId.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_borrow.CooperationEngineerContentBean;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class CarBorrowStatusAdapter extends RecyclerView.Adapter<CarBorrowStatusAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Stored by reference from setBorrowInfo and read by index in each bind. A null list yields
     * zero rows.
     */
    private ArrayList<CooperationEngineerContentBean.CoorContentCarBean> mLists;
    private OnItemClickListener mListener;

    public CarBorrowStatusAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public CarBorrowStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the status row layout without attaching it, leaving placement to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_borrow_car_status, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The name is picked from user and company names. Both empty gives empty text, one empty
        // gives the other, and both present gives user/company, so user A and company B show A/B.
        if (StringUtils.isEmpty(mLists.get(i).getUser_name()) && StringUtils.isEmpty(mLists.get(i).getCompany_name())) {
            viewHolder.tv_cooperation_name.setText("");
        } else if (StringUtils.isEmpty(mLists.get(i).getCompany_name())) {
            viewHolder.tv_cooperation_name.setText(mLists.get(i).getUser_name());
        } else if (StringUtils.isEmpty(mLists.get(i).getUser_name())) {
            viewHolder.tv_cooperation_name.setText(mLists.get(i).getCompany_name());
        } else {
            viewHolder.tv_cooperation_name.setText(mLists.get(i).getUser_name() + "/" + mLists.get(i).getCompany_name());
        }

        // The creation time is shown as a yyyy-MM-dd date.
        viewHolder.tv_cooperation_time.setText(DateUtils.formatTimestampSafe(mLists.get(i).getCreate_time(), "yyyy-MM-dd"));
        // Brand, model and tonnage are joined with spaces and followed by a ton suffix; for
        // example, brand X, model Y and ton 10 give X Y 10 plus the suffix.
        viewHolder.tv_car_brandmodel.setText(mLists.get(i).getCar_brand() + " " + mLists.get(i).getCar_model() + " " + mLists.get(i).getCar_ton() + "吨");
        // An empty car id hides both the link text and the platform tag. A non-empty id shows both
        // and sets the underlined link text through Html.fromHtml.
        if (StringUtils.isEmpty(mLists.get(i).getCar_id())) {
            viewHolder.tv_cooperation_info.setVisibility(View.GONE);
            viewHolder.iv_platfrom_tag.setVisibility(View.GONE);
        } else {
            viewHolder.tv_cooperation_info.setVisibility(View.VISIBLE);
            viewHolder.iv_platfrom_tag.setVisibility(View.VISIBLE);
            viewHolder.tv_cooperation_info.setText(Html.fromHtml("<u>查看详细车辆信息</u>"));
        }


        // The listener is set on every row, but a view whose visibility is GONE takes no taps. So
        // the parse below runs only for rows with a car id, and that id must parse as an int.
        // Index i is captured at bind time.
        viewHolder.tv_cooperation_info.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("leaseId", Integer.parseInt(mLists.get(i).getCar_id()));
            ActivityNavigator.getInstance().startActivity(CarRentDetailActivity.class, bundle);
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setBorrowInfo.
        if (mLists == null) {
            return 0;
        }
        return mLists.size();
    }


    public void setBorrowInfo(ArrayList<CooperationEngineerContentBean.CoorContentCarBean> dataLists) {
        mLists = dataLists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Takes a row position plus a flag, which separates it from the single-argument callbacks
         * of the sibling adapters.
         */
        void onClick(int position, boolean isFirst);
    }

    /**
     * ButterKnife fills these fields in the constructor from layout_item_borrow_car_status. Each
     * annotated id must exist in that layout, or holder creation fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_cooperation_name)
        TextView tv_cooperation_name;
        @InjectView(R.id.tv_cooperation_time)
        TextView tv_cooperation_time;
        @InjectView(R.id.tv_car_brandmodel)
        TextView tv_car_brandmodel;
        @InjectView(R.id.tv_cooperation_info)
        TextView tv_cooperation_info;
        @InjectView(R.id.iv_platfrom_tag)
        ImageView iv_platfrom_tag;
        @InjectView(R.id.iv_delete_cooperation_info)
        ImageView iv_delete_cooperation_info;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
