/*
 * Checks the refusals behind the account screens. Each test fills one screen, taps its button and
 * reads the latest toast, then confirms from preferences or a direct DataManager call that nothing
 * was saved or sent. Each test uses its own phone number, and newUser prepares an account where
 * one is needed.
 */
package com.renrevik.app.system;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.ui.system.PwdActivity;
import com.renrevik.app.ui.system.RegistActivity;
import com.renrevik.app.ui.system.ResetPwdActivity;

import org.junit.Test;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The checks and refusals that logging in, registering and passwords rest on. */
public class AccountRulesTest extends SystemBase {

    @Test
    public void registerWithoutAgreementSendsNothing() throws Exception {
        RegistActivity screen = open(RegistActivity.class);
        type(screen, R.id.et_mobile, "13970002001");
        tap(screen, R.id.tv_getcode);
        // The code button stops being clickable once the code request is under way, so the test
        // waits for that before reading the SMS code the server recorded for this number.
        await(() -> !screen.findViewById(R.id.tv_getcode).isClickable());
        type(screen, R.id.et_code, sms("13970002001", "register_code"));
        tap(screen, R.id.tv_next);
        assertEquals("请先同意示例用户协议以及隐私政策", tip());
        // pref returns "" for a missing key, so an empty token means no login or registration took
        // place.
        assertEquals("", pref("token"));
        DataManager.getCode("13970002001", "register_code").test().assertComplete(); // still unregistered
    }

    @Test
    public void registeredNumberIsToldToLogIn() {
        RegistActivity screen = open(RegistActivity.class);
        type(screen, R.id.et_mobile, "13800000002");
        tap(screen, R.id.tv_getcode);
        await(() -> tip().equals("该手机号已注册，请直接登录"));
        // The screen staying open shows the refusal did not move on to the next step.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unknownNumberIsSentToRegister() {
        LoginActivity screen = open(LoginActivity.class);
        type(screen, R.id.et_mobile, "13970002003");
        type(screen, R.id.et_pwd, "whatever1");
        tap(screen, R.id.tv_login);
        await(() -> tip().equals("该手机号尚未注册，请先注册"));
        // started takes the next started intent and fails unless it targets RegistActivity.
        started(RegistActivity.class);
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        // newUser registers the number and stores its token, so the reset screen acts for this
        // account; its real old password is old12345, not the guess typed below.
        newUser("13970002004", "old12345");
        ResetPwdActivity screen = open(ResetPwdActivity.class);
        type(screen, R.id.et_old, "guess123");
        type(screen, R.id.et_new, "new12345");
        type(screen, R.id.et_again, "new12345");
        tap(screen, R.id.tv_confirm);
        await(() -> tip().equals("原密码错误"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAreNotSent() throws Exception {
        // A null password skips setting one, so the account has no password when PwdActivity
        // opens.
        newUser("13970002005", null);
        PwdActivity screen = open(PwdActivity.class);
        type(screen, R.id.et_pwd, "abc12345");
        type(screen, R.id.et_pwd_ag, "abc12346");
        tap(screen, R.id.tv_ok);
        assertEquals("密码输入不一致", tip());
        // A password login with the first typed value fails with an HTTP error, which shows the
        // mismatched form sent no password.
        DataManager.login("13970002005", "abc12345", "password", "").test().assertError(HttpException.class);
    }
}
