/*
 * Hosts a web page in AgentWeb inside the content layout, loading the address from the url intent
 * extra and showing each page title in the title bar. GET requests from the page are fetched by a
 * shared OkHttp client, which adds the WebView's headers and cookies and sets Content-Disposition
 * to inline, and are handed back as WebResourceResponse. Redirects, other methods and failed
 * fetches fall back to the WebView's own loading. Pause, resume, destroy and key events are
 * forwarded to AgentWeb, which initView must have created first.
 */
package com.hb.cloud_phone.app;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.databinding.ActivityYjWebviewBinding;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.R;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.WebChromeClient;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class YJWebViewActivity extends BaseMVVMActivity<ActivityYjWebviewBinding, HomeViewModel> {
    public AgentWeb agentWeb;
    public String url;
    /**
     * Keeps up to five idle connections alive for five minutes, shared by every call made through
     * httpClient.
     */
    public ConnectionPool connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
    public OkHttpClient httpClient;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        Log.d("tag","url:"+url);
        // Every response's Content-Disposition is replaced with inline so the WebView renders it
        // rather than treating it as a download.
        httpClient =  new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request()).newBuilder()
                        .header("Content-Disposition","inline; filename=\"test.html\"")
                        .build())
                .build();
        // Turns on strict security checks, asks before leaving for another app and intercepts
        // unknown URL schemes; the error page layout replaces main-frame failures.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.contentLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }
    public com.just.agentweb.WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mBinding.titleBar.setTitle(title);
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }
        // 通过 OkHttp 加载请求，并按响应的类型和状态返回给 WebView
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebResourceRequest exposes no body, so non-GET requests cannot be replayed through
            // OkHttp and take the default path.
            if (!"GET".equalsIgnoreCase(request.getMethod())) {
                return super.shouldInterceptRequest(view, request);
            }
            try {
                Request.Builder mBuilder = new Request.Builder()
                        .url(request.getUrl().toString());
                if (request.getRequestHeaders() != null) {
                    for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
                        mBuilder.header(entry.getKey(), entry.getValue());
                    }
                }
                // The client has no cookie jar, so the WebView's cookies for this URL are copied
                // in by hand.
                String cookie = CookieManager.getInstance().getCookie(request.getUrl().toString());
                if (cookie != null) {
                    mBuilder.header("Cookie", cookie);
                }
                Request mRequest = mBuilder.build();
                // A synchronous call is used because shouldInterceptRequest already runs off the
                // main thread.
                Response mResponse = httpClient.newCall(mRequest).execute();
                // WebResourceResponse rejects 3xx status codes, so redirects are closed and
                // re-fetched by the WebView, which follows them itself.
                if (mResponse.code() >= 300 && mResponse.code() < 400) {
                    mResponse.close();
                    return super.shouldInterceptRequest(view, request);
                }
                MediaType mType = mResponse.body().contentType();
                // The page itself is always shown as HTML, whatever type the storage host gives it.
                String mimeType = mType != null && !request.isForMainFrame() ? mType.type() + "/" + mType.subtype() : "text/html";
                Charset charset = mType != null ? mType.charset() : null;
                // For example, text/css; charset=GBK gives mime type text/css and encoding GBK,
                // while a main-frame response with no type gives text/html and UTF-8.
                String encoding = charset != null ? charset.name() : "UTF-8";
                Map<String, String> headers = new HashMap<>();
                for (String name : mResponse.headers().names()) {
                    // header(name) returns the last value, so a repeated header keeps only one
                    // entry.
                    headers.put(name, mResponse.header(name));
                }
                // The reason phrase must be non-empty, so a response with no message uses its
                // code, for example "200".
                String reason = mResponse.message().isEmpty() ? String.valueOf(mResponse.code()) : mResponse.message();
                // The body stream stays open for the WebView to read.
                return new WebResourceResponse(mimeType, encoding, mResponse.code(), reason, headers, mResponse.body().byteStream());
            } catch (IOException e) {
                // On a network failure the stack trace is printed and the WebView loads the
                // resource itself.
                e.printStackTrace();
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    @Override
    public void observeData() {

    }
    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }


    @Override
    public ActivityYjWebviewBinding getViewBinding() {

        return ActivityYjWebviewBinding.inflate(getLayoutInflater());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that AgentWeb consumes stop here; all others go to the activity.
        if(agentWeb.handleKeyEvent(keyCode, event)){
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
