/*
 * Walks a new user through the individual verification form as a crane owner (career extra "1").
 * The test fills in the name and ID number, uploads the ID photo, confirms a location on the map
 * screen and submits. It checks the success toast and that the form hands on to the crane-owner
 * verification screen. After a fresh login, the crane list's verify dialog must reopen the same
 * form, now showing the pending review together with the entered name and the career's label.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;
import com.renrevik.app.ui.system.verify.PersonVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verify as an individual, crane owner or crane driver. */
public class PersonVerifyTest extends AppTest {

    @Test
    public void craneOwnerSubmitsGoesOnToAddACraneAndIsInReview() {
        String phone = Users.freshLogin();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PersonVerifyActivity.class).putExtra("career", "1");
        PersonVerifyActivity form = Robolectric.buildActivity(PersonVerifyActivity.class, start).setup().get();
        ((EditText) form.findViewById(R.id.tv_user)).setText("张三");
        ((EditText) form.findViewById(R.id.tv_id)).setText("11010519491231002X");
        Users.upload(form, R.id.iv_personal);
        Users.tap(form.findViewById(R.id.tv_address));
        Users.pickLocation(form);
        Users.tap(form.findViewById(R.id.tv_submit));
        // The submission waits on the server, so the test polls until the form closes itself
        // instead of asserting right after the tap.
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(CarOwnerVerifyActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A new login reloads the profile, so the list sees the verification that was just sent
        // in.
        Users.login(phone);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        Users.tap(list.findViewById(R.id.tv_right));
        Users.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_verify));
        // The form is built from the intent the list actually started, so any extras the list adds
        // reach it as they would on a device.
        PersonVerifyActivity review = Robolectric.buildActivity(PersonVerifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(texts(review).containsAll(Arrays.asList("审核中", "张三", "履带吊车主")));
    }
}
