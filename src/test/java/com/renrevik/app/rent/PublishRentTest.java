/*
 * A verified owner publishes a rental from the home publish menu by picking the SCC1500A crane,
 * typing a description and submitting, which must show the review tip. The same intent then builds
 * the rent form again. That form loads the stored listing and must show 审核中, the description as
 * sent, and 不限.
 */
package com.renrevik.app.rent;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.publish.rent_car_publish.ChooseRentCarActivity;
import com.renrevik.app.ui.publish.rent_car_publish.PublishInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A verified owner puts one of his approved cranes up for rent. */
public class PublishRentTest extends AppTest {

    @Test
    public void publishCraneForRentFromPublishMenu() {
        Steps.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.click(home.findViewById(R.id.ll_tab3));
        // The publish menu is a dialog, and its rent button starts the crane chooser.
        Dialog menu = ShadowDialog.getLatestDialog();
        Steps.click(menu.findViewById(R.id.btnPublishRent));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChooseRentCarActivity choose = Robolectric.buildActivity(ChooseRentCarActivity.class, next).setup().get();
        Steps.tap(choose.findViewById(R.id.rv_content), "SCC1500A", R.id.rl_content);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PublishInputActivity input = Robolectric.buildActivity(PublishInputActivity.class, next).setup().get();
        // The radio group shows only once the form has loaded the crane, so the description is
        // typed after that.
        await(() -> input.findViewById(R.id.radio_desc_group).isShown());
        ((EditText) input.findViewById(R.id.et_desc)).setText("三一150吨履带吊出租，可配操作手");
        Steps.click(input.findViewById(R.id.btnConFirm));
        assertEquals("资料提交成功，请等待审核", Steps.tip());
        // The crane's rent form now shows the stored listing, locked while in review.
        PublishInputActivity again = Robolectric.buildActivity(PublishInputActivity.class, next).setup().get();
        await(() -> texts(again).contains("审核中"));
        assertEquals("三一150吨履带吊出租，可配操作手", ((EditText) again.findViewById(R.id.et_desc)).getText().toString());
        assertTrue(texts(again).contains("不限"));
    }
}
