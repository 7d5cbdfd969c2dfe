/*
 * Shows a web page inside the app and connects it to native features. initView reads the "url" and
 * "title" extras, uses packagUrl to add session parameters to matching urls, and then builds
 * mAgentWeb in initAgent with the clients, settings and bridge object defined here. Pages call
 * h5ToYs to read values, set the title, show share UI or switch to the login screens. The
 * WebViewClient records pageUrl and sets the title bar per page; the token lookup and back
 * handling depend on both. Uploads store a pending callback, open PhotoPicker and are answered
 * from onActivityResult.
 */
package com.renrevik.app.ui.system;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebListenerManager;
import com.renrevik.app.R;
import com.renrevik.app.api.model.home.WebModelBean;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.PhotoPicker;
import com.renrevik.app.utils.common.ShareDialogUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 加载h5的页面
 */

public class WebViewActivity extends BaseActivity {

    /**
     * 关闭按钮
     */
    @InjectView(R.id.iv_close)
    ImageView ivClose;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 右侧按钮
     */
    @InjectView(R.id.ib_info)
    ImageButton ib_info;
    /**
     * 标题栏布局
     */
    @InjectView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * 主内容布局
     */
    @InjectView(R.id.ll_web)
    LinearLayout llWeb;

    //这是就是AgentWeb啦。
    public AgentWeb mAgentWeb;

    //base_url
    private String loadUrl = "";

