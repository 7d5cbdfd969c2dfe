/*
 * Drives the rent list as a user would. It waits for the XGC55 listing, then filters by a rent
 * status that matches nothing, so the empty view shows. It then filters by a status that matches,
 * so the row comes back. filter opens the drawer, taps one status row in the fourth list and
 * confirms, with each tap paced by Steps.click.
 */
package com.renrevik.app.rent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.rent.CarRentListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Browse cranes for rent and narrow the list with the drawer filter. */
public class BrowseRentTest extends AppTest {

    @Test
    public void filterRentListByRentStatus() {
        CarRentListActivity list = Robolectric.buildActivity(CarRentListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        await(() -> Steps.row(rows, "XGC55") != null);
        View empty = list.findViewById(R.id.rl_empty);
        // The test needs the XGC55 listing not to be 使用中, so this filter empties the list and
        // rl_empty shows.
        filter(list, "使用中");
        await(() -> empty.getVisibility() == View.VISIBLE);
        filter(list, "闲置中");
        await(() -> empty.getVisibility() == View.GONE && Steps.row(rows, "XGC55") != null);
    }

    private static void filter(CarRentListActivity list, String rentStatus) {
        Steps.click(list.findViewById(R.id.ib_info));
        await(() -> Steps.row(list.findViewById(R.id.rv_four), rentStatus) != null);
        Steps.tap(list.findViewById(R.id.rv_four), rentStatus, R.id.rb_name);
        Steps.click(list.findViewById(R.id.btnConfirm));
    }
}
