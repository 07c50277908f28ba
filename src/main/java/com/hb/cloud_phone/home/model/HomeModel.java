/*
 * Wraps the home screens' HTTP endpoints as RxJava Observables. Every method gets the ApiService
 * proxy from RetrofitManager.getDefault and calls one endpoint with the caller's token. Most calls
 * also pass a prepared RequestBody. The result is then composed with
 * RxSchedulers.rxSchedulerHelper(), so all calls share one transformer. Nothing is stored between
 * calls: callers subscribe to the returned Observable and read the payload from its NormalResults
 * wrapper. Endpoints that carry an id in the path build the full URL here and pass it to
 * ApiService in place of a body.
 */
package com.hb.cloud_phone.home.model;

import com.hb.common.bean.AppVersionBean;
import com.hb.common.bean.BatchRestartResetResult;
import com.hb.common.bean.CloudPhoneStatusResult;
import com.hb.common.bean.ConnectConfigBean;
import com.hb.common.bean.FilePageListResult;
import com.hb.common.bean.FilePushBean;
import com.hb.common.bean.FilePushResult;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.NoticeBean;
import com.hb.common.bean.OperationBean;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.RestartConfigBean;
import com.hb.common.bean.ScreenShotItem;
import com.hb.common.bean.ScreencapResult;
import com.hb.common.bean.SkuBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.model.BaseModel;
import com.hb.common.net.ApiService;
import com.hb.common.net.NormalListPageResult;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.net.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields and every method has the same three steps, so a new endpoint needs a
 * declaration in ApiService plus one more method of this shape.
 */
public class HomeModel extends BaseModel {

