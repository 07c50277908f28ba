/*
 * Application entry point that sets up process-wide services once at startup. It reads a stored
 * environment index and copies the matching API, socket, image and OSS hosts into RetrofitManager
 * and Constant. It then initializes toasts, dialogs, routing and a StrictMode leak policy, and
 * finally Bugly crash reporting with a callback that attaches extra data. The refresh header and
 * footer defaults are registered earlier, in a static block.
 */
package com.hb.common.app;

import android.app.Application;
import android.os.StrictMode;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.common.constant.Constant;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;
import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.Map;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastStyle;

/**
 * @Description apk 的入口
 */
public class CommonApplication extends Application {

    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static CommonApplication instance;

    static {
        // 设置全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        //设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20f));

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV has to be initialized before MMKVUtil reads the stored environment on the next
        // line.
        MMKV.initialize(this);
        // Falls back to 2 when nothing is stored. Only 0, 1 and 2 are handled, so any other value
        // leaves RetrofitManager's hosts at their initial values.
        int environment = MMKVUtil.getInt("environment", 2);
        if (environment == 0) {
            RetrofitManager.url = RetrofitManager.url0;
            RetrofitManager.socketUrl = RetrofitManager.socketUrl0;


            RetrofitManager.imageUrl = RetrofitManager.url0 + "oss";
            // Unlike environments 1 and 2, the OSS host here is a fixed address and is not derived
            // from url0.
            Constant.setHostUrlOss("https://oss-sit.app.example:8445/oss");
        } else if (environment == 1) {
            RetrofitManager.url = RetrofitManager.url1;
            RetrofitManager.socketUrl = RetrofitManager.socketUrl1;
            RetrofitManager.imageUrl = RetrofitManager.url1 + "oss";
            Constant.setHostUrlOss(RetrofitManager.url1 + "oss");
        } else if (environment == 2) {
            RetrofitManager.url = RetrofitManager.url2;
            RetrofitManager.socketUrl = RetrofitManager.socketUrl2;
            // In this environment the image host and the OSS host both come from url3, not from
            // the API url.
            RetrofitManager.imageUrl = RetrofitManager.url3;
            Constant.setHostUrlOss(RetrofitManager.url3);
        }

        ToastUtils.init(this);
        ToastUtils.setStyle(new ToastStyle());
        DialogX.init(this);
        ARouter.openDebug();    // 打印日志
        ARouter.openLog();
        // The debug and log switches are turned on before init, so they take effect from the
        // start.
        ARouter.init(this); // 尽可能早，推荐在Application中初始化
        // 内存泄漏检测
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .build());

        // 回调类，如果不需要app后台被杀死仍然获取奔溃回调则无需关注
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Bugly calls this when a crash is captured. The returned map and bytes are attached to
        // that crash report.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Map<String, String> map = new LinkedHashMap<String, String>();
                map.put("Key", "Value");
                // 2 为 native 崩溃
                if (crashType == 2) {
                    // 纯c，c++层的回调不在主线程，因此不能做UI操作，做其他操作需要保证线程安全
                    Log.e("crash", "native_111111");
                }
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    // If the encoding lookup throws, null is returned and the report simply
                    // carries no extra bytes.
                    return null;
                }
            }
        });
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
    }


}
