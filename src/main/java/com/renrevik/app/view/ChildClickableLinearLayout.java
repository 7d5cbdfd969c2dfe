/*
 * A LinearLayout that, while childClickable is false, intercepts touch events so its children
 * receive none and the events go to the layout itself; while it is true, events reach the children
 * as usual.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可设置子控件是否可点击的线性布局
 */

public class ChildClickableLinearLayout extends LinearLayout {
    // 给个初始值，子控件默认可点击
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 点击动作依此被父控件和子控件处理
        // 若childClickable为true时，listview的点击事件优先被子控件处理
        // 若childClickable为false时，listview的点击事件优先被此父类处理，相当于直接拦截

        // 那就返回相反值，返回值为true时，点击事件被此父控件拦截
        return !childClickable;
    }

    /**
     * 设置子控件是否可点击
     *
     * @param childClickable
     */
    public void setChildClickable(boolean childClickable) {
        // Read at each intercept check, so a change applies from the next touch event. Turning it
        // off mid-gesture intercepts the rest of that gesture, and the children receive a cancel.
        this.childClickable = childClickable;
    }

}
