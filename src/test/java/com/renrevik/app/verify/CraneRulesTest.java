/*
 * Covers three crane rules. The in-use dialog refuses to confirm without an exit date and stays
 * open. A refused crane shows its reason on the list and on the form. Editing a refused crane
 * sends it back to review under its new name.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.app.Dialog;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarInfoActivity;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules my cranes rest on (jobs 21, 24, 25). */
public class CraneRulesTest extends AppTest {

    @Test
    public void inUseIsNotSetWithoutAnExitDate() {
        CarInfoActivity info = Users.idleCraneInfo("待用吊");
        Dialog status = Users.chooseInUse(info);
        // Confirming before any exit date is picked must be refused with a toast.
        Users.tap(status.findViewById(R.id.btn_confirm));
        assertEquals("请选择预计退场时间", ShadowToast.getTextOfLatestToast());
        // The dialog staying open and the screen not reading in use show the status did not
        // change.
        assertTrue(status.isShowing());
        assertFalse(texts(info).contains("使用中"));
    }

    @Test
    public void refusedCraneShowsWhyAndGoesBackToReviewWhenEdited() {
        Users.freshLogin();
        // Status 2 is the refused case: the list must show the refusal and its reason.
        Users.addCrane("退回的吊", 2);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        await(() -> texts(list).containsAll(Arrays.asList("审核不通过", "资料不清晰")));
        Users.tap(CarListTest.row(list, "名称：退回的吊"));
        CarOwnerVerifyActivity form = Robolectric.buildActivity(CarOwnerVerifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The reopened form shows the reason and a 确认修改 button in place of a plain submit.
        await(() -> texts(form).containsAll(Arrays.asList("审核未通过", "资料不清晰", "确认修改")));

        ((EditText) form.findViewById(R.id.tv_car_name)).setText("改过的吊");
        Users.tap(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        assertEquals("修改成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A new list is built so that it loads the edited crane again and does not rely on the
        // rows the old list already had.
        CarListActivity again = Robolectric.buildActivity(CarListActivity.class).setup().get();
        await(() -> texts(again).contains("名称：改过的吊"));
        assertTrue(texts(again).contains("审核中"));
    }
}
