/*
 * Home-screen ViewModel that builds requests for the cloud-phone backend, sends them through
 * HomeModel and publishes each result on its own SingleLiveData. Every request reads the access
 * token from MMKV under "access_token", and many also add the stored user's id from
 * UserDetailStore. Most then turn a map into a body with RetrofitManager and subscribe with a
 * NormalResultResponseObserver. On the success code (200 for most calls, 0 for connect config and
 * file delete) the payload goes to a LiveData or callback; otherwise the server message is
 * toasted. Screenshots take two steps: a device call groups devices by screenshot service URL,
 * then one screencap call per URL posts the images.
 */
package com.hb.cloud_phone.home.viewmodel

import android.app.Application
import android.text.TextUtils
import com.hb.cloud_phone.cast_screen.ui.CloudDriveFragment
import com.hb.cloud_phone.home.model.HomeModel
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.common.bean.AddDevicePostBean
import com.hb.common.bean.AppVersionBean
import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.BatchRestartResetResult.DeviceBean
import com.hb.common.bean.BatchRestartResetResult.PreUpload
import com.hb.common.bean.CloudDiskUserFileInsertBean
import com.hb.common.bean.CloudPhoneStatusResult
import com.hb.common.bean.ConnectConfigBean
import com.hb.common.bean.FilePageListItem
import com.hb.common.bean.FilePageListResult
import com.hb.common.bean.FilePushBean
import com.hb.common.bean.FilePushResult
import com.hb.common.bean.FindByCategoryBean
import com.hb.common.bean.GroupItem
import com.hb.common.bean.HomeListData
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.HomeListPageBean
import com.hb.common.bean.LessThreeDayProductBean
import com.hb.common.bean.NoticeBean
import com.hb.common.bean.OperationBean
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RestartConfigBean
import com.hb.common.bean.RestartConfigCloudDeviceBean
import com.hb.common.bean.ScreenRealBean
import com.hb.common.bean.ScreencapResult
import com.hb.common.bean.ScreencapResult.Screencap
import com.hb.common.bean.SkuBean
import com.hb.common.bean.UploadResultBean
import com.hb.common.bean.UserDetailBean
import com.hb.common.livedata.SingleLiveData
import com.hb.common.net.NormalListPageResult
import com.hb.common.net.NormalResultResponseObserver
import com.hb.common.net.NormalResults
import com.hb.common.net.RetrofitManager
import com.hb.common.util.MMKVUtil
import com.hb.common.viewmodel.BaseViewModel
import com.kongzue.dialogx.dialogs.WaitDialog
import com.hjq.toast.ToastUtils

/**
 * Holds one HomeModel for its lifetime; most methods dereference it with !!, so they depend on the
 * assignment in init having run first.
 */
class HomeViewModel(application: Application) : BaseViewModel<HomeModel?>(application) {
    /**
     * Fed by findLatestVersion with the backend's latest app version for the given platform and
     * channel codes.
     */
    var findLatestVersionLiveData: SingleLiveData<AppVersionBean?> = SingleLiveData<AppVersionBean?>()
    /**
     * Fed only by pageList, so the main device list is kept apart from the code-filtered lookups
     * below.
     */
    @JvmField var pageListLiveData: SingleLiveData<HomeListData?> = SingleLiveData<HomeListData?>()
    /**
     * Fed by getExpired. It shares pageList's endpoint but uses a separate LiveData, so the main
     * list observers are not fired by single-code lookups.
     */
    @JvmField var pageLiveData: SingleLiveData<HomeListData?> = SingleLiveData<HomeListData?>()
    /**
     * Set by goodsSpuList when type is 1; types 2 and 3 go to goodsSpuActivityLiveData and
     * renewSpuListLiveData.
     */
    @JvmField var goodsSpuListLiveData: SingleLiveData<MutableList<RechargeBean?>?> = SingleLiveData<MutableList<RechargeBean?>?>()
    var renewSpuListLiveData: SingleLiveData<MutableList<RechargeBean?>?> = SingleLiveData<MutableList<RechargeBean?>?>()
    /**
     * Receives the server's data string after a group is created.
     */
    @JvmField var groupInsertLiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    /**
     * Groups with their products for the stored user's mobile number, filled by
     * allGroupAndProduct.
     */
    @JvmField var allGroupAndProductLiveData: SingleLiveData<MutableList<GroupItem?>?> = SingleLiveData<MutableList<GroupItem?>?>()
    /**
     * Filled by selectList, which always asks for status "0" within one group.
     */
    @JvmField var selectListLiveData: SingleLiveData<HomeListData?> = SingleLiveData<HomeListData?>()
    @JvmField var addMobileLiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    @JvmField var groupUpdateLiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    @JvmField var groupDeleteLiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    var screenRealLiveData: SingleLiveData<ScreenRealBean?> = SingleLiveData<ScreenRealBean?>()
    /**
     * Products of the default group for the stored user's mobile, filled by defaultGroupProduct.
     */
    @JvmField var defaultGroupProductLiveData: SingleLiveData<MutableList<HomeListItem?>?> = SingleLiveData<MutableList<HomeListItem?>?>()
    /**
     * Filled by getConnectConfig, whose success code is 0 rather than 200.
     */
    var getConnectConfigLiveData: SingleLiveData<ConnectConfigBean?> = SingleLiveData<ConnectConfigBean?>()
    var oprationLiveData: SingleLiveData<MutableList<OperationBean?>?> = SingleLiveData<MutableList<OperationBean?>?>()
    var skuInfoLiveData: SingleLiveData<SkuBean?> = SingleLiveData<SkuBean?>()
    var goodsSpuActivityLiveData: SingleLiveData<MutableList<RechargeBean?>?> = SingleLiveData<MutableList<RechargeBean?>?>()
    /**
     * Holds only the devices list from a reset response, not the whole BatchRestartResetResult.
     */
    var resetContainerLiveData: SingleLiveData<MutableList<DeviceBean?>?> = SingleLiveData<MutableList<DeviceBean?>?>()
    /**
     * Holds only the devices list from a restart response.
     */
    var restartContainerData: SingleLiveData<MutableList<DeviceBean?>?> = SingleLiveData<MutableList<DeviceBean?>?>()
    /**
     * Receives the name the caller passed to updateName, not data from the server.
     */
    var updateNameLiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    /**
     * Receives the same UploadResultBean passed to uploadContainerFile once the push call
     * succeeds.
     */
    @JvmField var uploadContainerFileLiveData: SingleLiveData<UploadResultBean?> = SingleLiveData<UploadResultBean?>()
    @JvmField var cloudDiskUserFileInsertLiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    @JvmField var filePageListLiveData: SingleLiveData<FilePageListResult?> = SingleLiveData<FilePageListResult?>()
    /**
     * Receives the FilePageListItem that was deleted, so an observer can drop that exact item from
     * its list.
     */
    @JvmField var fileDeleteLiveData: SingleLiveData<FilePageListItem> = SingleLiveData<FilePageListItem>()
    @JvmField var deleteBatchByMD5LiveData: SingleLiveData<String?> = SingleLiveData<String?>()
    /**
     * Products returned for the stored user by lessThreeDayProduct.
     */
    var lessThreeDayProductLiveData: SingleLiveData<MutableList<HomeListItem?>?> = SingleLiveData<MutableList<HomeListItem?>?>()

