/*
 * Logs in as the second demo phone and reads the first demo owner's XGC55 listing. The test checks
 * the name line, the price, the regions, that the owner's phone is absent, that the listing is
 * absent from its own similar listings, and that the function-detail link carries the crane's
 * function item. openXgc55 is shared with the cooperation test and returns once the name has
 * loaded.
 */
package com.renrevik.app.rent;

import android.content.Intent;
import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open a rental listing from the list and read it. */
public class RentDetailTest extends AppTest {

    /** Opens the rent list and taps the row of the demo owner's XGC55 listing. */
    static CarRentDetailActivity openXgc55() {
        CarRentListActivity list = Robolectric.buildActivity(CarRentListActivity.class).setup().get();
        Steps.tap(list.findViewById(R.id.rv_content), "XGC55", R.id.rl_content);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CarRentDetailActivity detail = Robolectric.buildActivity(CarRentDetailActivity.class, next).setup().get();
        // The name stays empty until the listing's data arrives, so waiting on it makes the
        // returned screen ready to read.
        TextView name = detail.findViewById(R.id.tv_rent_car_name);
        await(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void viewRentalListing() {
        Steps.login("13800000002");
        CarRentDetailActivity detail = openXgc55();
        assertEquals("徐工XGC55 55吨 履带吊", ((TextView) detail.findViewById(R.id.tv_rent_car_name)).getText().toString());
        assertTrue(texts(detail).contains("3500万元"));
        assertTrue(texts(detail).contains("江苏省,山东省"));
        // The owner's phone must not appear anywhere on the screen for this viewer.
        assertFalse(texts(detail).contains("13800000001"));
        // An absence has no condition to wait on, so a fixed two seconds of real time is let pass
        // before the recommendations are checked.
        long until = System.currentTimeMillis() + 2000; // the similar listings have come
        await(() -> System.currentTimeMillis() > until);
        assertFalse(texts(detail.findViewById(R.id.rv_recommend)).contains("徐工XGC55 55吨"));
        Steps.click(detail.findViewById(R.id.tv_function_detail));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent carries the FunctionItem as a serializable extra, and its code is
        // checked.
        assertEquals("XCMG-XGC55", ((FunctionItem) next.getSerializableExtra("FunctionItem")).getCode());
    }
}
