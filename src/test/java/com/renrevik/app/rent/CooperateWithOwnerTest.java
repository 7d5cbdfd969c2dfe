/*
 * Logs in as the second demo phone and opens the XGC55 rental listing. The request button starts a
 * screen of the user's own required vehicles. The test picks the 50-80吨 one, accepts the confirm
 * dialog and checks the success tip.
 */
package com.renrevik.app.rent;

import android.content.Intent;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.BorrowWorkActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The engineering party asks the owner of a rental crane to cooperate. */
public class CooperateWithOwnerTest extends AppTest {

    @Test
    public void requestCooperationWithMyRequiredVehicle() {
        Steps.login("13800000002");
        CarRentDetailActivity detail = RentDetailTest.openXgc55();
        Steps.click(detail.findViewById(R.id.tv_request_cooperation));
        // Robolectric only records the started intent, so the next screen is built by hand from
        // it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BorrowWorkActivity work = Robolectric.buildActivity(BorrowWorkActivity.class, next).setup().get();
        Steps.tap(work.findViewById(R.id.rv_content), "50-80吨", R.id.ll_item);
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请求合作成功,等待对方回复", Steps.tip());
    }
}
