/*
 * Wraps the account-area ("mine") endpoints of the remote API as RxJava Observables. Each method
 * gets an ApiService instance through the statically imported RetrofitManager.getDefault and calls
 * the endpoint of the same or similar name. It passes the caller's token and request body through
 * unchanged and composes the result with RxSchedulers.rxSchedulerHelper before handing it back.
 * The class keeps no fields, so no call depends on an earlier one. Nothing here subscribes: every
 * request is driven, and every result or error handled, by whoever subscribes to the returned
 * Observable. Only the logout URL and the two upload methods build any part of the request
 * themselves.
 */
package com.hb.cloud_phone.mine.model;

import com.hb.common.bean.AgentBean;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.bean.BatchRestartResetResult;
import com.hb.common.bean.CommonProblemBean;
import com.hb.common.bean.CommonProblemResult;
import com.hb.common.bean.ConversionRecordResult;
import com.hb.common.bean.DeviceTypeBean;
import com.hb.common.bean.ExclusiveMateriaBean;
import com.hb.common.bean.FeedbackBean;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.FindByQueryDtoResult;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.KeyAccountManagerBean;
import com.hb.common.bean.MessageBean;
import com.hb.common.bean.MyDeviceBean;
import com.hb.common.bean.PhoneBrandBean;
import com.hb.common.bean.ProxyConfigBean;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.RenewCodeResult;
import com.hb.common.bean.SysConfigBean;
import com.hb.common.bean.TransferRecordBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.bean.WithdrawalRecordBean;
import com.hb.common.model.BaseModel;
import com.hb.common.net.ApiService;
import com.hb.common.net.NormalListPageResult;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.net.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.hb.common.net.RetrofitManager.getDefault;

/**
 * Adds only stateless wrapper methods to BaseModel, so one instance can serve any number of
 * callers in any order. The usual change is to add the method to ApiService, then a wrapper here
 * with the same token-first signature and the same compose step, so threading stays uniform with
 * the other calls.
 */
public class MineModel extends BaseModel {

