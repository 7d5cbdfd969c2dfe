// Stand-in for the fitscreen library (not served): the helper factory. The app already adapts the density to a 360dp-wide screen (ScreenUtils.adaptWidth), so the helper returns the views unscaled.
package com.ljd.helper.fitscreenlib;

import android.content.Context;

public class d {
    /** The design width (750 in this app) is kept for reference only. */
    public static c a(Context context, int designWidth) { return view -> view; }
}
