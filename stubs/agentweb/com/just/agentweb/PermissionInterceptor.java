// Stand-in for the AgentWeb library (not served): asked before a page's permission request is granted; true blocks it.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
