/*
 * Shrinks the page's root content view to the visible window height while the soft keyboard covers
 * much of the screen, and sets it back to match_parent afterwards. init must run after the layout
 * is set, because it looks for the first child of the content frame. The listener then runs on
 * every global layout of that child.
 */
package com.renrevik.app.utils.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 沉浸式页面中 adjustResize 不生效，软键盘会挡住下方输入框。
 * init 后在键盘弹出时把页面内容高度缩到可见区域，收起时恢复。
 */
public class ActivityHelper {

    public static void init(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // Before any layout is set there is no child to resize, so no listener is added.
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View child = content.getChildAt(0);
        Rect rect = new Rect();
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            child.getWindowVisibleDisplayFrame(rect);
            // Example: the root view is 2000 px tall and the visible bottom is 1200. The 800 px
            // gap is more than 500, so the child becomes 1200 px tall; a bottom of 1900 leaves a
            // 100 px gap and restores MATCH_PARENT.
            int fullHeight = child.getRootView().getHeight();
            int visible = rect.bottom;
            if (visible <= 0 || fullHeight <= 0) {
                return;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // 可见区域比整屏少四分之一以上，视为键盘弹出
            int height = fullHeight - visible > fullHeight / 4 ? visible : ViewGroup.LayoutParams.MATCH_PARENT;
            // Layout is requested only when the height really changes, so the listener does not
            // keep re-triggering its own layout pass.
            if (params.height != height) {
                params.height = height;
                child.requestLayout();
            }
        });
    }
}
