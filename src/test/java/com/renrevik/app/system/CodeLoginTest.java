/*
 * Logs in by SMS code: the login screen switches to code mode and starts the verification screen.
 * The code shown in the toast is typed into the code view, after which a Bearer token and the
 * mobile number are stored and the screen finishes.
 */
package com.renrevik.app.system;

import android.view.ViewGroup;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.ui.system.VerificationCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CodeLoginTest extends SystemBase {

    /** Logging in with a code sent by SMS. */
    @Test
    public void smsCodeLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_mobile, "13800000003");
        tap(login, R.id.tv_login_type);
        tap(login, R.id.tv_login);
        VerificationCodeActivity screen = openNext(VerificationCodeActivity.class);
        await(() -> tip().startsWith("验证码："));
        // The toast reads 验证码： followed by the code, so substring(4) drops that four-character
        // prefix; the code is set on the code view's second child, an EditText.
        ViewGroup codeView = screen.findViewById(R.id.verify_code_iew);
        ((EditText) codeView.getChildAt(1)).setText(tip().substring(4));
        await(() -> pref("token").startsWith("Bearer "));
        assertEquals("13800000003", pref("mobile"));
        assertTrue(screen.isFinishing());
    }
}