    //处理5.0以下网页文件上传
    ValueCallback<Uri> mFilePathCallback;
    private boolean fromWelcome = false;
    //判断h5界面回到首页还是回到另一个界面
    private  boolean returnByH5 = false;
    //当前页面地址，只有本服务器的页面能取到token
    private volatile String pageUrl = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both extras are optional. Without "url", loadUrl stays empty, and the title set here may
        // later be replaced by onReceivedTitle or setTitle.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("url"))
            loadUrl = packagUrl(getIntent().getExtras().getString("url"));

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("title")) {
            if(tvTitle!=null) {
                tvTitle.setText(getIntent().getExtras().getString("title"));
            }
        }

        // This must run after loadUrl is set, because initAgent passes loadUrl at the end of its
        // builder chain.
        initAgent();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    /***
     * 初始化agent
     */
    protected void initAgent() {
        // The chain receives llWeb with match-parent layout params, getSettings(), mWebViewClient,
        // mWebChromeClient, mPermissionInterceptor, an error page layout and finally loadUrl.
        ivClose.setVisibility(View.VISIBLE);
        mAgentWeb = AgentWeb.a(this)
                .a(llWeb, -1, new LinearLayout.LayoutParams(-1, -1))
                .a(-1, 3)
                .a(getSettings())
                .a(mWebViewClient)
                .a(mWebChromeClient)
                .a(mPermissionInterceptor)
                .a(AgentWeb.SecurityType.STRICT_CHECK)
                .a(R.layout.agentweb_error_page, -1)
                .a(DefaultWebClient.OpenOtherPageWays.DISALLOW)//拦截找不到相关页面的Scheme
                .c()
                .b()
                .a()
                .a(loadUrl);
        mAgentWeb.f().d().setDownloadListener(new MyWebViewDownLoadListener());
        // An h5ToYs instance is given to mAgentWeb.j().a under the name "h5ToYs".
        mAgentWeb.j().a("h5ToYs", new h5ToYs());

    }

    class h5ToYs {
        @JavascriptInterface
        public String h5ToYs(String str) {
            String result = "";
            switch (str) {
                case "lkey":

                    break;
                case "token":
                    // The check is a prefix match of pageUrl against RetrofitUtils.getBaseUrl().
                    // pageUrl is volatile; onPageStarted writes it and this bridge thread reads
                    // it.
                    if (pageUrl.startsWith(RetrofitUtils.getBaseUrl()))
                        result = PreferenceUtils.getValue(ActivityNavigator.getTopActivity(), "token", "").toString();
                    break;
                case "userNo":

                    break;
                case "system":
                    result = "android";
                    break;

                case "judge":
                    // While this is set, back presses go to the "controlUrl" call instead of
                    // history. onPageStarted clears it for every new page.
                    returnByH5 = true;
                    break;

                case "login":
                    // Clears the stored token and the cached user detail before opening the login
                    // screen. "register" does the same before opening RegistActivity.
                    PreferenceUtils.putValue(WebViewActivity.this,"token", "");
                    UserSession.setUserDetail((UserDetailBean) null);
                    ActivityNavigator.getInstance().startActivity(LoginActivity.class, null);

                    break;
                case "register":
                    PreferenceUtils.putValue(WebViewActivity.this,"token", "");
                    UserSession.setUserDetail((UserDetailBean) null);
                    ActivityNavigator.getInstance().startActivity(RegistActivity.class, null);
                    break;
                case "getclose":
                    ActivityNavigator.getInstance().finishTop();
                    break;
                case "app_channel":
                    result = "guanfang";
                    break;
            }
            return result;
        }

        @JavascriptInterface
        public String setTitle(final String title) {
            // tvTitle is changed on the main thread through handler, and the method always returns
            // an empty string.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    tvTitle.setText(title);
                }
            });

            return "";
        }
        @JavascriptInterface
        public void shareDialog(String shareJson) {
            // An empty json does nothing. If the parsed WebModelBean has an empty icon link, an
            // empty string is passed instead.
            if(!StringUtils.isEmpty(shareJson)) {
                Gson gson = new Gson();
                WebModelBean bean = gson.fromJson(shareJson, WebModelBean.class);
                ShareDialogUtils.showShareDialog(StringUtils.isEmpty(bean.getIconLink())?"":bean.getIconLink(), bean.getTitle(), bean.getContent(), bean.getUrl(), bean.getMiniLink());
            }
        }
        @JavascriptInterface
        public void showShareButton(boolean isShow, final String shareBean) {
            // When isShow is false the button is left as it is, so this call can show the button
            // but never hides it.
            if(isShow) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ib_info.setVisibility(View.VISIBLE);
                        ib_info.setImageResource(R.mipmap.icon_detail_share);
                    }
                });
                // The json is parsed again on every click. This listener replaces the one set by
                // the view injector, so from then on ib_info clicks no longer reach onViewClicked.
                if (!StringUtils.isEmpty(shareBean)) {
                    ib_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Gson gson = new Gson();
                            WebModelBean bean = gson.fromJson(shareBean, WebModelBean.class);
                            ShareDialogUtils.showShareDialog(StringUtils.isEmpty(bean.getIconLink())?"":bean.getIconLink(), bean.getTitle(), bean.getContent(), bean.getUrl(), bean.getMiniLink());
                        }
                    });
                }
            }

        }
    }

    /**
     * Created with the default constructor while the activity is built on the main thread, so work
     * posted to it runs on the main looper.
     */
    Handler handler = new Handler() {

    };


    /**
     * Turns off the app cache, uses LOAD_NO_CACHE so pages load without the cache, and prefixes
     * "app/jgzm " to the default user agent string.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

                // this.mAgentWeb here is the settings object's own field, not the activity's.
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {

                return super.setDownloader(webView, downloadListener);
            }

            @Override
            public WebSettings getWebSettings() {
                WebSettings ws = super.getWebSettings();
                ws.setAppCacheEnabled(false);//关闭webview中缓存
                ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
                ws.setUserAgentString("app/jgzm " + ws.getUserAgentString());
                return ws;
            }
        };
    }

    private PhotoPicker ipUtil;

    /**
     * The PhotoPicker is created on first use and reused, so onActivityResult hands results to the
     * same instance that opened the dialog.
     */
    public void showDialog() {
        if (ipUtil == null) {
            ipUtil = new PhotoPicker(this);
        }
        ipUtil.showPickDialog();
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        // 防止加载网页时调起系统浏览器

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns false for every url. The Lollipop overload below forwards here, so both
            // paths behave the same.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl() + "");
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // An empty url leaves pageUrl, the title bar and returnByH5 unchanged.
            if (StringUtils.isEmpty(url)) return;
            pageUrl = url;
            // A page whose address contains "jgzm_title" hides the native title bar. Any other
            // page shows it again, so the hidden state does not carry over.
            if (url.toString().contains("jgzm_title")) {
                llTitle.setVisibility(View.GONE);

            } else {
                llTitle.setVisibility(View.VISIBLE);
            }
            // Reset on every page start, so only a page that itself sends "judge" takes over back
            // handling.
            returnByH5 =false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mAgentWeb.c().b("onPageFinished()");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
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
            if (tvTitle == null) return;
            // Titles longer than 10 characters keep their first 10 plus "...". For example,
            // "abcdefghijkl" becomes "abcdefghij...", while a 10-character title stays whole.
            if (!StringUtils.isEmpty(title) && title.length() > 10)
                title = title.substring(0, 10) + "...";
            tvTitle.setText(title);
        }

        // These openFileChooser overloads have no @Override. Each stores the single-uri callback
        // in mFilePathCallback through handle, which is the callback handleCallback uses below
        // Lollipop.
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            handle(uploadFile);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            handle(uploadFile);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            handle(uploadFile);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier pending request is answered with null before it is replaced, so no
            // callback is left unanswered.
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;
            // The dialog opens only after PermissionRequester runs its callback. Returning true
            // means the app itself must deliver the result to filePathCallback.
            PermissionRequester.requestPermissionsTakePhoto(() -> {showDialog(); });
            return true;
        }

        private void handle(ValueCallback<Uri> uploadFile) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = uploadFile;
            showDialog();
        }
    };
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {

        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };
    /**
     * Pending multi-uri callback from onShowFileChooser. handleCallback answers it once and then
     * sets it back to null.
     */
    ValueCallback<Uri[]> mFilePathCallbackArray;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If returnByH5 is set, the back key goes to mAgentWeb.c().b with "controlUrl". Otherwise
        // mAgentWeb.e() is called if the view can go back, and the top activity is finished if it
        // cannot. The back key then returns false; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb != null) {
                if (returnByH5) {
                    mAgentWeb.c().b("controlUrl");
                } else {
                    if (mAgentWeb.f().d().canGoBack())
                        mAgentWeb.e();
                    else {
                        ActivityNavigator.getInstance().finishTop();
                    }
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.iv_back, R.id.iv_close, R.id.ib_info})
    public void onViewClicked(View view) {
        // A click that comes too soon after the previous one, as judged by antiShake, is dropped
        // before any branch runs.
        if (antiShake.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Follows the same back rules as onKeyDown.
                if (returnByH5) {
                    mAgentWeb.c().b("controlUrl");
                } else {
                    if (mAgentWeb.f().d().canGoBack())
                        mAgentWeb.e();

                    else  {
                        ActivityNavigator.getInstance().finishTop();
                    }
                }
                break;
            case R.id.iv_close:
                ActivityNavigator.getInstance().finishTop();
                break;
            default:
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.b().c();
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // The download url is opened with an ACTION_VIEW intent for another app to handle. If
            // no app can handle it, the exception is printed and nothing else happens.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to UMShareAPI first, and then to the upload handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A result other than OK answers the pending upload callback with null. An OK result goes
        // through ipUtil, which passes the chosen uri to handleCallback.
        if (resultCode == RESULT_OK) {
            if (ipUtil == null) return;
            ipUtil.onActivityResult(requestCode, resultCode, data, uri -> {
                handleCallback(uri);
            });
        } else {
            handleCallback(null);
        }
    }

    private void handleCallback(Uri uri) {
        // Lollipop and above answer the Uri[] callback from onShowFileChooser; older versions
        // answer the single-uri callback from openFileChooser. The field is then cleared, so each
        // callback is answered only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallbackArray != null) {
                if (uri != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{uri});
                } else {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = null;
            }
        } else {
            if (mFilePathCallback != null) {
                if (uri != null) {
                    mFilePathCallback.onReceiveValue(uri);
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }
        }
    }

    private String packagUrl(String url) {
        // Only urls containing "ldd" are changed, by appending token, vcode, osType, osVersion and
        // time. The parameters start with "&" when the url already has a "?", and with "?"
        // otherwise.
        if (url.contains("ldd")) {
            if (url.contains("?"))
                url = url + "&token=" + PreferenceUtils.getValue(this, "token", "") + "&vcode=" + getVersionName(this) + "&osType=Android&osVersion=" + "Android:" + Build.VERSION.RELEASE + "&time=" + System.currentTimeMillis();
            else
                url = url + "?token=" + PreferenceUtils.getValue(this, "token", "") + "&vcode=" + getVersionName(this) + "&osType=Android&osVersion=" + "Android:" + Build.VERSION.RELEASE + "&time=" + System.currentTimeMillis();
        }
        return url;
    }


    public static String getVersionName(Context context) {
        // Stays "1.0" if the package lookup or the formatting throws, for example when versionName
        // is null.
        String versionName = "1.0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = substringNumFormat(packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    public static String substringNumFormat(String strs) {

        // Returns the first run of digits, commas, dots and percent signs. For example,
        // "2.3.1-beta" gives "2.3.1" and "v10" gives "10", while a string with none of these
        // characters gives "0".
        String regEx = "[0-9,.%]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(strs);
        if (m.find()) {

            return strs.substring(m.start(), m.end());
        } else {
            return "0";

        }


    }

}
