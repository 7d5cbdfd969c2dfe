/*
 * Robolectric tests of the owner's menu on his own listing. Each test opens the detail of a
 * listing it just published, taps ib_add to open the menu, and uses one of the menu's items.
 * Refresh and match run on a crane for rent through ownLeaseMenu, which waits for the listing's
 * text before tapping. Close runs on a buy-wanted request and checks the closed state on a
 * reopened detail, and the last test matches from an engineering demand to a crane for rent. Each
 * next screen is built from the intent the previous one recorded.
 */
package com.renrevik.app.listing;

import com.renrevik.app.AppTest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.home_icons.borrow.RecommendRentActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.home_icons.rent.RecommendBorrowActivity;
import com.renrevik.app.ui.home_icons.trade.BuyDetailActivity;
import com.renrevik.app.ui.mine_icons.manage.ManageInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's menu on his own listing's detail screen. */
public class OwnerMenuTest extends AppTest {

    /** Logs in a new verified user who has a crane for rent, and opens its detail with the owner menu. */
    static CarRentDetailActivity ownLeaseMenu(String phone) throws Exception {
        int leaseId = Steps.publishLease(Steps.newUser(phone, true));
        Steps.login(phone);
        CarRentDetailActivity detail = Robolectric.buildActivity(CarRentDetailActivity.class,
                new Intent().putExtra("leaseId", leaseId)).setup().get();
        // The menu is opened only after the listing's text has loaded.
        await(() -> texts(detail).toString().contains("新车出租"));
        detail.findViewById(R.id.ib_add).performClick();
        return detail;
    }

    /** Bump my crane for rent. */
    @Test
    public void refreshMyListing() throws Exception {
        CarRentDetailActivity detail = ownLeaseMenu("13905500001");
        detail.findViewById(R.id.tv_refresh_info).performClick();
        await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Quick matches for my crane for rent are the engineering demands needing its tonnage. */
    @Test
    public void matchesForMyListing() throws Exception {
        // Another user publishes the demand first, so it exists when the match list loads.
        Steps.publishDemand(Steps.newUser("13905700002", true), "中原区厂房吊装工程");
        CarRentDetailActivity detail = ownLeaseMenu("13905700001");
        detail.findViewById(R.id.tv_match_info).performClick();
        RecommendBorrowActivity match = Robolectric.buildActivity(RecommendBorrowActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = match.findViewById(R.id.rv_content);
        await(() -> texts(rows).contains("中原区厂房吊装工程"));
    }

    /** Close my buy-wanted request with a reason; it shows as closed afterwards. */
    @Test
    public void closeMyListingWithReason() throws Exception {
        int buyId = Steps.publishBuy(Steps.newUser("13905600001", true));
        Steps.login("13905600001");
        Robolectric.buildActivity(ManageInfoActivity.class).setup(); // where the owner came from
        Intent open = new Intent().putExtra("buy_id", buyId);
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, open).setup().get();
        await(() -> texts(detail).toString().contains("求购一台履带吊"));
        detail.findViewById(R.id.ib_add).performClick();
        detail.findViewById(R.id.tv_close_info).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_content);
        // The close dialog lists three reasons; the third, 暂不考虑购车, is chosen.
        await(() -> list.getChildCount() == 3);
        assertEquals("暂不考虑购车", texts(list.getChildAt(2)).get(0));
        list.getChildAt(2).findViewById(R.id.tv_detail_item).performClick();
        await(() -> "信息已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // Closing also finishes the detail screen.
        assertTrue(detail.isFinishing());
        // Reopened with the same intent, the detail marks the request closed with icon_close and
        // hides the leave-message button.
        BuyDetailActivity again = Robolectric.buildActivity(BuyDetailActivity.class, open).setup().get();
        await(() -> again.findViewById(R.id.imFinish).getVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.icon_close, shadowOf(((ImageView) again.findViewById(R.id.imFinish)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, again.findViewById(R.id.tv_add_word).getVisibility());
    }

    /** The demand side of quick matching: matches for my engineering demand, and a matched crane opens. */
    @Test
    public void matchesForMyDemandOpenTheCrane() throws Exception {
        int id = Steps.publishDemand(Steps.newUser("13905700003", true), "二七区厂房吊装工程");
        Steps.login("13905700003");
        CarBorrowDetailActivity detail = Robolectric.buildActivity(CarBorrowDetailActivity.class,
                new Intent().putExtra("engineeringId", id)).setup().get();
        await(() -> texts(detail).contains("二七区厂房吊装工程"));
        detail.findViewById(R.id.ib_add).performClick();
        detail.findViewById(R.id.tv_match_info).performClick();
        RecommendRentActivity match = Robolectric.buildActivity(RecommendRentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = match.findViewById(R.id.rv_content);
        await(() -> rows.getChildCount() > 0);
        // The first text of the first row is taken as the crane's name, and the opened rental's
        // name must start with it.
        String crane = texts(rows.getChildAt(0)).get(0);
        rows.getChildAt(0).findViewById(R.id.rl_content).performClick();
        CarRentDetailActivity rent = Robolectric.buildActivity(CarRentDetailActivity.class,
                shadowOf(match).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) rent.findViewById(R.id.tv_rent_car_name)).getText().toString().startsWith(crane));
    }
}
