/*
 * Robolectric tests of collecting listings, against backend data set up through the Steps helpers.
 * In the first test, one user publishes a crane for rent and a second, logged-in user stars and
 * unstars it on the detail screen, checking the toast and the star icon each time. In the second,
 * a buy-wanted request is collected through the API, and the test then walks from the collections
 * hub to its list and on to the request's detail. Robolectric does not start activities, so each
 * next screen is built from the intent the previous one recorded.
 */
package com.renrevik.app.listing;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.home_icons.trade.BuyDetailActivity;
import com.renrevik.app.ui.mine_icons.collection.CollectionActivity;
import com.renrevik.app.ui.mine_icons.collection.CollectionBuyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CollectTest extends AppTest {

    /** Collect a crane for rent on its detail screen, then take it back. */
    @Test
    public void collectAndUncollectOnDetail() throws Exception {
        // The owner is created verified and the collector is not, and only the collector logs in.
        int leaseId = Steps.publishLease(Steps.newUser("13905200002", true));
        Steps.newUser("13905200001", false);
        Steps.login("13905200001");
        CarRentDetailActivity detail = Robolectric.buildActivity(CarRentDetailActivity.class,
                new Intent().putExtra("leaseId", leaseId)).setup().get();
        // The star is tapped only after the detail has loaded, which a non-empty crane name
        // signals.
        await(() -> ((TextView) detail.findViewById(R.id.tv_rent_car_name)).length() > 0);
        ImageButton star = detail.findViewById(R.id.ib_share);
        star.performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The icon resource tells the two states apart: icon_collect_sel while collected,
        // icon_collect_nor after undoing it.
        assertEquals(R.mipmap.icon_collect_sel, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Four seconds of main-looper time pass between the taps, so delayed work posted after the
        // first tap runs before the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        star.performClick();
        await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_collect_nor, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /** My collections, the buy-wanted list, open the collected request. */
    @Test
    public void collectedItemOpensFromMyCollections() throws Exception {
        String token = Steps.newUser("13905300001", true);
        int buyId = Steps.publishBuy(token);
        // The second user collects the request directly with collectType buy_car, so the UI drives
        // only the list and detail screens.
        Steps.api(Steps.newUser("13905300002", false), "front/user/changeCollection", "collectType", "buy_car",
                "collectTypeId", buyId, "info_status", 1);
        Steps.login("13905300002");
        CollectionActivity hub = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        hub.findViewById(R.id.rl_collection_buy).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(CollectionBuyActivity.class.getName(), next.getComponent().getClassName());
        CollectionBuyActivity list = Robolectric.buildActivity(CollectionBuyActivity.class, next).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_content);
        // The list should hold exactly one row, the request collected above.
        await(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, open).setup().get();
        await(() -> texts(detail).toString().contains("求购一台履带吊"));
    }
}
