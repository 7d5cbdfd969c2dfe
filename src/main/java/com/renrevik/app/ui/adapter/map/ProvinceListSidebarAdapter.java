/*
 * Lists province names in a RecyclerView, one TextView per row, and passes the tapped ProvinceBean
 * to a listener. The caller sets the list with setmList and the listener with
 * setOnItemClickListener before rows are bound and tapped. The list is kept by reference, and
 * getItemCount treats null as empty.
 */
package com.renrevik.app.ui.adapter.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.ProvinceItem;

import java.util.ArrayList;

public class ProvinceListSidebarAdapter extends RecyclerView.Adapter<ProvinceListSidebarAdapter.ViewHolder> {

    public ArrayList<ProvinceItem.ProvinceBean> mList;
    public Context mContext;
    public OnItemClickListener mOnItemClickListener;//点击事件的监听

    public ProvinceListSidebarAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses a shared single-TextView row layout, and the holder reads only tv_city_name from
        // it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_single_textview_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 绑定View，被LayoutManager所调用
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_city_name.setText(mList.get(position).getName());
        // The handler does not capture the bean. It reads mList at click time, at the position
        // given to this bind, and it needs a listener to be set before the tap.
        holder.tv_city_name.setOnClickListener((View v) -> {
                mOnItemClickListener.onClick(mList.get(position));
        });
    }

    /**
     * Returns the base result, so every row has the same view type and onCreateViewHolder can
     * ignore viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 获取数据的数量
     */
    @Override public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    //自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_city_name;

        public ViewHolder(View view) {
            super(view);
            tv_city_name = view.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Stores the reference only; the adapter must be notified for the new names to show.
     */
    public void setmList(ArrayList<ProvinceItem.ProvinceBean> mList) {
        this.mList = mList;
    }

    /**
     * 自定义点击监听
     */
    public interface OnItemClickListener {
        void onClick(ProvinceItem.ProvinceBean provinceBean);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
