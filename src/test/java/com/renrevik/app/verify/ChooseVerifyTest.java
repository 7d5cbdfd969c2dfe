/*
 * Follows the prompt a new user gets from the crane list's right button into the screen that
 * offers the verification kinds. Each kind is tapped on that one screen, and the intent it starts
 * is built into its form, which must show its title.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.app.Dialog;
import android.content.Intent;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CompanyVerifyActivity;
import com.renrevik.app.ui.system.verify.PersonVerifyActivity;
import com.renrevik.app.ui.system.verify.VerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An unverified user is prompted, picks how to verify and gets the matching form. */
public class ChooseVerifyTest extends AppTest {

    @Test
    public void promptLeadsToTheChosenVerificationForm() {
        Users.freshLogin();
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        // For a user with no verification the right button raises a prompt dialog in place of
        // opening a screen.
        Users.tap(list.findViewById(R.id.tv_right));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("去认证"));
        Users.tap(prompt.findViewById(R.id.tv_verify));

        // getNextStartedActivity takes started intents in order, so each read takes the one from
        // the tap just before.
        Intent choose = shadowOf(list).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), choose.getComponent().getClassName());
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, choose).setup().get();
        // The tv_user choice must lead to the company form, as the check on its title shows.
        Users.tap(verify.findViewById(R.id.tv_user));
        CompanyVerifyActivity company = Robolectric.buildActivity(CompanyVerifyActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        assertTrue(texts(company).contains("企业车主认证"));

        // The same verify screen is tapped again, since the company form was built apart and never
        // replaced it.
        Users.tap(verify.findViewById(R.id.tv_personal_driver));
        PersonVerifyActivity person = Robolectric.buildActivity(PersonVerifyActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        assertTrue(texts(person).contains("履带吊司机"));
    }
}
