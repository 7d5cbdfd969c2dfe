/*
 * Connects the eleven row views of a MineRecruitAdapter.ViewHolder for ButterKnife: inject finds
 * each view by id in the row and casts it to its field's type, and reset sets every field back to
 * null.
 */
package com.renrevik.app.ui.adapter.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class MineRecruitAdapter$ViewHolder$$ViewInjector<T extends MineRecruitAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    // The field names and ids differ here: rlContent reads rl_item and the next line's tvName
    // reads tv_title. The quoted field name is only the text used in the error when a view is
    // missing.
    holder.rlContent = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_item, "field 'rlContent'"), R.id.rl_item, "field 'rlContent'"));
    holder.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvName'"), R.id.tv_title, "field 'tvName'"));
    holder.tv_borrow_status = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_borrow_status, "field 'tv_borrow_status'"), R.id.tv_borrow_status, "field 'tv_borrow_status'"));
    holder.tv_work_experience = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_work_experience, "field 'tv_work_experience'"), R.id.tv_work_experience, "field 'tv_work_experience'"));
    holder.tv_work_time = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_work_time, "field 'tv_work_time'"), R.id.tv_work_time, "field 'tv_work_time'"));
    holder.tv_salary = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_salary, "field 'tv_salary'"), R.id.tv_salary, "field 'tv_salary'"));
    holder.tv_car_brandmodel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'"), R.id.tv_car_brandmodel, "field 'tv_car_brandmodel'"));
    holder.tv_brand_ton = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_ton, "field 'tv_brand_ton'"), R.id.tv_brand_ton, "field 'tv_brand_ton'"));
    holder.tv_opration_workstatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_opration_workstatus, "field 'tv_opration_workstatus'"), R.id.tv_opration_workstatus, "field 'tv_opration_workstatus'"));
    holder.tv_fail_reson = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fail_reson, "field 'tv_fail_reson'"), R.id.tv_fail_reson, "field 'tv_fail_reson'"));
    // imFinish is the one ImageView; every field from tvName through tv_fail_reson is a TextView.
    holder.imFinish = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imFinish, "field 'imFinish'"), R.id.imFinish, "field 'imFinish'"));
  }

  @Override
  public void reset(T holder)
  {
    // After reset the holder no longer refers to the row views, so the fields must be injected
    // again before they are used.
    holder.rlContent = null;
    holder.tvName = null;
    holder.tv_borrow_status = null;
    holder.tv_work_experience = null;
    holder.tv_work_time = null;
    holder.tv_salary = null;
    holder.tv_car_brandmodel = null;
    holder.tv_brand_ton = null;
    holder.tv_opration_workstatus = null;
    holder.tv_fail_reson = null;
    holder.imFinish = null;
  }
}
