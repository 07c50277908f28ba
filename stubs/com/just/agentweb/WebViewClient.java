/*
 * Stand-in for AgentWeb's WebViewClient (see AgentWeb.java): an android.webkit.WebViewClient
 * that shows the AgentWeb error page when the main frame fails and hands links with other
 * schemes (tel:, weixin:, ...) to other apps, asking first when OpenOtherPageWays.ASK is set.
 */
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherScheme(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherScheme(Uri.parse(url));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (agentWeb != null && request.isForMainFrame()) {
            agentWeb.showErrorPage();
        }
    }

    private boolean handleOtherScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (agentWeb == null || scheme == null || scheme.equals("http") || scheme.equals("https")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(agentWeb.getActivity().getPackageManager()) == null) {
            return agentWeb.isInterceptUnknownUrl();
        }
        if (agentWeb.getOpenOtherPageWays() == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(agentWeb.getActivity())
                    .setMessage(uri.toString())
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> start(intent))
                    .show();
        } else {
            start(intent);
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            agentWeb.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // Nothing can open the link; it is dropped.
        }
    }
}
