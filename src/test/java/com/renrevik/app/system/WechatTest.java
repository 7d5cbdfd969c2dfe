package com.renrevik.app.system;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.renrevik.app.R;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.ui.system.PwdActivity;
import com.renrevik.app.ui.system.WechatBindPhoneActivity;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.WeChatShareHelper;
import com.renrevik.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WechatTest extends SystemBase {

    /**
     * A WeChat account without a phone signs in from the WeChat button and binds a phone;
     * afterwards the same WeChat account logs straight in and the login screen closes.
     */
    @Test
    public void bindPhoneToWechatAccount() throws Exception {
        installWechat();
        LoginActivity login = open(LoginActivity.class);
        signInWithWechat(login, "code-13970001001");
        WechatBindPhoneActivity screen = openNext(WechatBindPhoneActivity.class);
        type(screen, R.id.et_mobile, "13970001001");
        tap(screen, R.id.tv_getcode);
        await(() -> tip().startsWith("验证码："));
        type(screen, R.id.et_code, tip().substring(4));
        tap(screen, R.id.iv_rule);
        tap(screen, R.id.tv_next);
        await(screen::isFinishing);
        assertTrue(pref("token").startsWith("Bearer "));
        started(PwdActivity.class);

        signInWithWechat(login, "code-13970001001");
        await(login::isFinishing);
        assertEquals("13970001001", UserSession.getUserDetail().getUser_examine().getPhoneNumber());
        started(PwdActivity.class);
    }

    /** The WeChat button hands over to WeChat; without the WeChat app the user is told to install it. */
    @Test
    public void wechatLoginWithoutWechatApp() {
        tap(open(LoginActivity.class), R.id.iv_wechat_login);
        WXEntryActivity entry = openNext(WXEntryActivity.class);
        assertEquals("请先安装微信客户端", tip());
        assertTrue(entry.isFinishing());
    }

    /** WeChat shows as installed: its package, signed with WeChat's certificate, the one the SDK checks. */
    private static void installWechat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * The user taps the WeChat button and agrees in WeChat. The WeChat app takes the SDK's request
     * and answers it with a SendAuth.Resp carrying the code, sent to the app's WXEntryActivity the
     * way the SDK's MMessageActV2 sends, from WeChat's package.
     */
    private static void signInWithWechat(LoginActivity login, String code) throws Exception {
        tap(login, R.id.iv_wechat_login);
        openNext(WXEntryActivity.class);
        Intent request = next();
        assertEquals(ConstantsAPI.WXApp.WXAPP_MSG_ENTRY_CLASSNAME, request.getComponent().getClassName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = new SendAuth.Req(request.getExtras()).state;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = login.getPackageName();
        answer.content = "weixin://sendresp?appid=" + WeChatShareHelper.APP_ID;
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(login.createPackageContext(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, 0), answer));
        WXEntryActivity entry = openNext(WXEntryActivity.class);
        await(entry::isFinishing);
    }
}
