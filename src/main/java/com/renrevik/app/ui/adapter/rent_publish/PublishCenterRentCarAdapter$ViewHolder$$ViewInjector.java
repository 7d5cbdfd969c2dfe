/*
 * Binds the seven views of a PublishCenterRentCarAdapter holder and clears them in reset. Two
 * field names differ from their ids: tvPrice maps to R.id.tv_rent_car_price and tvNum maps to
 * R.id.tv_car_count. Renaming either side must keep that pairing.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class PublishCenterRentCarAdapter$ViewHolder$$ViewInjector<T extends PublishCenterRentCarAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Every lookup goes through findRequiredView, so a layout missing any of the seven ids fails
     * here. castView checks the type of each view.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tvBrand = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvBrand, "field 'tvBrand'"), R.id.tvBrand, "field 'tvBrand'");
        target.tvWorking = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvWorking, "field 'tvWorking'"), R.id.tvWorking, "field 'tvWorking'");
        target.tv_approachTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approachTime, "field 'tv_approachTime'"), R.id.tv_approachTime, "field 'tv_approachTime'");
        target.tvPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rent_car_price, "field 'tvPrice'"), R.id.tv_rent_car_price, "field 'tvPrice'");
        target.tvNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_car_count, "field 'tvNum'"), R.id.tv_car_count, "field 'tvNum'");
        target.iv_delete = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'"), R.id.iv_delete, "field 'iv_delete'");
        target.ll_info_car = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_info_car, "field 'll_info_car'"), R.id.ll_info_car, "field 'll_info_car'");
    }

    /**
     * Nulls all seven fields that inject assigns.
     */
    @Override
    public void reset(T target) {
        target.tvBrand = null;
        target.tvWorking = null;
        target.tv_approachTime = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.iv_delete = null;
        target.ll_info_car = null;
    }
}
