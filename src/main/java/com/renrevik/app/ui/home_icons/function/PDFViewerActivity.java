/*
 * Displays a document inside a WebView by loading a page bundled in the app's assets and handing
 * it the path received in the launch intent. initData runs webViewSettngs before loadUrl, so
 * JavaScript, caching and the page and error callbacks are in place for the first load. Those
 * callbacks share loadingDialog: it is shown while loading and hidden two seconds after a page
 * finishes. A load error swaps the WebView for the ll_empty layout. The back button closes the
 * screen through ActivityNavigator.
 */
package com.renrevik.app.ui.home_icons.function;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.LoadingDialog;
import com.renrevik.app.utils.ActivityNavigator;

public class PDFViewerActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.web_view)
    WebView mWebView;
    @InjectView(R.id.ll_empty)
    LinearLayout ll_empty;


    private String pdfPath;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_pdfviewer;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used; this screen takes all its input from the intent.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Created before webViewSettngs because the callbacks installed there call it.
        loadingDialog = new LoadingDialog(this);
        webViewSettngs();
        if (getIntent().getExtras() != null) {
            // The path and the title are both read only when the extras contain url; otherwise
            // pdfPath keeps its default and the title is left as the layout sets it.
            if (getIntent().getExtras().containsKey("url")) {
                pdfPath = getIntent().getStringExtra("url");
                tvTitle.setText(getIntent().getStringExtra("title"));
            }
        }
        mWebView.loadUrl("file:///android_asset/index.html?" + pdfPath);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }


    public void webViewSettngs() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCachePath(getFilesDir().getAbsolutePath() + "/webcache");
        settings.setAppCacheEnabled(true);
        // Cached content is used when present, and the network only on a miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Pages loaded from file URLs may not reach other file or universal origins from script.
        // setAllowFileAccess below still lets the WebView open the asset page.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                loadingDialog.showDialog();//Dialog显示
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.showDialog();//Dialog显示
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                Handler handler = new Handler();
                // The dialog is dismissed two seconds after the page reports finished rather than
                // at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismissDialog();
                    }
                }, 2000);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On an error the WebView is hidden and ll_empty shown; nothing in this class
                // shows the WebView again.
                mWebView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }

        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }
}
