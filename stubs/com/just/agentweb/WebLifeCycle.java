/*
 * Stand-in for AgentWeb's WebLifeCycle (see AgentWeb.java): forwards the Activity life cycle to
 * the WebView.
 */
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
