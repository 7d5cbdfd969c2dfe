/*
 * Covers the help and legal pages and the customer-service contact. Phone taps must start a dial
 * intent with the expected number. Page links must open WebViewActivity on a page under the
 * server's base URL that also answers HTTP 200. One test calls the page bridge by reflection to
 * check that only the app's own pages get the session token.
 */
package com.renrevik.app.system;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.ui.mine_icons.KefuActivity;
import com.renrevik.app.ui.system.AboutActivity;
import com.renrevik.app.ui.system.SettingActivity;
import com.renrevik.app.ui.system.WebViewActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpTest extends SystemBase {

    /** The customer-service manager's number goes to the dialer. */
    @Test
    public void callMyManager() {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        KefuActivity screen = open(KefuActivity.class);
        assertTrue(texts(screen).contains("您好，我是您的专属客服张顾问"));
        tap(screen, R.id.tv_phone);
        // next() takes the intent the phone tap started from the application's shadow.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /** The manager's online chat opens as a web page. */
    @Test
    public void chatWithMyManager() throws Exception {
        login("13800000001", "123456");
        tap(open(KefuActivity.class), R.id.tv_kefu);
        assertPageShown(openNext(WebViewActivity.class), "page/cjwt.html");
    }

    /** FAQ from Settings, user agreement and privacy policy from About. */
    @Test
    public void readHelpAndLegalPages() throws Exception {
        // No login is needed: Settings and About reach these pages while logged out.
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.tv_wenti);
        assertPageShown(openNext(WebViewActivity.class), "page/cjwt.html");
        tap(settings, R.id.fl_about);
        AboutActivity about = openNext(AboutActivity.class);
        tap(about, R.id.tv_user_manage);
        assertPageShown(openNext(WebViewActivity.class), "page/agreement.html");
        tap(about, R.id.tv_usre_privaty);
        assertPageShown(openNext(WebViewActivity.class), "page/privacy.html");
    }

    /** The app's own page may ask the page bridge for the session token; a page from elsewhere gets none. */
    @Test
    public void onlyOwnPagesGetTheToken() throws Exception {
        login("13800000001");
        tap(open(KefuActivity.class), R.id.tv_kefu);
        WebView web = openNext(WebViewActivity.class).mAgentWeb.f().d();
        // The bridge is the object registered under the name h5ToYs; its method of the same name
        // is found by reflection and made accessible so the test can call it as a page would.
        Object bridge = shadowOf(web).getJavascriptInterface("h5ToYs");
        Method ask = bridge.getClass().getMethod("h5ToYs", String.class);
        ask.setAccessible(true);
        // onPageStarted is called by hand, first with a URL under the base URL and then with a
        // foreign one; the bridge's answer follows whichever page started last.
        shadowOf(web).getWebViewClient().onPageStarted(web, RetrofitUtils.getBaseUrl() + "page/cjwt.html", null);
        // With the app's page current, the answer is exactly the token stored in preferences by
        // the login above.
        assertEquals(PreferenceUtils.getValue(RuntimeEnvironment.getApplication(), "token", ""), ask.invoke(bridge, "token"));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/page.html", null);
        assertEquals("", ask.invoke(bridge, "token"));
    }

    /** The web view loads the server's page, and the server serves it. */
    static void assertPageShown(WebViewActivity screen, String page) throws Exception {
        String url = RetrofitUtils.getBaseUrl() + page;
        // Both the URL the web view loaded last and a live request to it are checked, so a path
        // the server lacks fails on the response code even when the screen loads the expected URL.
        assertEquals(url, shadowOf(screen.mAgentWeb.f().d()).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}
