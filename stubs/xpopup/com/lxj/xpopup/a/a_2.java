// Stand-in for the XPopup library (not served): the popup animator base (PopupAnimator) that the in-project a/f.java extends.
package com.lxj.xpopup.a;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class a_2 {
    /** The animated view. */
    public View a;
    /** The direction of the animation. */
    public PopupAnimation b_3;

    public a_2(View target, PopupAnimation popupAnimation) {
        this.a = target;
        this.b_3 = popupAnimation;
    }

    /** Prepares the start state (called once the view is laid out). */
    public abstract void a();

    /** Animates the view in. */
    public abstract void b();

    /** Animates the view out. */
    public abstract void c();
}
