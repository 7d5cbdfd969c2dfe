/*
 * Binds the views of a MineTransferActivity layout to its fields and sends clicks on the info
 * button and the back arrow to its onViewClicked, with ButterKnife's Finder looking up each id in
 * source. inject has to run once the layout views exist, and reset clears only the field
 * references that inject set.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class MineTransferActivity$$ViewInjector<T extends MineTransferActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // The ib_info view is looked up once and used for both the field cast and the click listener,
    // so its description names both uses. findRequiredView makes a layout without this id fail at
    // injection.
    view = finder.findRequiredView(source, R.id.ib_info, "field 'ibInfo' and method 'onViewClicked'");
    target.ibInfo = (ImageButton) finder.castView(view, R.id.ib_info, "field 'ibInfo'");
    // DebouncingOnClickListener hands the clicked view to doClick, and onViewClicked then tells
    // the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"),
        R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"),
        R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"),
        R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = (SpringView) view;
    // iv_back gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void reset(T target) {
    // The five fields nulled here match the five field assignments made in inject.
    target.tvTitle = null;
    target.ibInfo = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
  }
}
