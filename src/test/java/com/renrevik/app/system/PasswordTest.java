/*
 * Covers the three ways a password is set. A new account sets its first password on PwdActivity. A
 * forgotten password is replaced after an SMS-code login. A logged-in user changes it on
 * ResetPwdActivity. Each test ends by logging in through the login screen with the new password,
 * which proves the server accepted it.
 */
package com.renrevik.app.system;

import com.renrevik.app.R;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.ForgetPwdActivity;
import com.renrevik.app.ui.system.PwdActivity;
import com.renrevik.app.ui.system.ResetPwdActivity;
import com.renrevik.app.ui.system.SettingActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PasswordTest extends SystemBase {

    /** A new account sets its password and can log in with it. */
    @Test
    public void setPasswordThenLogInWithIt() throws Exception {
        newUser("13970000601", null);
        PwdActivity screen = open(PwdActivity.class);
        type(screen, R.id.et_pwd, "abc12345");
        type(screen, R.id.et_pwd_ag, "abc12345");
        tap(screen, R.id.tv_ok);
        await(() -> tip().equals("密码设置成功"));
        // SETPWD is read with default 0, so a stored 1 shows the set-password step wrote the flag.
        assertEquals(1, pref("SETPWD", 0));
        started(HomeActivity.class);
        // SystemBase.login waits until the login screen finishes, so a rejected password leaves
        // the test stuck there instead of passing.
        login("13970000601", "abc12345");
    }

    /** A forgotten password: log in with an SMS code, then set a new password. */
    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        newUser("13970000701", "old12345");
        ForgetPwdActivity screen = open(ForgetPwdActivity.class);
        type(screen, R.id.et_mobile, "13970000701");
        tap(screen, R.id.tv_getcode);
        await(() -> tip().startsWith("验证码："));
        // The code from the toast goes into et_pwd, the field this screen reads the SMS code from;
        // substring(4) drops the four-character 验证码： prefix.
        type(screen, R.id.et_pwd, tip().substring(4));
        tap(screen, R.id.tv_next);
        await(() -> UserSession.getUserDetail() != null);
        PwdActivity pwd = openNext(PwdActivity.class);
        type(pwd, R.id.et_pwd, "new12345");
        type(pwd, R.id.et_pwd_ag, "new12345");
        tap(pwd, R.id.tv_ok);
        // pref returns an Object, so the stored Integer is compared with equals(1).
        await(() -> pref("SETPWD", 0).equals(1));
        login("13970000701", "new12345");
    }

    /** The logged-in user changes the password knowing the old one. */
    @Test
    public void changePasswordWithOldOne() throws Exception {
        newUser("13970000801", "old12345");
        login("13970000801", "old12345");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.tv_reset);
        ResetPwdActivity screen = openNext(ResetPwdActivity.class);
        type(screen, R.id.et_old, "old12345");
        type(screen, R.id.et_new, "new12345");
        type(screen, R.id.et_again, "new12345");
        tap(screen, R.id.tv_confirm);
        await(() -> tip().equals("修改成功"));
        assertTrue(screen.isFinishing());
        login("13970000801", "new12345");
    }
}
