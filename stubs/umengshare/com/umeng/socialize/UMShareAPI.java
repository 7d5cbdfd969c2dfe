// Stand-in for the Umeng share SDK (not served): only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Per-process share service. Shares here go through the system share sheet, which returns nothing. */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing to read back: the system share sheet used by ShareAction reports no result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
