/*
 * Drives the login, registration, password-reset and SMS-code screens. Each public method reads a
 * token from MMKV, builds a parameter map, turns it into a request body through RetrofitManager,
 * and subscribes to the matching LoginModel call. Results reach the screen only through the
 * SingleLiveData fields below; errors reach it as toasts. Successful password login, code login
 * and registration all write access_token, login_account and login_type to MMKV and post the new
 * token to loginByAccountLiveData, so one observer handles all three. userDetail later reads those
 * keys back to record the account in AccountListUtils and UserDetailStore, while passLogin keeps
 * its own pass_token and treats code 0 as success.
 */
package com.hb.cloud_phone.login.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.login.model.LoginModel;
import com.hb.cloud_phone.utils.Sha512Utils;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.AccountManagerBean;
import com.hb.common.bean.PassLoginBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.NormalResultResponseObserver;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.AccountListUtils;
import com.hb.common.util.MMKVUtil;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.toast.ToastUtils;

/**
 * mModel is assigned in the constructor, and every request method dereferences it. Each method
 * that shows WaitDialog dismisses it in both the success and the failure callback. passLogin,
 * smsForRegisterUser, smsForResetPassword and userDetail show no dialog at all.
 */
public class LoginViewModel  extends BaseViewModel<LoginModel> {

    /**
     * Set to the constant "1" when the register SMS request returns 200; it carries no server
     * data.
     */
    public SingleLiveData<String> smsForRegisterUserLiveData =new SingleLiveData<>();

    /**
     * Receives the new access token after a successful account login, verification-code login or
     * registration, so it is the one success signal shared by those three flows.
     */
    public SingleLiveData<String> loginByAccountLiveData =new SingleLiveData<>();

    /**
     * Posted with null when account login answers 428, so observers must react to the event
     * itself, not to a value.
     */
    public SingleLiveData<String> needLoginByVerifyCodeLiveData =new SingleLiveData<>();

    /**
     * Set to the constant "1" once the login SMS request returns 200.
     */
    public SingleLiveData<String> smsForUserLoginLiveData =new SingleLiveData<>();

    /**
     * Posted only after userDetail has already written the account to MMKV, AccountListUtils and
     * UserDetailStore.
     */
    public SingleLiveData<UserDetailBean> userDetailLiveData =new SingleLiveData<>();

    /**
     * Carries the PassLoginBean from passLogin; by the time it fires, the bean's token is already
     * saved under pass_token.
     */
    public SingleLiveData<PassLoginBean> passLoginLiveData =new SingleLiveData<>();

    /**
     * Carries whatever Integer data the server returns for a reset-password SMS request with code
     * 200, null included.
     */
    public SingleLiveData<Integer> smsForResetPasswordLiveData =new SingleLiveData<>();

    /**
     * Carries the server's string data after a reset returns 200.
     */
    public SingleLiveData<String> resetPasswordLiveData =new SingleLiveData<>();

