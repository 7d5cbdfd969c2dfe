/*
 * Two tests drive the company's own-listing screens and one checks their row state, using the
 * backend only to seed data. The first follows the menu to "我的出租" and checks that tapping a
 * published crane asks for CarRentDetailActivity with a positive leaseId. The second registers a
 * company with 21 cranes, leaves only the last lease unreviewed, loads the second page by dragging
 * the list and expects its row to open PublishInputActivity. The third adds one unreviewed and one
 * refused transfer to the seeded list of "我的转场" and checks the status views on rows from rebound.
 */
package com.renrevik.app.talent;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.liaoinstan.springview.widget.SpringView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.mine_icons.manage.ManageInfoActivity;
import com.renrevik.app.ui.mine_icons.manage.MinePlaceActivity;
import com.renrevik.app.ui.mine_icons.manage.MineRentActivity;
import com.renrevik.app.ui.publish.rent_car_publish.PublishInputActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.renrevik.app.talent.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPublicationsTest extends AppTest {

    /** The company opens "my publications", then its rent-out list, finds its published crane and opens it. */
    @Test
    public void ownerFindsPublishedListing() throws Exception {
        // Screens.login idles the main looper for four seconds after logging in, so any tip from
        // the login is gone before the first tap.
        login("13800000001");
        ManageInfoActivity hub = Robolectric.buildActivity(ManageInfoActivity.class).setup().get();
        tap(hub, "我的出租");
        MineRentActivity rent = next(hub, MineRentActivity.class);
        tap(rent, "徐工XGC55 55吨");
        // Only the Intent is read here, not passed to next(), so the detail screen is never built
        // and no detail request is made.
        Intent detail = shadowOf(rent).getNextStartedActivity();
        assertEquals(CarRentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is missing, so an absent id fails this check
        // the same way as a zero id.
        assertTrue(detail.getIntExtra("leaseId", 0) > 0);
    }

    /** A crane whose rental is still in review opens its form from the second page of "my rentals" too. */
    @Test
    public void secondPageRentalInReviewOpensItsForm() throws Exception {
        // Twenty published cranes fill the first page; the last one added, still in review, comes on the second.
        String auth = newCompany("13900000071");
        // The bound is inclusive, so i runs from 0 to 20 and makes 21 cranes, one more than a page
        // holds.
        for (int i = 0; i <= 20; i++) {
            // Each model name carries i, so every row text is unique, from "中联ZCC0 55吨" to
            // "中联ZCC20 55吨". The data field of the reply is the new car's id.
            String cid = call("front/car/carAuthentication", "{car_id:0,cName:'吊车',carType:1,brandName:'中联',modelName:'ZCC" + i
                    + "',brandTon:55,workStatus:'1',buyTime:'1561939200',address:'河南省郑州市中原区'}", auth).get("data").getAsString();
            // The crane item is approved before its lease is added. The admin call sends no token
            // (null auth).
            call("admin/review", "{target:'item',id:" + cid + ",status:1}", null);
            // leaseId 0 asks for a new lease on this crane rather than a change to an existing
            // one; its id comes back as data.
            String lease = call("front/lease/changeLease", "{leaseId:0,cid:" + cid + ",region:'河南省',contact:'13900000000',"
                    + "contactName:'王先生',isPriceNegotiated:0,details:'新车出租',isContact:1}", auth).get("data").getAsString();
            // Leases 0 to 19 are approved; lease 20 skips this step and stays in review.
            if (i < 20) call("admin/review", "{target:'item',id:" + lease + ",status:1}", null);
        }
        login("13900000071");
        MineRentActivity rent = Robolectric.buildActivity(MineRentActivity.class).setup().get();
        RecyclerView rows = rent.findViewById(R.id.rv_content);
        // The first row being present shows that the first page has loaded before the drag starts.
        await(() -> texts(rows).contains("中联ZCC0 55吨"));
        SpringView pull = rent.findViewById(R.id.sv_refresh);
        // A press at y 400 followed by a release at y 0 is an upward drag of 400 pixels on the
        // SpringView, which is what loads the second page here.
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 400, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // 21 items means the 20 rows of the first page plus the single row of the second.
        await(() -> rows.getAdapter().getItemCount() == 21);
        // Position 20 is the last index. find() only walks attached views, so the row must be
        // scrolled in and laid out by the idle looper before it can be tapped.
        rows.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();
        tap(rows, "中联ZCC20 55吨");
        assertEquals(PublishInputActivity.class.getName(), shadowOf(rent).getNextStartedActivity().getComponent().getClassName());
    }

    /** "My transfers" in review, refused and finished: a reused row shows only its own transfer's state. */
    @Test
    public void transferRowsShowOnlyTheirOwnState() throws Exception {
        login("13800000001");
        String auth = (String) PreferenceUtils.getValue(RuntimeEnvironment.getApplication(), "token", "");
        JsonObject seed = call("front/transition/searchTransitionPage", "{page:1,pageSize:10}", auth)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The first transfer on page one of the list supplies both the id sent to closeMessage and
        // the crane id used by the two new transfers.
        call("front/cooperation/closeMessage", "{message_id:" + seed.get("transitionId") + ",operation_type:'platform'}", auth);
        // Both new transfers share the crane, the end address and every other field. Only the
        // start address in %s differs, so each row can be told apart by that address.
        String transfer = "{transitionId:0,cid:" + seed.get("cid") + ",startAddress:'%s',endAddress:'山东省青岛市黄岛区',"
                + "transitionTime:'1767225600',work:'1',contact:'13800000001',contactName:'周经理',isPriceNegotiated:0,details:'转场',isContact:1}";
        call("front/transition/addTransition", String.format(transfer, "河南省郑州市中原区"), auth);
        // The Hubei transfer's id is kept so that it can be reviewed; the Henan one added above
        // stays in review.
        String refused = call("front/transition/addTransition", String.format(transfer, "湖北省武汉市武昌区"), auth).get("data").getAsString();
        // Status 2 with a remark refuses the transfer, while status 1 is used to approve items
        // elsewhere.
        call("admin/review", "{target:'item',id:" + refused + ",status:2,remark:'照片不清晰'}", null);

        RecyclerView rows = Robolectric.buildActivity(MinePlaceActivity.class).setup().get().findViewById(R.id.rv_content);
        // The texts are joined into one string, so the address is matched as a substring and not
        // as an exact view text.
        await(() -> String.join("", texts(rows)).contains("湖北省武汉市武昌区"));
        View inReview = rebound(rows, "湖北省武汉市武昌区", "河南省郑州市中原区");
        assertEquals(View.GONE, inReview.findViewById(R.id.tv_fail_reson).getVisibility());
        TextView reviewStatus = inReview.findViewById(R.id.tv_borrow_status);
        // getColor is read through the list's own resources, so the expected value is the colour
        // the app resolves for color22.
        assertEquals(rows.getResources().getColor(R.color.color22), reviewStatus.getCurrentTextColor());
        assertEquals(View.GONE, rebound(rows, "江苏省南京市江宁区", "湖北省武汉市武昌区").findViewById(R.id.imFinish).getVisibility());
        assertEquals(View.GONE, rebound(rows, "湖北省武汉市武昌区", "江苏省南京市江宁区").findViewById(R.id.tv_fail_reson).getVisibility());
    }
}
