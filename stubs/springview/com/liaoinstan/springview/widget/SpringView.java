// Stand-in for the SpringView library (not served): a vertical layout around one scrolling child; pulling down at the top refreshes, pulling up at the bottom loads more.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Pulling more than 60 dp past either end and releasing shows the header or footer and calls
 * onRefresh or onLoadmore. They stay shown until onFinishFreshAndLoad hides them. Only the first
 * inflated child counts as the scrolling content. Unlike the library, the header and footer in
 * this stub don't follow the finger and don't spring back.
 */
public class SpringView extends LinearLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** The same listener, under the name most callers use. */
    public interface b extends OnFreshListener {
    }

    private OnFreshListener listener;
    private View header;
    private View footer;
    private View contentView;
    private float downY;
    private final int touchSlop;
    private final int pullDistance;

    public SpringView(Context context) { this(context, null); }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
            contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setHeader(View header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooter(View footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnFreshListener listener) { this.listener = listener; }

    /** Starts a refresh after the delay: shows the header and calls onRefresh(). */
    public void callFreshDelay(int delayMillis) { postDelayed(this::refresh, delayMillis); }

    public void b(int delayMillis) { callFreshDelay(delayMillis); }

    /** Ends a refresh or load: hides the header and the footer. */
    public void onFinishFreshAndLoad() {
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
    }

    public void b() { onFinishFreshAndLoad(); }

    public void a() { onFinishFreshAndLoad(); }

    private void refresh() {
        if (header != null) header.setVisibility(VISIBLE);
        if (listener != null) listener.onRefresh();
    }

    private void loadMore() {
        if (footer != null) footer.setVisibility(VISIBLE);
        if (listener != null) listener.onLoadmore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || contentView == null) return false;
        float dy = ev.getY() - downY;
        return (dy > touchSlop && !contentView.canScrollVertically(-1))
                || (dy < -touchSlop && !contentView.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > pullDistance) refresh();
                else if (dy < -pullDistance) loadMore();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
