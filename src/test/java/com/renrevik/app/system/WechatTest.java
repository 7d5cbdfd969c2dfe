package com.renrevik.app.system;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.ui.system.PwdActivity;
import com.renrevik.app.ui.system.WechatBindPhoneActivity;
import com.renrevik.app.wxapi.WXBean;
import com.renrevik.app.wxapi.WXEntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WechatTest extends SystemBase {

    /**
     * Job 10: a WeChat account without a phone binds one (WXEntryActivity has put its union id in
     * ApiConstants.UNIONID); afterwards WeChat login with that union id logs in.
     */
    @Test
    public void bindPhoneToWechatAccount() throws Exception {
        ApiConstants.UNIONID = "union-13970001001";
        WechatBindPhoneActivity screen = open(WechatBindPhoneActivity.class);
        type(screen, R.id.et_mobile, "13970001001");
        tap(screen, R.id.tv_getcode);
        await(() -> tip().startsWith("验证码："));
        type(screen, R.id.et_code, tip().substring(4));
        tap(screen, R.id.iv_rule);
        tap(screen, R.id.tv_next);
        await(screen::isFinishing);
        assertTrue(pref("token").startsWith("Bearer "));
        started(PwdActivity.class);
        WXBean wechat = new WXBean();
        wechat.setUnionid("union-13970001001");
        assertNotNull(DataManager.loginWX(wechat).blockingFirst().getData());
    }

    /** The WeChat button hands over to WeChat; without the WeChat app the user is told to install it. */
    @Test
    public void wechatLoginWithoutWechatApp() {
        tap(open(LoginActivity.class), R.id.iv_wechat_login);
        WXEntryActivity entry = openNext(WXEntryActivity.class);
        assertEquals("请先安装微信客户端", tip());
        assertTrue(entry.isFinishing());
    }
}