    /**
     * Sends only the token and gets back a whole list with no page wrapper, so no paging values
     * are involved.
     */
    public Observable<NormalResults<List<OperationBean>>> queryActiveAdvertising(String token) {
        // getDefault is called afresh on every request; any reuse of the service proxy is left to
        // RetrofitManager.
        return RetrofitManager.getDefault(ApiService.class)
                .queryActiveAdvertising(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Whatever identifies the installed version travels inside body, since the method takes no
     * other argument.
     */
    public Observable<NormalResults<AppVersionBean>> findLatestVersion(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .findLatestVersion(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<UserDetailBean>> userDetail(String token) {
        return RetrofitManager.getDefault(ApiService.class)
                .userDetail(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Any page number or size must be inside body, because the method has no paging parameters;
     * the reply is a single HomeListData.
     */
    public Observable<NormalResults<HomeListData>> pageList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .pageList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Unlike pageList, the list comes wrapped in NormalListPageResult, so callers unwrap the page
     * result before reaching the List of RestartConfigBean.
     */
    public Observable<NormalResults<NormalListPageResult<List<RestartConfigBean>>>> mineConfigList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .mineConfigList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Restart and the reset below share the request shape and the BatchRestartResetResult reply
     * and differ only in the ApiService endpoint they call.
     */
    public Observable<NormalResults<BatchRestartResetResult>> restartCloudMobile(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .restartCloudMobile(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<BatchRestartResetResult>> resetCloudMobile(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .resetCloudMobile(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Token only, like queryActiveAdvertising; the notices come back as one flat list.
     */
    public Observable<NormalResults<List<NoticeBean>>> validList(String token) {
        return RetrofitManager.getDefault(ApiService.class)
                .validList(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Replies with BatchRestartResetResult, the same type as the restart and reset calls.
     */
    public Observable<NormalResults<BatchRestartResetResult>> preUpload(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .preUpload(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The only method here taking a MultipartBody, so file data goes as multipart parts rather
     * than as a plain RequestBody.
     */
    public Observable<NormalResults<String>> uploadChunk(String token, MultipartBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .uploadChunk(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }
    /**
     * Yields the same HomeListData shape as pageList, so both results can be read the same way.
     */
    public Observable<NormalResults<HomeListData>> selectList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .selectList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Returns a plain List of HomeListItem with no page wrapper.
     */
    public Observable<NormalResults<List<HomeListItem>>> lessThreeDayProduct(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .lessThreeDayProduct(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> deleteConfigList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .deleteConfigList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Yields a single FilePushResult, while querySubTaskInfoList below yields a list of
     * FilePushBean.
     */
    public Observable<NormalResults<FilePushResult>> queryMainTaskInfoList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .queryMainTaskInfoList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<FilePushBean>>> querySubTaskInfoList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .querySubTaskInfoList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * androidId is passed to ApiService as its own argument instead of in a body; where it is
     * placed in the request depends on the ApiService declaration.
     */
    public Observable<NormalResults<ConnectConfigBean>> getConnectConfig(String token, String androidId) {
        return RetrofitManager.getDefault(ApiService.class)
                .getConnectConfig(token, androidId)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<GroupItem>>> allGroupAndProduct(String token, String mobileId) {
        // The path has no leading slash, so the separating slash must come from
        // RetrofitManager.url. With mobileId "42" the URL is RetrofitManager.url followed by
        // api/customer/app/userMobileGroup/allGroupAndProduct/42. A null mobileId becomes the text
        // null in the path.
        String url = RetrofitManager.url + "api/customer/app/userMobileGroup/allGroupAndProduct/" + mobileId;
        // Here the full URL goes first and the token second, the opposite order from the
        // body-based calls.
        return RetrofitManager.getDefault(ApiService.class).allGroupAndProduct(url, token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<List<HomeListItem>>> defaultGroupProduct(String token, String mobileId) {
        // Same URL scheme as allGroupAndProduct on the defaultGroupProduct path. It yields a flat
        // List of HomeListItem rather than a list of groups.
        String url = RetrofitManager.url + "api/customer/app/userMobileGroup/defaultGroupProduct/" + mobileId;
        return RetrofitManager.getDefault(ApiService.class).defaultGroupProduct(url, token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * The files come back inside FilePageListResult; any paging values are carried in body.
     */
    public Observable<NormalResults<FilePageListResult>> filePageList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .filePageList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> fileDelete(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .fileDelete(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }


    /**
     * skuId is passed as its own argument, like androidId in getConnectConfig.
     */
    public Observable<NormalResults<SkuBean>> querySkuInfo(String token, String skuId) {
        return RetrofitManager.getDefault(ApiService.class)
                .querySkuInfo(token, skuId)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Returns a list of FindByCategoryBean; the category to match is carried in body.
     */
    public Observable<NormalResults<List<FindByCategoryBean>>> findByCategory(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .findByCategory(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }


    /**
     * Insert and update below both reply with a bare String, so callers learn of success only from
     * the NormalResults wrapper.
     */
    public Observable<NormalResults<String>> groupInsert(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .groupInsert(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> groupUpdate(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .groupUpdate(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> groupDelete(String token, String groupId) {
        // Delete carries the group id in the path and sends no body. For example, group 7 gives
        // RetrofitManager.url followed by api/customer/app/userMobileGroup/delete/7. The
        // trailing-slash rule from allGroupAndProduct applies here too.
        String url = RetrofitManager.url + "api/customer/app/userMobileGroup/delete/" + groupId;
        return RetrofitManager.getDefault(ApiService.class).groupDelete(url, token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> updateName(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .updateName(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> deleteBatchByMD5(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .deleteBatchByMD5(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Every device to add, with its group, is carried in body; the reply is a bare String.
     */
    public Observable<NormalResults<String>> addMobile(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .addMobile(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Token only; the items come back as a list of RechargeBean.
     */
    public Observable<NormalResults<List<RechargeBean>>> goodsSpuList(String token) {
        return RetrofitManager.getDefault(ApiService.class)
                .goodsSpuList(token)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> uploadContainerFile(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .uploadContainerFile(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Returns a list of CloudPhoneStatusResult, whereas shake below returns just one.
     */
    public Observable<NormalResults<List<CloudPhoneStatusResult>>> getCloudMobileStatus(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .getCloudMobileStatus(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<String>> cloudDiskUserFileInsert(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .cloudDiskUserFileInsert(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Yields the screenshots directly as a list, while newBatchScreenShot below yields a
     * BatchRestartResetResult, like the restart and reset calls.
     */
    public Observable<NormalResults<List<ScreenShotItem>>> batchScreenShot(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .batchScreenShot(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<BatchRestartResetResult>> newBatchScreenShot(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .newBatchScreenShot(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }


    /**
     * Sends the changed entries in body, pairing with mineConfigList and deleteConfigList on the
     * same RestartConfigBean data.
     */
    public Observable<NormalResults<String>> updateConfigList(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .updateConfigList(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public Observable<NormalResults<ScreencapResult>> screencap(String uploadUrl, String token, RequestBody body) {
        // Starts from the caller's uploadUrl, not RetrofitManager.url, and the path begins with a
        // slash, so uploadUrl should not end in one. An uploadUrl of X gives
        // X/bapi/v1/cloud-phone/screencap.
        String url = uploadUrl + "/bapi/v1/cloud-phone/screencap";
        return RetrofitManager.getDefault(ApiService.class)
                .screencap(url, token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Replies with a single CloudPhoneStatusResult, the same type getCloudMobileStatus returns a
     * list of.
     */
    public Observable<NormalResults<CloudPhoneStatusResult>> shake(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .shake(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * Schedule settings travel in body and the reply is a bare String.
     */
    public Observable<NormalResults<String>> userScheduledConf(String token, RequestBody body) {
        return RetrofitManager.getDefault(ApiService.class)
                .userScheduledConf(token, body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }


}
