// Stand-in for the XPopup library (not served): only the members this app calls; the builder hands its options to the popup and returns it to show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.b.g;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    private static final int ANIMATION_DURATION = 300;

    /** Animation duration in ms. */
    public static int b() { return ANIMATION_DURATION; }

    public static class Builder {
        private final Context context;
        private View atView;
        private PopupPosition popupPosition;
        private Boolean hasShadowBg;
        private int offset;

        public Builder(Context context) { this.context = context; }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }
        public Builder a(View view) { return atView(view); }

        public Builder popupPosition(PopupPosition position) {
            this.popupPosition = position;
            return this;
        }
        public Builder a(PopupPosition position) { return popupPosition(position); }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }
        public Builder d(Boolean hasShadowBg) { return hasShadowBg(hasShadowBg); }

        /** Pixel offset of an attached popup from its anchor (the app passes -1). */
        public Builder d(int offset) {
            this.offset = offset;
            return this;
        }

        /** The app always passes false here; its meaning in the library is not known, and it changes nothing in this stand-in. */
        public Builder a(boolean flag) { return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(atView, popupPosition, hasShadowBg, offset);
            return popupView;
        }
        public BasePopupView a(BasePopupView popupView) { return asCustom(popupView); }

        /** One image; the three ints (-1 = default) and the flag are style options the stand-in does not use. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, int i1, int i2, int i3, boolean flag, XPopupImageLoader loader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context)
                    .setData(srcView, Collections.singletonList(url), 0, null, loader));
        }

        public ImageViewerPopupView a(ImageView srcView, Object url, int i1, int i2, int i3, boolean flag, XPopupImageLoader loader) {
            return asImageViewer(srcView, url, i1, i2, i3, flag, loader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls, g listener, XPopupImageLoader loader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context)
                    .setData(srcView, urls, position, listener, loader));
        }

        public ImageViewerPopupView a(ImageView srcView, int position, List<Object> urls, g listener, XPopupImageLoader loader) {
            return asImageViewer(srcView, position, urls, listener, loader);
        }
    }
}
