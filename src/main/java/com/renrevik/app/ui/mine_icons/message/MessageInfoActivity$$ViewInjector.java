/*
 * Binds MessageInfoActivity's view fields and click handlers for ButterKnife. inject looks up each
 * id with findRequiredView, which throws when the view is missing. It casts each view to its
 * field's type and stores it on the target. It then installs one DebouncingOnClickListener on four
 * views, and that listener forwards to onViewClicked. reset clears only the fields; the click
 * listeners stay attached to the views.
 */
package com.renrevik.app.ui.mine_icons.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

public class MessageInfoActivity$$ViewInjector<T extends MessageInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Every id must exist in the inflated layout, and castView must match the field's declared
        // type, e.g. rl_empty has to be a RelativeLayout and sv_refresh a SpringView. A missing or
        // mismatched view fails the whole inject.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvAnnouncement = finder.castView((View) finder.findRequiredView(source, R.id.tv_announcement, "field 'tvAnnouncement'"), R.id.tv_announcement, "field 'tvAnnouncement'");
        target.tvTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
        target.tvTipsUnread = finder.castView((View) finder.findRequiredView(source, R.id.tv_tips_unread, "field 'tvTipsUnread'"), R.id.tv_tips_unread, "field 'tvTipsUnread'");
        target.tvPush = finder.castView((View) finder.findRequiredView(source, R.id.tv_push, "field 'tvPush'"), R.id.tv_push, "field 'tvPush'");
        target.tvPushUnread = finder.castView((View) finder.findRequiredView(source, R.id.tv_push_unread, "field 'tvPushUnread'"), R.id.tv_push_unread, "field 'tvPushUnread'");
        target.tvListTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_list_title, "field 'tvListTitle'"), R.id.tv_list_title, "field 'tvListTitle'");
        target.rvContent = finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.rlEmpty = finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        target.svRefresh = finder.castView((View) finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
        // 返回和三个频道共用一个点击监听，都交给onViewClicked
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One listener serves all four views because onViewClicked switches on the clicked
                // view's id. The debouncing base class drops a repeat tap that arrives before the
                // previous click has finished posting.
                target.onViewClicked(p0);
            }
        };
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(listener);
        ((View) finder.findRequiredView(source, R.id.ll_announcement, "method 'onViewClicked'")).setOnClickListener(listener);
        ((View) finder.findRequiredView(source, R.id.ll_tips, "method 'onViewClicked'")).setOnClickListener(listener);
        ((View) finder.findRequiredView(source, R.id.ll_push, "method 'onViewClicked'")).setOnClickListener(listener);
    }

    @Override
    public void reset(T target) {
        // Only the field references are nulled; views and listeners are left as they are.
        target.tvTitle = null;
        target.tvAnnouncement = null;
        target.tvTips = null;
        target.tvTipsUnread = null;
        target.tvPush = null;
        target.tvPushUnread = null;
        target.tvListTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
