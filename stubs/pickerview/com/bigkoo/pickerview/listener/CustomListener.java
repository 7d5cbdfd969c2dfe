// Stand-in for the Android-PickerView time picker (not served): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom layout, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
