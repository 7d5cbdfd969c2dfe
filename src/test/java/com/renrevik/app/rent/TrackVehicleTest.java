/*
 * The second demo phone opens the bridge project and goes to the 50-80吨 vehicle's status screen.
 * Through a dialog it adds a crane found elsewhere, entering a company name, a brand and model
 * from the pick screen, and a tonnage, then checks the crane is listed. It then marks the vehicle
 * found and confirms. Reopening the project must show 2/2. A row rebound for 25-50吨 must show no
 * found mark and keep the color22 title color.
 */
package com.renrevik.app.rent;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowStatusActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The demand owner records a crane found off the platform and marks the vehicle found. */
public class TrackVehicleTest extends AppTest {

    @Test
    public void addOffPlatformCraneAndMarkAllFound() {
        Steps.login("13800000002");
        CarBorrowDetailActivity detail = DemandDetailTest.openBridgeProject();
        // tv_more_car on the 50-80吨 row starts that vehicle's status screen.
        Steps.tap(detail.findViewById(R.id.rv_borrow_car_list), "50-80吨", R.id.tv_more_car);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CarBorrowStatusActivity status = Robolectric.buildActivity(CarBorrowStatusActivity.class, next).setup().get();
        Steps.click(status.findViewById(R.id.tv_add_borrow_car));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_project_type)).setText("恒力吊装");
        Steps.click(add.findViewById(R.id.tv_car_brandmodel));
        // The field tapped is in the dialog, but the picker's result is handed to status, the
        // activity that started it.
        Steps.forResult(status, CarBrandModelActivity.class, pick -> {
            Steps.tap(pick.findViewById(R.id.rv_car_brand), "三一", R.id.btnSelect);
            Steps.tap(pick.findViewById(R.id.rv_car_model), "SCC550E", R.id.btnSelect);
        });
        ((EditText) add.findViewById(R.id.et_car_tons)).setText("55");
        Steps.click(add.findViewById(R.id.btn_confirm));
        // The new row's text must join brand, model and tonnage as 三一 SCC550E 55吨.
        await(() -> Steps.row(status.findViewById(R.id.rv_borrow_car_list), "三一 SCC550E 55吨") != null);
        // The right title button asks to mark the vehicle found, and the dialog's verify button
        // confirms it, after which the screen finishes.
        Steps.click(status.findViewById(R.id.tv_right));
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_verify));
        await(status::isFinishing);
        // The demand now shows the vehicle as all found.
        CarBorrowDetailActivity again = DemandDetailTest.openBridgeProject();
        RecyclerView vehicles = again.findViewById(R.id.rv_borrow_car_list);
        // The project is opened anew, so the test waits for 2/2 to load.
        await(() -> Steps.row(vehicles, "2/2") != null);
        // A row reused from the found vehicle for the one still sought loses the grey and the found marks.
        View open = rebound(vehicles, "50-80吨", "25-50吨");
        assertEquals(View.GONE, open.findViewById(R.id.iv_borrow_complate).getVisibility());
        // The title's text color is compared with the color22 resource as the app's resources
        // resolve it.
        assertEquals(again.getResources().getColor(R.color.color22), ((TextView) open.findViewById(R.id.tv_project_title)).getCurrentTextColor());
    }
}
