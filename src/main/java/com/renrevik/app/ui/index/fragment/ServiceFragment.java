/*
 * Loads ApiConstants.URL_HYKX into the llWeb container through the AgentWeb library, under a title
 * bar whose back button steps back through page history. initData calls initAgent, which hands the
 * WebViewClient, WebChromeClient and settings defined here to the AgentWeb builder and keeps the
 * result in the public mAgentWeb field. onPageFinished shows the back button on every page except
 * those whose URL contains URL_HYKX, and the click handler goes back only when history allows. The
 * lifecycle overrides forward resume, pause and destroy through mAgentWeb.f().d() once mAgentWeb
 * exists.
 */
package com.renrevik.app.ui.index.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.ui.BaseFragment;
import com.renrevik.app.utils.common.StringUtils;

import java.util.HashMap;

public class ServiceFragment extends BaseFragment {

    @InjectView(R.id.iv_back)
    ImageButton ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.ll_web)
    LinearLayout llWeb;
    protected WebViewClient mWebViewClient = new WebViewClient() {
        private HashMap<String, Long> timer = new HashMap<>();


        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
        // Returning false from a WebViewClient means the web view loads the URL itself instead of
        // the app handling it.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }


        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request overload forwards to the string overload, and concatenating with ""
            // turns the Uri into its string form, so both overloads share one decision.
            return this.shouldOverrideUrlLoading(view, "" + request.getUrl());
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (StringUtils.isEmpty(url)) return;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A URL such as the start page, or any address that contains URL_HYKX as a substring,
            // hides the back button; every other page shows it.
            if (url.contains(ApiConstants.URL_HYKX)) {
                ivBack.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
            }
            mAgentWeb.c().b("onPageFinished()");
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tvTitle != null && !StringUtils.isEmpty(title) && title.length() > 10)
                title.substring(0, 10).concat("...");
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView() {
        // The back button starts hidden because the first page loaded is URL_HYKX, where
        // onPageFinished would hide it anyway.
        tvTitle.setText("行业快讯");
        ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // initAgent attaches the web view to llWeb, so llWeb must already be injected when this
        // runs.
        initAgent();
    }

    @Override
    protected void reloadData() {

    }

    /**
     * When antiShake.j_check() returns true the tap is dropped before any id is examined.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (antiShake.j_check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // With no page history the tap does nothing, so the first page never leaves the
                // fragment through this button.
                if (mAgentWeb.f().d().canGoBack()) {
                    mAgentWeb.e();
                }
                break;
        }
    }

    /**
     * Stays null until initAgent runs, which is why every lifecycle override checks it first.
     */
    public AgentWeb mAgentWeb;

    protected void initAgent() {
        // The builder places the web view in llWeb with LayoutParams(-1, -1), both MATCH_PARENT,
        // installs the settings and both clients defined above, and the chain ends by loading
        // URL_HYKX.
        mAgentWeb = AgentWeb.a(this)
                .a(llWeb, -1, new LinearLayout.LayoutParams(-1, -1))
                .a(-1, 3)
                .a(getSettings())
                .a(mWebViewClient)
                .a(mWebChromeClient)
                .a(AgentWeb.SecurityType.STRICT_CHECK)
                .a(R.layout.agentweb_error_page, -1)
                .a(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .c()
                .b()
                .a().a(ApiConstants.URL_HYKX);
    }
    /**
     * Each call builds a new settings object; getWebSettings starts from the library defaults,
     * turns off the app cache and sets LOAD_NO_CACHE, so pages are not served from cache.
     */
    public IAgentWebSettings getSettings() {


        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                // this.mAgentWeb is the settings object's inherited field, not the fragment's
                // field of the same name.
                this.mAgentWeb = agentWeb;
            }


            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                return super.setDownloader(webView, downloadListener);
            }

            @Override
            public WebSettings getWebSettings() {

                WebSettings mWebSettings = super.getWebSettings();
                mWebSettings.setAppCacheEnabled(false);
                mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // The default agent string is kept and prefixed, e.g. a default "X" becomes
                // "app/jgzm X".
                mWebSettings.setUserAgentString("app/jgzm " + mWebSettings.getUserAgentString());
                return mWebSettings;
            }
        };
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.f().d().onResume();
        }
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            // The web view is paused before super.onPause, and at 270 it is destroyed before
            // super.onDestroy.
            mAgentWeb.f().d().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.f().d().destroy();
        }
        super.onDestroy();
    }
}
