/*
 * Drives the buy-wanted screens through the Steps helpers. The first test publishes a request with
 * the brand and region pickers and returns each picker's result to the form with
 * Steps.returnResult. It checks the request's row in the list, edits it from its detail menu and
 * checks the row again. The other tests use the seeded request as SEED: they narrow the list with
 * the drawer filter, read the detail as another user, and offer a sale listing to the buyer
 * through TransferWorkActivity.
 */
package com.renrevik.app.trade;

import android.os.Looper;
import android.widget.EditText;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.trade.BuyDetailActivity;
import com.renrevik.app.ui.home_icons.trade.CarBuyListActivity;
import com.renrevik.app.ui.home_icons.trade.TransferWorkActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;
import com.renrevik.app.ui.publish.buy_beg_publish.PublishBuyBegInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy-wanted requests. The seed holds 13800000002's request for a 50-100 t XCMG crane. */
public class BuyWantedTest extends AppTest {

    /**
     * The list row of the seeded request, used to find it, tap it, or check whether it is shown.
     */
    static final String SEED = "求购 徐工 50-100吨";

    /** A request published on its form shows in the buy-wanted list once approved; edited unchanged, it keeps its tonnage. */
    @Test
    public void publishedRequestShowsInList() {
        Steps.login("13800000002");
        PublishBuyBegInputActivity form = Robolectric.buildActivity(PublishBuyBegInputActivity.class).setup().get();
        Steps.click(form, R.id.tv_brand);
        CarBrandModelActivity brands = Steps.next(form, CarBrandModelActivity.class);
        Steps.tap(brands, "中联重科");
        Steps.tap(brands, "ZCC1300");
        // Steps.returnResult takes the form first and the picker second, the reverse order of
        // Screens.back.
        Steps.returnResult(form, brands);
        Steps.click(form, R.id.tv_car_buy_time);
        // The purchase-age choice comes from a dialog, so the text is searched in the dialog's
        // decor view.
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5年之内");
        Steps.click(form, R.id.tv_transaction_addr);
        SelectProvinceActivity provinces = Steps.next(form, SelectProvinceActivity.class);
        Steps.tap(provinces, "湖南省");
        Steps.click(provinces, R.id.tv_right);
        Steps.returnResult(form, provinces);
        ((EditText) form.findViewById(R.id.et_start_tons)).setText("1217");
        ((EditText) form.findViewById(R.id.et_end_tons)).setText("1300");
        ((EditText) form.findViewById(R.id.tv_beg_car_num)).setText("1");
        ((EditText) form.findViewById(R.id.et_amount)).setText("500");
        ((EditText) form.findViewById(R.id.et_desc)).setText("求购中联重科ZCC1300，手续齐全");
        // Steps.submitApproved returns the toast text, so the assertion checks the message shown
        // after sending.
        assertEquals("提交成功，请等待审核", Steps.submitApproved(form));
        CarBuyListActivity list = Robolectric.buildActivity(CarBuyListActivity.class).setup().get();
        // The row text is built from the picked brand and model and the typed tonnage range, so
        // 1217 and 1300 show as "1217-1300吨".
        Steps.tap(list, "求购 中联重科 ZCC1300 1217-1300吨");
        BuyDetailActivity detail = Steps.next(list, BuyDetailActivity.class);
        // ib_add opens the menu that holds "编辑信息", which leads to the edit form.
        Steps.click(detail, R.id.ib_add);
        Steps.tap(detail, "编辑信息");
        PublishBuyBegInputActivity edit = Steps.next(detail, PublishBuyBegInputActivity.class);
        // Brand and model are shown joined in the edit form, which proves it was filled from the
        // saved request.
        Steps.shows(edit, "中联重科ZCC1300");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the publish tip has gone
        // Clearing the toasts means the next toast read can only come from the edit submission.
        ShadowToast.reset();
        // The edit is sent unchanged, and its toast differs from the first one: "修改成功" rather than
        // "提交成功".
        assertEquals("修改成功，请等待审核", Steps.submitApproved(edit));
        // The row still reads 1217-1300, so resubmitting an unchanged form keeps the tonnage.
        Steps.shows(Robolectric.buildActivity(CarBuyListActivity.class).setup().get(), "求购 中联重科 ZCC1300 1217-1300吨");
    }

    /** The drawer filter (brand and tonnage) keeps matching requests and drops the others. */
    @Test
    public void filterKeepsOnlyMatchingRequests() {
        CarBuyListActivity list = Robolectric.buildActivity(CarBuyListActivity.class).setup().get();
        // The filter runs only after the seed row is on screen, so its later absence cannot be
        // mistaken for a list that has not loaded yet.
        Steps.shows(list, SEED);
        // ib_info opens the filter drawer, which holds the brand choices and the tonnage fields.
        Steps.click(list, R.id.ib_info);
        Steps.tap(list, "徐工");
        ((EditText) list.findViewById(R.id.et_min)).setText("60");
        ((EditText) list.findViewById(R.id.et_max)).setText("80");
        Steps.click(list, R.id.btnConfirm);
        // A 60 to 80 tonne filter lies inside the seed's 50 to 100 range, so the row stays.
        Steps.shows(list, SEED);
        // The drawer is opened again and only the tonnage is changed; the brand is not tapped a
        // second time.
        Steps.click(list, R.id.ib_info);
        ((EditText) list.findViewById(R.id.et_min)).setText("120");
        ((EditText) list.findViewById(R.id.et_max)).setText("200");
        Steps.click(list, R.id.btnConfirm);
        // 120 to 200 tonnes does not overlap 50 to 100 at all, so the seed row drops out.
        Steps.gone(list, SEED);
    }

    /** A visitor opens a request from the list and sees its terms with the contact masked. */
    @Test
    public void detailShowsRequest() {
        Steps.login("13800000003");
        CarBuyListActivity list = Robolectric.buildActivity(CarBuyListActivity.class).setup().get();
        Steps.tap(list, SEED);
        BuyDetailActivity detail = Steps.next(list, BuyDetailActivity.class);
        // The stored description is shown with a fixed note about the platform added after a blank
        // line.
        Steps.shows(detail, "诚心求购，手续齐全、保养记录完整优先。\n\n联系我时，请说明是在本平台上看到的，谢谢！");
        Steps.shows(detail, "徐工不限型号");
        Steps.shows(detail, "河南省");
        // The seed's contact number is masked to its first three digits and its last digit.
        Steps.shows(detail, "138 **** ***2");
    }

    /** A crane owner offers his sale listing to the buyer from the request's page. */
    @Test
    public void ownerOffersSaleListingToBuyer() {
        Steps.login("13800000001");
        CarBuyListActivity list = Robolectric.buildActivity(CarBuyListActivity.class).setup().get();
        Steps.tap(list, SEED);
        BuyDetailActivity detail = Steps.next(list, BuyDetailActivity.class);
        Steps.shows(detail, "徐工不限型号");
        // tv_request_cooperation opens TransferWorkActivity, where the user picks the listing to
        // offer.
        Steps.click(detail, R.id.tv_request_cooperation);
        TransferWorkActivity work = Steps.next(detail, TransferWorkActivity.class);
        // The listing is picked by its row text, which ends in "转让".
        Steps.tap(work, "三一SCC1500A 150吨 转让");
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The reply comes from the network, so the test waits for any toast before comparing its
        // text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求合作成功", ShadowToast.getTextOfLatestToast());
        // After the offer succeeds, the picker screen finishes.
        assertTrue(work.isFinishing());
    }
}
