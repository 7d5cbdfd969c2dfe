package com.renrevik.app.rent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Browse engineering demands and narrow them to a province with the drawer filter. */
public class BrowseDemandTest extends AppTest {

    @Test
    public void filterDemandsByProvince() {
        CarBorrowListActivity list = Robolectric.buildActivity(CarBorrowListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        await(() -> Steps.row(rows, "郑州四环") != null);
        View empty = list.findViewById(R.id.rl_empty);
        filter(list, "江苏省");
        await(() -> empty.getVisibility() == View.VISIBLE);
        filter(list, "江苏省", "河南省");
        await(() -> empty.getVisibility() == View.GONE && Steps.row(rows, "郑州四环") != null);
    }

    /** Opens the drawer, taps the provinces (a second tap clears one) and confirms. */
    private static void filter(CarBorrowListActivity list, String... provinces) {
        Steps.click(list.findViewById(R.id.ib_info));
        for (String province : provinces) {
            Steps.tap(list.findViewById(R.id.rv_first), province, R.id.rb_name);
        }
        Steps.click(list.findViewById(R.id.btnConfirm));
    }
}
