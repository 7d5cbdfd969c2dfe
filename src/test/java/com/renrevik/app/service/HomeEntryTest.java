/*
 * Tests the home screen's entry points: a menu icon that opens the in-app web screen, and the
 * legal-aid tab's help button, which dials a number that depends on who is logged in. grant runs
 * before each test and gives the app the phone-call permission. dialFromLegalAidTab is shared by
 * both dial tests; it checks the action is ACTION_DIAL and returns the intent, so each test checks
 * only the number. findWebView locates the web view that the web screen puts inside its container.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.WebViewActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeEntryTest extends AppTest {

    @Before
    public void grant() {
        // Every test starts with CALL_PHONE already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** The home menu's insurance entry opens the insurance page in the app's web screen. */
    @Test
    public void insuranceMenuOpensInsurancePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        // The item at adapter position 7 can be clicked only once it is bound;
        // findViewHolderForAdapterPosition returns null until the list has laid that row out.
        await(() -> menu.getAdapter() != null && menu.findViewHolderForAdapterPosition(7) != null);
        menu.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.iv_menu_icon).performClick();
        WebViewActivity web = Session.next(home, WebViewActivity.class);
        assertTrue(texts(web).contains("车辆保险"));
        // The web view sits somewhere inside ll_web rather than under its own id, so it is found
        // by searching that subtree.
        WebView page = findWebView(web.findViewById(R.id.ll_web));
        assertEquals(RetrofitUtils.getBaseUrl() + "page/safe.html", shadowOf(page).getLastLoadedUrl());
    }

    /** A verified user's "help" on the legal-aid tab dials their own manager. */
    @Test
    public void verifiedUserCallsManager() {
        // A verified user, so the help button reaches that user's manager.
        Session.login("13800000001");
        assertEquals("tel:13900000000", dialFromLegalAidTab().getDataString());
    }

    /** A visitor's "help" dials the legal-aid hotline. */
    @Test
    public void visitorCallsHotline() {
        // Clearing the user detail makes the session a visitor's.
        UserSession.setUserDetail(null);
        assertEquals("tel:4000000000", dialFromLegalAidTab().getDataString());
    }

    private static Intent dialFromLegalAidTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the fourth tab, which holds the legal-aid content.
        home.findViewById(R.id.ll_tab4).performClick();
        // rl_help may not exist until the tab's content is inflated, so null is checked before
        // visibility.
        await(() -> home.findViewById(R.id.rl_help) != null && home.findViewById(R.id.rl_help).isShown());
        home.findViewById(R.id.rl_help).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike the peek in the wait above.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial;
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the subtree
     * has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
