// Stand-in for the fitscreen library (not served): the screen helper interface.
package com.ljd.helper.fitscreenlib;

import android.view.View;
import android.view.ViewGroup;

public interface c {
    /** Fits the view tree to the screen and returns it. */
    View a(ViewGroup view);
}
