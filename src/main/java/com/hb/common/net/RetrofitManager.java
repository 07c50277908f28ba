/*
 * Builds and caches the Retrofit API proxy. Each manager owns an OkHttpClient with timeouts,
 * header and logging interceptors and a persistent cookie jar, plus a Retrofit instance bound to
 * the current base url. getDefault keeps one manager in a slot keyed 1 and rebuilds it whenever a
 * different interface is requested. Static helpers turn maps, strings or objects into JSON request
 * bodies.
 */
package com.hb.common.net;

import android.util.SparseArray;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hb.common.app.CommonApplication;
import com.hb.common.net.gson.GsonAdapter;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager<E> {
    /**
     * Timeouts in milliseconds: 15 s to connect, 40 s to read.
     */
    public static final int CONNECT_TIME_OUT = 15 * 1000;
    public static final int READ_TIME_OUT = 40 * 1000;

    private static final SparseArray<RetrofitManager> sRetrofitManager = new SparseArray<>(2);

    public static RequestBody getRequestBody(Map<String, Object> requestMap) {

        if (requestMap == null) {
            return null;
        }
        // HTML escaping is turned off so characters such as < > & = in values are sent literally
        // rather than as unicode escapes. The generic overload below keeps Gson's default
        // escaping.
        String params = new GsonBuilder().disableHtmlEscaping().create().toJson(requestMap);
        return getRequestBody(params);
    }

    public static RequestBody getRequestBody(String params) {
        if (params == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
    }

    /**
     * A String argument resolves to the String overload above, so it is sent as-is rather than
     * re-encoded as a JSON string.
     */
    public static <T> RequestBody getRequestBody(T t) {
        if (t == null) {
            return null;
        }
        Gson gson = new Gson();
        return getRequestBody(gson.toJson(t));
    }

    public static String url0 = "https://api-sit-999.appserver.example:8445/";
    public static String url1 = "https://api-beta-999.appserver.example:8445/";
    public static String url2 = "https://api.prodserver.example/";
    public static String url3 = "https://oss.prodserver.example";
    public static String url = "https://api-sit-999.appserver.example:8445/";
    public static String socketUrl0 = "wss://api-sit-999.appserver.example:8445/mt_ws";
    public static String socketUrl1 = "wss://api-beta-999.appserver.example:8445/mt_ws";
    public static String socketUrl2 = "wss://api.prodserver.example/mt_ws";
    public static String socketUrl = "wss://api-sit-999.appserver.example:8445/mt_ws";
    public static final String URL_IMAGE = "https://oss-sit.storageserver.example:8445/oss";

    /**
     * Computed once from url when the class loads, so later changes to url do not update it.
     */
    public static String imageUrl = url + "oss";
    public E apiService;
    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    private RetrofitManager(Class<E> service) {
        //log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();

        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(CommonApplication.instance));
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(headerInterceptor)
                .cookieJar(cookieJar)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonAdapter.buildGson()))
                .baseUrl(url)
                .build();
        apiService = retrofit.create(service);
    }

    public static <E> E getDefault(Class<E> service) {
        RetrofitManager manager = sRetrofitManager.get(1);
        if (manager != null) {
            // An existing manager is reused only when its proxy implements the requested
            // interface. Otherwise it is replaced, so alternating between two interfaces rebuilds
            // the client each time.
            if (service.isInstance(manager.apiService)) {//判断是否可为父类
                return (E) manager.apiService;
            } else {
                manager = new RetrofitManager(service);
                sRetrofitManager.put(1, manager);
            }
        } else {
            manager = new RetrofitManager(service);
            sRetrofitManager.put(1, manager);
        }
        return (E) manager.apiService;
    }
}