    /**
     * Filled by singleScreencap. It fires once per screenshot service URL in a batch, not once per
     * batch.
     */
    var singleScreenShotLiveData: SingleLiveData<MutableList<Screencap>> = SingleLiveData<MutableList<Screencap>>()
    /**
     * Filled by screencap, reached through newBatchScreenShot, once per screenshot service URL.
     */
    var newBatchScreenShotLiveData: SingleLiveData<MutableList<Screencap>> = SingleLiveData<MutableList<Screencap>>()
    /**
     * Filled by searchScreencap, reached through searchBatchScreenShot, once per screenshot
     * service URL.
     */
    var searchBatchScreenShotLiveData: SingleLiveData<MutableList<Screencap>> = SingleLiveData<MutableList<Screencap>>()
    var saveImageLiveData: SingleLiveData<String> = SingleLiveData<String>()

    /**
     * Set by userScheduledConf when the response carries non-null data, whatever its code.
     */
    var addUserScheduledConfLiveData: SingleLiveData<String> = SingleLiveData<String>()
    /**
     * The inner page list of RestartConfigBean items from mineConfigList.
     */
    var configListLiveData: SingleLiveData<MutableList<RestartConfigBean>> = SingleLiveData<MutableList<RestartConfigBean>>()
    /**
     * Shared by deleteConfigList and updateConfigList, so an observer cannot tell which of the two
     * produced a value.
     */
    var editScheduledConfLiveData: SingleLiveData<String> = SingleLiveData<String>()

    /**
     * Response of the shake command sent with a fixed factor of 100.
     */
    var shakeData: SingleLiveData<CloudPhoneStatusResult> = SingleLiveData<CloudPhoneStatusResult>()
    /**
     * Shared by queryTaskInfoList and querySubTaskInfoList; whichever response lands last is the
     * value observers see.
     */
    var filePushData: SingleLiveData<MutableList<FilePushBean>> = SingleLiveData<MutableList<FilePushBean>>()
    /**
     * The preUploadResponse part of a preUpload reply.
     */
    var fileUploadData:SingleLiveData<PreUpload> = SingleLiveData<PreUpload>()
    /**
     * Set to the fetched user on success and to null on any failure, so observers hear about both
     * outcomes.
     */
    @JvmField var userDetailLiveData:SingleLiveData<UserDetailBean> = SingleLiveData<UserDetailBean>()
    /**
     * Notices returned by validList.
     */
    var noticeLiveData:SingleLiveData<MutableList<NoticeBean?>?> = SingleLiveData<MutableList<NoticeBean?>?>()
    /**
     * Creates the model before any request method can run; every !! dereference of mModel below
     * relies on this.
     */
    init {
        mModel = HomeModel()
    }

    /**
     * Requests one page of the user's devices. A null nameOrCode is sent as an empty string so
     * that key is always present. groupId is added only when non-empty, and sortField only when
     * MMKV holds main_device_sort. Example: pageList(1, 20, null, null) with a stored user and no
     * saved sort sends pageDomain(1, 20), nameOrCode and userId, with no groupId or sortField.
     */
    fun pageList(page: Int, pageSize: Int, groupId: String?, nameOrCode: String?) {
        val requestMap = HashMap<String?, Any>()
        requestMap["pageDomain"] = HomeListPageBean(page, pageSize)
        requestMap["nameOrCode"] = if (nameOrCode != null) nameOrCode else ""
        if (!TextUtils.isEmpty(groupId)) {
            requestMap["groupId"] = if (groupId != null) groupId else ""
        }
        // With no stored user the request goes out without userId rather than being skipped.
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            requestMap["userId"] = UserDetailStore.getInstance().getUserDetail().getId()
        }
        // The sort field is whatever an earlier screen saved under main_device_sort, so a saved
        // sort choice carries over to every later page request.
        if(!TextUtils.isEmpty(MMKVUtil.getString("main_device_sort",""))){
            requestMap["sortField"] = MMKVUtil.getString("main_device_sort","")
        }

