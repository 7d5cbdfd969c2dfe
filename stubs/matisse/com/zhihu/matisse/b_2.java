// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;

/** Entry point: a(activity) starts describing a picker launched from that activity. */
public final class b_2 {
    private b_2() {
    }

    public static SelectionCreator a(Activity activity) {
        return new SelectionCreator(activity);
    }
}
