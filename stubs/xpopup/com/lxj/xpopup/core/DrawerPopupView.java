// Stand-in for the XPopup library (not served): a full-height drawer sliding in from the left, or from the right for PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.lxj.xpopup.a.a_2;
import com.lxj.xpopup.a.f;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    private a_2 animator;

    public DrawerPopupView(@NonNull Context context) { super(context); }

    @Override
    public BasePopupView show() {
        boolean right = popupPosition == PopupPosition.Right;
        int max = getMaxWidth();
        content.setLayoutParams(new LayoutParams(max > 0 ? max : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, right ? Gravity.END : Gravity.START));
        content.setVisibility(INVISIBLE); // until the animator has moved it off-screen
        animator = new f(content, right ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft);
        return super.show();
    }

    @Override
    protected void onShown() {
        animator.a();
        content.setVisibility(VISIBLE);
        animator.b();
    }

    @Override
    public void dismiss() {
        if (getParent() == null || animator == null) return;
        animator.c();
        postDelayed(this::removeNow, com.lxj.xpopup.XPopup.b());
    }
}
