/*
 * Displays car rental posts (AddRentCarModelBean) as RecyclerView rows and reports row taps by
 * adapter index. The host supplies the list through setBorrowInfo and a tap callback through
 * setOnItemClickListener. onCreateViewHolder inflates a row whose widgets the ViewHolder binds
 * through ButterKnife, and onBindViewHolder fills those widgets from the item at the given index.
 * setBorrowInfo stores the caller's list reference rather than a copy, so edits to it appear only
 * after the host tells the adapter to refresh.
 */
package com.renrevik.app.ui.adapter.car_borrow;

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
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class CarBorrowMapAdapter extends RecyclerView.Adapter<CarBorrowMapAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Null until setBorrowInfo is called. getItemCount treats null as empty, so no bind runs
     * before a list is set.
     */
    private ArrayList<AddRentCarModelBean> mLists;
    private OnItemClickListener mListener;
    private String type = "";

    public CarBorrowMapAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public CarBorrowMapAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's size params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_borrow_car_map, viewGroup, false);
        CarBorrowMapAdapter.ViewHolder viewHolder = new CarBorrowMapAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Every optional widget gets text or visibility in both branches because holders are recycled.
     * Leaving one untouched would show text or icons from a row bound earlier.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvName.setText(mLists.get(i).getTitle());

        if(mLists.get(i).getEngineer_details()!=null&& !StringUtils.isEmpty(mLists.get(i).getEngineer_details().getProjectName()))
        {
            viewHolder.tv_project_type.setText(mLists.get(i).getEngineer_details().getProjectName());
        } else {
            viewHolder.tv_project_type.setText("");
        }
        // A refresh time wins over the creation time. A non-empty refreshTime is shown in relative
        // form; otherwise createTime is shown as a yyyy-MM-dd date.
        if (!StringUtils.isEmpty(mLists.get(i).getRefreshTime())) {
            viewHolder.tv_publish_time.setText(DateUtils.formatRelativeTimeFromString(mLists.get(i).getRefreshTime()));
        } else {
            viewHolder.tv_publish_time.setText(DateUtils.formatTimestampSafe(mLists.get(i).getCreateTime(), "yyyy-MM-dd"));
        }

        viewHolder.tv_project_entry_time.setText(DateUtils.formatTimestampSafe(mLists.get(i).getApproachTime(), "yyyy-MM-dd"));
        if (mLists.get(i).getEngineer_place() != null) {
            // Province and city are joined directly, with no separator between them.
            viewHolder.tv_project_address.setText(mLists.get(i).getEngineer_place().getProvince() + mLists.get(i).getEngineer_place().getCity());
        } else {
            viewHolder.tv_project_address.setText("");
        }

        // Only a companyIdentity of 3 shows the iv_is_engineer badge; any other value hides it.
        if (mLists.get(i).getCompanyIdentity() == 3) {
            viewHolder.iv_is_engineer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_is_engineer.setVisibility(View.GONE);
        }

        // The finish icon is checked first, so it wins whenever rentStatus equals INFO_FINISH or
        // the two car counts match. For example, carNumber 3 with completeCarNum 3 shows it even
        // with no engineer details or a closed status. The close icon shows only when the counts
        // differ and the status equals INFO_COLOSE.
        if ((mLists.get(i).getEngineer_details() != null && mLists.get(i).getEngineer_details().getRentStatus() == Variable.INFO_FINISH) || mLists.get(i).getCarNumber() == mLists.get(i).getCompleteCarNum()) {
            viewHolder.imFinish.setVisibility(View.VISIBLE);
            viewHolder.imFinish.setImageResource(R.mipmap.icon_finish);
        } else if (mLists.get(i).getEngineer_details() != null && mLists.get(i).getEngineer_details().getRentStatus() == Variable.INFO_COLOSE) {
            viewHolder.imFinish.setVisibility(View.VISIBLE);
            viewHolder.imFinish.setImageResource(R.mipmap.icon_close);
        } else {
            viewHolder.imFinish.setVisibility(View.GONE);
        }


        // The lambda captures this bind's index i and passes it to the listener from
        // setOnItemClickListener. The listener has to be set before any row is tapped.
        viewHolder.rlItem.setOnClickListener(view -> {
            mListener.onClick(i);
        });
    }

    @Override
    public int getItemCount() {
        if (mLists == null) {
            return 0;
        }
        return mLists.size();
    }


    public void setBorrowInfo(ArrayList<AddRentCarModelBean> dataLists) {
        mLists = dataLists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Receives the adapter index of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * The widget fields are package-visible so the injector can assign them. The constructor fills
     * them once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.iv_is_engineer)
        ImageView iv_is_engineer;
        @InjectView(R.id.imFinish)
        ImageView imFinish;
        @InjectView(R.id.tv_project_type)
        TextView tv_project_type;
        @InjectView(R.id.tv_project_entry_time)
        TextView tv_project_entry_time;
        @InjectView(R.id.tv_project_address)
        TextView tv_project_address;
        @InjectView(R.id.tv_publish_time)
        TextView tv_publish_time;
        @InjectView(R.id.ll_item)
        LinearLayout rlItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
