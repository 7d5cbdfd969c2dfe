package com.renrevik.app.trade;

import android.widget.EditText;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.buy_beg_publish.PublishBuyBegInputActivity;
import com.renrevik.app.ui.publish.rent_car_publish.ChooseRentCarActivity;
import com.renrevik.app.ui.publish.transfer_car_publish.PublishTransferCarInputActivity;
import com.renrevik.app.ui.publish.transfer_site_publish.PublishTransferSiteInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The checks and branches the trade jobs rest on: input checks, server refusals, changing the crane. */
public class TradeRulesTest extends AppTest {

    /** A tonnage range whose minimum is above its maximum is stopped on the form. */
    @Test
    public void buyFormStopsInvertedTonnage() {
        Steps.login("13800000002");
        PublishBuyBegInputActivity form = Robolectric.buildActivity(PublishBuyBegInputActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_start_tons)).setText("80");
        ((EditText) form.findViewById(R.id.et_end_tons)).setText("50");
        ((EditText) form.findViewById(R.id.tv_beg_car_num)).setText("1");
        Steps.click(form, R.id.btnConFirm);
        assertEquals("请填写正确的吨位信息", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** The server refuses a second sale of a crane already for sale, and the form says so. */
    @Test
    public void craneAlreadyForSaleIsRefused() {
        PublishTransferCarInputActivity form = Steps.pickCrane("transfer", "三一-SCC1500A-150吨", PublishTransferCarInputActivity.class);
        ((EditText) form.findViewById(R.id.et_desc)).setText("再次转让");
        Steps.click(form, R.id.btnConFirm);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该车辆已在转让中", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** "更换车辆" on the sale form puts the crane picked in the list on the form (phone-sized screen). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void saleFormChangesCrane() {
        PublishTransferCarInputActivity form = Steps.pickCrane("transfer", "徐工-XGC55-55吨", PublishTransferCarInputActivity.class);
        Steps.click(form, R.id.tv_change_car);
        ChooseRentCarActivity choose = Steps.next(form, ChooseRentCarActivity.class);
        Steps.tap(choose, "三一-SCC1500A-150吨");
        Steps.returnResult(form, choose);
        Steps.shows(form, "三一 SCC1500A 150吨");
    }

    /** Picking every working condition reads as the full condition on the form. */
    @Test
    public void everyConditionReadsAsFullCondition() {
        PublishTransferSiteInputActivity form = Steps.pickCrane("transition", "徐工-XGC55-55吨", PublishTransferSiteInputActivity.class);
        Steps.click(form, R.id.btn_site_working);
        CarWorkStatusActivity working = Steps.next(form, CarWorkStatusActivity.class);
        for (String condition : new String[]{"主臂工况", "副臂工况", "风电专用工况", "塔式工况", "盾构工况"}) Steps.tap(working, condition);
        Steps.click(working, R.id.tv_right);
        Steps.returnResult(form, working);
        Steps.shows(form, "全工况");
    }

    /** A site transfer without a transfer date is refused with a request to pick one. */
    @Test
    public void transferWithoutDateIsRefused() {
        PublishTransferSiteInputActivity form = Steps.pickCrane("transition", "徐工-XGC55-55吨", PublishTransferSiteInputActivity.class);
        Steps.click(form, R.id.btn_site_working);
        CarWorkStatusActivity working = Steps.next(form, CarWorkStatusActivity.class);
        Steps.tap(working, "主臂工况");
        Steps.click(working, R.id.tv_right);
        Steps.returnResult(form, working);
        ((EditText) form.findViewById(R.id.et_person_count)).setText("2");
        Steps.click(form, R.id.btnConFirm);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择转场时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
