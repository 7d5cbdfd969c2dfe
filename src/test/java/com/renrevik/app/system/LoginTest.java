/*
 * Logs in with a password on a LoginActivity built directly. It checks that the user detail, a
 * Bearer token and the mobile number are stored and that the screen finishes; SystemBase.login
 * repeats these same steps for other tests.
 */
package com.renrevik.app.system;

import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends SystemBase {

    @Test
    public void passwordLoginStoresTokenAndProfile() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        // Waiting on the user detail lets the asynchronous login finish before the preferences are
        // read.
        await(() -> UserSession.getUserDetail() != null);
        assertTrue(((String) PreferenceUtils.getValue(activity, "token", "")).startsWith("Bearer "));
        assertEquals("13800000001", PreferenceUtils.getValue(activity, "mobile", ""));
        assertTrue(activity.isFinishing());
    }
}
