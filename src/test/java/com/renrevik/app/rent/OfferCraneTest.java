/*
 * Logs in as the first demo phone, a crane owner, and offers a crane for the bridge project. The
 * cooperate button on the demand starts a screen of its required vehicles. Picking 50-80吨 starts a
 * list of the user's cranes, and picking SCC1500A and confirming the dialog must show the success
 * tip. Each screen is built from the intent the previous tap started.
 */
package com.renrevik.app.rent;

import android.content.Intent;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.BorrowSelectActivity;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.home_icons.rent.RentWorkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A crane owner offers one of his cranes for a required vehicle of a demand. */
public class OfferCraneTest extends AppTest {

    @Test
    public void offerMyCraneForRequiredVehicle() {
        Steps.login("13800000001");
        CarBorrowDetailActivity detail = DemandDetailTest.openBridgeProject();
        Steps.click(detail.findViewById(R.id.tv_request_cooperation));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BorrowSelectActivity select = Robolectric.buildActivity(BorrowSelectActivity.class, next).setup().get();
        Steps.tap(select.findViewById(R.id.rv_content), "50-80吨", R.id.ll_item);
        // getNextStartedActivity hands out each started intent once, so it is read again after
        // this tap to get the cranes screen rather than the select screen.
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RentWorkActivity work = Robolectric.buildActivity(RentWorkActivity.class, next).setup().get();
        Steps.tap(work.findViewById(R.id.rv_content), "SCC1500A", R.id.ll_content);
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请求合作成功,等待对方回复", Steps.tip());
    }
}
