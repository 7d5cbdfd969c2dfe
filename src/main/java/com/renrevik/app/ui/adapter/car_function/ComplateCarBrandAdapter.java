/*
 * Lists FunctionItem entries one line each, built from brand name, model name and tonnage, and
 * tints the first occurrence of the search text set through setInputKey. When setAllBlack is on,
 * every line is instead drawn bold in one color and no match is marked. Data comes through
 * setPerformanceInfo, which refreshes. setInputKey and setAllBlack only change fields read on the
 * next bind, so the caller must refresh after them. Taps report the row position to an optional
 * listener.
 */
package com.renrevik.app.ui.adapter.car_function;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class ComplateCarBrandAdapter extends RecyclerView.Adapter<ComplateCarBrandAdapter.ViewHolder> {
    protected Context mContext;
    private OnItemClickListener mListener;
    public boolean isAllBlack = false;

    private ArrayList<FunctionItem> mLists;
    public String inputKey;

    public ComplateCarBrandAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public ComplateCarBrandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_singel_performance, parent, false);
        return new ComplateCarBrandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ComplateCarBrandAdapter.ViewHolder holder,
                                 int position) {
        // The display line joins brand, model and tonnage with single spaces and adds the 吨
        // suffix. For example, brand "A", model "B1" and tonnage 5 give "A B1 5吨".
        FunctionItem item = mLists.get(position);
        // 需要匹配的字符串
        String brandName = item.getBrand_name() + " " + item.getName()
                + " " + item.getTonnage() + "吨";


        // Both branches set the typeface because a recycled holder keeps the last one. The
        // all-black span covers the whole string, from 0 to its length.
        if (isAllBlack) {
            //全黑
            SpannableStringBuilder style = new SpannableStringBuilder(brandName);
            style.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#666666")), 0, brandName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(style);
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            //局部变色
            if (!StringUtils.isEmpty(brandName) && !StringUtils.isEmpty(
                    inputKey) && brandName.contains(inputKey)) {
                // contains has already been checked, so index is never -1. With "A B1 5吨" and key
                // "B1", the index is 2 and the span covers 2 to 4; only this first match is
                // tinted.
                int index = brandName.indexOf(inputKey);
                SpannableStringBuilder style = new SpannableStringBuilder(brandName);
                style.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#FFC700")), index,
                        (index + inputKey.length()),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvName.setText(style);
            } else {
                // 不匹配时正常赋值
                holder.tvName.setText(brandName);
            }

        }
        // The tap reports the position from this bind and is ignored while no listener is set.
        holder.tvName.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {

        // Returns 0 until a list is supplied.
        return mLists == null ? 0 : mLists.size();
    }

    public void setPerformanceInfo(ArrayList<FunctionItem> items) {
        this.mLists = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    /**
     * Takes effect on the next bind only; it does not refresh rows by itself.
     */
    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    public void setAllBlack(boolean allBlack) {
        this.isAllBlack = allBlack;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.btnPerformance)
        TextView tvName;

        ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }
}
