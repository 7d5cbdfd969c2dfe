// Stand-in for the AgentWeb library (not served): only the enum this app names.
package com.just.agentweb;

public class DefaultWebClient {
    /** What to do with a link of a scheme the WebView cannot load; DISALLOW drops it. */
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
