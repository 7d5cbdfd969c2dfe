package com.renrevik.app.rent;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open an engineering demand from the list and read the project and its vehicles. */
public class DemandDetailTest extends AppTest {

    /** Opens the demand list and taps the demo engineering party's bridge project. */
    static CarBorrowDetailActivity openBridgeProject() {
        CarBorrowListActivity list = Robolectric.buildActivity(CarBorrowListActivity.class).setup().get();
        Steps.tap(list.findViewById(R.id.rv_content), "郑州四环", R.id.ll_item);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CarBorrowDetailActivity detail = Robolectric.buildActivity(CarBorrowDetailActivity.class, next).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.tv_project_name)).getText().length() > 0);
        return detail;
    }

    @Test
    public void viewDemandWithRequiredVehicles() {
        Steps.login("13800000001");
        CarBorrowDetailActivity detail = openBridgeProject();
        assertEquals("郑州四环高架桥梁吊装工程", ((TextView) detail.findViewById(R.id.tv_project_name)).getText().toString());
        assertTrue(texts(detail).contains("河南省郑州市"));
        RecyclerView vehicles = detail.findViewById(R.id.rv_borrow_car_list);
        await(() -> Steps.row(vehicles, "50-80吨") != null);
        // The vehicle row shows the hoisting height and weight, and the drivers, that were asked for.
        assertTrue(texts(vehicles).contains("40米"));
        assertTrue(texts(vehicles).contains("12吨"));
        assertTrue(texts(vehicles).contains("1名"));
        // The second vehicle starts closed under its title, and its toggle opens it.
        View second = Steps.row(vehicles, "25-50吨");
        View values = second.findViewById(R.id.rl_car_content);
        assertTrue(second.isShown() && !values.isShown());
        Steps.click(second.findViewById(R.id.iv_open_close));
        assertTrue(values.isShown() && texts(second).contains("30米"));
    }
}
