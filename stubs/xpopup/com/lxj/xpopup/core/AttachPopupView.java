// Stand-in for the XPopup library (not served): a popup placed below (or above) the view it is attached to.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) { super(context); }

    @Override
    protected void onShown() {
        int w = content.getWidth(), h = content.getHeight();
        float x = (getWidth() - w) / 2f, y = (getHeight() - h) / 2f;
        if (atView != null) {
            int[] me = new int[2], at = new int[2];
            getLocationInWindow(me);
            atView.getLocationInWindow(at);
            int left = at[0] - me[0], top = at[1] - me[1];
            // Right: the popup's right edge lines up with the anchor's right edge.
            x = popupPosition == PopupPosition.Right ? left + atView.getWidth() - w : left;
            y = top + atView.getHeight() + offset;
            if (y + h > getHeight() && top - h - offset >= 0) y = top - h - offset; // no room below
        }
        content.setX(Math.max(0, Math.min(x, getWidth() - w)));
        content.setY(Math.max(0, y));
        super.onShown();
    }
}
