/*
 * Slides a popup view in from just outside one edge of its parent and slides it back out, with the
 * direction chosen by the PopupAnimation switch value. a() must run first: it moves the view
 * off-screen through e(), then records that off-screen translation and the view's measured size.
 * b() animates the translation back to zero. c() animates back to the recorded offsets, adjusted
 * for any size change since a().
 */
package com.lxj.xpopup.a;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 平移动画实现
 */
public class f extends a_2 {
    private float c;//记录移到屏幕外后的view的TranslationX
    private float d;//记录移到屏幕外后的view的TranslationY
    private int e;//弹窗的原始宽
    private int f_3;//弹窗的原始高

    public f(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void a() {
        // Moving the view first means the translation read just after is the hidden position that
        // c() later returns to.
        e();
        c = a.getTranslationX();
        d = a.getTranslationY();
        e = a.getMeasuredWidth();
        f_3 = a.getMeasuredHeight();
    }

    // 按动画方向把view移到父布局之外
    private void e(){
        // Any PopupAnimation value without a case here leaves the view where it is.
        switch (b_3) {
            case TranslateFromLeft:
                // Example: with the right edge at 300 px, translationX becomes -300, which puts
                // the right edge on the parent's left edge.
                a.setTranslationX(-a.getRight());
                break;
            case TranslateFromTop:
                a.setTranslationY(-a.getBottom());
                break;
            case TranslateFromRight:
                // Example: parent 1080 px wide and left edge at 100 gives translationX 980, so the
                // left edge sits on the parent's right edge.
                a.setTranslationX(((View) a.getParent()).getMeasuredWidth() - a.getLeft());
                break;
            case TranslateFromBottom:
                a.setTranslationY(((View) a.getParent()).getMeasuredHeight() -a.getTop());
                break;
        }
    }

    @Override
    public void b() {
        a.animate()
                .translationX(0)
                .translationY(0)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(XPopup.b()).start();
    }

    @Override
    public void c() {
        switch (b_3) {
            case TranslateFromLeft:
                // Example: if the width grew from 200 to 260 after a(), c goes from -300 to -360,
                // so the wider view still leaves the parent fully.
                c -= (a.getMeasuredWidth() - e);
                break;
            case TranslateFromTop:
                d -= (a.getMeasuredHeight() - f_3);
                break;
            case TranslateFromRight:
                c += (a.getMeasuredWidth() - e);
                break;
            case TranslateFromBottom:
                d += (a.getMeasuredHeight() - f_3);
                break;
        }
        a.animate()
                .translationX(c)
                .translationY(d)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(XPopup.b()).start();
    }
}
