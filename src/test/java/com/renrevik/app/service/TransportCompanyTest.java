/*
 * Drives the transport company screens end to end: a logged-in session opens the company list and
 * waits for it to load. It then taps one company by its name and opens the detail screen from the
 * intent the list started, then checks the detail text. Tapping the contact phone must start a
 * dial intent carrying the company's number, even with CALL_PHONE granted.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.Manifest;
import android.content.Intent;

import com.renrevik.app.R;
import com.renrevik.app.ui.service.TransportCompanyActivity;
import com.renrevik.app.ui.service.TransportCompanyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransportCompanyTest extends AppTest {

    /** List of transport companies, a company's detail, calling its contact. */
    @Test
    public void findTransportCompanyAndCallIt() {
        Session.login("13800000001");
        // The permission is granted before the screens are built, so the ACTION_DIAL assertion
        // below cannot come from a missing grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TransportCompanyActivity list = Robolectric.buildActivity(TransportCompanyActivity.class).setup().get();
        await(() -> texts(list).contains("江苏通达大件运输有限公司"));
        Session.tap(list, "中原重型设备物流有限公司");
        TransportCompanyDetailActivity detail = Session.next(list, TransportCompanyDetailActivity.class);
        await(() -> texts(detail).contains("联系人：     李经理"));
        assertTrue(texts(detail).contains("承运范围：河南、山东、河北"));
        detail.findViewById(R.id.tv_company_contact_phone).performClick();
        // Peeking waits for the click to start something without taking it off the shadow's queue;
        // getNextStartedActivity on the next line then takes it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }
}
