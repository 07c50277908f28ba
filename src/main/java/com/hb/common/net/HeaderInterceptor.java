/*
 * OkHttp interceptor that rebuilds every outgoing request with a fixed set of client headers
 * (tenant, channel, device model, OS and client type). It also adds a stored device id when one
 * exists, and any extra pairs supplied through setHeaders.
 */
package com.hb.common.net;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.hb.common.app.CommonApplication;
import com.hb.common.util.MMKVUtil;
import com.hb.common.util.UrlEncodeUtils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /**
     * Extra headers appended after the fixed ones; null by default, in which case nothing extra is
     * added.
     */
    private ArrayMap<String, String> headers;

    public ArrayMap<String, String> getHeaders() {
        return headers;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 添加请求头到Request请求
        Request.Builder builder = chain.request().newBuilder();
        // Falls back to "website" when ChannelReaderUtil returns null or an empty string.
        String channel = ChannelReaderUtil.getChannel(CommonApplication.instance) != null &&
                !TextUtils.isEmpty(ChannelReaderUtil.getChannel(CommonApplication.instance)) ? ChannelReaderUtil.getChannel(CommonApplication.instance) : "website";
        // The model name is URL-encoded because OkHttp rejects header values with characters
        // outside printable ASCII.
        String deviceName = UrlEncodeUtils.encodeURIComponent(android.os.Build.MODEL);
        builder.addHeader("tenant", "T-GZKJ").addHeader("Channel", channel).addHeader("Device-Name", deviceName)
                .addHeader("OS-Type", "Android").addHeader("OS-Version", Build.VERSION.RELEASE).addHeader("Client-Type","Android");
        String device_id = MMKVUtil.getString("DeviceId", "");
        if (!TextUtils.isEmpty(device_id)) {
            builder.addHeader("Device-Id", device_id);
        }
        if (headers != null) {
            Set<Map.Entry<String, String>> entrys = headers.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                // addHeader appends rather than replaces, so a key already set above is sent
                // twice.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }

    public void setHeaders(ArrayMap<String, String> headers) {
        this.headers = headers;
    }
}
