/*
 * Holds the single image view of an item_car_info row, looked up once when the holder is created
 * so that every later bind can reuse it.
 */
package com.renrevik.app.ui.adapter.carinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.renrevik.app.R;

class CarinfoPicHoler extends RecyclerView.ViewHolder {
    ImageView itemImg;

    public CarinfoPicHoler(View itemView) {
        super(itemView);
        itemImg = itemView.findViewById(R.id.item_img);
    }

}
