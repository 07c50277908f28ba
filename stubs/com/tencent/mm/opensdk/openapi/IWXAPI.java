/*
 * Stand-in for the WeChat OpenSDK's IWXAPI (the served SDK fails bytecode verification on a host
 * JVM): the members the app calls; WXAPIFactory makes the one implementation.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
