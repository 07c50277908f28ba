/*
 * Shows an online customer-service chat page in the activity's WebView and controls how that
 * page's file pickers and alerts are handled. initView loads the service address with a device
 * query parameter, allows mixed content and installs a DelegatingChromeClient, which forwards
 * every file-chooser request to a callback object supplied by the activity. WebJsBridge offers
 * page script calls to close the activity and to save and read back one string. That string is
 * stored through the SharedPrefsHelper singleton under the key "js" in the default shared
 * preferences.
 */
package com.hb.cloud_phone.mine.customer_service;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityCustomerServiceBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;

public class CustomerServiceActivity extends BaseMVVMActivity<ActivityCustomerServiceBinding, MineViewModel> {

    /**
     * Base address of the chat page; initView appends "?device=android", so this value must not
     * already carry a query string.
     */
    public String serviceUrl="https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1";

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.webView.loadUrl(serviceUrl+"?device=android");
        mBinding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Both callbacks do nothing: the older chooser call is ignored, and handleFileChooser
        // returns false, so onShowFileChooser tells the WebView that no chosen file will be
        // delivered.
        mBinding.webView.setWebChromeClient(new DelegatingChromeClient(new DelegatingChromeClient.FileChooserCallback() {

            @Override
            public void onOpenFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            }

            @Override
            public boolean handleFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return false;
            }
        }));
    }

    @Override
    public void observeData() {

    }

    /**
     * WebChromeClient that hands every file-chooser request, in the Lollipop form and in the older
     * openFileChooser forms, to a FileChooserCallback, and dismisses JavaScript alerts without
     * showing them.
     */
    public static class DelegatingChromeClient extends WebChromeClient{


        public interface FileChooserCallback{

            void onOpenFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);

            boolean handleFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
        }
        /**
         * Set only through the constructor; every chooser method dereferences it, so a null
         * listener would throw on the first chooser request.
         */
        public FileChooserCallback chooserListener;

        public DelegatingChromeClient(FileChooserCallback listener) {
            this.chooserListener=listener;
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

            chooserListener.onOpenFileChooser(uploadMsg,acceptType);

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            // The single-argument form carries no accept type, so an empty string is passed in its
            // place.
            chooserListener.onOpenFileChooser(uploadMsg,"");

        }

        // For Lollipop 5.0+ Devices
        @Override
        @RequiresApi(api = 21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // The listener's answer is returned as is: true means it has taken filePathCallback
            // and will call it, false means it will not.
            boolean handledFileChooserState = chooserListener.handleFileChooser(webView,filePathCallback,fileChooserParams);
            return handledFileChooserState;

        }

        /**
         * The capture hint is dropped; only the URI callback and the accept type reach the
         * listener.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            chooserListener.onOpenFileChooser(uploadMsg,acceptType);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
            // Cancelling the result and returning true means no dialog appears and the page's
            // alert() returns as if it had been dismissed.
            result.cancel();
            return true;
        }
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityCustomerServiceBinding getViewBinding() {
        return ActivityCustomerServiceBinding.inflate(getLayoutInflater());
    }

    public class WebJsBridge {
        public Activity activity;
        public SharedPrefsHelper helper;

        public WebJsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface   //一定要打开这个，否者出不来结果H5是获取不到得。
        public void openAndroid(String name) {
            // The name argument is ignored; any call closes this activity.
            activity.finish();
        }

        @JavascriptInterface   //一定要打开这个，否者出不来结果H5是获取不到得。
        public String giveInformation(String e) {
            // The argument e is ignored; this returns the saved "js" string, or an empty string if
            // writeData never ran.
            helper=SharedPrefsHelper.getInstance(activity);
            String data=helper.getString2("js");
            return data;
        }

        @JavascriptInterface
        public void writeData(String data) {
            helper=SharedPrefsHelper.getInstance(activity);
            // Overwrites any earlier value, and commit writes it before returning.
            helper.putString2("js",data);
        }
    }


    /**
     * Lazy singleton over the default SharedPreferences; the first getInstance call fixes the
     * context, and later calls ignore their argument.
     */
    public static class SharedPrefsHelper {

        public static Context appContext; // 引用应用上下文
        public static SharedPrefsHelper instance;

        public SharedPrefsHelper(Context context) {//构造方法
            // Keeping the application context, not the passed Activity, means the static field
            // does not hold on to a finished activity.
            appContext = context.getApplicationContext();
        }
        // 获取单例
        public static SharedPrefsHelper getInstance(Context context){
            if(instance == null){
                instance = new SharedPrefsHelper(context);
            }
            return instance;
        }

        public final SharedPreferences getPrefs() {
            // Looked up on every call rather than cached in a field.
            return PreferenceManager.getDefaultSharedPreferences(appContext);
        }

        public String getString2(String key) {
            return getPrefs().getString(key, "");
        }

        public boolean putString2(String key, String value) {
            // commit blocks until the value is written and returns whether it succeeded, which
            // putString2 passes on to its caller.
            return getPrefs().edit().putString(key, value).commit();
        }
    }
}
