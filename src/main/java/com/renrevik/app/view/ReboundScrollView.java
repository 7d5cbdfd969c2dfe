/*
 * Dragging past the top or bottom moves the first child by half the finger's distance instead of
 * scrolling, and the child animates back when the finger lifts. dispatchTouchEvent handles each
 * move before ScrollView sees it. The pulling flag and the child's translationY carry the
 * over-pull between events, and lastY is reset on every down.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 带回弹效果的 ScrollView：滑到顶部或底部后继续拖动，内容跟随移动一半距离，松手后弹回
 */
public class ReboundScrollView extends ScrollView {
    private View content;
    private float lastY;
    private boolean pulling;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // content is captured once, after inflation. A child added later in code is never picked
        // up, and without one every event passes straight through.
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float translation = content.getTranslationY();
                // 顶部下拉、底部上拉，或已经拉出一段时，移动内容而不是滚动
                if (pulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    float next = translation + dy / 2;
                    // 拉回到原位后交还给 ScrollView 正常滚动
                    if (translation != 0 && Math.signum(next) != Math.signum(translation)) {
                        content.setTranslationY(0);
                        pulling = false;
                    } else {
                        content.setTranslationY(next);
                        pulling = true;
                        // Consuming the move here keeps ScrollView from also scrolling it.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    content.animate().translationY(0).setDuration(300).start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
