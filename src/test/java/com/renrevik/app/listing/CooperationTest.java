/*
 * Robolectric tests of cooperation requests between users. Requests are created through the
 * addCooperation API, and the screens are then checked as the asker and as the owner.
 * viewCooperation builds a detail screen from an intent, waits until its avatar pile holds one
 * avatar, checks that the link reads 查看合作 or 合作列表, and taps it; opensList then checks that
 * NewsCooperationActivity was started. ask logs the owner in through the API only to learn their
 * uid, and first takes the first listing that a search path returns.
 */
package com.renrevik.app.listing;

import com.renrevik.app.AppTest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowDetailActivity;
import com.renrevik.app.ui.home_icons.place_change.PlaceDetailActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.home_icons.trade.BuyDetailActivity;
import com.renrevik.app.ui.home_icons.trade.TransferDetailActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CooperationTest extends AppTest {

    /** Another user asks to hire my crane for rent; I find the request under 查看合作 and agree. */
    @Test
    public void ownerAgreesToRequest() throws Exception {
        String owner = Steps.newUser("13905800001", true);
        int leaseId = Steps.publishLease(owner);
        // The request targets the listing's cid from the public detail call, not the leaseId.
        String cid = Steps.api(null, "index/searchPage/detailsCar", "leaseId", leaseId).getAsJsonObject().get("cid").getAsString();
        String asker = Steps.newUser("13905800002", true);
        // The asker offers a rent_car need against the owner's lease, with empty JSON content.
        Steps.api(asker, "front/cooperation/addCooperation", "fromUid", Steps.uid(asker), "toUid", Steps.uid(owner),
                "fromMessageType", "rent_car", "toMessageType", "lease", "toMessageId", cid, "fromContent", "{}");
        // As the asker, the list reached from the detail shows the request as waiting for a reply.
        Steps.login("13905800002");
        NewsCooperationActivity mine = Robolectric.buildActivity(NewsCooperationActivity.class,
                shadowOf(viewCooperation(leaseId)).getNextStartedActivity()).setup().get();
        await(() -> texts(mine).toString().contains("等待对方回复"));
        Steps.login("13905800001");
        CarRentDetailActivity detail = viewCooperation(leaseId);
        NewsCooperationActivity list = Robolectric.buildActivity(NewsCooperationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The owner's row names the asker and offers to reply while the request is pending.
        await(() -> texts(rows).contains("王0002") && texts(rows).contains("待处理，点击回复"));
        // Tapping the row opens a dialog; confirming accepts the request, and the row then shows
        // the asker's phone number.
        rows.getChildAt(0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_confirm).performClick();
        await(() -> "已同意合作".equals(ShadowToast.getTextOfLatestToast())
                && texts(rows).contains("已同意合作，联系电话：13905800002"));
    }

    /** Each other detail screen loads its requests too: 查看合作 over the asker's avatar, and the list on a tap, for owner and asker. */
    @Test
    public void detailsShowTheirRequests() throws Exception {
        String asker = Steps.newUser("13905800003", true);
        // Existing listings are used here, and the requests below go to the two accounts
        // 13800000001 and 13800000002; each of those accounts logs in later to see its own two
        // listings.
        JsonObject sell = first("index/searchPage/searchCarSellPage"), place = first("index/searchPage/searchTransitionPage");
        JsonObject buy = first("index/searchPage/searchBuyCarPage"), demand = first("index/searchPage/searchMapRegionEngineering");
        // A demand keeps its own id inside its engineer_details object.
        int demandId = demand.getAsJsonObject("engineer_details").get("engineeringId").getAsInt();
        ask(asker, "13800000001", "transfer", sell.get("id").getAsString(), 0);
        ask(asker, "13800000001", "transition", place.get("transitionId").getAsString(), 0);
        ask(asker, "13800000002", "buy_car", buy.get("buyId").getAsString(), 0);
        // Only the engineering demand needs a parent: the request targets its eContentId and
        // passes the engineering id as toPid, while the others pass 0.
        ask(asker, "13800000002", "rent_car", demand.get("eContentId").getAsString(), demandId);
        Intent[] details = {new Intent(RuntimeEnvironment.getApplication(), TransferDetailActivity.class).putExtra("transfer_id", sell.get("id").getAsInt()),
                new Intent(RuntimeEnvironment.getApplication(), PlaceDetailActivity.class).putExtra("place_id", place.get("transitionId").getAsInt()),
                new Intent(RuntimeEnvironment.getApplication(), BuyDetailActivity.class).putExtra("buy_id", buy.get("buyId").getAsInt()),
                new Intent(RuntimeEnvironment.getApplication(), CarBorrowDetailActivity.class).putExtra("engineeringId", demandId)};
        Steps.login("13905800003");
        // The asker sees the link on all four screens, and each owner then sees it on the two
        // screens whose listings the requests went to.
        for (Intent detail : details) opensList(detail);
        Steps.login("13800000001");
        opensList(details[0]);
        opensList(details[1]);
        Steps.login("13800000002");
        opensList(details[2]);
        opensList(details[3]);
    }

    private void opensList(Intent detail) throws Exception {
        Intent next = shadowOf(viewCooperation(detail)).getNextStartedActivity();
        assertEquals(NewsCooperationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The owner logs in with password 123456, and the token is used only to find their uid; the
     * asker offers their company and names their own uid as fromMessageId.
     */
    private static void ask(String asker, String owner, String type, String id, int parent) throws Exception {
        String to = Steps.api(null, "front/entry/login", "phone_number", owner, "password", "123456").getAsJsonObject().get("access_token").getAsString();
        Steps.api(asker, "front/cooperation/addCooperation", "toUid", Steps.uid(to), "fromMessageType", "company",
                "fromMessageId", Steps.uid(asker), "toMessageType", type, "toMessageId", id, "toPid", parent, "fromContent", "{}");
    }

    private static JsonObject first(String path) throws Exception {
        JsonElement data = Steps.api(null, path, "page", 1, "pageSize", 10);
        // A path answers either with a bare array or with an object that holds the array under
        // list, e.g. {"list":[a,b]} gives a; an empty page throws.
        return (data.isJsonArray() ? data : data.getAsJsonObject().get("list")).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The detail of a rental with one request, once its avatar is in, under 查看合作; its link is then tapped. */
    private CarRentDetailActivity viewCooperation(int leaseId) throws Exception {
        // The cast holds because the intent names CarRentDetailActivity.
        return (CarRentDetailActivity) viewCooperation(new Intent(RuntimeEnvironment.getApplication(), CarRentDetailActivity.class)
                .putExtra("leaseId", leaseId));
    }

    private Activity viewCooperation(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name, so one helper serves
        // every detail screen.
        Activity detail = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        TextView link = detail.findViewById(R.id.tv_request_cooperation);
        ViewGroup avatars = detail.findViewById(R.id.pile_layout);
        // One avatar, because each listing here has a single request; the link is checked only
        // after it has loaded.
        await(() -> avatars.getChildCount() == 1);
        assertTrue(link.getText().toString().matches("查看合作|合作列表"));
        link.performClick();
        return detail;
    }
}
