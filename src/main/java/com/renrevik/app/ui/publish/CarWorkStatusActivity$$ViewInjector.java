/*
 * Connects CarWorkStatusActivity's layout views to its fields and click handlers for ButterKnife.
 * inject looks up each required view by id and casts it into the matching field. It gives tv_right
 * and iv_back debounced click listeners that both forward the tapped view to onViewClicked, which
 * tells the two apart by id. reset nulls the stored fields again.
 */
package com.renrevik.app.ui.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class CarWorkStatusActivity$$ViewInjector<T extends CarWorkStatusActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a lookup failure message says
    // which binding needs the missing view.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_work_status, "field 'rv_work_status'");
    target.rv_work_status = finder.castView(view, R.id.rv_work_status, "field 'rv_work_status'");
    view = finder.findRequiredView(source, R.id.rgroup, "field 'rgroup'");
    target.rgroup = finder.castView(view, R.id.rgroup, "field 'rgroup'");
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'");
    target.rb_yes = finder.castView(view, R.id.rb_yes, "field 'rb_yes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'");
    target.rb_no = finder.castView(view, R.id.rb_no, "field 'rb_no'");
    view = finder.findRequiredView(source, R.id.fl_super_power, "field 'fl_super_power'");
    target.fl_super_power = finder.castView(view, R.id.fl_super_power, "field 'fl_super_power'");
    // iv_back is only found to attach its listener and is never stored in a field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onViewClicked(view);
        }
      });
  }

  @Override
  public void reset(T target) {
    // Only field references are cleared here; the listeners set in inject stay on the views.
    target.tvRight = null;
    target.tvTitle = null;
    target.rv_work_status = null;
    target.rgroup = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.fl_super_power = null;
  }
}
