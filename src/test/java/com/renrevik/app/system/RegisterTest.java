/*
 * Registers a new number: the code is read from what the server recorded and the agreement is
 * ticked. Registering then stores a Bearer token and opens the set-password screen. The profile
 * fetched afterwards must carry the registered number.
 */
package com.renrevik.app.system;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.ui.system.PwdActivity;
import com.renrevik.app.ui.system.RegistActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RegisterTest extends SystemBase {

    /** A new number registers with an SMS code and goes on to set a password. */
    @Test
    public void registerWithSmsCode() throws Exception {
        RegistActivity screen = open(RegistActivity.class);
        type(screen, R.id.et_mobile, "13970000501");
        tap(screen, R.id.tv_getcode);
        await(() -> !screen.findViewById(R.id.tv_getcode).isClickable());
        type(screen, R.id.et_code, sms("13970000501", "register_code"));
        // iv_rule ticks the agreement; without it tv_next only shows a toast, as AccountRulesTest
        // checks.
        tap(screen, R.id.iv_rule);
        tap(screen, R.id.tv_next);
        await(() -> pref("token").startsWith("Bearer "));
        openNext(PwdActivity.class);
        // Reading the profile back from the server confirms the account was created for this
        // number.
        assertEquals("13970000501", DataManager.getPersonalInfo().blockingFirst().getData().getUser_examine().getPhoneNumber());
    }
}
