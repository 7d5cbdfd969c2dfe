/*
 * Robolectric tests for the crane-model parameter screens: the brand list, the model search, a
 * model's detail page, the chart and PDF viewers, and sharing. Each test builds a starting
 * activity and waits with await until the expected text is on screen. It then taps that text
 * through Session.tap and hands the intent the tap started to Session.next, which builds the next
 * activity from it. openModel is the shared path from the brand list to a model's detail screen.
 * Assertions check the shown texts, a list's item count, the URL a web view loaded and the extras
 * of the share intent.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.ui.home_icons.function.BrandModelSearchActivity;
import com.renrevik.app.ui.home_icons.function.FunctionDetailActivity;
import com.renrevik.app.ui.home_icons.function.FunctionListActivity;
import com.renrevik.app.ui.home_icons.function.PDFViewerActivity;
import com.renrevik.app.ui.home_icons.function.ParameterViewerActivity;
import com.renrevik.app.view.ClearEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FunctionTest extends AppTest {

    /** Opens a model's parameters from the brand list, as the home menu's "function" entry does. */
    private static FunctionDetailActivity openModel(String brand, String model) {
        FunctionListActivity list = Robolectric.buildActivity(FunctionListActivity.class).setup().get();
        // Session.tap throws an AssertionError when no visible view shows the text, so the brand
        // must be listed before it is tapped.
        await(() -> texts(list).contains(brand));
        Session.tap(list, brand);
        // The model rows appear only after the brand tap, so this waits a second time.
        await(() -> texts(list).contains(model));
        Session.tap(list, model);
        // Fails unless the last intent the list started targets FunctionDetailActivity.
        return Session.next(list, FunctionDetailActivity.class);
    }

    /** Brand list → a model's parameters → one load chart, and the model's PDF. */
    @Test
    public void browseModelParametersAndPdf() {
        FunctionDetailActivity detail = openModel("三一", "SCC550E");
        // The chart title marks the end of loading, and only then is the description checked.
        await(() -> texts(detail).contains("塔式工况起重性能表"));
        assertTrue(texts(detail).contains("主臂长度13~52米，整机运输方便，适合风电基础、厂房钢结构安装。"));
        Session.tap(detail, "塔式工况起重性能表");
        ParameterViewerActivity viewer = Session.next(detail, ParameterViewerActivity.class);
        assertTrue(texts(viewer).contains("塔式工况起重性能表"));
        // This chart must show exactly one image in the viewer's list.
        assertEquals(1, ((RecyclerView) viewer.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        // The tap goes to the detail screen again, because the viewer was built as a separate
        // activity and the detail screen is still usable.
        Session.tap(detail, "三一-SCC550E-55吨 性能参数");
        PDFViewerActivity pdf = Session.next(detail, PDFViewerActivity.class);
        // The PDF goes through a bundled asset page, which takes the file's server URL as its
        // query string; that URL is built from the configured base URL, so it follows whatever
        // server the tests use.
        assertEquals("file:///android_asset/index.html?" + RetrofitUtils.getBaseUrl() + "files/params/scc550.pdf",
                shadowOf((WebView) pdf.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Search: typing a model finds it, and its parameters open by model code. */
    @Test
    public void searchModelOpensItsParameters() {
        FunctionListActivity list = Robolectric.buildActivity(FunctionListActivity.class).setup().get();
        // A click on the list's search field opens a separate search screen instead of taking
        // typed input.
        list.findViewById(R.id.et_search).performClick();
        BrandModelSearchActivity search = Session.next(list, BrandModelSearchActivity.class);
        ((ClearEditText) search.findViewById(R.id.et_search)).setText("zcc");
        // tapFirstRow waits until the results list is visible and has at least one row, then taps
        // the performance button in the first row.
        Session.tapFirstRow(search, R.id.rv_content, R.id.btnPerformance);
        FunctionDetailActivity detail = Session.next(search, FunctionDetailActivity.class);
        await(() -> texts(detail).contains("超起工况起重性能表"));
        assertTrue(texts(detail).contains("中联重科 ZCC800 80吨"));
    }

    /** A model's parameters are shared as a WeChat mini program page; the share sheet gets its link. */
    @Test
    public void shareModelParameters() {
        FunctionDetailActivity detail = openModel("徐工", "XGC55");
        // The info button is checked only once it is shown, so the share dialog opens on a loaded
        // model.
        await(() -> detail.findViewById(R.id.ib_info).isShown());
        detail.findViewById(R.id.ib_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        // The share intent is started after the click returns, so the test waits for it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The started intent is a wrapper whose EXTRA_INTENT holds the actual send intent with the
        // subject and text.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[性能参数] 徐工 XGC55 55吨 履带吊", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/page/share.html?type=parameter&id=1"));
    }
}