        // The token is read again on each call, so a token saved after login is used by the next
        // request without recreating the ViewModel.
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.pageList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<HomeListData>>() {
                override fun onSuccessResult(results: NormalResults<HomeListData>) {
                    // Only code 200 counts as success here; any other code, even with data, shows
                    // the server message and leaves the LiveData untouched.
                    if (results.code == 200) {
                        pageListLiveData.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Uses pageList's endpoint but filters by a list of device codes and sends no nameOrCode,
     * groupId or sortField. The response is handed to a StateListObserver instead of an inline
     * observer, so its outcome is not posted to any LiveData in this method.
     */
    fun getStateList(page: Int, pageSize: Int, codeList: MutableList<String>) {
        val requestMap = HashMap<String?, Any>()
        requestMap["pageDomain"] = HomeListPageBean(page, pageSize)
        requestMap["codeList"] = codeList
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            requestMap["userId"] = UserDetailStore.getInstance().getUserDetail().getId()
        }
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.pageList(accessToken, RetrofitManager.getRequestBody(requestMap)).subscribe(StateListObserver())
    }

    /**
     * Looks up one device by code through the same paged endpoint and posts to pageLiveData rather
     * than pageListLiveData.
     */
    fun getExpired(page: Int, pageSize: Int, code: String) {
        val requestMap = HashMap<String?, Any>()
        requestMap["pageDomain"] = HomeListPageBean(page, pageSize)
        requestMap["code"] = code
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            requestMap["userId"] = UserDetailStore.getInstance().getUserDetail().getId()
        }
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.pageList(accessToken, RetrofitManager.getRequestBody(requestMap)).subscribe(object :
            NormalResultResponseObserver<NormalResults<HomeListData>>() {
            override fun onSuccessResult(results: NormalResults<HomeListData>) {
                if (results.code == 200) {
                    pageLiveData.setValue(results.data)
                } else {
                    ToastUtils.show(results.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Fetches the recharge goods list behind a wait dialog; type picks the LiveData that receives
     * it. Example: type 3 posts to renewSpuListLiveData. A type outside 1 to 3, such as 0, still
     * saves the list but posts nothing.
     */
    fun goodsSpuList(type: Int) {
        WaitDialog.show("")
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.goodsSpuList(accessToken)
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<MutableList<RechargeBean?>?>>() {
                override fun onSuccessResult(results: NormalResults<MutableList<RechargeBean?>?>) {
                    WaitDialog.dismiss()
                    if (results.code == 200) {
                        // Every successful response is cached in RechargeDataStore before
                        // dispatch, whatever the type, so the cache reflects the latest fetch.
                        RechargeDataStore.getInstance().saveRechargeList(getApplication<Application>(), results.data)
                        when (type) {
                            1 -> goodsSpuListLiveData!!.setValue(results.data)
                            2 -> goodsSpuActivityLiveData!!.setValue(results.data)
                            3 -> renewSpuListLiveData!!.setValue(results.data)
                        }
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    WaitDialog.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Creates a group with the given name behind a wait dialog; when a user is stored the request
     * also carries that user's id, user number and mobile.
     */
    fun groupInsert(name: String) {
        WaitDialog.show("")
        val requestMap = HashMap<String?, Any>()
        requestMap["name"] = name
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            requestMap["userId"] = UserDetailStore.getInstance().getUserDetail().getId()
            requestMap["userNo"] = UserDetailStore.getInstance().getUserDetail().getUserNo()
            requestMap["mobile"] = UserDetailStore.getInstance().getUserDetail().getMobile()
        }

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.groupInsert(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    WaitDialog.dismiss()
                    if (results.code == 200) {
                        groupInsertLiveData!!.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    WaitDialog.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Without a stored user this does nothing at all: no request, no toast and no LiveData update.
     * The user's mobile, not the id, is what the model receives.
     */
    fun allGroupAndProduct() {
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            val accessToken = MMKVUtil.getString("access_token", "")
            mModel!!.allGroupAndProduct(accessToken, UserDetailStore.getInstance().getUserDetail().getMobile())
                .subscribe(object :
                    NormalResultResponseObserver<NormalResults<MutableList<GroupItem?>?>>() {
                    override fun onSuccessResult(results: NormalResults<MutableList<GroupItem?>?>) {
                        if (results.code == 200) {
                            allGroupAndProductLiveData!!.setValue(results.data)
                        } else {
                            ToastUtils.show(results.msg)
                        }
                    }

                    override fun onFailError(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                    }
                })
        }
    }

    /**
     * Sends the platform and channel codes as given and publishes the returned version bean.
     */
    fun findLatestVersion(platformCode: String, channelCode: String) {
        val requestMap = HashMap<String?, Any>()
        requestMap["platformCode"] = platformCode
        requestMap["channelCode"] = channelCode
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.findLatestVersion(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<AppVersionBean?>>() {
                override fun onSuccessResult(results: NormalResults<AppVersionBean?>) {
                    if (results.code == 200) {
                        findLatestVersionLiveData.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Always asks for category "Android". A successful response is not published anywhere; only a
     * non-200 code or a failure shows a toast. The safe calls mean a null model skips the request
     * without an error.
     */
    fun findByCategory() {
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["category"] = "Android"
        mModel?.findByCategory(accessToken, RetrofitManager.getRequestBody(requestMap))
            ?.subscribe(object :
                NormalResultResponseObserver<NormalResults<MutableList<FindByCategoryBean>>>() {
                override fun onSuccessResult(results: NormalResults<MutableList<FindByCategoryBean>>) {
                    if (results.code != 200) {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * The selected devices list itself is serialized as the body, with no wrapping map and no
     * userId added.
     */
    fun addMobile(selectData: MutableList<AddDevicePostBean?>) {
        WaitDialog.show("")
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.addMobile(accessToken, RetrofitManager.getRequestBody(selectData)).subscribe(object :
            NormalResultResponseObserver<NormalResults<String?>>() {
            override fun onSuccessResult(results: NormalResults<String?>) {
                WaitDialog.dismiss()
                if (results.code == 200) {
                    addMobileLiveData!!.setValue(results.data)
                } else {
                    ToastUtils.show(results.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                WaitDialog.dismiss()
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Lists one group's devices with status fixed at "0"; no userId or paging is sent.
     */
    fun selectList(groupId: String) {
        val requestMap = HashMap<String?, Any>()
        requestMap["groupId"] = groupId
        requestMap["status"] = "0"

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.selectList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<HomeListData>>() {
                override fun onSuccessResult(results: NormalResults<HomeListData>) {
                    if (results.code == 200) {
                        selectListLiveData.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Renames a group; id, sysVersion and name are sent as given, and userId is added only when a
     * user is stored.
     */
    fun groupUpdate(id: String, sysVersion: Int, name: String) {
        val requestMap = HashMap<String?, Any>()
        requestMap["id"] = id
        requestMap["sysVersion"] = sysVersion
        requestMap["name"] = name
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            requestMap["userId"] = UserDetailStore.getInstance().getUserDetail().getId()
        }
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.groupUpdate(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    if (results.code == 200) {
                        groupUpdateLiveData!!.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * The group id is handed straight to the model as an argument, not wrapped in a JSON body like
     * most calls here.
     */
    fun groupDelete(id: String) {
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.groupDelete(accessToken, id)
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    if (results.code == 200) {
                        groupDeleteLiveData!!.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Requires a stored user, using its mobile. Both callbacks call WaitDialog.dismiss without
     * this method calling show, so any WaitDialog open when the response arrives is closed.
     */
    fun defaultGroupProduct() {
        val accessToken = MMKVUtil.getString("access_token", "")
        if (UserDetailStore.getInstance().getUserDetail() != null) {
            mModel!!.defaultGroupProduct(accessToken, UserDetailStore.getInstance().getUserDetail().getMobile())
                .subscribe(object :
                    NormalResultResponseObserver<NormalResults<MutableList<HomeListItem?>?>>() {
                    override fun onSuccessResult(results: NormalResults<MutableList<HomeListItem?>?>) {
                        WaitDialog.dismiss()
                        if (results.code == 200) {
                            defaultGroupProductLiveData.setValue(results.data)
                        } else {
                            ToastUtils.show(results.msg)
                        }
                    }

                    override fun onFailError(code: Int, msg: String?) {
                        WaitDialog.dismiss()
                        ToastUtils.show(msg)
                    }
                })
        }
    }

    /**
     * Fetches the connection settings for one device code behind a wait dialog.
     */
    fun getConnectConfig(code: String?) {
        WaitDialog.show("")
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.getConnectConfig(accessToken, code)
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<ConnectConfigBean?>>(

                ) {
                override fun onSuccessResult(results: NormalResults<ConnectConfigBean?>) {
                    WaitDialog.dismiss()
                    // This endpoint reports success as 0, unlike the 200 checked by most methods;
                    // a response with code 200 would be toasted as an error.
                    if (results.code == 0) {
                        getConnectConfigLiveData.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    WaitDialog.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Fetches the active advertising entries and publishes them on oprationLiveData.
     */
    fun queryActiveAdvertising() {
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.queryActiveAdvertising(accessToken).subscribe(object :
            NormalResultResponseObserver<NormalResults<MutableList<OperationBean?>?>>() {
            override fun onSuccessResult(results: NormalResults<MutableList<OperationBean?>?>) {
                if (results.code == 200) {
                    oprationLiveData.setValue(results.data)
                } else {
                    ToastUtils.show(results.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Looks up one SKU by id; the id goes to the model directly, without a request body.
     */
    fun querySKUInfo(skuId: String) {
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.querySkuInfo(accessToken, skuId).subscribe(object :
            NormalResultResponseObserver<NormalResults<SkuBean>>() {
            override fun onSuccessResult(results: NormalResults<SkuBean>) {
                if (results.code == 200) {
                    skuInfoLiveData.setValue(results.data)
                } else {
                    ToastUtils.show(results.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Sends the ids under deviceIds and publishes only the devices list of the batch result; it
     * relies on data being present whenever the code is 200.
     */
    fun restartContainer(ctrAlias: MutableList<String?>) {
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["deviceIds"] = ctrAlias
        mModel!!.restartCloudMobile(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<BatchRestartResetResult>>() {
                override fun onSuccessResult(results: NormalResults<BatchRestartResetResult>) {
                    if (results.code == 200) {
                        restartContainerData!!.setValue(results.data!!.devices)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Mirrors restartContainer with the reset endpoint; the per-device list goes to
     * resetContainerLiveData.
     */
    fun resetContainer(ctrAlias: MutableList<String?>) {
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["deviceIds"] = ctrAlias
        mModel!!.resetCloudMobile(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<BatchRestartResetResult>>() {
                override fun onSuccessResult(results: NormalResults<BatchRestartResetResult>) {
                    if (results.code == 200) {
                        resetContainerLiveData.setValue(results.data!!.devices)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * The backend takes a list of rename entries, so the single code and name pair is wrapped in a
     * one-element list. Example: updateName("c1", "Phone") sends [{code: c1, name: Phone}] and on
     * success posts "Phone".
     */
    fun updateName(code: String, name: String) {
        WaitDialog.show("")
        val requestList: MutableList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
        val requestMap = HashMap<String, Any>()
        requestMap["code"] = code
        requestMap["name"] = name
        requestList.add(requestMap)

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.updateName(accessToken, RetrofitManager.getRequestBody(requestList))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    WaitDialog.dismiss()
                    if (results.code == 200) {
                        updateNameLiveData.setValue(name)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    WaitDialog.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Pushes one uploaded file to the listed devices behind a wait dialog. The body holds
     * ctrAliaList, a one-entry fileInfoList with md5 and fileName, installFlag, and targetPath
     * only when non-empty. On success the input bean itself is posted.
     */
    fun uploadContainerFile(ctrAliaList: MutableList<String?>, uploadResult: UploadResultBean, targetPath: String?) {
        WaitDialog.show("")
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["ctrAliaList"] = ctrAliaList
        val fileInfoMap = HashMap<String?, Any?>()
        fileInfoMap["md5"] = uploadResult.md5
        fileInfoMap["fileName"] = uploadResult.fileName

        val fileInfoList: MutableList<HashMap<String?, Any?>?> = ArrayList<HashMap<String?, Any?>?>()
        fileInfoList.add(fileInfoMap)

        requestMap["fileInfoList"] = fileInfoList

        // A substring test: a suffix of "apk" or ".apk" sets installFlag true, and so would any
        // suffix containing those letters; everything else is false.
        if (uploadResult.fileSuffix.contains("apk")) {
            requestMap["installFlag"] = true
        } else {
            requestMap["installFlag"] = false
        }
        if (!TextUtils.isEmpty(targetPath)) {
            requestMap["targetPath"] = if (targetPath != null) targetPath else ""
        }

        mModel!!.uploadContainerFile(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    WaitDialog.dismiss()
                    if (results.code == 200) {
                        uploadContainerFileLiveData.setValue(uploadResult)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    WaitDialog.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Records one uploaded file in the user's cloud disk. The wait dialog is shown before the user
     * check, which is why the early return must dismiss it.
     */
    fun cloudDiskUserFileInsert(uploadResultBean: UploadResultBean) {
        WaitDialog.show("")
        val accessToken = MMKVUtil.getString("access_token", "")
        val userDetail = UserDetailStore.getInstance().getUserDetail()
        // Without a stored user no request is sent and nothing is posted; only the dialog is
        // closed.
        if (userDetail == null) {
            WaitDialog.dismiss()
            return
        }

        val requestMap = HashMap<String?, Any>()
        val list: MutableList<CloudDiskUserFileInsertBean> = ArrayList<CloudDiskUserFileInsertBean>()
        // 使用参数初始化对象
        val bean = CloudDiskUserFileInsertBean(
            uploadResultBean.fileName,
            uploadResultBean.url,
            uploadResultBean.storage.toString() + "",
            uploadResultBean.fileType,
            uploadResultBean.md5,
            userDetail.getId()
        )
        // The backend expects a list under cloudDiskUserFileList, so the single bean is sent as a
        // one-element list.
        list.add(bean)

        requestMap["cloudDiskUserFileList"] = list
        mModel!!.cloudDiskUserFileInsert(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    WaitDialog.dismiss()
                    if (results.code == 200) {
                        cloudDiskUserFileInsertLiveData!!.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    WaitDialog.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Lists cloud-disk files one page at a time and returns them through the callback rather than
     * a LiveData. fileType is sent only when non-empty, so an empty value fetches every type. The
     * callback runs only on code 200; errors just toast.
     */
    fun filePageList(page: Int, pageSize: Int, fileType: String, listener: CloudDriveFragment.FilePageListCallback) {
        val requestMap = HashMap<String?, Any>()
        requestMap["pageDomain"] = HomeListPageBean(page, pageSize)
        if (!TextUtils.isEmpty(fileType)) {
            requestMap["fileType"] = fileType
        }
        val userDetailBean = UserDetailStore.getInstance().getUserDetail()
        if (userDetailBean != null) {
            requestMap["userId"] = userDetailBean.getId()
        }

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.filePageList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<FilePageListResult>>() {
                override fun onSuccessResult(results: NormalResults<FilePageListResult>) {
                    if (results.code == 200) {
                        listener.onResult(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Deletes by the item's file MD5. Success here is code 0, and the posted value is the item
     * passed in, not server data.
     */
    fun fileDelete(filePageListItem: FilePageListItem) {
        val requestMap = HashMap<String?, Any>()
        requestMap["md5"] = filePageListItem.getFileMd5()
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.fileDelete(accessToken, RetrofitManager.getRequestBody(requestMap)).subscribe(object :
            NormalResultResponseObserver<NormalResults<String?>>() {
            override fun onSuccessResult(results: NormalResults<String?>) {
                if (results.code == 0) {
                    fileDeleteLiveData!!.setValue(filePageListItem)
                } else {
                    ToastUtils.show(results.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Sends both lists as given under fileMD5s and ids and publishes the server's data string on
     * code 200.
     */
    fun deleteBatchByMD5(fileMd5: MutableList<String?>, ids: MutableList<String?>) {
        val requestMap = HashMap<String?, Any>()
        requestMap["fileMD5s"] = fileMd5
        requestMap["ids"] = ids

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.deleteBatchByMD5(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    if (results.code == 200) {
                        deleteBatchByMD5LiveData.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Always asks for page 1 with up to 100 main tasks, filtered by historyFlag. The inner list of
     * the paged result is what reaches filePushData.
     */
    fun queryTaskInfoList(taskUuidList: MutableList<String?>, historyFlag: Int) {
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["pageDomain"] = HomeListPageBean(1, 100)
        requestMap["historyFlag"] = historyFlag
        mModel!!.queryMainTaskInfoList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<FilePushResult>>() {
                override fun onSuccessResult(results: NormalResults<FilePushResult>) {
                    if (results.code == 200) {
                        filePushData.setValue(results.data.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Fetches sub-tasks for the given task ids and posts the list to the same filePushData used by
     * queryTaskInfoList.
     */
    fun querySubTaskInfoList(taskUuidList: MutableList<String?>) {
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["taskUuidList"] = taskUuidList
        mModel!!.querySubTaskInfoList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<MutableList<FilePushBean>>>() {
                override fun onSuccessResult(results: NormalResults<MutableList<FilePushBean>>) {
                    if (results.code == 200) {
                        filePushData.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Needs a stored user; with none it returns before building a request. The body is a
     * LessThreeDayProductBean holding the user's id.
     */
    fun lessThreeDayProduct() {
        val userDetail = UserDetailStore.getInstance().getUserDetail()
        if (userDetail == null) {
            return
        }
        val request = LessThreeDayProductBean(userDetail.getId())
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.lessThreeDayProduct(accessToken, RetrofitManager.getRequestBody(request)).subscribe(object :
            NormalResultResponseObserver<NormalResults<MutableList<HomeListItem?>>>() {
            override fun onSuccessResult(results: NormalResults<MutableList<HomeListItem?>>) {
                if (results.code == 200) {
                    lessThreeDayProductLiveData.value = results.data
                } else {
                    ToastUtils.show(results.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Fetches screenshot routing for the given devices, then sends one screencap request per
     * distinct screenshot service URL. Example: devices A and B on URL U1 and C on U2 lead to two
     * calls, U1 with [A, B] and U2 with [C], so singleScreenShotLiveData fires twice.
     */
    fun singleScreenShot(ctrAliaList: MutableList<String?>) {
        val requestMap = HashMap<String?, Any>()
        requestMap["deviceIds"] = ctrAliaList
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.newBatchScreenShot(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<BatchRestartResetResult?>>() {
                override fun onSuccessResult(results: NormalResults<BatchRestartResetResult?>) {
                    if (results.code == 200) {
                        results.data?.apply {
                            // distinctBy keeps the first device for each URL; that device is used
                            // only to carry the URL, while the filter below collects every device
                            // on it.
                            val urls = this.devices?.distinctBy { it.screenshotServiceUrl }
                            urls?.forEach { url ->
                                val list = this.devices?.filter {
                                    url.screenshotServiceUrl == it.screenshotServiceUrl
                                }
                                // Copies ctrId into ctr_id on the same DeviceBean objects held by
                                // the response, so each serialized entry carries the snake_case id
                                // the screenshot service reads and can later be matched.
                                list?.onEach { it.ctr_id = it.ctrId }
                                // A null fpSign is replaced with an empty string so the fp_sign
                                // key is always present in the screencap body.
                                singleScreencap(url.screenshotServiceUrl, this.fpSign ?: "", list!!.toMutableList())
                            }
                        }
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })

    }
    /**
     * Same routing and per-URL grouping as singleScreenShot, but each group goes to screencap,
     * whose results land in newBatchScreenShotLiveData.
     */
    fun newBatchScreenShot(ctrAliaList: MutableList<String?>){
        val requestMap = HashMap<String?, Any>()
        requestMap["deviceIds"] = ctrAliaList
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.newBatchScreenShot(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<BatchRestartResetResult?>>() {
                override fun onSuccessResult(results: NormalResults<BatchRestartResetResult?>) {
                    if (results.code == 200) {
                        results.data?.apply {
                            val urls = this.devices?.distinctBy { it.screenshotServiceUrl }
                            urls?.forEach { url ->
                                val list = this.devices?.filter {
                                    url.screenshotServiceUrl == it.screenshotServiceUrl
                                }
                                list?.onEach { it.ctr_id = it.ctrId }
                                screencap(url.screenshotServiceUrl, this.fpSign ?: "", list!!.toMutableList())
                            }
                        }
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Same routing and grouping again, with each group sent to searchScreencap and posted to
     * searchBatchScreenShotLiveData.
     */
    fun searchBatchScreenShot(ctrAliaList: MutableList<String?>){
        val requestMap = HashMap<String?, Any>()
        requestMap["deviceIds"] = ctrAliaList
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.newBatchScreenShot(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<BatchRestartResetResult?>>() {
                override fun onSuccessResult(results: NormalResults<BatchRestartResetResult?>) {
                    if (results.code == 200) {
                        results.data?.apply {
                            val urls = this.devices?.distinctBy { it.screenshotServiceUrl }
                            urls?.forEach { url ->
                                val list = this.devices?.filter {
                                    url.screenshotServiceUrl == it.screenshotServiceUrl
                                }
                                list?.onEach { it.ctr_id = it.ctrId }
                                searchScreencap(url.screenshotServiceUrl, this.fpSign ?: "", list!!.toMutableList())
                            }
                        }
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Sends the device ids under ctrAliaList with factor fixed at 100 and publishes the status
     * result.
     */
    fun shake(ctrAlias: MutableList<String?>) {
        val accessToken = MMKVUtil.getString("access_token", "")
        val requestMap = HashMap<String?, Any>()
        requestMap["ctrAliaList"] = ctrAlias
        requestMap["factor"] = 100
        mModel!!.shake(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<CloudPhoneStatusResult>>() {
                override fun onSuccessResult(results: NormalResults<CloudPhoneStatusResult>) {
                    if (results.code == 200) {
                        shakeData!!.setValue(results.data)
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Posts one URL's device group to that screenshot service as fp_sign plus batch_scrcap. Each
     * returned entry whose ctr_id matches a device's ctrId gets that device's deviceId as its
     * code.
     */
    fun singleScreencap(
        url: String,
        fpSign: String,
        batchScrcap: List<DeviceBean>
    ) {
        val requestMap = HashMap<String?, Any>()
        requestMap["fp_sign"] = fpSign
        requestMap["batch_scrcap"] = batchScrcap

        val accessToken = MMKVUtil.getString("access_token", "")

        mModel!!.screencap(url, accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :NormalResultResponseObserver<NormalResults<ScreencapResult?>>(){
                override fun onSuccessResult(results: NormalResults<ScreencapResult?>) {
                    // No code check is made here: whatever result list arrives, even null, is
                    // posted to singleScreenShotLiveData once the code mapping has run.
                    results.data?.result?.onEach { d ->
                        val ctrId = d?.ctr_id
                        batchScrcap.forEach { b ->
                            if (b.ctrId == ctrId) {
                                d?.code = b.deviceId
                            }
                        }
                    }
                    singleScreenShotLiveData.value = results.data?.result
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }

            })
    }

    /**
     * Identical request and code mapping to singleScreencap; only the receiving LiveData differs.
     */
    fun searchScreencap(
        url: String,
        fpSign: String,
        batchScrcap: List<DeviceBean>
    ) {
        val requestMap = HashMap<String?, Any>()
        requestMap["fp_sign"] = fpSign
        requestMap["batch_scrcap"] = batchScrcap

        val accessToken = MMKVUtil.getString("access_token", "")

        mModel!!.screencap(url, accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :NormalResultResponseObserver<NormalResults<ScreencapResult?>>(){
                override fun onSuccessResult(results: NormalResults<ScreencapResult?>) {
                    // As in singleScreencap, a response without data posts null, and observers get
                    // it without any toast.
                    results.data?.result?.onEach { d ->
                        val ctrId = d?.ctr_id
                        batchScrcap.forEach { b ->
                            if (b.ctrId == ctrId) {
                                d?.code = b.deviceId
                            }
                        }
                    }
                    searchBatchScreenShotLiveData.value = results.data?.result
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }

            })
    }

    /**
     * Same request as singleScreencap, reached from newBatchScreenShot. The mapped result goes to
     * newBatchScreenShotLiveData without checking the response code.
     */
    fun screencap(
        url: String,
        fpSign: String,
        batchScrcap: List<DeviceBean>
    ) {
        val requestMap = HashMap<String?, Any>()
        requestMap["fp_sign"] = fpSign
        requestMap["batch_scrcap"] = batchScrcap
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.screencap(url, accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :NormalResultResponseObserver<NormalResults<ScreencapResult?>>(){
                override fun onSuccessResult(results: NormalResults<ScreencapResult?>) {
                    // Sets each entry's code to the deviceId of the device whose ctrId equals the
                    // entry's ctr_id. Entries with no matching device keep the code the service
                    // returned. The scan is entries × devices.
                    results.data?.result?.onEach { d ->
                        val ctrId = d?.ctr_id
                        batchScrcap.forEach { b ->
                            if (b.ctrId == ctrId) {
                                d?.code = b.deviceId
                            }
                        }
                    }
                    newBatchScreenShotLiveData.value = results.data?.result
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }

            })
    }

    /**
     * Creates a scheduled task for the given devices. Each id becomes one entry keyed
     * userProductId; scheduledType is fixed at "0" and status at "1". Example: ["a", "b"] becomes
     * [{userProductId: a}, {userProductId: b}].
     */
    fun userScheduledConf(
        ctrAliaList: List<String>,
        scheduledRuns: String,
        scheduledTime: Long
    ) {
        val cloudDeviceList: ArrayList<HashMap<String, Any>> = ArrayList()
        // The index is used only to read the same element back, so the list keeps the input order;
        // an empty input sends an empty cloudDeviceList.
        ctrAliaList.forEachIndexed { index, _ ->
            val cloudDeviceListBean = HashMap<String, Any>()
            cloudDeviceListBean.put("userProductId", ctrAliaList[index])
            cloudDeviceList.add(cloudDeviceListBean)
        }

        val requestMap = HashMap<String?, Any>()
        requestMap["scheduledTime"] = scheduledTime
        requestMap["scheduledType"] = "0"
        requestMap["scheduledRuns"] = scheduledRuns

        // userId is added only when a user is stored; without one the request is still sent.
        UserDetailStore.getInstance().getUserDetail()?.apply {
            requestMap["userId"] = this.getId()
        }

        requestMap["status"] = "1"
        requestMap["cloudDeviceList"] = cloudDeviceList
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.userScheduledConf(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object : NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    // Success is judged by non-null data, not by the code; a response without data
                    // is ignored silently, with no toast.
                    if (results.data != null) {
                        addUserScheduledConfLiveData.value = results.data
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Pages through the user's scheduled configurations and publishes the inner list from the
     * paged wrapper.
     */
    fun mineConfigList(page: Int, pageSize: Int) {
        val requestMap = HashMap<String?, Any>()
        requestMap["pageDomain"] = HomeListPageBean(page, pageSize)

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.mineConfigList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<NormalListPageResult<MutableList<RestartConfigBean>>>>() {
                override fun onSuccessResult(results: NormalResults<NormalListPageResult<MutableList<RestartConfigBean>>>) {
                    if (results.code == 200) {
                        configListLiveData.value = results.data.data
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Deletes the configurations with the given ids; success is reported through
     * editScheduledConfLiveData.
     */
    fun deleteConfigList(ids: List<String?>) {
        val requestMap = HashMap<String?, Any>()
        requestMap["ids"] = ids

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.deleteConfigList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object : NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    if (results.code == 200) {
                        editScheduledConfLiveData.value = results.data
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Updates one configuration in place. The device list is sent as given and scheduledType is
     * fixed at "0"; unlike userScheduledConf, no status or userId is sent.
     */
    fun updateConfigList(
        id: String,
        scheduledRuns: String,
        scheduledTime: Long,
        list: List<RestartConfigCloudDeviceBean>
    ) {
        val requestMap = HashMap<String?, Any>()
        requestMap["id"] = id
        requestMap["scheduledTime"] = scheduledTime
        requestMap["scheduledType"] = "0"
        requestMap["scheduledRuns"] = scheduledRuns
        requestMap["cloudDeviceList"] = list

        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.updateConfigList(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object : NormalResultResponseObserver<NormalResults<String?>>() {
                override fun onSuccessResult(results: NormalResults<String?>) {
                    if (results.code == 200) {
                        editScheduledConfLiveData.value = results.data
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Registers an upload before chunks are sent, passing md5, file name, chunk count, suffix and
     * total byte size. Example: a 10 MB file in 5 chunks sends totalChunks 5 and totalSize
     * 10485760.
     */
    fun preUpload(md5: String, fileName: String, totalChunks: Int, fileSuffix: String, totalSize: Long){
        val requestMap = HashMap<String?, Any>()
        requestMap["md5"] = md5
        requestMap["fileName"] = fileName
        requestMap["totalChunks"] = totalChunks
        requestMap["fileSuffix"] = fileSuffix
        requestMap["totalSize"] = totalSize
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.preUpload(accessToken, RetrofitManager.getRequestBody(requestMap))
            .subscribe(object :
                NormalResultResponseObserver<NormalResults<BatchRestartResetResult?>>() {
                override fun onSuccessResult(results: NormalResults<BatchRestartResetResult?>) {
                    if (results.code == 200) {
                        // A response with code 200 but no data posts nothing; with data,
                        // preUploadResponse is posted even when it is null.
                        results.data?.apply {
                            fileUploadData.value = this.preUploadResponse
                        }
                    } else {
                        ToastUtils.show(results.msg)
                    }
                }

                override fun onFailError(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            })
    }
    /**
     * Refreshes the stored user. On success the user is saved to UserDetailStore before being
     * posted, so later calls here can add its id to their requests. Any failure posts null.
     */
    fun userDetail(){
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel?.userDetail(accessToken)?.subscribe(
            object :NormalResultResponseObserver<NormalResults<UserDetailBean?>>(){
                override fun onSuccessResult(results: NormalResults<UserDetailBean?>) {
                    if (results.code == 200) {
                        // Saving before posting means an observer reacting to the new value
                        // already finds the refreshed user in the store.
                        UserDetailStore.getInstance().saveUserDetail(results.data)
                        userDetailLiveData.value = results.data
                    } else {
                        ToastUtils.show(results.msg)
                        userDetailLiveData.value = null
                    }
                }

                override fun onFailError(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    userDetailLiveData.value = null
                }

            }
        )
    }

    /**
     * Fetches the currently valid notices and publishes them on noticeLiveData; errors only toast.
     */
    fun validList() {
        val accessToken = MMKVUtil.getString("access_token", "")
        mModel!!.validList(accessToken).subscribe(object : NormalResultResponseObserver<NormalResults<MutableList<NoticeBean?>?>>() {
            override fun onSuccessResult(results: NormalResults<MutableList<NoticeBean?>?>) {
                val result = results
                if (result.code == 200) {
                    noticeLiveData.value = result.data
                } else {
                    ToastUtils.show(result.msg)
                }
            }

            override fun onFailError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }
}
