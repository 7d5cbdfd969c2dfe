package com.renrevik.app.talent;

import android.content.Intent;

import com.renrevik.app.AppTest;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.mine_icons.manage.ManageInfoActivity;
import com.renrevik.app.ui.mine_icons.manage.MineRentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.renrevik.app.talent.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPublicationsTest extends AppTest {

    /** The company opens "my publications", then its rent-out list, finds its published crane and opens it. */
    @Test
    public void ownerFindsPublishedListing() throws Exception {
        login("13800000001");
        ManageInfoActivity hub = Robolectric.buildActivity(ManageInfoActivity.class).setup().get();
        tap(hub, "我的出租");
        MineRentActivity rent = next(hub, MineRentActivity.class);
        tap(rent, "徐工XGC55 55吨");
        Intent detail = shadowOf(rent).getNextStartedActivity();
        assertEquals(CarRentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("leaseId", 0) > 0);
    }
}
