/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (the served SDK fails bytecode verification on a
 * host JVM). It makes an IWXAPI that looks for the WeChat app through the package manager and can
 * hand no request to it from here, so a WeChat payment is never made: the order stays unpaid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed(app) != null;
            }

            @Override
            public int getWXAppSupportAPI() {
                PackageInfo info = installed(app);
                return info == null ? 0 : info.versionCode;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // nothing here takes the request to the WeChat app, so no payment follows
                return false;
            }
        };
    }

    private static PackageInfo installed(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
