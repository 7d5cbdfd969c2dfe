/*
 * Shows NewsInfoItem entries as RecyclerView rows with a title, a relative time and the content.
 * Tapping a row's info area opens NewsSystemInfoActivity for that row. The type field picks which
 * getters supply the text: 0 uses getTitle, getCreateTime and getContent, and any other value uses
 * getM_title, getCreate_time and getM_content. Callers set the type and fill the list through
 * setSystemList or addSystemList. Neither of those methods calls a notify method, so the caller
 * has to refresh the adapter itself.
 */
package com.renrevik.app.ui.adapter.news;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.news.NewsInfoItem;
import com.renrevik.app.ui.mine_icons.message.NewsSystemInfoActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.DateUtils;

import java.util.ArrayList;

public class NewsSystemAdapter extends RecyclerView.Adapter<NewsSystemAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount is 0 until data arrives. setSystemList replaces
     * this reference with the caller's own list instead of copying it.
     */
    private ArrayList<NewsInfoItem> mLists = new ArrayList<>();
    protected Context mContext;
    /**
     * Chooses the getter set used in onBindViewHolder and defaults to 0.
     */
    private int type;
    public NewsSystemAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_news_system, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsInfoItem bean = mLists.get(position);
        if (getType() == 0) {
            holder.tvTitle.setText(bean.getTitle());
            holder.tvTime.setText(DateUtils.formatRelativeTimeOf(Integer.valueOf(bean.getCreateTime())));
            holder.tvContent.setText(bean.getContent());
        } else {
            holder.tvTitle.setText(bean.getM_title());
            holder.tvTime.setText(DateUtils.formatRelativeTimeOf(Integer.valueOf(bean.getCreate_time())));
            holder.tvContent.setText(bean.getM_content());
        }
        // Show the detail entry only when the last line of the content is ellipsized
        holder.tvContent.post(() -> {
            // post runs this check after the TextView has been laid out, because before that it
            // has no Layout to measure. If getLayout still returns null, or there are no lines,
            // llInfo keeps the visibility it already had.
            Layout layout = holder.tvContent.getLayout();
            if (layout != null) {
                int lines = layout.getLineCount();
                if (lines > 0) {
                    // Only the last line is checked. If the view's line limit cuts the text short,
                    // that line reports a positive ellipsis count and the info row is shown. Text
                    // that fits leaves a count of 0, and the row is hidden.
                    if (layout.getEllipsisCount(lines - 1) > 0) {
                        holder.llInfo.setVisibility(View.VISIBLE);
                    } else {
                        holder.llInfo.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The handler captures this row's bean, but it reads getType() only when the tap happens,
        // not when the row was bound. The item goes into the bundle as a Serializable under
        // "systemNews", with the type under "type".
        holder.llInfo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("systemNews", bean);
            bundle.putInt("type",getType());
            ActivityNavigator.getInstance().startActivity(NewsSystemInfoActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Keeps the caller's list by reference. Passing null makes getItemCount and onBindViewHolder
     * throw.
     */
    public void setSystemList(ArrayList<NewsInfoItem> mLists) {
        this.mLists = mLists;
    }
    /**
     * Appends to the current list. A new list is created only when the field was set to null by an
     * earlier setSystemList(null).
     */
    public void addSystemList( ArrayList<NewsInfoItem> mLists){
        // A null argument makes addAll throw NullPointerException.
        if(this.mLists == null) this.mLists = new ArrayList<>();
        this.mLists.addAll(mLists);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tvTitle)
        TextView tvTitle;
        @InjectView(R.id.tvTime)
        TextView tvTime;
        @InjectView(R.id.tvContent)
        TextView tvContent;
        @InjectView(R.id.llInfo)
        LinearLayout llInfo;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.inject(this, rootView);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Affects only rows bound after the call. Rows already on screen keep their text until they
     * are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
