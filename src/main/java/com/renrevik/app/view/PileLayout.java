/*
 * Lays out the visible children in one horizontal row, each starting two thirds of the previous
 * child's width further right, so later children overlap earlier ones, and centres each one
 * vertically. onMeasure and onLayout walk the children in the same order and both use step() for
 * the advance, so the measured width ends exactly where the last child is placed.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头像叠放布局：子 View 横向排成一行，后一个压住前一个的三分之一，并垂直居中
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int left = 0, right = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // right tracks where the last visible child ends, not the sum of the advances. With
            // three 30 px children each advance is 20, so they start at 0, 20 and 40, and right is
            // 70.
            right = left + child.getMeasuredWidth();
            left += step(child);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize lets an exact parent spec replace this natural size and an at-most spec cap
        // it.
        setMeasuredDimension(resolveSize(right + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int contentHeight = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int top = getPaddingTop() + (contentHeight - child.getMeasuredHeight()) / 2;
            // 后加入的子 View 画在上层，压住前一个的右侧
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += step(child);
        }
    }

    /**
     * 每多一个子 View 增加的宽度
     */
    private int step(View child) {
        // Integer math truncates, so a 31 px child advances 20 px (62 / 3).
        return child.getMeasuredWidth() * 2 / 3;
    }
}
