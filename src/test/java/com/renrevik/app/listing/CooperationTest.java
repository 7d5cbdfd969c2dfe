package com.renrevik.app.listing;

import com.renrevik.app.AppTest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.news.NewsCooperationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class CooperationTest extends AppTest {

    /** Job 58: another user asks to hire my crane for rent; I find the request under 查看合作 and agree. */
    @Test
    public void ownerAgreesToRequest() throws Exception {
        String owner = Steps.newUser("13905800001", true);
        int leaseId = Steps.publishLease(owner);
        String cid = Steps.api(null, "index/searchPage/detailsCar", "leaseId", leaseId).getAsJsonObject().get("cid").getAsString();
        String asker = Steps.newUser("13905800002", true);
        Steps.api(asker, "front/cooperation/addCooperation", "fromUid", Steps.uid(asker), "toUid", Steps.uid(owner),
                "fromMessageType", "rent_car", "toMessageType", "lease", "toMessageId", cid, "fromContent", "{}");
        Steps.login("13905800001");
        CarRentDetailActivity detail = Robolectric.buildActivity(CarRentDetailActivity.class,
                new Intent().putExtra("leaseId", leaseId)).setup().get();
        await(() -> texts(detail).toString().contains("新车出租"));
        detail.findViewById(R.id.tv_request_cooperation).performClick();
        NewsCooperationActivity list = Robolectric.buildActivity(NewsCooperationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        await(() -> texts(rows).contains("王0002") && texts(rows).contains("待处理，点击回复"));
        rows.getChildAt(0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_confirm).performClick();
        await(() -> "已同意合作".equals(ShadowToast.getTextOfLatestToast())
                && texts(rows).contains("已同意合作，联系电话：13905800002"));
    }
}
