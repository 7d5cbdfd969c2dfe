// Stand-in for the AgentWeb library (not served): only the members this app calls; builds a real WebView (with an error page) in the given parent and loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Imitates the AgentWeb library with one plain WebView. The builder chain only records the parent,
 * settings, clients, error layout and unknown-scheme flag, and the final build call constructs
 * everything at once. The WebView and an optional hidden error page are stacked in a FrameLayout
 * that is added to the parent, and the settings are applied. A wrapping client then passes every
 * callback on to the app's client, after it drops links of unknown schemes, shows the error page
 * on a main-frame error and hides it again when the next page starts.
 */
public class AgentWeb {

    /** STRICT_CHECK guards JavaScript interfaces on old Android versions; on the versions this app runs on there is nothing to check. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;
    private final FrameLayout frame;
    private View errorView;

    private AgentWeb(CommonBuilder o) {
        Activity activity = o.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (o.errorLayout != 0 && o.errorLayout != -1) {
            errorView = LayoutInflater.from(activity).inflate(o.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View reload = o.reloadId == -1 ? errorView : errorView.findViewById(o.reloadId);
            if (reload != null) reload.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        o.parent.addView(frame, o.index, o.layoutParams);

        IAgentWebSettings settings = o.settings != null ? o.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        webView.setWebViewClient(new Client(o.webViewClient != null ? o.webViewClient : new WebViewClient(), o.interceptUnknownUrl));
        if (o.webChromeClient != null) webView.setWebChromeClient(o.webChromeClient);
    }

    public static AgentBuilder a(Activity activity) { return new AgentBuilder(activity); }

    public static AgentBuilder a(Fragment fragment) { return new AgentBuilder(fragment.getActivity()); }

    /** getWebCreator() */
    public WebCreator f() { return new WebCreator(); }

    /** getJsInterfaceHolder() */
    public JsInterfaceHolder j() { return new JsInterfaceHolder(); }

    /** getJsAccessEntrace() */
    public JsAccessEntrace c() { return new JsAccessEntrace(); }

    /** back(): goes back in the page history if it can. */
    public boolean e() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    /** getWebLifeCycle() */
    public WebLifeCycle b() { return new WebLifeCycle(); }

    public class WebCreator {
        public WebView d() { return webView; }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder a(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls a JavaScript function of the page, e.g. "controlUrl" or "onPageFinished()". */
        public void b(String method) {
            webView.evaluateJavascript(method.endsWith(")") ? method : method + "()", null);
        }
    }

    public class WebLifeCycle {
        public void c() {
            webView.stopLoading();
            if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final CommonBuilder builder;

        AgentBuilder(Activity activity) { builder = new CommonBuilder(activity); }

        /** setAgentWebParent: where the WebView goes (index -1 = at the end). */
        public AgentBuilder a(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            builder.parent = parent;
            builder.index = index;
            builder.layoutParams = layoutParams;
            return this;
        }

        /** useDefaultIndicator(color, heightDp): this stand-in draws no progress line. */
        public CommonBuilder a(int color, int heightDp) { return builder; }
    }

    public static class CommonBuilder {
        final Activity activity;
        ViewGroup parent;
        int index;
        ViewGroup.LayoutParams layoutParams;
        IAgentWebSettings settings;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        int errorLayout;
        int reloadId = -1;
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity) { this.activity = activity; }

        public CommonBuilder a(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder a(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder a(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /** The app's interceptors allow every permission request, so the WebView's own handling stays. */
        public CommonBuilder a(PermissionInterceptor interceptor) { return this; }

        public CommonBuilder a(SecurityType type) { return this; }

        /** setMainFrameErrorView(layout, id of the view that reloads; -1 = the whole error page). */
        public CommonBuilder a(int errorLayout, int reloadId) {
            this.errorLayout = errorLayout;
            this.reloadId = reloadId;
            return this;
        }

        public CommonBuilder a(DefaultWebClient.OpenOtherPageWays ways) {
            return this; // DISALLOW: the only way, links of other schemes are dropped when c() is set
        }

        /** interceptUnkownUrl: links whose scheme the WebView cannot load are dropped. */
        public CommonBuilder c() {
            this.interceptUnknownUrl = true;
            return this;
        }

        /** createAgentWeb: builds the WebView into the parent. */
        public PreAgentWeb b() { return new PreAgentWeb(new AgentWeb(this)); }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        /** ready() */
        public PreAgentWeb a() { return this; }

        /** go(url) */
        public AgentWeb a(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    private class Client extends WebViewClient {
        private final WebViewClient user;
        private final boolean interceptUnknown;

        Client(WebViewClient user, boolean interceptUnknown) {
            this.user = user;
            this.interceptUnknown = interceptUnknown;
        }

        private boolean unknown(Uri url) {
            return interceptUnknown && url.getScheme() != null && !url.getScheme().matches("https?|file|about|data|javascript");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return unknown(request.getUrl()) || user.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return unknown(Uri.parse(url)) || user.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return user.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (errorView != null) errorView.setVisibility(View.GONE);
            user.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) { user.onPageFinished(view, url); }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (errorView != null && request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
            user.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            user.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
