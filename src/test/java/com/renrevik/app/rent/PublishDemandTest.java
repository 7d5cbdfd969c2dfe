/*
 * Holds two tests of the form a user fills to seek cranes for a project. The first reaches the
 * form from the home publish menu and fills the project name, a map-picked address, a payment way
 * and one vehicle. It submits with server auto-approval on, then opens the stored demand from the
 * demand list. The second checks that a vehicle needs its brand, then edits the added vehicle and
 * deletes it. Screens opened for a result go through Steps.forResult, which hands their result
 * back to the form, and addVehicle is the vehicle filling both tests share.
 */
package com.renrevik.app.rent;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowListActivity;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.ui.publish.AddRentCarActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.rent_beg_publish.PublishRentBegInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The engineering party publishes a rent-seeking demand with one required vehicle. */
public class PublishDemandTest extends AppTest {

    @Test
    public void publishDemandWithRequiredVehicle() {
        Steps.login("13800000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.click(home.findViewById(R.id.ll_tab3));
        // The third tab opens the publish menu as a dialog, and this button in it starts the form.
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPublishPleaseRent));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PublishRentBegInputActivity form = Robolectric.buildActivity(PublishRentBegInputActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.et_project_name)).setText("开封黄河大桥吊装");
        click(form, R.id.tv_construction_addr);
        // The map screen fills its current place only after loading, so the test waits for that
        // text before tapping the right-hand button that ends the screen.
        Steps.forResult(form, GaodeMapActivity.class, map -> {
            await(() -> ((TextView) map.findViewById(R.id.tv_current)).getText().length() > 0);
            click(map, R.id.tv_right);
        });
        click(form, R.id.tv_pay_way);
        // The payment way is chosen from a dialog's list rather than a new screen, so no forResult
        // is needed here.
        Steps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content), "协商付款", R.id.tv_detail_item);
        click(form, R.id.tv_beg_car_info);
        Steps.forResult(form, AddRentCarActivity.class, PublishDemandTest::addVehicle);
        // The form lists the vehicle only after its result has been handled, so the test waits for
        // the row.
        await(() -> Steps.row(form.findViewById(R.id.rv_content), "XGC55") != null);
        System.setProperty("renrevik.server.autoApprove", "true"); // the review desk passes it at once
        try {
            click(form, R.id.btnConFirm);
            assertEquals("资料提交成功，请等待审核", Steps.tip());
        } finally {
            // Cleared in finally so that a failed assertion cannot leave auto-approval on for
            // later tests in the same JVM.
            System.clearProperty("renrevik.server.autoApprove");
        }
        // The stored demand opens from the list with its vehicle; unasked hoisting values read "未指定".
        CarBorrowListActivity list = Robolectric.buildActivity(CarBorrowListActivity.class).setup().get();
        // The row is matched on part of the project name, since row() tests containment: 开封黄河大桥
        // within 开封黄河大桥吊装.
        Steps.tap(list.findViewById(R.id.rv_content), "开封黄河大桥", R.id.ll_item);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CarBorrowDetailActivity detail = Robolectric.buildActivity(CarBorrowDetailActivity.class, next).setup().get();
        await(() -> Steps.row(detail.findViewById(R.id.rv_borrow_car_list), "XGC55") != null);
        assertTrue(texts(detail.findViewById(R.id.rv_borrow_car_list)).contains("未指定"));
        assertTrue(texts(detail).contains("协商付款"));
    }

    /** A vehicle is not added without its brand; one added at a negotiated price stays so when edited, and is deleted. */
    @Test
    public void editAndDeleteJustAddedVehicle() {
        Steps.login("13800000002");
        PublishRentBegInputActivity form = Robolectric.buildActivity(PublishRentBegInputActivity.class).setup().get();
        click(form, R.id.tv_beg_car_info);
        Steps.forResult(form, AddRentCarActivity.class, car -> {
            // Confirming before any brand is picked must be refused with the brand tip, and the
            // screen stays open for the rest of the filling.
            click(car, R.id.btn_addcar_confirm);
            assertEquals("请选择品牌型号", Steps.tip());
            // The rent price control is tapped before filling, and the later check finds 面议 in the
            // list after the edit.
            click(car, R.id.tv_rent_price);
            addVehicle(car);
        });
        // Tapping the vehicle's info area reopens AddRentCarActivity with its values, and
        // forResult takes that new start.
        Steps.tap(form.findViewById(R.id.rv_content), "XGC55", R.id.ll_info_car);
        Steps.forResult(form, AddRentCarActivity.class, car -> {
            // The reopened screen must show the stored brand and model before it is confirmed
            // unchanged.
            await(() -> texts(car).contains("徐工XGC55"));
            click(car, R.id.btn_addcar_confirm);
        });
        shadowOf(Looper.getMainLooper()).idle(); // the list shows the edited vehicle
        assertTrue(texts(form.findViewById(R.id.rv_content)).contains("面议"));
        // Deleting the only vehicle must hide the list and show the add control again.
        Steps.tap(form.findViewById(R.id.rv_content), "XGC55", R.id.iv_delete);
        await(() -> form.findViewById(R.id.relative_add_rentcar).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.rv_content).getVisibility());
    }

    /** Fills the required vehicle: 徐工 XGC55, main-boom working, one crane from today for 30 days. */
    static void addVehicle(AddRentCarActivity car) {
        click(car, R.id.tv_brand);
        // Steps.tap waits for each row, so the model row can appear after the brand is picked.
        Steps.forResult(car, CarBrandModelActivity.class, pick -> {
            Steps.tap(pick.findViewById(R.id.rv_car_brand), "徐工", R.id.btnSelect);
            Steps.tap(pick.findViewById(R.id.rv_car_model), "XGC55", R.id.btnSelect);
        });
        click(car, R.id.tv_working);
        Steps.forResult(car, CarWorkStatusActivity.class, pick -> {
            Steps.tap(pick.findViewById(R.id.rv_work_status), "主臂工况", R.id.btnSelect);
            click(pick, R.id.tv_right);
        });
        // The start time is taken as offered: the field is tapped and its finish control accepted
        // without choosing another date.
        click(car, R.id.tv_dotime);
        click(car, R.id.tv_finish);
        ((EditText) car.findViewById(R.id.et_car_num)).setText("1");
        ((EditText) car.findViewById(R.id.et_work_time)).setText("30");
        // With every field filled, confirming ends the screen, and forResult waits for that before
        // passing the result back.
        click(car, R.id.btn_addcar_confirm);
    }

    /**
     * Taps the screen's view with the id, using Steps.click's pacing of four idle seconds before
     * the tap and one after.
     */
    static void click(Activity screen, int id) {
        Steps.click(screen.findViewById(id));
    }
}
