// Stand-in for the AgentWeb library (not served): settings applied to the WebView that AgentWeb creates.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies the settings to the new WebView. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
