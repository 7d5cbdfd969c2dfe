// Stand-in for the XPopup library (not served): the viewer's source-view callback (OnSrcViewUpdateListener).
package com.lxj.xpopup.b;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface g {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