    /**
     * The body, including any paging fields, is built by the caller and forwarded as is. The typed
     * ConversionRecordResult inside NormalResults is whatever the ApiService converter produces
     * from the response.
     */
    public Observable<NormalResults<ConversionRecordResult>> RecordPageList(String token, RequestBody body){
        return getDefault(ApiService.class).RecordPageList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> addOrDudectAuthorizeDuration(String token, RequestBody body){
        return getDefault(ApiService.class).addOrDudectAuthorizeDuration(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> adviceFeedback(String token,RequestBody body){
        return getDefault(ApiService.class).adviceFeedback(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Unlike the other wrappers, this one builds the full endpoint address itself and passes it as
     * the first ApiService argument, ahead of the token. Plain string concatenation is used, so
     * RetrofitManager.url must end with a slash. A base ending in "v1" would otherwise produce
     * "v1api/auth/logout". Compare logout below, which leaves the path to ApiService.
     */
    public Observable<NormalResults<String>> authLogout(String token){
        String cc =RetrofitManager.url+"api/auth/logout";
        return getDefault(ApiService.class).authLogout(cc,token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> authorization(String token, RequestBody body){
        return getDefault(ApiService.class).authorization(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> bindingNewMobile(String token, RequestBody body){
        return getDefault(ApiService.class).bindingNewMobile(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Shares its BatchRestartResetResult response type with quickNew. A caller that handles one
     * result can reuse the same handling for the other.
     */
    public Observable<NormalResults<BatchRestartResetResult>> changeModel(String token, RequestBody body){
        return getDefault(ApiService.class).changeModel(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> changePassword(String token, RequestBody body){
        return getDefault(ApiService.class).changePassword(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<RenewCodeResult>> codePageList(String token,RequestBody body){
        return getDefault(ApiService.class).codePageList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> commitAgentInfo(String token,RequestBody body){
        return getDefault(ApiService.class).commitAgentInfo(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> conversion(String token, RequestBody body){
        return getDefault(ApiService.class).conversion(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Returns a list inside NormalResults rather than a paged wrapper, so any paging is left to
     * the shape of the body the caller sends.
     */
    public Observable<NormalResults<List<FindByCategoryBean>>> findByCategory(String token, RequestBody body){
        return getDefault(ApiService.class).findByCategory(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Sends no body, only the token. The dictionary data comes back as a raw String that the
     * caller must parse itself.
     */
    public Observable<NormalResults<String>> findByDictType(String token){
        return getDefault(ApiService.class).findByDictType(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<FindByQueryDtoResult>> findByQueryDto(String token, RequestBody body){
        return getDefault(ApiService.class).findByQueryDto(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<CommonProblemResult>> findByQueryDtoHelp(String token,RequestBody body){
        return getDefault(ApiService.class).findByQueryDtoHelp(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<SysConfigBean>> getConfig(String token){
        return getDefault(ApiService.class).getConfig(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<PhoneBrandBean>>> getModelListByVersions(String token, RequestBody body){
        return getDefault(ApiService.class).getModelListByVersions(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Token-only list calls like this one, helpInfoList, keyAccountManagerList and myDeviceList
     * take no filters here. Whatever narrowing the server applies must come from the token.
     */
    public Observable<NormalResults<List<RechargeBean>>> goodsSpuList(String token){
        return getDefault(ApiService.class).goodsSpuList(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<CommonProblemBean>>> helpInfoList(String token){
        return getDefault(ApiService.class).helpInfoList(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<KeyAccountManagerBean>>> keyAccountManagerList(String token){
        return getDefault(ApiService.class).keyAccountManagerList(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Differs from authLogout in that ApiService supplies the path. Callers choose between the
     * two; this class never calls one from the other.
     */
    public Observable<NormalResults<String>> logout(String token){
        return getDefault(ApiService.class).logout(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Both read-marking calls return a NormalListPageResult of String rather than a plain String.
     * Callers read the outcome through that paged wrapper.
     */
    public Observable<NormalResults<NormalListPageResult<String>>> markAsRead(String token, RequestBody body){
        return getDefault(ApiService.class).markAsRead(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<NormalListPageResult<String>>> markAsReadBatch(String token, RequestBody body){
        return getDefault(ApiService.class).markAsReadBatch(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<MyDeviceBean>>> myDeviceList(String token){
        return getDefault(ApiService.class).myDeviceList(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The unread count arrives as a String, not a number. Callers converting it must handle a
     * value that does not parse.
     */
    public Observable<NormalResults<String>> myUnreadCount(String token){
        return getDefault(ApiService.class).myUnreadCount(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<HomeListData>> pageList(String token,RequestBody body){
        return getDefault(ApiService.class).pageList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Although it fetches configuration, this call takes a request body. The body's contents
     * decide which ProxyConfigBean entries come back.
     */
    public Observable<NormalResults<List<ProxyConfigBean>>> proxyConfig(String token,RequestBody body){
        return getDefault(ApiService.class).proxyConfig(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> pushMessage(String token, RequestBody body){
        // Always sends the fixed value "ROOT" as the second ApiService argument, between token and
        // body. Callers cannot choose another value through this method.
        return getDefault(ApiService.class).pushMessage(token,"ROOT",body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The agent id travels as a separate String argument beside the token, not inside a body. It
     * is passed through without checks, so a null or empty id reaches ApiService as given.
     */
    public Observable<NormalResults<AgentBean>> queryAgentInfo(String token, String id){
        return getDefault(ApiService.class).queryAgentInfo(token,id)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<ExclusiveMateriaBean>>> queryAgentMaterial(String token,RequestBody body){
        return getDefault(ApiService.class).queryAgentMaterial(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<AuthorizeRecordBean>>> queryAuthorizeRecord(String token,RequestBody body){
        return getDefault(ApiService.class).queryAuthorizeRecord(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<DeviceTypeBean>>> queryDeviceList(String token, RequestBody body){
        return getDefault(ApiService.class).queryDeviceList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The paged feedback, news, transfer and withdrawal-record calls all nest a List inside
     * NormalListPageResult inside NormalResults. Callers unwrap three levels to reach the items.
     */
    public Observable<NormalResults<NormalListPageResult<List<FeedbackBean>>>> queryFeedbackList(
            String token,RequestBody body
    ){
        return getDefault(ApiService.class).queryFeedbackList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<NormalListPageResult<List<MessageBean>>>> queryNewsList(String token,RequestBody body){
        return getDefault(ApiService.class).queryNewsList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<NormalListPageResult<List<TransferRecordBean>>>> queryShiftToPageList(String token, RequestBody body){
        return getDefault(ApiService.class).queryShiftToPageList(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The public name is spelled queryTramsferRecord, while the ApiService method it calls is
     * queryTransferRecord. Callers must use the spelling shown here.
     */
    public Observable<NormalResults<NormalListPageResult<List<TransferRecordBean>>>> queryTramsferRecord(String token, RequestBody body){
        return getDefault(ApiService.class).queryTransferRecord(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<BatchRestartResetResult>> quickNew(String token, RequestBody body){
        return getDefault(ApiService.class).quickNew(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> removeToken(String token, RequestBody body){
        return getDefault(ApiService.class).removeToken(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> resetPassword(String token, RequestBody body){
        return getDefault(ApiService.class).resetPassword(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> revokeAuthorize(String token, RequestBody body){
        return getDefault(ApiService.class).revokeAuthorize(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> setSecurityCode(String token, RequestBody body){
        return getDefault(ApiService.class).setSecurityCode(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Three of the four SMS-code requests, this one, smsForResetPassword and
     * smsForValidatingChangeUserMobile, declare an Integer result. smsForSetSecurityCode declares
     * a String, so result handling cannot be shared blindly between them.
     */
    public Observable<NormalResults<Integer>> smsForBindingNewUserMobile(String token,RequestBody body){
        return getDefault(ApiService.class).smsForBindingNewUserMobile(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<Integer>> smsForResetPassword(String token, RequestBody body){
        return getDefault(ApiService.class).smsForResetPassword(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> smsForSetSecurityCode(String token, RequestBody body){
        return getDefault(ApiService.class).smsForSetSecurityCode(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<Integer>> smsForValidatingChangeUserMobile(String token, RequestBody body){
        return getDefault(ApiService.class).smsForValidatingChangeUserMobile(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The first argument, named recommend, fills the slot other wrappers use for the token.
     * Whatever the caller passes there is sent in that position unchanged.
     */
    public Observable<NormalResults<ArrayList<String>>> switchAccount(String recommend, RequestBody body){
        return getDefault(ApiService.class).switchAccount(recommend,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Returns the same ArrayList of String as switchAccount but identifies the user by token
     * alone, with no body.
     */
    public Observable<NormalResults<ArrayList<String>>> switchAccountByToken(String token){
        return getDefault(ApiService.class).switchAccountByToken(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Named tramsfer here but calls ApiService.transfer. It returns the created TransferRecordBean
     * rather than a String status.
     */
    public Observable<NormalResults<TransferRecordBean>> tramsfer(String token, RequestBody body){
        return getDefault(ApiService.class).transfer(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> updateDevice(String token, RequestBody body){
        return getDefault(ApiService.class).updateDevice(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> updateUserIdentity(String token, RequestBody body){
        return getDefault(ApiService.class).updateUserIdentity(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> updateUserInfo(String token, RequestBody body){
        return getDefault(ApiService.class).updateUserInfo(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Reads nothing up front: new File(path) does not check that the file exists, and OkHttp opens
     * it only when the request body is written. A wrong path therefore fails at send time, not
     * inside this method. The file becomes a single multipart part under the form field "file",
     * carrying the file's own name, so "/sdcard/a/b.jpg" is uploaded as "b.jpg".
     */
    public Observable<NormalResults<String>> uploadPicture(String token, String path){
        File file = new File(path);
        // The part's content type is "multipart/form-data" whatever the file actually holds. The
        // server must not rely on this part's type to tell image formats apart.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return getDefault(ApiService.class).uploadPicture(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Builds the upload exactly as uploadPicture does, same field name "file", same filename rule
     * and same part type. It differs only in the ApiService endpoint, so a change to the part
     * layout belongs in both methods.
     */
    public Observable<NormalResults<String>> uploadUserPhoto(String token, String path){
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return getDefault(ApiService.class).uploadUserPhoto(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<UserDetailBean>> userDetail(String token){
        return getDefault(ApiService.class).userDetail(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> userUpdate(String token, RequestBody body){
        return getDefault(ApiService.class).userUpdate(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Declares a Boolean result for the code check. Callers decide from it whether to go on to
     * bindingNewMobile, which this class does not chain itself.
     */
    public Observable<NormalResults<Boolean>> validatingChangeUserMobileverifyCode(
            String token, RequestBody body){
        return getDefault(ApiService.class).validatingChangeUserMobileverifyCode(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Submits the withdrawal with the caller-built body and reports a String result. The history
     * comes from withdrawalRecord, a separate call this method does not trigger.
     */
    public Observable<NormalResults<String>> withdrawal(String token,RequestBody body){
        return getDefault(ApiService.class).withdrawal(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<NormalListPageResult<List<WithdrawalRecordBean>>>> withdrawalRecord(
            String token, RequestBody body){
        return getDefault(ApiService.class).withdrawalRecord(token,body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

}