    /**
     * Carries the server's string data after the whitelist request returns 200.
     */
    public SingleLiveData<String> cloudShiftWhiteLiveData =new SingleLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // The model must exist before any request runs, because each method calls it directly.
        mModel= new LoginModel();
    }

    /**
     * 云手机白名单
     */
    public void cloudShiftWhite(String phone){
        // The dialog opened here is closed in both callbacks, so a failed request still releases
        // the screen.
        WaitDialog.show("");
        String access_token = MMKVUtil.getString("access_token","");
        Map<String,Object> param=new HashMap<>();
        // whiteType is sent as the fixed string "1" together with the phone number.
        param.put("whiteType","1");
        param.put("mobile",phone);
        mModel.cloudShiftWhite(access_token,RetrofitManager.getRequestBody(param))
                .subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

                    @Override
                    public void onSuccessResult(NormalResults<String> r) {
                        WaitDialog.dismiss();
                        // Only code 200 posts data; any other server code shows the server's
                        // message as a toast and leaves the LiveData untouched.
                        if (r.getCode() == 200) {
                            cloudShiftWhiteLiveData.setValue(r.getData());
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 账号密码登录
     */
    public void loginByAccount(String name, String password){
        WaitDialog.show("");
        Map<String,Object> param=new HashMap<>();
        param.put("loginName",name);
        param.put("password",password);
        // encodeType is sent as the fixed string "encode" alongside the password exactly as the
        // caller passed it.
        param.put("encodeType","encode");
        String access_token = MMKVUtil.getString("access_token","");
        mModel.loginByAccount(access_token,RetrofitManager.getRequestBody((Object) param))
                .subscribe(new NormalResultResponseObserver<NormalResults<List<String>>>() {
                    @Override
                    public void onSuccessResult(NormalResults<List<String>> r) {
                        WaitDialog.dismiss();
                        if (r.getCode()==200) {
                            // A 200 response with a null or empty list only dismisses the dialog:
                            // no token is stored, nothing is posted and no toast appears. When the
                            // list is non-empty, only its first element is used as the token.
                            if(r.getData()!=null&&r.getData().size()>0){
                                String data = r.getData().get(0);
                                // These keys are what userDetail reads later. login_type "1" marks
                                // password login, so userDetail will copy login_password into the
                                // saved account entry.
                                MMKVUtil.setString("access_token", data);
                                MMKVUtil.setString("login_account", name);
                                MMKVUtil.setString("login_password", password);
                                MMKVUtil.setString("login_type", "1");
                                loginByAccountLiveData.setValue(data);
                            }
                        }else if(r.getCode()==428){
                            //需要验证码登录
                            needLoginByVerifyCodeLiveData.setValue(null);
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        // The failure code is not used here; only msg is shown.
                        WaitDialog.dismiss();
                        ToastUtils.showToast(msg);
                    }
                });
    }
    /**
     * Follows the same flow as loginByAccount but sends the mobile and SMS code. Any non-200 code,
     * 428 included, only produces a toast.
     */
    public void loginByVerifyCode(String phone,String code){
        WaitDialog.show("");
        Map<String,Object> param=new HashMap<>();
        param.put("mobile",phone);
        param.put("verifyCode",code);
        String access_token = MMKVUtil.getString("access_token","");
        mModel.loginByVerifyCode(access_token,RetrofitManager.getRequestBody((Object) param))
                .subscribe(new NormalResultResponseObserver<NormalResults<List<String>>>() {
                    @Override
                    public void onSuccessResult(NormalResults<List<String>> r) {
                        WaitDialog.dismiss();
                        if (r.getCode()==200) {
                            if(r.getData()!=null&&r.getData().size()>0){
                                String data = r.getData().get(0);
                                MMKVUtil.setString("access_token", data);
                                // login_type "2" marks code login. The phone is saved as both
                                // login_mobile and login_account, and no password is stored, so
                                // userDetail will save this account with an empty password.
                                MMKVUtil.setString("login_mobile", phone);
                                MMKVUtil.setString("login_account", phone);
                                MMKVUtil.setString("login_type", "2");
                                // Posts to the same LiveData as password login, so the screen
                                // handles both successes the same way.
                                loginByAccountLiveData.setValue(data);
                            }
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void passLogin(String account, String pwd){
        // Reads pass_token rather than access_token, so this login's token lives apart from the
        // one the other methods share.
        String access_token = MMKVUtil.getString("pass_token", "");
        Map<String,Object> param=new HashMap<>();
        param.put("name",account);
        param.put("password",pwd);
        // areaCode is always sent as the fixed string "86".
        param.put("areaCode","86");
        mModel.passLogin(access_token,RetrofitManager.getRequestBody(param))
                .subscribe(new NormalResultResponseObserver<NormalResults<PassLoginBean>>() {
                    @Override
                    public void onSuccessResult(NormalResults<PassLoginBean> r) {
                        // Success here is code 0, not 200. The returned token replaces pass_token
                        // before the bean is posted, so the next passLogin call sends it.
                        if(r.getCode()==0){
                            MMKVUtil.setString("pass_token", r.getData().getAccess_token());
                            passLoginLiveData.setValue(r.getData());
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 注册
     */
    public void registerUser(String phone,String code,String password){
        WaitDialog.show("");
        Map<String,Object> param=new HashMap<>();
        param.put("mobile",phone);
        param.put("verifyCode",code);
        param.put("password",password);
        String access_token = MMKVUtil.getString("access_token","");
        mModel.registerUser(access_token,RetrofitManager.getRequestBody((Object) param))
                .subscribe(new NormalResultResponseObserver<NormalResults<List<String>>>() {

                    @Override
                    public void onSuccessResult(NormalResults<List<String>> r) {
                        WaitDialog.dismiss();
                        if (r.getCode() == 200) {
                            if(r.getData()!=null&&r.getData().size()>0){
                                String data = r.getData().get(0);
                                MMKVUtil.setString("access_token", data);
                                MMKVUtil.setString("login_account", phone);
                                // Unlike loginByAccount, the stored password is the SHA-512 hex of
                                // the input. Because login_type is "1", userDetail will copy this
                                // hash into the account list.
                                MMKVUtil.setString("login_password", Sha512Utils.INSTANCE.sha512Hex(password));
                                MMKVUtil.setString("login_type", "1");
                                loginByAccountLiveData.setValue(data);
                            }
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone,String password,String code){
        WaitDialog.show("");
        String access_token = MMKVUtil.getString("access_token","");
        Map<String,Object> param=new HashMap<>();
        // The method takes (phone, password, code), and the body maps them to mobile, newPassword
        // and verifyCode; callers must keep that argument order.
        param.put("verifyCode",code);
        param.put("newPassword",password);
        param.put("mobile",phone);
        mModel.resetPassword(access_token,RetrofitManager.getRequestBody(param))
                .subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

                    @Override
                    public void onSuccessResult(NormalResults<String> r) {
                        WaitDialog.dismiss();
                        if (r.getCode() == 200) {
                            // Stored credentials are left unchanged; only the server's data string
                            // is posted.
                            resetPasswordLiveData.setValue(r.getData());
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 获取短信验证码--注册
     */
    public void smsForRegisterUser(String phone){
        Map<String,Object> param=new HashMap<>();
        // phoneNumber is the key used by all three SMS requests. This one shows no wait dialog.
        param.put("phoneNumber",phone);
        String access_token = MMKVUtil.getString("access_token","");
        mModel.smsForRegisterUser(access_token,RetrofitManager.getRequestBody((Object) param))
                .subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
                    @Override
                    public void onSuccessResult(NormalResults<String> r) {
                        if (r.getCode() == 200) {
                            smsForRegisterUserLiveData.setValue("1");
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 获取短信验证码---重置密码
     */
    public void smsForResetPassword(String phone){
        String access_token = MMKVUtil.getString("access_token","");
        Map<String,Object> param=new HashMap<>();
        param.put("phoneNumber",phone);
        mModel.smsForResetPassword(access_token,RetrofitManager.getRequestBody(param))
                .subscribe(new NormalResultResponseObserver<NormalResults<Integer>>() {
                    @Override
                    public void onSuccessResult(NormalResults<Integer> r) {
                        if (r.getCode() == 200) {
                            // The Integer from the server is passed through unchanged, even when
                            // it is null.
                            smsForResetPasswordLiveData.setValue(r.getData());
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 获取短信验证码---登录
     */
    public void smsForUserLogin(String phone){
        // Unlike the register and reset SMS requests, this one shows the wait dialog and closes it
        // in both callbacks.
        WaitDialog.show("");
        Map<String,Object> param=new HashMap<>();
        param.put("phoneNumber",phone);
        String access_token = MMKVUtil.getString("access_token","");
        mModel.smsForUserLogin(access_token,RetrofitManager.getRequestBody((Object) param))
                .subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
                    @Override
                    public void onSuccessResult(NormalResults<String> r) {
                        WaitDialog.dismiss();
                        if (r.getCode() == 200) {
                            smsForUserLoginLiveData.setValue("1");
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 获取用户详情
     */
    public void userDetail(){
        // Uses the token saved by the login methods, so it is meant to run after one of them has
        // stored access_token.
        String access_token = MMKVUtil.getString("access_token","");
        mModel.userDetail(access_token)
                .subscribe(new NormalResultResponseObserver<NormalResults<UserDetailBean>>() {
                    @Override
                    public void onSuccessResult(NormalResults<UserDetailBean> r) {
                        if (r.getCode() == 200) {
                            String pwd="";
                            // login_type defaults to "2", so the saved password stays empty unless
                            // a password login was recorded. Example: after registerUser, type is
                            // "1" and pwd becomes the stored SHA-512 hash; after
                            // loginByVerifyCode, type is "2" and pwd is "".
                            String type = MMKVUtil.getString("login_type","2");
                            if(type.equals("1")){
                               pwd=MMKVUtil.getString("login_password","");
                            }
                            UserDetailBean data = r.getData();
                            // Overwrites login_account with the server's mobile, replacing the
                            // login name the user typed for account login.
                            MMKVUtil.setString("login_account", data.getMobile());
                            Log.e("userDetail",data.getMobile());
                            // Builds the entry from the server mobile, the password chosen above,
                            // the icon, the id and this request's token, with the fixed values 1
                            // and false as the remaining arguments.
                            AccountListUtils.setAccountList(new AccountManagerBean(data.getMobile(), pwd, data.getUserIcon(), data.getId(), access_token, 1, false));
                            UserDetailStore.getInstance().saveUserDetail(r.getData());
                            userDetailLiveData.setValue(r.getData());
                        }else{
                            ToastUtils.showToast(r.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
