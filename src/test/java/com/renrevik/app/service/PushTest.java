/*
 * Checks push registration at start: once an activity is built, the push SDK's device id must be
 * stored in preferences under "ali_push_id". A high-importance notification channel
 * "aliPushAndroid8" must also exist.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.renrevik.app.ui.service.home_service.AddServiceActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class PushTest extends AppTest {

    /** At start the app registers with the push service and keeps the device id for later requests. */
    @Test
    public void startRegistersDeviceForPush() {
        AddServiceActivity screen = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        // The id is stored asynchronously, so the test waits until the stored value matches the
        // SDK's id.
        await(() -> deviceId.equals(PreferenceUtils.getValue(screen, "ali_push_id", "")));
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is checked before its importance is read.
        assertNotNull(notifications.getNotificationChannel("aliPushAndroid8"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("aliPushAndroid8").getImportance());
    }
}
