package com.renrevik.app.trade;

import android.widget.EditText;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.trade.BuyWorkActivity;
import com.renrevik.app.ui.home_icons.trade.CarSellListActivity;
import com.renrevik.app.ui.home_icons.trade.TransferDetailActivity;
import com.renrevik.app.ui.publish.transfer_car_publish.PublishTransferCarInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cranes for sale. The seed holds 13800000001's sale of a 150 t SANY crawler crane in Jiangsu. */
public class SaleTest extends AppTest {

    static final String SEED = "三一SCC1500A 150吨 转让";

    /** The owner picks his crane, fills the sale form, and the listing shows in the sale list. */
    @Test
    public void publishedSaleShowsInList() {
        PublishTransferCarInputActivity form = Steps.pickCrane("transfer", "徐工-XGC55-55吨", PublishTransferCarInputActivity.class);
        Steps.shows(form, "徐工 XGC55 55吨");
        ((EditText) form.findViewById(R.id.et_amount)).setText("120");
        ((EditText) form.findViewById(R.id.et_work_time)).setText("6500");
        ((EditText) form.findViewById(R.id.et_desc)).setText("XGC55履带吊转让，车况良好");
        assertEquals("资料提交成功，请等待审核", Steps.submitApproved(form));
        CarSellListActivity list = Robolectric.buildActivity(CarSellListActivity.class).setup().get();
        Steps.shows(list, "徐工XGC55 55吨 转让");
    }

    /** The drawer filter (province, brand) keeps matching listings and drops the others. */
    @Test
    public void filterKeepsOnlyMatchingListings() {
        CarSellListActivity list = Robolectric.buildActivity(CarSellListActivity.class).setup().get();
        Steps.shows(list, SEED);
        Steps.click(list, R.id.ib_info);
        Steps.tap(list, "江苏省");
        Steps.click(list, R.id.btnConfirm);
        Steps.shows(list, SEED);
        Steps.click(list, R.id.ib_info);
        Steps.tap(list, "柳工");
        Steps.click(list, R.id.btnConfirm);
        Steps.gone(list, SEED);
    }

    /** A visitor opens a listing from the sale list and sees price, engine hours and description. */
    @Test
    public void detailShowsListing() {
        Steps.login("13800000003");
        CarSellListActivity list = Robolectric.buildActivity(CarSellListActivity.class).setup().get();
        Steps.tap(list, SEED);
        TransferDetailActivity detail = Steps.next(list, TransferDetailActivity.class);
        Steps.shows(detail, "260万元");
        Steps.shows(detail, "12000小时");
        Steps.shows(detail, "一手车，手续齐全，无事故，可看车试车。价格单位：万元。\n\n联系我时，请说明是在本平台上看到的，谢谢！");
    }

    /** A buyer answers a listing with one of his buy-wanted requests. */
    @Test
    public void buyerSendsBuyingIntent() {
        Steps.login("13800000002");
        CarSellListActivity list = Robolectric.buildActivity(CarSellListActivity.class).setup().get();
        Steps.tap(list, SEED);
        TransferDetailActivity detail = Steps.next(list, TransferDetailActivity.class);
        Steps.shows(detail, "260万元");
        Steps.tap(detail, "请求合作");
        BuyWorkActivity work = Steps.next(detail, BuyWorkActivity.class);
        Steps.tap(work, BuyWantedTest.SEED);
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求合作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(work.isFinishing());
    }
}
