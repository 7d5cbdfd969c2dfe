/*
 * Shows map locations in a RecyclerView, each row with a title and a hyphen-joined address, and
 * hands the tapped row's MapBean to a listener. The caller supplies data with setList and chooses
 * the title style before binding. setAllBlack(true) draws every title bold in one fixed color.
 * Otherwise setInputKey colors the first occurrence of the search text in each title. These fields
 * are read only inside onBindViewHolder, so a change appears once rows are rebound; this class
 * never calls a notify method itself.
 */
package com.renrevik.app.ui.adapter.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.MapBean;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and getItemCount reports 0 while it is null.
     */
    public ArrayList<MapBean> mList;
    public Context mContext;
    public OnItemClickListener mOnItemClickListener;//点击事件的监听
    /**
     * Search text to highlight in titles; it is ignored when isAllBlack is true or when it is
     * empty.
     */
    public String inputKey;
    /**
     * When true, this takes precedence over inputKey highlighting.
     */
    public boolean isAllBlack = false; //全部加粗黑色

    public AddressAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself, while
        // layout params still come from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_addr, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 绑定View，被LayoutManager所调用
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MapBean item = mList.get(position);
        // The row container is reset to visible, full width and wrap-content height on every bind,
        // so a recycled holder cannot keep a hidden or resized state from an earlier use.
        ViewGroup.LayoutParams layoutParams = holder.llAddr.getLayoutParams();
        holder.llAddr.setVisibility(View.VISIBLE);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.llAddr.setLayoutParams(layoutParams);
        if (isAllBlack) {
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            // The span runs from 0 to the title's length, so it covers the whole title.
            builder.setSpan(greenSpan, 0, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(builder);
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            //匹配搜索关键字
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Only the first match is colored, and matching is case-sensitive, since contains and
            // indexOf are. For example, the title "Central Park" with the key "Park" gives an
            // indexOf of 8, so the span covers 8 to 12.
            if (!StringUtils.isEmpty(item.getTitle()) && !StringUtils.isEmpty(inputKey) && item.getTitle().contains(inputKey)) {
                int i = item.getTitle().indexOf(inputKey);
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
                ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#FFC700"));
                builder.setSpan(greenSpan, i, i + inputKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvName.setText(builder);
            } else {
                // With no match or an empty key the plain title is set, which also clears any span
                // left on this holder by an earlier bind.
                holder.tvName.setText(item.getTitle());
            }
        }
        // Non-empty parts are joined with "-" and empty ones are skipped. For example, province
        // "A", city "B", an empty district and street "D" give "A-B-D". An empty province with
        // city "B" gives "-B".
        String province = "";
        if (!StringUtils.isEmpty(item.getProvince())) { //省份
            province += item.getProvince();
        }
        if (!StringUtils.isEmpty(item.getCity())) { //城市
            province += "-" + item.getCity();
        }
        if (!StringUtils.isEmpty(item.getDistrict())) { //区县
            province += "-" + item.getDistrict();
        }
        if (!StringUtils.isEmpty(item.getStreet())) { //街道地址
            province += "-" + item.getStreet();
        }
        holder.tvAddr.setText(province);


        // A new listener is set on every bind and captures this row's item, so a recycled row
        // reports the item it now shows.
        holder.llAddr.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // setOnItemClickListener must have been called before any row is tapped.
                mOnItemClickListener.onClick(item);
            }
        });

    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName; //地点名字
        private TextView tvAddr; //地址
        private LinearLayout llAddr; //地址布局

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddr = itemView.findViewById(R.id.tv_addr);
            llAddr = itemView.findViewById(R.id.ll_addr);
        }
    }

    /**
     * 自定义点击监听
     */
    public interface OnItemClickListener {
        void onClick(MapBean data);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Replaces the list reference only; the adapter must be notified afterwards for the rows to
     * change.
     */
    public void setList(ArrayList<MapBean> list) {
        this.mList = list;
    }

    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    public void setAllBlack(boolean allBlack) {
        isAllBlack = allBlack;
    }

}
