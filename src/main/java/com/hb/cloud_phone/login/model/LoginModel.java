/*
 * Wraps the login, registration and password-reset endpoints of ApiService as RxJava Observables
 * for the view model layer. Every method fetches the service from RetrofitManager and passes the
 * access token and request body through unchanged. It then applies RxSchedulers.rxSchedulerHelper,
 * so callers get a stream already set up on its schedulers. Each response is wrapped in
 * NormalResults, and the payload type differs per endpoint: String, List of String, Integer,
 * UserDetailBean or PassLoginBean. passLogin is the only method that builds a full URL from
 * RetrofitManager.url instead of relying on a fixed path in the interface.
 */
package com.hb.cloud_phone.login.model;

import com.hb.common.bean.PassLoginBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.model.BaseModel;
import com.hb.common.net.ApiService;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.net.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel {

    /**
     * The payload is a String; the registration screen ignores it and uses only the fact that the
     * call succeeded.
     */
    public Observable<NormalResults<String>> smsForRegisterUser(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .smsForRegisterUser(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<String>>rxSchedulerHelper());

    }

    public Observable<NormalResults<String>> resetPassword(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .resetPassword(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<String>>rxSchedulerHelper());

    }

    /**
     * Unlike the SMS calls, this returns a List of String payload, the same shape as the two login
     * methods.
     */
    public Observable<NormalResults<List<String>>> registerUser(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .registerUser(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<List<String>>>rxSchedulerHelper());

    }

    /**
     * This is the only SMS call with an Integer payload; the reset screen's matching LiveData
     * carries an Integer that it uses as countdown seconds.
     */
    public Observable<NormalResults<Integer>> smsForResetPassword(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .smsForResetPassword(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<Integer>>rxSchedulerHelper());

    }

    public Observable<NormalResults<String>> smsForUserLogin(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .smsForUserLogin(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<String>>rxSchedulerHelper());

    }

    /**
     * This is the only call without a request body, so it is identified by the access token alone.
     */
    public Observable<NormalResults<UserDetailBean>> userDetail(String accessToken) {
        return RetrofitManager.getDefault(ApiService.class)
                .userDetail(accessToken)
                .compose(RxSchedulers.<NormalResults<UserDetailBean>>rxSchedulerHelper());

    }

    /**
     * Shares its List of String payload type with registerUser and loginByVerifyCode, so callers
     * can treat the results alike.
     */
    public Observable<NormalResults<List<String>>> loginByAccount(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .loginByAccount(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<List<String>>>rxSchedulerHelper());
    }

    public Observable<NormalResults<List<String>>> loginByVerifyCode(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .loginByVerifyCode(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<List<String>>>rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> cloudShiftWhite(String accessToken, RequestBody requestBody) {
        return RetrofitManager.getDefault(ApiService.class)
                .cloudShiftWhite(accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<String>>rxSchedulerHelper());

    }

    public Observable<NormalResults<PassLoginBean>> passLogin(String accessToken, RequestBody requestBody) {
        // Plain concatenation, so RetrofitManager.url must end with a slash; otherwise
        // "api/auth/login" is joined straight onto its last segment.
        String url = RetrofitManager.url+"api/auth/login";
        return RetrofitManager.getDefault(ApiService.class)
                .passLogin(url,accessToken, requestBody)
                .compose(RxSchedulers.<NormalResults<PassLoginBean>>rxSchedulerHelper());

    }
}
