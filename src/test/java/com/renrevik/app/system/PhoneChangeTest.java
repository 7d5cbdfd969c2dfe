/*
 * Changes the bound phone number. Settings leads to the update screen and then the phone-entry
 * screen; the new number gets an SMS code, which is typed into the code screen. The stored mobile,
 * the masked number Settings shows after resuming, and a password login with the new number are
 * then checked.
 */
package com.renrevik.app.system;

import android.view.ViewGroup;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.system.SettingActivity;
import com.renrevik.app.ui.system.UpdatePhoneActivity;
import com.renrevik.app.ui.system.VerificationCodeActivity;
import com.renrevik.app.ui.system.VerificationPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhoneChangeTest extends SystemBase {

    /** The bound phone number is changed with an SMS code sent to the new number. */
    @Test
    public void changeBoundPhone() throws Exception {
        newUser("13970000901", "pwd12345");
        login("13970000901", "pwd12345");
        // Settings is built with its own controller instead of open(), so the test can pause and
        // resume it later and destroys it itself.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        tap(settings.get(), R.id.tv_user_phone);
        tap(openNext(UpdatePhoneActivity.class), R.id.btn_update_phone);
        VerificationPhoneActivity phone = openNext(VerificationPhoneActivity.class);
        type(phone, R.id.et_mobile, "13970000902");
        tap(phone, R.id.btn_confirm_verify);
        VerificationCodeActivity code = openNext(VerificationCodeActivity.class);
        await(() -> tip().startsWith("验证码："));
        // substring(4) drops the 验证码： prefix of the toast, leaving the code for the code view's
        // second child.
        ViewGroup codeView = code.findViewById(R.id.verify_code_iew);
        ((EditText) codeView.getChildAt(1)).setText(tip().substring(4));
        // The phone-entry screen under the code screen finishing marks the accepted change.
        await(phone::isFinishing);
        assertEquals("13970000902", pref("mobile"));
        settings.pause().resume(); // back to Settings, which shows the new number
        // The masked form keeps the first three digits and the last one of 13970000902.
        assertTrue(texts(settings.get()).contains("139 **** ***2"));
        settings.destroy();
        login("13970000902", "pwd12345");
    }
}
