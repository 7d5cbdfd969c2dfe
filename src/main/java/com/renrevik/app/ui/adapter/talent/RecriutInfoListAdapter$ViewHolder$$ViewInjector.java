/*
 * Binds the row holder's fourteen view fields to views in an inflated row and clears them again.
 * inject looks up each id in source through the ButterKnife finder, where findRequiredView throws
 * if the id is absent, and castView casts the view to the field's declared type. reset sets every
 * field back to null so the holder no longer refers to those views. The holder's constructor calls
 * ButterKnife.inject with itself as target and its row view as source, which reaches this inject.
 */
package com.renrevik.app.ui.adapter.talent;

import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

/**
 * The type bound T lets any subclass of the adapter's holder reuse the same binding steps.
 */
public class RecriutInfoListAdapter$ViewHolder$$ViewInjector<T extends RecriutInfoListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each binding passes the id twice together with a "field 'name'" description. The
        // description goes into the error raised when the view is missing, or when it cannot be
        // cast to the field's type.
        target.tv_recruit_name  = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruit_name, "field 'tv_recruit_name'"), R.id.tv_recruit_name, "field 'tv_recruit_name'");
        target.tv_work_experience  = finder.castView((View) finder.findRequiredView(source, R.id.tv_work_experience, "field 'tv_work_experience'"), R.id.tv_work_experience, "field 'tv_work_experience'");
        target.tv_allin_money  = finder.castView((View) finder.findRequiredView(source, R.id.tv_allin_money, "field 'tv_allin_money'"), R.id.tv_allin_money, "field 'tv_allin_money'");
        target.tv_work_city  = finder.castView((View) finder.findRequiredView(source, R.id.tv_work_city, "field 'tv_work_city'"), R.id.tv_work_city, "field 'tv_work_city'");
        target.tv_work_time  = finder.castView((View) finder.findRequiredView(source, R.id.tv_work_time, "field 'tv_work_time'"), R.id.tv_work_time, "field 'tv_work_time'");
        target.tv_car_brand  = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_brand, "field 'tv_car_brand'"), R.id.tv_car_brand, "field 'tv_car_brand'");
        target.tv_car_tons  = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_tons, "field 'tv_car_tons'"), R.id.tv_car_tons, "field 'tv_car_tons'");
        target.tv_car_work  = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_work, "field 'tv_car_work'"), R.id.tv_car_work, "field 'tv_car_work'");
        target.tv_publish_time  = finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'"), R.id.tv_publish_time, "field 'tv_publish_time'");
        target.tv_info_name  = finder.castView((View) finder.findRequiredView(source, R.id.tv_info_name, "field 'tv_info_name'"), R.id.tv_info_name, "field 'tv_info_name'");
        target.iv_avatar  = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_finish  = finder.castView((View) finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'"), R.id.iv_finish, "field 'iv_finish'");
        target.linear_recruit_item  = finder.castView((View) finder.findRequiredView(source, R.id.linear_recruit_item, "field 'linear_recruit_item'"), R.id.linear_recruit_item, "field 'linear_recruit_item'");
        // linear_city is bound like the others even though the adapter fills it with
        // runtime-created tag views rather than a fixed child.
        target.linear_city  = finder.castView((View) finder.findRequiredView(source, R.id.linear_city, "field 'linear_city'"), R.id.linear_city, "field 'linear_city'");
    }

    @Override
    public void reset(T target) {
        // After reset, every field stays null until inject runs again on a new source, so code
        // touching the holder must not run between the two calls.
        target.tv_recruit_name = null;
        target.tv_work_experience = null;
        target.tv_allin_money = null;
        target.tv_work_city = null;
        target.tv_work_time = null;
        target.tv_car_brand = null;
        target.tv_car_tons = null;
        target.tv_car_work = null;
        target.tv_publish_time = null;
        target.tv_info_name = null;
        target.iv_avatar = null;
        target.iv_finish = null;
        target.linear_recruit_item = null;
        target.linear_city = null;
    }
}
