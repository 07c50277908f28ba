/*
 * Maps the app's backend HTTP endpoints onto annotated methods that Retrofit turns into an
 * implementation at runtime, so the interface holds no state and has no code of its own. Each call
 * takes the caller's token as the Authorization header and, for most writes, a RequestBody the
 * caller has already built. Each call returns an RxJava 3 Observable that emits the server reply
 * decoded into a NormalResults wrapper around the endpoint's own type. The Retrofit instance that
 * creates it must have an RxJava 3 call adapter and a response converter able to build
 * NormalResults, or creating these methods fails. Endpoints cover login and accounts, orders and
 * payment, user profile, cloud phone control, file push, groups, agents and messages.
 */
package com.hb.common.net;

import com.hb.common.bean.AgentBean;
import com.hb.common.bean.AppVersionBean;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.bean.BatchRestartResetResult;
import com.hb.common.bean.CloudPhoneStatusResult;
import com.hb.common.bean.CommonProblemBean;
import com.hb.common.bean.CommonProblemResult;
import com.hb.common.bean.ConnectConfigBean;
import com.hb.common.bean.ConversionRecordResult;
import com.hb.common.bean.DeviceTypeBean;
import com.hb.common.bean.ExclusiveMateriaBean;
import com.hb.common.bean.FeedbackBean;
import com.hb.common.bean.FilePageListResult;
import com.hb.common.bean.FilePushBean;
import com.hb.common.bean.FilePushResult;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.FindByQueryDtoResult;
import com.hb.common.bean.GetByOrderNoBean;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.JHOrderBean;
import com.hb.common.bean.KeyAccountManagerBean;
import com.hb.common.bean.MessageBean;
import com.hb.common.bean.MyDeviceBean;
import com.hb.common.bean.NoticeBean;
import com.hb.common.bean.NoviceExperienceBean;
import com.hb.common.bean.OperationBean;
import com.hb.common.bean.OrderRecordBean;
import com.hb.common.bean.PassLoginBean;
import com.hb.common.bean.PhoneBrandBean;
import com.hb.common.bean.ProxyConfigBean;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.RenewCodeResult;
import com.hb.common.bean.RestartConfigBean;
import com.hb.common.bean.ScreenShotItem;
import com.hb.common.bean.ScreencapResult;
import com.hb.common.bean.SkuBean;
import com.hb.common.bean.SpuParamBean;
import com.hb.common.bean.SysConfigBean;
import com.hb.common.bean.TierPriceBean;
import com.hb.common.bean.TradeBean;
import com.hb.common.bean.TransferRecordBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.bean.WithdrawalRecordBean;
import com.hb.common.bean.WxPayBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {


    /** 获取平台配置 */
    @GET("api/system/sys-platform-config")
    Observable<NormalResults<SysConfigBean>> getConfig(@Header("Authorization") String token);
    /** 获取云机连接配置 */
    @GET("container_proxy/api/container/operate/getConnectConfig")
    Observable<NormalResults<ConnectConfigBean>> getConnectConfig(@Header("Authorization") String token, @Query("ctrAlias") String ctrAlias);
    /** APP版本检查接口 */
    @POST("api/app/app/appPackage/findLatestVersion")
    Observable<NormalResults<AppVersionBean>> findLatestVersion(@Header("Authorization") String token, @Body
            RequestBody body);
    /** 账号密码登录 */
    @POST("api/customer/app/userLogin/loginByAccount")
    Observable<NormalResults<List<String>>> loginByAccount(@Header("Authorization") String token, @Body
            RequestBody body);
    /** 根据加密账号密码登录 */
    @POST
    Observable<NormalResults<PassLoginBean>> passLogin(@Url String token, @Header("Authorization") String requestToken, @Body
            RequestBody body);
    /** 查询自己&关联账号 */
    @POST("api/customer/app/userLogin/switchAccountByAccount")
    Observable<NormalResults<ArrayList<String>>> switchAccount(@Header("Authorization") String token, @Body
            RequestBody body);
    /** 切换指定账号登录 */
    @POST("api/customer/app/userLogin/switchAccountByToken")
    Observable<NormalResults<ArrayList<String>>> switchAccountByToken(@Header("Authorization") String token);
    /** 验证码登录 */
    @POST("api/customer/app/userLogin/loginByVerifyCode")
    Observable<NormalResults<List<String>>> loginByVerifyCode(@Header("Authorization") String token, @Body
            RequestBody body);
    /** 登录短信验证码 */
    @POST("api/customer/app/userCertification/smsForUserLogin")
    Observable<NormalResults<String>> smsForUserLogin(@Header("Authorization") String token, @Body
            RequestBody body);

    /** 设置安全码验证码 */
    @POST("api/customer/app/userCertification/smsForSetSecurityCode")
    Observable<NormalResults<String>> smsForSetSecurityCode(@Header("Authorization") String token, @Body
            RequestBody body);
    /**
     * 设置安全码
     * @return
     */
    @POST("api/customer/app/userCertification/setSecurityCode")
    Observable<NormalResults<String>> setSecurityCode(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 传输列表
     * @return
     */
    @POST("api/customer/app/cloudShift/pageList")
    Observable<NormalResults<NormalListPageResult<List<TransferRecordBean>>>> queryTransferRecord(@Header("Authorization") String token, @Body
            RequestBody body);
    /**
     * 传输列表
     * @return
     */
    @POST("api/customer/app/cloudShift/shiftToPageList")
    Observable<NormalResults<NormalListPageResult<List<TransferRecordBean>>>> queryShiftToPageList(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 关键用户经理管理列表
     * @param token
     * @return
     */
    @GET("api/customer/app/keyAccountManager/list?hasSource=true")
    Observable<NormalResults<List<KeyAccountManagerBean>>> keyAccountManagerList(@Header("Authorization") String token);

    /**
     * 传输调配
     * @return
     */
    @POST("api/customer/app/userProduct/transfer")
    Observable<NormalResults<TransferRecordBean>> transfer(@Header("Authorization") String token, @Body
            RequestBody body);
    /**
     * 新增用户
     * @return
     */
    @POST("api/customer/app/userCertification/registerUser")
    Observable<NormalResults<List<String>>> registerUser(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 文件管理文件列表
     * @return
     */
    @POST("api/customer/app/cloudDiskUserFile/pageList")
    Observable<NormalResults<FilePageListResult>> filePageList(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 获取换新代码分页数据
     * @return
     */
    @POST("api/goods/app/goodsConversionCode/pageList")
    Observable<NormalResults<RenewCodeResult>> codePageList(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 获取换新记录分页
     * @return
     */
    @POST("api/goods/app/goodsConversionRecord/pageList")
    Observable<NormalResults<ConversionRecordResult>> RecordPageList(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 兑换码兑换
     * @return
     */
    @POST("api/customer/app/userProduct/conversion")
    Observable<NormalResults<String>> conversion(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 新增云盘文件
     * @return
     */
    @POST("api/customer/app/cloudDiskUserFile/insert")
    Observable<NormalResults<String>> cloudDiskUserFileInsert(@Header("Authorization") String token, @Body
            RequestBody body);
    /**
     * 传输白名单
     * @return
     */
    @POST("api/customer/cloudShiftWhite/getWhite")
    Observable<NormalResults<String>> cloudShiftWhite(@Header("Authorization") String token, @Body
            RequestBody body);
    /**
     * 云机截图
     * @param token
     * @param taskId
     * @param loop
     * @return
     */
    @POST
    Observable<NormalResults<ScreencapResult>> screencap(@Url String token, @Header("Authorization") String taskId, @Body
            RequestBody loop);

    @POST
    Observable<NormalResults<String>> authLogout(@Url String token, @Header("Authorization") String taskId);


    /**
     * Goes through the container_proxy route like getConnectConfig and getCloudMobileStatus, not
     * through the api/customer/paas routes. The path says batch, yet the reply is decoded as one
     * CloudPhoneStatusResult, while getCloudMobileStatus on a sibling batch route decodes a List
     * of the same type. A caller that reuses status-handling code between the two must unwrap the
     * list in one case and not in the other. The target selection lives entirely in the
     * caller-built body.
     */
    @POST("container_proxy/api/container/operate/batch/shake")
    Observable<NormalResults<CloudPhoneStatusResult>> shake(@Header("Authorization") String token, @Body
            RequestBody body);
    /**
     * 获取我的设备列表
     *
     * @param token
     * @return
     */
    @GET("api/customer/app/userLoginToken/myDeviceList")
    Observable<NormalResults<List<MyDeviceBean>>> myDeviceList(@Header("Authorization") String token);

    /**
     * 获取品牌数据
     * @param token
     * @return
     */
    @POST("container_proxy/api/container/getModelListByVersions")
    Observable<NormalResults<List<PhoneBrandBean>>> getModelListByVersions(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 首页列表查询
     *
     * @param token
     * @param params
     * @return
     */
    @POST("api/customer/app/userProduct/pageList")
    Observable<NormalResults<HomeListData>> pageList(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 订单记录列表查询
     *
     * @param token
     * @param params
     * @return
     */
    @POST("api/customer/app/orders/pageList")
    Observable<NormalResults<OrderRecordBean>> orderRecordPageList(@Header("Authorization") String token, @Body
            RequestBody params);

    /*
     * 提交订单
     * @param token
     * @param params
     * @return
     */
    @POST("api/customer/app/orders/ordersCreate")
    Observable<NormalResults<String>> ordersCreate(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 支付  支付宝
     *
     * @param token
     * @return
     */
    @POST("api/customer/alipayApp/trade")
    Observable<NormalResults<TradeBean>> ordersInsert(@Header("Authorization") String token, @Body
            RequestBody params);
    /**
     * 支付  合付宝微信
     *
     * @param token
     * @return
     */
    @POST("api/customer/hfpayApp/trade")
    Observable<NormalResults<JHOrderBean>> ordersPay(@Header("Authorization") String token, @Body
            RequestBody params);
    /**
     * 支付  微信
     *
     * @param token
     * @return
     */
    @POST("api/customer/wxpayApp/trade")
    Observable<NormalResults<WxPayBean>> wxpayAppTrade(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 订单撤销
     *
     * @param token
     * @param orderId
     * @return
     */
    @POST("api/customer/app/orders/revocation/{id}")
    Observable<NormalResults<String>> ordersRevocation(@Header("Authorization") String token, @Path("id")
            String orderId);

    /*
     * 公告
     *
     */
    @GET("api/system/sysNotice/validList?noticeType=1")
    Observable<NormalResults<List<NoticeBean>>> validList(@Header("Authorization") String token);

    /*
     * 阶梯价格列表
     *
     */
    @GET("api/goods/sku/tier-price/list/{skuId}")
    Observable<NormalResults<List<TierPriceBean>>> priceList(@Header("Authorization") String token, @Path("skuId")
            String skuId);

    /**
     * 获取用户信息
     *
     * @param token
     * @return
     */
    @POST("api/customer/app/user/userDetail")
    Observable<NormalResults<UserDetailBean>> userDetail(@Header("Authorization") String token);

    /**
     * 上传用户头像
     *
     * @param token
     * @param file
     * @return
     */
    @Multipart
    @POST("api/goods/app/goodsMgtFile/uploadPicture")
    Observable<NormalResults<String>> uploadUserPhoto(@Header("Authorization") String token, @Part
            MultipartBody.Part file);

    /**
     * 上传图片
     *
     * @param token
     * @param file
     * @return
     */
    @Multipart
    @POST("api/content/contentMgtFile/uploadPicture")
    Observable<NormalResults<String>> uploadPicture(@Header("Authorization") String token, @Part
            MultipartBody.Part file);

    /**
     * 保存用户头像
     *
     * @param token
     * @param params
     * @return
     */
    @POST("api/customer/app/user/updateHeadAvatar")
    Observable<NormalResults<String>> userUpdate(@Header("Authorization") String token, @Body
            RequestBody params);


    /**
     * 商品Spu
     *
     * @param token
     * @param
     * @return
     */
    @POST("api/goods/app/goodsSpu/list")
    Observable<NormalResults<List<RechargeBean>>> goodsSpuList(@Header("Authorization") String token);

    /**
     * 获取Spu参数及Sku
     *
     * @param token
     * @param params
     * @return
     */
    @POST("api/goods/app/goodsCategory/getSpuParamAndSkuById")
    Observable<NormalResults<SpuParamBean>> getSpuParamAndSkuById(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 找回密码获取短信验证码
     */

    @POST("api/customer/app/userCertification/smsForResetPassword")
    Observable<NormalResults<Integer>> smsForResetPassword(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 找回密码
     */

    @POST("api/customer/app/userCertification/resetPassword")
    Observable<NormalResults<String>> resetPassword(@Header("Authorization") String token, @Body
            RequestBody body);

    /**
     * 新增用户短信验证
     *
     */
    @POST("api/customer/app/userCertification/smsForRegisterUser")
    Observable<NormalResults<String>> smsForRegisterUser(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 按Spu分组查询设备
     * @return
     */
    @POST("api/customer/app/userProduct/selectListGroupBySpu")
    Observable<NormalResults<List<DeviceTypeBean>>> queryDeviceList(@Header("Authorization") String token,@Body
            RequestBody params);


    /**
     * 获取新手体验以及奖励数据
     * @param token
     * @return
     */
    @POST("api/goods/app/goodsSpu/noviceExperienceList")
    Observable<NormalResults<List<NoviceExperienceBean>>> noviceExperienceList(@Header("Authorization") String token);

    /**
     * 新手奖励体验
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/customer/app/userProduct/noviceExperience")
    Observable<NormalResults<String>> noviceExperience(@Header("Authorization") String token, @Body
            RequestBody requestBody);

    /**
     *转授权
     *
     */
    @POST("api/customer/app/userProduct/authorization")
    Observable<NormalResults<String>> authorization(@Header("Authorization") String token, @Body
            RequestBody params);
    /**
     *获取Sku信息
     *
     */
    @POST("/api/goods/app/goodsSku/get/{id}")
    Observable<NormalResults<SkuBean>> querySkuInfo(@Header("Authorization") String token, @Path("id")
            String id);
    /**
     *增删时长
     *
     */
    @POST("api/customer/app/userProduct/deductDuration")
    Observable<NormalResults<String>> addOrDudectAuthorizeDuration(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     *授权记录
     *
     */
    @POST("api/customer/app/cloudAuthorized/selectByQueryDto")
    Observable<NormalResults<List<AuthorizeRecordBean>>> queryAuthorizeRecord(@Header("Authorization") String token, @Body
            RequestBody params);
    /**
     * 提交反馈记录
     *
     */
    @POST("api/content/app/adviceFeedback/insert")
    Observable<NormalResults<String>> adviceFeedback(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 查询反馈记录
     *
     */
    @POST("api/content/app/adviceFeedback/findByQueryDto")
    Observable<NormalResults<NormalListPageResult<List<FeedbackBean>>>> queryFeedbackList(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 修改用户信息
     *
     * @param token      token
     * @param params
     * @return
     */
    @POST("api/system/app/sysUser/update")
    Observable<NormalResults<String>> updateUserInfo(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 创建分组
     *
     */
    @POST("api/customer/app/userMobileGroup/insert")
    Observable<NormalResults<String>> groupInsert(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 删除分组
     *
     */
    @DELETE
    Observable<NormalResults<String>> groupDelete(@Url String token, @Header("Authorization") String taskId);

    /**
     * 更新分组
     *
     */
    @POST("api/customer/app/userMobileGroup/update")
    Observable<NormalResults<String>> groupUpdate(@Header("Authorization") String token, @Body
            RequestBody params);

    /**
     * 添加手机
     *
     */
    @POST("api/customer/app/userMobileGroup/addMobile")
    Observable<NormalResults<String>> addMobile(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 批量删除云文件
     */
    @POST("api/customer/app/cloudDiskUserFile/deleteBatchByMD5")
    Observable<NormalResults<String>> deleteBatchByMD5(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * 全量获取用户分组下的手机
     */
    @POST
    Observable<NormalResults<List<GroupItem>>> allGroupAndProduct(@Url String token, @Header("Authorization") String taskId);


/********************************云机交互接口 start ********************************/
    /**
    * 文件上传（分块）
    */
    @POST("container_proxy/api/file/upload/chunk")
    Observable<NormalResults<String>> uploadChunk(@Header("Authorization") String token, @Body MultipartBody files);
    /**
     * 云机状态查询
     */
    @POST("container_proxy/api/container/operate/batch/getInstanceStatus")
    Observable<NormalResults<List<CloudPhoneStatusResult>>> getCloudMobileStatus(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 批量重启云机
     */
    @POST("api/customer/paas/hb/device/batchRestart")
    Observable<NormalResults<BatchRestartResetResult>> restartCloudMobile(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 批量重置云机
     */
    @POST("api/customer/paas/hb/device/batchReset")
    Observable<NormalResults<BatchRestartResetResult>> resetCloudMobile(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 已授权云机列表
     */
    @POST("api/customer/app/userProduct/selectList")
    Observable<NormalResults<HomeListData>> selectList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 推送文件
     */
    @POST("api/customer/paas/hb/device/uploadContainerFiles")
    Observable<NormalResults<String>> uploadContainerFile(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * 推送文件进度
     */
    @POST("api/customer/paas/hb/device/queryTaskInfoList")
    Observable<NormalResults<FilePushResult>> queryTaskInfoList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Shares its result type, FilePushResult, with queryTaskInfoList on the same device route.
     * Code that already reads queryTaskInfoList replies can handle this reply too, as far as the
     * Java types go. If the server sends fields the bean does not declare, the converter decides
     * what happens to them. The caller supplies the query criteria in the body.
     */
    @POST("api/customer/paas/hb/device/queryMainTaskInfoList")
    Observable<NormalResults<FilePushResult>> queryMainTaskInfoList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Decodes its data as a bare List of FilePushBean. By contrast, queryTaskInfoList and
     * queryMainTaskInfoList decode FilePushResult. A caller moving between main-task and sub-task
     * lookups must therefore change both the method and the handling of the payload shape. An
     * empty list is a valid decoded value here, so "no sub tasks" and "no data" look alike unless
     * NormalResults itself tells them apart.
     */
    @POST("api/customer/paas/hb/device/querySubTaskInfoList")
    Observable<NormalResults<List<FilePushBean>>> querySubTaskInfoList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 同步截图
     */
    @POST("container_proxy/api/container/operate/batch/screenshot")
    Observable<NormalResults<List<ScreenShotItem>>> batchScreenShot(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * Asks for screenshots through the api/customer/paas device route, not through container_proxy
     * like batchScreenShot above. The reply type differs as well. batchScreenShot yields a List of
     * ScreenShotItem, while this method yields a BatchRestartResetResult, the same type the
     * restart, reset, pre-upload, quickNew and changeModel calls return. Callers cannot swap the
     * two screenshot methods without also changing how they read the result.
     */
    @POST("api/customer/paas/hb/device/queryScreenShot")
    Observable<NormalResults<BatchRestartResetResult>> newBatchScreenShot(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 前端预处理推送文件
     */
    @POST("api/customer/paas/hb/device/preUpload")
    Observable<NormalResults<BatchRestartResetResult>> appPreUpload(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 前端预处理推送文件
     */
    @POST("api/customer/paas/hb/device/filePreUpload")
    Observable<NormalResults<BatchRestartResetResult>> preUpload(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 快速开机
     */
    @POST("api/customer/paas/hb/device/quickNew")
    Observable<NormalResults<BatchRestartResetResult>> quickNew(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 切换机型
     */
    @POST("api/customer/paas/hb/device/changeModel")
    Observable<NormalResults<BatchRestartResetResult>> changeModel(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 删除文件
     */
    @POST("container_proxy/api/file/delete")
    Observable<NormalResults<String>> fileDelete(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 消息发布
     *
     * @param token
     * @param params
     * @return
     */
    @POST("api/message/app/msg/publish")
    Observable<NormalResults<String>> pushMessage(@Header("Authorization") String token,@Header("tenant") String headValue, @Body RequestBody params);

    /**
     * 修改密码
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/customer/app/userCertification/changePassword")
    Observable<NormalResults<String>> changePassword(@Header("Authorization") String token, @Body
            RequestBody requestBody);

    /**
     * 绑定新手机  发送短信验证码
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/customer/app/userCertification/smsForBindingNewUserMobile")
    Observable<NormalResults<Integer>> smsForBindingNewUserMobile(@Header("Authorization") String token, @Body
            RequestBody requestBody);

    /**
     * 变更用户手机号 , 旧手机号发送验证码
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/customer/app/userCertification/smsForValidatingChangeUserMobile")
    Observable<NormalResults<Integer>> smsForValidatingChangeUserMobile(@Header("Authorization") String token, @Body
            RequestBody requestBody);

    /**
     * 变更用户手机号 , 校验旧手机号验证码
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/customer/app/userCertification/validatingChangeUserMobileVerifyCode")
    Observable<NormalResults<Boolean>> validatingChangeUserMobileverifyCode(@Header("Authorization") String token, @Body
            RequestBody requestBody);

    /**
     * 绑定新手机
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/customer/app/user/bindingNewMobile")
    Observable<NormalResults<String>> bindingNewMobile(@Header("Authorization") String token, @Body
            RequestBody requestBody);

    /**
     * 代理专属素材列表
     */
    @POST("api/proxy/app/proxyMaterial/list")
    Observable<NormalResults<List<ExclusiveMateriaBean>>> queryAgentMaterial(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 根据用户编码获取详情  代理申请
     *
     * @param token
     * @param userNo
     * @return
     */
    @POST("api/proxy/app/proxyUser/getByUserNo/{userNo}")
    Observable<NormalResults<AgentBean>> queryAgentInfo(@Header("Authorization") String token, @Path("userNo") String userNo);

    /**
     * 提交代理申请
     *
     * @param token
     * @param requestBody
     * @return
     */
    @POST("api/proxy/app/proxyUser/insert")
    Observable<NormalResults<String>> commitAgentInfo(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * 代理配置列表
     * @param token
     * @param body
     * @return
     */
    @POST("api/proxy/proxyConfig/list")
    Observable<NormalResults<List<ProxyConfigBean>>> proxyConfig(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * Queries balance records on the proxyBalanceRecord route. The reply is decoded into
     * FindByQueryDtoResult rather than the generic NormalListPageResult that withdrawalRecord on
     * the sibling proxyUserWithdrawal route uses. Paging or list fields must therefore be read
     * through FindByQueryDtoResult. findByQueryDtoHelp hits a different route with a similar name
     * and returns CommonProblemResult, so the two must not be confused when wiring a caller.
     * Filters and page settings go in the caller-built requestBody.
     */
    @POST("api/proxy/app/proxyBalanceRecord/findByQueryDto")
    Observable<NormalResults<FindByQueryDtoResult>> findByQueryDto(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * 提现申请
     *
     * @param token
     * @param
     * @return
     */
    @POST("api/proxy/app/proxyUserWithdrawal/insert")
    Observable<NormalResults<String>> withdrawal(@Header("Authorization") String token, @Body RequestBody requestBody);
    /**
     * 提现记录
     *
     * @param token
     * @param
     * @return
     */
    @POST("api/proxy/app/proxyUserWithdrawal/findByQueryDto")
    Observable<NormalResults<NormalListPageResult<List<WithdrawalRecordBean>>>> withdrawalRecord(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * 帮助中心列表
     */
    @GET("api/content/app/helpInfo/list")
    Observable<NormalResults<List<CommonProblemBean>>> helpInfoList(@Header("Authorization") String token);

    /**
     * 我的消息
     */
    @POST("api/message/app/msg/findMyMessages")
    Observable<NormalResults<NormalListPageResult<List<MessageBean>>>> queryNewsList(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * 调整重启配置
     */
    @PUT("api/customer/app/userScheduledConf")
    Observable<NormalResults<String>> updateConfigList(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 获取重启配置
     */
    @POST("api/customer/app/userScheduledConf/mineConfig")
    Observable<NormalResults<NormalListPageResult<List<RestartConfigBean>>>> mineConfigList(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 删除重启配置
     */
    @POST("api/customer/app/userScheduledConf/delete")
    Observable<NormalResults<String>> deleteConfigList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     *添加重启配置
     */
    @POST("api/customer/app/userScheduledConf/add")
    Observable<NormalResults<String>> userScheduledConf(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 根据订单号查询
     */
    @POST
    Observable<NormalResults<GetByOrderNoBean>> getByOrderNo(@Url String token, @Header("Authorization") String taskId);

    /**
     * 获取默认分组下的手机
     */
    @POST
    Observable<NormalResults<List<HomeListItem>>> defaultGroupProduct(@Url String token, @Header("Authorization") String taskId);

    /**
     * 帮助中心
     */
    @POST("api/content/helpInfo/findByQueryDto")
    Observable<NormalResults<CommonProblemResult>> findByQueryDtoHelp(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 更换云机
     */
    @POST("api/customer/app/userProduct/changeCloudMachine")
    Observable<NormalResults<String>> updateDevice(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 批量更新手机名
     */
    @POST("api/customer/app/userProduct/updateName")
    Observable<NormalResults<String>> updateName(@Header("Authorization") String token, @Body RequestBody body);
    /**
     * 查询剩余不足三天的云机
     */
    @POST("api/customer/app/userProduct/lessThreeDayProduct")
    Observable<NormalResults<List<HomeListItem>>> lessThreeDayProduct(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 根据字典类型查询
     * @param token
     * @return
     */
    @POST("api/system/app/sysDictType/findByDictType")
    Observable<NormalResults<String>> findByDictType(@Header("Authorization") String token);

    /**
     * 根据分类查询字典
     * @param token
     * @param body
     * @return
     */
    @POST("api/system/app/sysDictType/findByCategory")
    Observable<NormalResults<List<FindByCategoryBean>>> findByCategory(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 更新用户身份
     * @param token
     * @return
     */
    @POST("api/customer/app/user/updateUserIdentity")
    Observable<NormalResults<String>> updateUserIdentity(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 撤销授权
     * @param token
     * @return
     */
    @POST("api/customer/app/userProduct/backoutAuthorization")
    Observable<NormalResults<String>> revokeAuthorize(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 退出登录
     * @param token
     * @return
     */
    @POST("api/customer/app/userLogin/logout")
    Observable<NormalResults<String>> logout(@Header("Authorization") String token);

    /**
     * 查询生效中的广告
     * @param token
     * @return
     */
    @POST("api/content/app/advertising/findActiveAdvertising")
    Observable<NormalResults<List<OperationBean>>> queryActiveAdvertising(@Header("Authorization") String token);

    /**
     * 上报用户行为
     * @param token
     * @param body
     * @return
     */
    @POST("api/app/app/userBehaviorAnalysis/insert")
    Observable<NormalResults<String>> userBehaviorAnalysis(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * 标记消息已读
     * @param token
     * @param body
     * @return
     */
    @POST("api/message/msg/markAsRead")
    Observable<NormalResults<NormalListPageResult<String>>> markAsRead(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 标记消息批量已读
     * @param token
     * @param body
     * @return
     */
    @POST("api/message/msg/markAsReadBatch")
    Observable<NormalResults<NormalListPageResult<String>>> markAsReadBatch(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * 获取消息中心未读数量
     * @param token
     * @return
     */
    @GET("api/message/msg/myUnreadCount")
    Observable<NormalResults<String>> myUnreadCount(@Header("Authorization") String token);

    /**
     * 移除登录设备Token
     * @param token
     * @return
     */
    @POST("api/customer/app/userLoginToken/removeToken")
    Observable<NormalResults<String>> removeToken(@Header("Authorization") String token, @Body RequestBody body);
}
