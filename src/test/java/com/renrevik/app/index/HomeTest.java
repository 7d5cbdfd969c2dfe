/*
 * Robolectric tests of HomeActivity against the in-process backend that AppTest starts. The first
 * test edits the server's menu settings through reflection, then checks the promotions and the
 * menu, and checks that a banner tap opens the WebView page and raises the hit count. The second
 * walks the tabs while logged out. The third logs in twice as different users and checks that
 * resuming the Mine tab shows the second profile and the unread marks.
 */
package com.renrevik.app.index;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.ui.home_icons.function.FunctionListActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentListActivity;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.ui.system.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's content, its five tabs, and the profile on the Mine tab. */
public class HomeTest extends AppTest {

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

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

    /**
     * Blocks on the calling thread until the first response arrives, then reads its data as
     * whatever Number type it holds.
     */
    private static int hits() {
        return ((Number) DataManager.hits(1).blockingFirst().getData()).intValue();
    }

    @Test
    public void homeShowsPromotionsFromTheServerAndCountsBannerTaps() throws Exception {
        // Store.setting is private and is reached by reflection. The JsonObject it returns is
        // changed in place, so the change is in effect before the activity is built and loads its
        // menu.
        Method setting = Class.forName("com.renrevik.server.Store").getDeclaredMethod("setting", String.class);
        setting.setAccessible(true);
        JsonObject switches = (JsonObject) setting.invoke(null, "menu"); // the back office turns recruit and safe off
        switches.addProperty("recruit", 0);
        switches.addProperty("safe", 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> texts(home).contains("平台信息审核时间调整通知") && texts(home).contains("履带吊出租 一键发布"));
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        // The count of 8 reflects the menu with recruit and safe turned off.
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 8);
        menu.getChildAt(0).findViewById(R.id.iv_menu_icon).performClick();
        assertEquals(CarRentListActivity.class.getName(), className(shadowOf(home).getNextStartedActivity()));
        menu.getChildAt(6).findViewById(R.id.iv_menu_icon).performClick();
        assertEquals(FunctionListActivity.class.getName(), className(shadowOf(home).getNextStartedActivity()));

        int before = hits();
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bn_content)).getChildAt(0);
        pager.getChildAt(0).performClick();
        // An always-true condition just idles the main looper once, so the work posted by the
        // click runs.
        await(() -> true);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), className(web));
        assertTrue(web.getStringExtra("url").endsWith("/page/hykx.html"));
        // each read counts itself as well: the tap is counted once the count runs one ahead of the reads
        int[] reads = {0};
        // Suppose before is 5. The first try expects 5 + 1 + 1 = 7: this read adds one, and the
        // tap must add the other. If the tap is not counted yet, the next try expects 8, since the
        // pre-increment raises the target by one for each extra read.
        await(() -> hits() == before + ++reads[0] + 1);
    }

    @Test
    public void tabsShowNewsLegalAidAndMineAndPublishAsksForLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab2).performClick();
        await(() -> findWebView(home.findViewById(R.id.fl_content)) != null);
        WebView news = findWebView(home.findViewById(R.id.fl_content));
        await(() -> ApiConstants.URL_HYKX.equals(shadowOf(news).getLastLoadedUrl()));

        home.findViewById(R.id.ll_tab3).performClick();
        // Tapping tab 3 while logged out starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), className(shadowOf(home).getNextStartedActivity()));

        home.findViewById(R.id.ll_tab4).performClick();
        await(() -> true);
        assertTrue(texts(home).contains("法律援助"));
        assertTrue(!news.isShown());

        home.findViewById(R.id.ll_tab5).performClick();
        await(() -> true);
        assertTrue(texts(home).contains("您还没有登录哦"));
    }

    @Test
    public void mineShowsTheLoggedInProfileAndUnreadDot() {
        // 13800000003 logs in before HomeActivity exists, and 13800000002 logs in while it is
        // paused and then resumed. The second profile can therefore only appear through a refresh
        // on resume.
        login("13800000003");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.ll_tab5).performClick();
        await(() -> texts(home).contains("138 **** ***3"));
        login("13800000002");
        controller.pause().resume();
        await(() -> texts(home).contains("138 **** ***2"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("刘海峰", "中原路桥工程有限公司")));
        await(() -> home.findViewById(R.id.tv_unread_message).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.imRedPoint).getVisibility());
    }
}
