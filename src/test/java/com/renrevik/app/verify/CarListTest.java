/*
 * Gives a new user two cranes through Users.addCrane, one with status 1 and one with status 0,
 * then opens the crane list and taps each row. The passed row must start the detail screen
 * carrying the id addCrane returned. The pending row's intent is built into the verify form, which
 * must show that crane's name and the review state.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarInfoActivity;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** See my cranes; a passed one opens its detail, one in review its form. */
public class CarListTest extends AppTest {

    @Test
    public void listOpensPassedCraneDetailAndPendingCraneForm() {
        Users.freshLogin();
        int passed = Users.addCrane("审过的吊", 1);
        Users.addCrane("待审的吊", 0);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        // Both rows must be bound before row() runs, as it scans only the RecyclerView's current
        // children.
        await(() -> texts(list).containsAll(Arrays.asList("名称：审过的吊", "名称：待审的吊")));

        Users.tap(row(list, "名称：审过的吊"));
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(passed, info.getIntExtra("carId", 0));

        Users.tap(row(list, "名称：待审的吊"));
        // The form is built from the intent the list just started, so it opens on that crane's
        // saved data.
        CarOwnerVerifyActivity form = Robolectric.buildActivity(CarOwnerVerifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> texts(form).contains("待审的吊"));
        assertTrue(texts(form).contains("审核中"));
    }

    /** The tappable row of the list that shows the text. */
    static View row(CarListActivity list, String text) {
        RecyclerView rv = list.findViewById(R.id.rv_content);
        // Only rows laid out on screen are children; a row scrolled out of view is not found and
        // the AssertionError below is thrown.
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The row's rl_content child is returned because that view, not the row root, is the
            // one tapped.
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i).findViewById(R.id.rl_content);
        }
        throw new AssertionError("no row " + text);
    }
}
