/*
 * Lists PopParameterBean choices as radio-button rows with a check image on selected rows, and
 * reports taps by position. Each bean's select flag is the shared state. onBindViewHolder draws
 * from it, setSelectItem and setAllUnSelect rewrite it and redraw every row, and a tap only
 * changes the row's look before calling the listener. pageType picks the label field, isShowAll
 * chooses between the full list and a fixed row count, and isSingle decides whether a tap toggles
 * the row on screen.
 */
package com.renrevik.app.ui.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.home.PopParameterBean;

import java.util.ArrayList;

public class PopMapListdapter extends RecyclerView.Adapter<PopMapListdapter.ViewHolder> {
    private OnItemClickListener mListener;
    protected Context mContext;
    private ArrayList<PopParameterBean> mLists;
    private boolean isShowAll = false;
    private boolean isSingle = false;
    private int pageType = 0;

    public PopMapListdapter(Context context) {
        this.mContext = context;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public PopMapListdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_pop_map_item, parent, false);
        return new PopMapListdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopMapListdapter.ViewHolder holder, final int position) {
        // pageType 0 shows brand and model, 2 shows the province name, and any other value, such
        // as 1, falls back to getpName.
        if (pageType == 0) {
            holder.rb_name.setText(mLists.get(position).getCar_brand_model());
        } else if (pageType == 2) {
            holder.rb_name.setText(mLists.get(position).getProvinceName());
        } else {
            holder.rb_name.setText(mLists.get(position).getpName());
        }
        // The radio state and the check image are both set in each branch, so a recycled row never
        // keeps the previous item's look.
        if (mLists.get(position).isSelect()) {
            holder.rb_name.setChecked(true);
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.rb_name.setChecked(false);
            holder.iv_select.setVisibility(View.GONE);
        }
        holder.rb_name.setOnClickListener(v -> {
            // In multi-select mode the row flips its own look at once, based on the bean's current
            // flag. The bean itself is not changed here, and in single mode nothing on screen
            // changes before the listener runs.
            if (!isSingle) {
                if (mLists.get(position).isSelect()) {
                    holder.rb_name.setChecked(false);
                    holder.iv_select.setVisibility(View.GONE);
                } else {
                    holder.rb_name.setChecked(true);
                    holder.iv_select.setVisibility(View.VISIBLE);
                }
            }
            mListener.onClick(position);
        });
    }


    //选中
    public void setSelectItem(int position) {
        for (PopParameterBean selectBean : mLists) {
            selectBean.setSelect(false);
        }
        // All flags are cleared first so exactly one item stays selected. For example, selecting 3
        // after 1 leaves only item 3 marked.
        mLists.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    //取消选中
    public void setAllUnSelect() {

        for (PopParameterBean selectBean : mLists) {
            selectBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    @Override
    public int getItemCount() {
        if (isShowAll) {
            return mLists.size();
        }
        // When isShowAll is false, the row count is fixed at 6 regardless of the list size.
        return 6;
    }

    public void setAdaterData(ArrayList<PopParameterBean> lists) {
        this.mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        //点击事件
        void onClick(int Position);
    }

    //内部类继承RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rb_name)
        RadioButton rb_name;
        @InjectView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
