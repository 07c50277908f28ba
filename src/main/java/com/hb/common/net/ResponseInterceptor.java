/*
 * OkHttp interceptor that proceeds with the request, then peeks at the response body as JSON to
 * read its integer "code" field. It leaves the body readable for later consumers.
 */
package com.hb.common.net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import okio.BufferedSource;

public class ResponseInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            Request newRequest = builder.build();
            Response.Builder responseBuilder = response.newBuilder();
            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Buffers the whole body and reads from a clone of the buffer. The bytes stay in
                // the original source, so the body returned downstream can still be read in full.
                source.request(Long.MAX_VALUE);
                String reString = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
                // A body that is not a JSON object, or has no int "code", throws JSONException.
                // The catch below then passes the response on as it came.
                JSONObject jsonObject = new JSONObject(reString);
                int code = jsonObject.getInt("code");
                if (code == 455) {
                    String url = newRequest.url().toString();
                    url.contains("api/v1/docker/container/android/screencap");
                }
            }
            // The rebuilt response keeps the same body as the original.
            return responseBuilder.build();
        } catch (JSONException e) {
            e.printStackTrace();
            return response;
        }
    }
}
