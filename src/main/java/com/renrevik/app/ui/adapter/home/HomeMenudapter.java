/*
 * Shows home menu entries as RecyclerView rows, one icon per HomeMenuBean, and passes the tapped
 * row's position to an OnItemClickListener. The data and the listener come in through setters, not
 * the constructor. setAdaterData must therefore be called before the RecyclerView asks for the
 * item count, and setOnItemClickListener before any icon is tapped.
 */
package com.renrevik.app.ui.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.home.HomeMenuBean;

import java.util.ArrayList;

public class HomeMenudapter extends RecyclerView.Adapter<HomeMenudapter.ViewHolder> {
    private OnItemClickListener mListener;
    protected Context mContext;
    private ArrayList<HomeMenuBean> mLists;


    public HomeMenudapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public HomeMenudapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_home_menu_item, parent, false);
        return new HomeMenudapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenudapter.ViewHolder holder, int position) {
        // The bean supplies a drawable resource id, so the icon is set directly from resources
        // with no image loading.
        holder.iv_menu_icon.setImageResource(mLists.get(position).getMenuIcon());


        holder.iv_menu_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        return mLists.size();
    }

    /**
     * Keeps the given list itself and sends no change notification, so rows already on screen are
     * not redrawn by this call alone.
     */
    public void setAdaterData(ArrayList<HomeMenuBean> lists) {
        this.mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int Position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_menu_icon)
        ImageView iv_menu_icon;


        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
