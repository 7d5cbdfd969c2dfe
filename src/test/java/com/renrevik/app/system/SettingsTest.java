/*
 * Checks two settings actions. Logging out clears the token and the user detail, closes Settings
 * and turns the already-open home screen's Mine tab to its logged-out text. Changing the avatar
 * feeds a picked photo back to Settings, and the session's avatar must become an uploaded path.
 */
package com.renrevik.app.system;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.renrevik.app.R;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.SettingActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends SystemBase {

    /** Logging out clears the session and the Mine tab shows the logged-out state. */
    @Test
    public void logOut() {
        login("13800000002", "123456");
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_tab5);
        // The Mine tab shows 13800000002 masked as 138 **** ***2; waiting for it makes sure the
        // logged-in profile had loaded before logging out.
        await(() -> texts(home).contains("138 **** ***2"));
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.tv_quit);
        assertEquals("", pref("token"));
        assertNull(UserSession.getUserDetail());
        assertTrue(settings.isFinishing());
        // The home screen opened before logout shows the logged-out text without being reopened.
        assertTrue(texts(home).contains("您还没有登录哦"));
    }

    /** A picked photo becomes the user's avatar. */
    @Test
    public void changeAvatar() throws Exception {
        newUser("13970001201", "pwd12345");
        login("13970001201", "pwd12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.iv_avatar);
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        // A single photo comes back as the intent's data, not as ClipData as in FeedbackTest.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo("avatar.png")));
        // A non-empty avatar on the session's user detail marks the end of the upload and profile
        // update.
        await(() -> !UserSession.getUserDetail().getUser_examine().getAvatar().isEmpty());
        assertEquals("头像修改成功", tip());
        assertTrue(UserSession.getUserDetail().getUser_examine().getAvatar().startsWith("upload/"));
    }
}
