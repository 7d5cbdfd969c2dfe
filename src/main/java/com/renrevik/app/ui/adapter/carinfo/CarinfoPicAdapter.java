/*
 * Shows a list of image address strings as rounded images in a RecyclerView and reports which
 * image was tapped. The list given to the constructor is kept as is, so the item count and each
 * bound image follow that list. A notice listener has to be set with setnotic before any image is
 * clicked, because the click handler calls it directly.
 */
package com.renrevik.app.ui.adapter.carinfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrevik.app.R;
import com.renrevik.app.utils.common.ImageUtils;

import java.util.List;

public class CarinfoPicAdapter extends RecyclerView.Adapter<CarinfoPicHoler> {
    private List<String> stringList;
    private Context context;

    public CarinfoPicAdapter(Context context, List<String> list) {
        this.stringList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public CarinfoPicHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info, parent, false);
        return new CarinfoPicHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarinfoPicHoler holder, final int position) {
        // Each bind loads the string at this position into the holder's image and replaces the
        // click listener, so a recycled holder reports the position it was most recently bound to.
        ImageUtils.loadRoundImage(context, stringList.get(position), holder.itemImg);
        holder.itemImg.setOnClickListener(v -> mListener.noticePosition(position));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private notice mListener;

    public void setnotic(notice listener) {
        mListener = listener;
    }

    public interface notice {
        void noticePosition(int position);
    }
}
