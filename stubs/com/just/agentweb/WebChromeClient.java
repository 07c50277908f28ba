/*
 * Stand-in for AgentWeb's WebChromeClient (see AgentWeb.java): an android.webkit.WebChromeClient
 * that also drives the AgentWeb progress line.
 */
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.onProgress(newProgress);
        }
    }
}
