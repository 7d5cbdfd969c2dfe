/*
 * Drives the site-transfer screens through the Steps helpers. One test publishes a transfer for a
 * crane chosen with Steps.pickCrane: it sets the working state, the date, and start and end points
 * picked on the map screen, then checks the new row in the list. Another opens the seed transfer
 * from the list and checks its route and description. The map test types a search keyword with the
 * keyboard up, returns the chosen place and checks it survives a later own-position update. The
 * last test sends a cooperation request as a verified driver.
 */
package com.renrevik.app.trade;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.place_change.PlaceDetailActivity;
import com.renrevik.app.ui.home_icons.place_change.TranistionPlaceActivity;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.ui.map.GaodeMapSearchActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.transfer_site_publish.PublishTransferSiteInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site transfers. The seed holds 13800000001's transfer of the SANY crane from Nanjing to Qingdao. */
public class PlaceTest extends AppTest {

    /**
     * The list row text of the seeded transfer, used to find and open it.
     */
    static final String SEED = "三一SCC1500A 150吨 转场";

    /** The owner picks a crane, fills the transfer form, and it shows in the transfer list. */
    @Test
    public void publishedTransferShowsInList() {
        // Steps.pickCrane returns the transfer form with the named crane already picked, so the
        // rest of the test only fills the form's other fields.
        PublishTransferSiteInputActivity form = Steps.pickCrane("transition", "徐工-XGC55-55吨", PublishTransferSiteInputActivity.class);
        Steps.click(form, R.id.btn_site_working);
        CarWorkStatusActivity working = Steps.next(form, CarWorkStatusActivity.class);
        Steps.tap(working, "主臂工况");
        Steps.click(working, R.id.tv_right);
        Steps.returnResult(form, working);
        Steps.click(form, R.id.btn_site_date);
        // The date picker's "完成" is searched in the form's window and not in a dialog.
        Steps.tap(form, "完成");
        // Both address buttons go through the same map screen, so one loop body serves the start
        // point and the end point.
        for (int id : new int[]{R.id.btn_site_start_addr, R.id.btn_site_end_addr}) {
            Steps.click(form, id);
            GaodeMapActivity map = Steps.next(form, GaodeMapActivity.class);
            // tv_current is filled once the map has a place to show. Confirming before that would
            // return an empty address.
            await(() -> ((TextView) map.findViewById(R.id.tv_current)).length() > 0);
            Steps.click(map, R.id.tv_right);
            Steps.returnResult(form, map);
        }
        ((EditText) form.findViewById(R.id.et_transition_price)).setText("2");
        ((EditText) form.findViewById(R.id.et_person_count)).setText("3");
        ((EditText) form.findViewById(R.id.et_desc)).setText("XGC55市内转场，需拖车");
        // The three numbers and the description above are the form's last required fields, typed
        // straight into their EditTexts.
        assertEquals("提交成功，请等待审核", Steps.submitApproved(form));
        TranistionPlaceActivity list = Robolectric.buildActivity(TranistionPlaceActivity.class).setup().get();
        // The new row's text comes from the crane picked at the start: brand, model and tonnage,
        // then "转场".
        Steps.shows(list, "徐工XGC55 55吨 转场");
    }

    /** The transfer list shows each transfer with its route, and a row opens its detail. */
    @Test
    public void listShowsRouteAndOpensDetail() {
        TranistionPlaceActivity list = Robolectric.buildActivity(TranistionPlaceActivity.class).setup().get();
        // The start and end addresses each show as their own text in the list, so each is checked
        // on its own.
        Steps.shows(list, "江苏省南京市江宁区");
        Steps.shows(list, "山东省青岛市黄岛区");
        Steps.tap(list, SEED);
        PlaceDetailActivity detail = Steps.next(list, PlaceDetailActivity.class);
        // The stored description is shown with the fixed platform note added after a blank line.
        Steps.shows(detail, "需平板车运输，可提供装卸人员。\n\n联系我时，请说明是在本平台上看到的，谢谢！");
    }

    /** A place is searched for letter by letter with the keyboard up, and stays chosen when a new own-position fix comes. */
    @Test
    public void searchedPlaceStaysChosen() {
        GaodeMapActivity map = Robolectric.buildActivity(GaodeMapActivity.class).setup().get();
        TextView current = map.findViewById(R.id.tv_current);
        // The map has set a current place before the search opens, so the position fix below has a
        // place that it could replace.
        await(() -> current.length() > 0);
        Steps.click(map, R.id.rl_choose_map);
        GaodeMapSearchActivity search = Steps.next(map, GaodeMapSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        InputMethodManager keyboard = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown before any typing, so the check after the first letter tests that
        // typing does not hide it.
        keyboard.showSoftInput(keyword, 0);
        keyword.setText("王");
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        keyword.setText("王府井");
        // The tap is searched only in the result list, so the keyword field's own "王府井" text
        // cannot be tapped by mistake.
        Steps.tap(search.findViewById(R.id.rv_result), "王府井");
        Steps.returnResult(map, search);
        assertEquals("王府井", current.getText().toString());
        ((MapView) map.findViewById(R.id.map)).getMap().setMyLocationEnabled(true);
        // Idling runs the callbacks set off by turning on the own-position layer. These are what
        // could overwrite tv_current.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王府井", current.getText().toString());
    }

    /** A verified driver views a transfer and, after confirming, requests cooperation. */
    @Test
    public void visitorRequestsCooperation() {
        Steps.login("13800000003");
        TranistionPlaceActivity list = Robolectric.buildActivity(TranistionPlaceActivity.class).setup().get();
        Steps.tap(list, SEED);
        PlaceDetailActivity detail = Steps.next(list, PlaceDetailActivity.class);
        // "2人" and "面议" are values from the seeded transfer's detail, and they show that the page
        // has loaded before the button is tapped.
        Steps.shows(detail, "2人");
        Steps.shows(detail, "面议");
        Steps.tap(detail, "请求合作");
        // The request is sent only after the confirmation dialog's "确定" is tapped.
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The reply comes from the network, so the test waits for any toast before comparing its
        // text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求合作成功", ShadowToast.getTextOfLatestToast());
    }
}
