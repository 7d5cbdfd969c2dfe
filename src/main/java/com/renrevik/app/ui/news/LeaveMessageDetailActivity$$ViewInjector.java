/*
 * Binds the leave-message detail screen's views into the fields of LeaveMessageDetailActivity by
 * id and hooks the reply text and the back button to the activity's onViewClicked(View). Each
 * lookup uses findRequiredView, so a layout missing any of these ids fails during inject rather
 * than leaving a field null; reset later nulls the ten stored fields.
 */
package com.renrevik.app.ui.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;

public class LeaveMessageDetailActivity$$ViewInjector<T extends LeaveMessageDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'");
    target.svRefresh = (SpringView) finder.castView(view, R.id.sv_refresh, "field 'svRefresh'");
    // The five header text views sit outside the list and are filled from the opened message in
    // the activity's initData.
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tv_message_title'");
    target.tv_message_title = (TextView) finder.castView(view, R.id.tv_message_title, "field 'tv_message_title'");
    view = finder.findRequiredView(source, R.id.tv_message_person, "field 'tv_message_person'");
    target.tv_message_person = (TextView) finder.castView(view, R.id.tv_message_person, "field 'tv_message_person'");
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tv_message_time'");
    target.tv_message_time = (TextView) finder.castView(view, R.id.tv_message_time, "field 'tv_message_time'");
    view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'tv_reply_count'");
    target.tv_reply_count = (TextView) finder.castView(view, R.id.tv_reply_count, "field 'tv_reply_count'");
    view = finder.findRequiredView(source, R.id.tv_message_count, "field 'tv_message_count'");
    target.tv_message_count = (TextView) finder.castView(view, R.id.tv_message_count, "field 'tv_message_count'");
    // The reply text is both a stored field and a click source, so the same found view is cast
    // into tv_reply and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tv_reply' and method 'onViewClicked'");
    target.tv_reply = (TextView) finder.castView(view, R.id.tv_reply, "field 'tv_reply'");
    // Passing the clicked view on lets onViewClicked tell the reply text from the back button by
    // id, since both listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back button gets no field, only the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Listeners attached in inject stay on their views after these fields are cleared.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.rvContent = null;
    target.rlEmpty = null;
    target.svRefresh = null;
    target.tv_message_title = null;
    target.tv_message_person = null;
    target.tv_message_time = null;
    target.tv_reply_count = null;
    target.tv_message_count = null;
    target.tv_reply = null;
  }
}
