/*
 * Sends account and device requests for the user, covering profile, passwords, phone binding,
 * authorization, transfer, redemption codes, messages, feedback, agent and withdrawal data, and
 * publishes each reply on a public SingleLiveData field that screens observe. Each public method
 * builds a parameter map and calls the MineModel method of the same purpose, which is created in
 * the constructor. It then handles the reply in an anonymous NormalResultResponseObserver. The
 * state it shares lives outside the class: tokens in MMKV, the current user in UserDetailStore,
 * dictionary and app config in DictCacheManager, and recharge items in RechargeDataStore. Many
 * methods add the user's id or number only while UserDetailStore holds a user, which userDetail
 * stores on a 200 reply, so bodies built before then lack those keys. Several fields are fed by
 * more than one method, so an observer cannot tell which request produced a value.
 */
package com.hb.cloud_phone.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.mine.model.MineModel;
import com.hb.cloud_phone.utils.DateUtil;
import com.hb.cloud_phone.utils.RechargeDataStore;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.AgentBean;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.bean.BatchRestartResetResult;
import com.hb.common.bean.CommonProblemBean;
import com.hb.common.bean.CommonProblemResult;
import com.hb.common.bean.ConversionRecordResult;
import com.hb.common.bean.DeviceTypeBean;
import com.hb.common.bean.ExclusiveMateriaBean;
import com.hb.common.bean.FeedbackAttachmentsBean;
import com.hb.common.bean.FeedbackBean;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.FindByQueryDtoResult;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListPageBean;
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
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.NormalListPageResult;
import com.hb.common.net.NormalResultResponseObserver;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import com.hjq.toast.ToastUtils;

/**
 * Every request method follows the same flow. It reads the token from MMKV, builds a body through
 * RetrofitManager.getRequestBody and subscribes on mModel. A reply with code 200 is posted to the
 * matching LiveData. Other codes and transport failures pass their message to ToastUtils.show, except where
 * a method says otherwise.
 */
public class MineViewModel extends BaseViewModel<MineModel> {

    /**
     * Receives the parsed user on a 200 reply, and null on any other code and on transport
     * failure, so observers must treat null as a failed load rather than an empty profile.
     */
    public SingleLiveData<UserDetailBean> userDetailLiveData = new SingleLiveData();//获取个人信息
    /**
     * myUnreadCount posts the count here as a String, and only on a 200 reply. Failures post
     * nothing to this field.
     */
    public SingleLiveData<String> messageCountLiveData = new SingleLiveData();//提示信息数量
    /**
     * goodsSpuList hands the same list to RechargeDataStore before posting it here, so the store
     * is already current when observers run.
     */
    public SingleLiveData<List<RechargeBean>> goodsSpuListLiveData = new SingleLiveData();//充值列表
    /**
     * logout posts here only after it has removed access_token from MMKV and cleared
     * UserDetailStore.
     */
    public SingleLiveData<String> logoutLiveData = new SingleLiveData<>();//退出登录
    /**
     * authLogout posts here after removing pass_token. That call reads and removes only pass_token
     * and leaves access_token alone.
     */
    public SingleLiveData<String> authLogoutLiveData = new SingleLiveData<>();//授权退出登录
    /**
     * Filled by findByCategory after the same list has been passed to
     * DictCacheManager.saveDictList.
     */
    public SingleLiveData<List<FindByCategoryBean>> findByCategoryLiveData = new SingleLiveData<>();//查询Android字典
    /**
     * Shared by changePassword and resetPassword, which both post their 200 payload here, so one
     * observer reacts the same way to either request.
     */
    public SingleLiveData<String> resetPasswordLiveData = new SingleLiveData<>();//重置密码
    /**
     * Shared by pageList and renewPageList, which use the same model call and post the same
     * HomeListData type. The value carries nothing that marks which request filled it.
     */
    public SingleLiveData<HomeListData> pageListLiveData = new SingleLiveData<>();//我的云手机列表
    /**
     * setSecurityCode posts here. That method shows no wait dialog.
     */
    public SingleLiveData<String> setSecurityCodeLiveData = new SingleLiveData<>();//设置二级密码
    /**
     * transfer posts the single TransferRecordBean from a 200 reply here, not a list.
     */
    public SingleLiveData<TransferRecordBean> transferLiveData = new SingleLiveData<>();//转让
    /**
     * Fed by queryShiftToPageList and queryTransferRecord. Both post the inner list on 200 and
     * post null after the toast on other codes. Transport failures post nothing.
     */
    public SingleLiveData<List<TransferRecordBean>> transferRecordLiveData = new SingleLiveData<>();//转让记录
    public SingleLiveData<String> conversionLiveData = new SingleLiveData<>();//兑换
    /**
     * recordPageList posts the whole ConversionRecordResult here without unwrapping it, unlike the
     * list fields below that are taken out of a page wrapper.
     */
    public SingleLiveData<ConversionRecordResult> recordPageListLiveData = new SingleLiveData<>();//兑换记录
    public SingleLiveData<String> authorizeResult = new SingleLiveData<>();//授权结果
    public SingleLiveData<List<AuthorizeRecordBean>> authorizeRecordLiveData = new SingleLiveData<>();//授权记录
    /**
     * Fed by both addOrDudectAuthorizeDuration and revokeAuthorize, so a single observer handles
     * success of either change to authorization.
     */
    public SingleLiveData<String> authorizeAddOrdectLiveData = new SingleLiveData<>();//增加或减少授权时长
    /**
     * Holds the reply to codePageList, which always asks for page 1 with 15 rows.
     */
    public SingleLiveData<RenewCodeResult> codePageListLiveData = new SingleLiveData<>();//续费兑换码列表
    /**
     * conversionRenew posts here. It shares its model call with conversion but has its own field,
     * so the two flows do not trigger each other's observers.
     */
    public SingleLiveData<String> conversionRenewLiveData = new SingleLiveData<>();//续费码兑换
    public SingleLiveData<String> uploadUserPhotoLiveData = new SingleLiveData<>();//上传头像
    /**
     * queryDeviceList fills this using a fixed filter of status "0" and authType "0" plus the
     * stored user's id.
     */
    public SingleLiveData<List<DeviceTypeBean>> deviceLiveData = new SingleLiveData<>();//授权机型列表
    public SingleLiveData<String> deviceUpdateLiveData = new SingleLiveData<>();//授权机型修改
    public SingleLiveData<List<MessageBean>> messageLiveData = new SingleLiveData<>();//消息列表
    /**
     * Shared by markAsRead and markAsReadBatch. Either one posts the inner payload, or null when a
     * 200 reply has no outer data.
     */
    public SingleLiveData<String> messageLiveDataRead = new SingleLiveData<>();//消息已读
    public SingleLiveData<List<WithdrawalRecordBean>> withdrawalLiveData = new SingleLiveData<>();//提现记录
    public SingleLiveData<AgentBean> agentInfoLiveData = new SingleLiveData<>();//查询代理商信息
    public SingleLiveData<String> commitAgentInfoLiveData = new SingleLiveData<>();//提交代理商信息
    public SingleLiveData<String> applyWithdrawalLiveData = new SingleLiveData<>();//申请提现
    public SingleLiveData<List<ExclusiveMateriaBean>> materialLiveData = new SingleLiveData<>();//查找专属素材
    /**
     * pushMessage posts the payload here for any reply code, so a value may arrive even when the
     * server rejected the request.
     */
    public SingleLiveData<String> messagePushLiveData = new SingleLiveData();//消息推送
    /**
     * Shared by helpInfoList, which posts the list directly, and findByQueryDtoHelp, which unwraps
     * it from a CommonProblemResult.
     */
    public SingleLiveData<List<CommonProblemBean>> helpInfoListLiveData = new SingleLiveData<>();//帮助中心
    public SingleLiveData<List<MyDeviceBean>> myDeviceListLiveData = new SingleLiveData<>();//我的设备列表
    public SingleLiveData<String> removeTokenLiveData = new SingleLiveData<>();//删除token表
    /**
     * Shared by switchAccount, which sends a login name and password, and switchAccountToken,
     * which sends only the mobile. Both post their ArrayList payload here on 200.
     */
    public SingleLiveData<ArrayList<String>> switchAccountByLiveData = new SingleLiveData<>();//切换账号
    public SingleLiveData<List<KeyAccountManagerBean>> keyAccountManagerListLiveData = new SingleLiveData<>();//重点客户经理
    public SingleLiveData<String> updateUserIdentityLiveData = new SingleLiveData<>();//更新用户实名信息
    /**
     * findByQueryDto posts the whole FindByQueryDtoResult here, and only on a 200 reply.
     */
    public SingleLiveData<FindByQueryDtoResult> findByQueryDtoLiveData = new SingleLiveData<>();//查询可授权云手机
    /**
     * Carries the Integer payload of the SMS request sent by smsForValidatingChangeUserMobile.
     * smsForBindingNewUserMobile uses its own field below, so the two SMS steps stay apart.
     */
    public SingleLiveData<Integer> smsForValidatingChangeUserMobileLiveData = new SingleLiveData<>();//验证修改手机发送短信
    /**
     * validatingChangeUserMobileverifyCode posts the Boolean payload on 200, so a false value
     * still arrives here as a successful reply.
     */
    public SingleLiveData<Boolean> validatingChangeUserMobileverifyCodeLiveData = new SingleLiveData<>();//校验修改手机验证码
    public SingleLiveData<Integer> smsForBindingNewUserMobileLiveData = new SingleLiveData<>();//绑定新手机发送短信
    public SingleLiveData<String> bindingNewMobileLiveData = new SingleLiveData<>();//绑定新手机
    /**
     * getModelListByVersions posts here only when the reply code is 0.
     */
    public SingleLiveData<List<PhoneBrandBean>> phoneBrandBeanLiveData = new SingleLiveData<>();//机型列表
    /**
     * changeModel posts the devices list taken from its BatchRestartResetResult here.
     */
    public SingleLiveData<List<BatchRestartResetResult.DeviceBean>> changeModelBeanLiveData = new SingleLiveData<>();//刷新机型
    /**
     * quickNew posts its devices list here. The element type matches changeModelBeanLiveData, but
     * the field is separate, so the two operations are observed apart.
     */
    public SingleLiveData<List<BatchRestartResetResult.DeviceBean>> NewPhoneBeanLiveData = new SingleLiveData<>();//一键新机
    public SingleLiveData<String> uploadPictureLiveData = new SingleLiveData<>();//上传图片
    /**
     * adviceFeedback posts an empty string when a 200 reply carries null data, so observers never
     * receive null from that method.
     */
    public SingleLiveData<String> feedbackLiveData = new SingleLiveData<>();//意见反馈
    /**
     * queryFeedbackList posts the unwrapped list here, or null when a 200 reply has no outer data.
     */
    public SingleLiveData<List<FeedbackBean>> myFeedbackLiveData = new SingleLiveData<>();//我的反馈
    /**
     * proxyConfig posts the config list here, and only on a 200 reply.
     */
    public SingleLiveData<List<ProxyConfigBean>> myProxyConfigLiveData = new SingleLiveData<>();//代理配置
    /**
     * Every request method subscribes on mModel, so it must be assigned before any of them runs.
     * The constructor is the only place in this class that assigns it.
     */
    public MineViewModel(@NonNull Application application) {
        super(application);
        mModel = new MineModel();
    }
    /**
     * 添加/扣减授权时长
     */
    public void addOrDudectAuthorizeDuration(List<String> userProductIdList,long deductSeconds,int deductType) {
        // Each method that calls WaitDialog.show also calls WaitDialog.dismiss in both callbacks. Methods
        // that skip show call neither, so show and dismiss stay paired.
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("userProductIds",userProductIdList);
        itemMap.put("deductSeconds",deductSeconds);
        // deductType is concatenated with an empty string, so it goes out as text: 1 becomes "1".
        // deductSeconds keeps its long type, and the product ids stay a list.
        itemMap.put("deductType",deductType+"");
        // When MMKV holds no access_token, the default given here is used and the request is still
        // sent. The same read starts almost every method below.
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.addOrDudectAuthorizeDuration(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    authorizeAddOrdectLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            // The failure code passed to this callback is not used. Only msg reaches the toast, so
            // every transport error looks the same to the user.
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 意见反馈
     */
    public void adviceFeedback(String code,String phone,String name,int feedbackType,String feedbackContent,
            List<FeedbackAttachmentsBean> attachmentDtoList,List<String> ctrAliList,String step1,String step2,String step3) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("feedbackType",feedbackType);
        itemMap.put("feedbackContent",feedbackContent);
        // attachmentDtoList must not be null because isEmpty is called on it. An empty list leaves
        // the attachmentDtoList key out of the body entirely.
        if(!attachmentDtoList.isEmpty()) {
            itemMap.put("attachmentDtoList",attachmentDtoList);
        }
        // Only feedbackType 4 adds ctrAliaList, step1 to step3, and the code argument under the
        // key "remark". For any other type those arguments are ignored, even when filled.
        if(feedbackType == 4) {
            itemMap.put("ctrAliaList",ctrAliList);
            itemMap.put("step1",step1);
            itemMap.put("step2",step2);
            itemMap.put("step3",step3);
            itemMap.put("remark",code);
        }
        // mobile and name are added for every feedback type, even when null.
        itemMap.put("mobile",phone);
        itemMap.put("name",name);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.adviceFeedback(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    if(data.getData() != null) {
                        feedbackLiveData.setValue(data.getData());
                    }else {
                        feedbackLiveData.setValue("");
                    }
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 授权退出登录
     */
    public void authLogout() {
        // This request reads pass_token, not access_token, with the same empty default, and passes
        // it straight to the model without building a body.
        String passToken = MMKVUtil.getString("pass_token","");
        mModel.authLogout(passToken).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {
                    // The token is removed before the LiveData is set, so an observer that reads
                    // MMKV already finds it gone. Any other code keeps the stored pass_token.
                    MMKVUtil.remove("pass_token");
                    authLogoutLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 授权
     */
    public void authorization(List<String> userProductIds, String userMobile, String securityCode, int authSeconds) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("userProductIds",userProductIds);
        itemMap.put("userMobile",userMobile);
        itemMap.put("securityCode",securityCode);
        // authSeconds is an int, so the longest duration it can send is Integer.MAX_VALUE seconds.
        // addOrDudectAuthorizeDuration takes a long for its seconds.
        itemMap.put("authSeconds",authSeconds);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.authorization(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                   authorizeResult.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 更新手机号
     */
    public void bindingNewMobile(String newMobile, String verifyCode) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // newMobile and verifyCode go out exactly as passed, and no format check happens in this
        // method.
        itemMap.put("newMobile",newMobile);
        itemMap.put("verifyCode",verifyCode);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.bindingNewMobile(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    bindingNewMobileLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 刷新机型
     */
    public void changeModel(String modelPhoneId, List<String> deviceIds) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("modelPhoneId",modelPhoneId);
        itemMap.put("deviceIds",deviceIds);
        // The map is wrapped in a one-element list, and that list, not the map, becomes the body.
        // quickNew sends a similar map without the wrapping list.
        List<Map<String, Object>> itemMapList = new ArrayList<>();
        itemMapList.add(itemMap);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMapList);
        mModel.changeModel(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<BatchRestartResetResult>>() {

            @Override
            public void onSuccessResult(NormalResults<BatchRestartResetResult> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    // A 200 reply must carry a non-null BatchRestartResetResult, because
                    // getDevices is called on it with no null check.
                    changeModelBeanLiveData.setValue(data.getData().getDevices());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String newPassword, String confirmPassword) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("oldPassword",oldPassword);
        itemMap.put("newPassword",newPassword);
        // All three passwords are sent as given. This method does not compare newPassword with
        // confirmPassword.
        itemMap.put("confirmPassword",confirmPassword);
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.changePassword(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    resetPasswordLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 续费码列表
     */
    public void codePageList(String code) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // HomeListPageBean(1, 15) pins the request to the first page of 15 rows. The method has no
        // paging arguments, unlike the other list requests here.
        itemMap.put("pageDomain",new HomeListPageBean(1, 15));
        itemMap.put("code",code);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.codePageList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<RenewCodeResult>>() {

            @Override
            public void onSuccessResult(NormalResults<RenewCodeResult> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    codePageListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 提交代理信息
     */
    public void commitAgentInfo(String proxyZfb,String proxyZfbName,String proxyZfbPhone) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // When UserDetailStore has no user, userId, userNo and proxyPhone are all left out, while
        // the three payee fields are still sent. proxyPhone comes from the stored mobile, not from
        // an argument.
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail != null) {
            itemMap.put("userId",userDetail.getId());//用户id
            itemMap.put("userNo",userDetail.getUserNo());
            itemMap.put("proxyPhone",userDetail.getMobile());//手机号
        }
        itemMap.put("proxyZfb",proxyZfb);//支付宝号
        itemMap.put("proxyZfbName",proxyZfbName);//收款人
        itemMap.put("proxyZfbPhone",proxyZfbPhone);//收款人手机号
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.commitAgentInfo(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    commitAgentInfoLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 兑换
     */
    public void conversion(List<String> codes) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        Map<String,Object> itemMap = new HashMap<>();
        // All codes go in one request as a list under codeList, so several codes are redeemed by a
        // single call.
        itemMap.put("codeList",codes);
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.conversion(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    conversionLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 续费码兑换
     */
    public void conversionRenew(List<String> codes,List<String> userProductIds) {
        // No user fields are added here. The products to renew are named only by userProductIds.
        String accessToken = MMKVUtil.getString("access_token","");
        Map<String,Object> itemMap = new HashMap<>();
        itemMap.put("codeList",codes);
        itemMap.put("userProductIds",userProductIds);
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // This uses the same model call as conversion. The body differs only by the added
        // userProductIds key, and the result lands in conversionRenewLiveData. Unlike conversion,
        // it neither calls WaitDialog.show nor WaitDialog.dismiss.
        mModel.conversion(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {
                    conversionRenewLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 查询Android字典数据
     * */
    public void findByCategory() {
        String accessToken = MMKVUtil.getString("access_token","");
        Map<String,Object> itemMap = new HashMap<>();
        // The category is fixed to "Android", so this method takes no arguments and always fetches
        // the same dictionary.
        itemMap.put("category","Android");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.findByCategory(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<List<FindByCategoryBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<FindByCategoryBean>> data) {
                if (data.getCode() == 200) {
                    // The cache is written first, so code run by an observer of
                    // findByCategoryLiveData can already read the new list from DictCacheManager.
                    DictCacheManager.getInstance().saveDictList(data.getData());
                    findByCategoryLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 查询基础字典列表 
     */
    public void findByDictType() {
        String accessToken = MMKVUtil.getString("access_token","");
        // No body is built here. A 200 reply is accepted but its payload is dropped, so this call
        // only reports errors through ToastUtils.show.
        mModel.findByDictType(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {

                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 查询可授权云手机
     */
    public void findByQueryDto(int pageNum,int pageSize,String startDate,String endDate,String type) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail !=null) {
            // proxyUserId is the stored user's id and is left out when no user is stored.
            itemMap.put("proxyUserId",userDetail.getId());
        }
        // A null or empty bound is left out of the body. The start bound gets a midnight time appended,
        // so "yyyy-MM-dd" becomes "yyyy-MM-dd 00:00:00", and the end bound is the last second of its
        // day.
        if(!TextUtils.isEmpty(startDate)) {
            itemMap.put("recordCreateTimeStart",startDate+" 00:00:00");
        }
        if(!TextUtils.isEmpty(endDate)) {
            itemMap.put("recordCreateTimeEnd",endDate+" "+DateUtil.END_OF_DAY);
        }
        // type is sent as recordType only when it is not empty. TextUtils.isEmpty treats null and
        // an empty string alike, so both skip the key.
        if(!TextUtils.isEmpty(type)) {
            itemMap.put("recordType",type);
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.findByQueryDto(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<FindByQueryDtoResult>>() {

            @Override
            public void onSuccessResult(NormalResults<FindByQueryDtoResult> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    findByQueryDtoLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 帮助中心
     */
    public void findByQueryDtoHelp(String title) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // title is sent even when null or empty. This method drops no key.
        itemMap.put("title",title);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.findByQueryDtoHelp(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<CommonProblemResult>>() {

            @Override
            public void onSuccessResult(NormalResults<CommonProblemResult> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    // The list sits one level down inside CommonProblemResult and is unwrapped
                    // with a second getData, so a 200 reply must carry a non-null result.
                    helpInfoListLiveData.setValue(data.getData().getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 系统配置
     */
    public void getConfig() {
        String accessToken = MMKVUtil.getString("access_token","");
        // The result goes only to DictCacheManager.saveAppConfig, and this method sets no
        // LiveData. No wait dialog is shown, and non-200 codes and transport failures only show a
        // toast.
        mModel.getConfig(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<SysConfigBean>>() {

            @Override
            public void onSuccessResult(NormalResults<SysConfigBean> data) {
                if (data.getCode() == 200) {
                    DictCacheManager.getInstance().saveAppConfig(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 根据模版获取机型
     */
    public void getModelListByVersions(List<String> mirrorVersions) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // All template versions go in one request as a list under mirrorVersions.
        itemMap.put("mirrorVersions",mirrorVersions);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.getModelListByVersions(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<List<PhoneBrandBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<PhoneBrandBean>> data) {
                WaitDialog.dismiss();
                // Only code 0 counts as success for this call, unlike the 200 checked everywhere
                // else in this class. A reply carrying 200 goes to the ToastUtils.show branch.
                if (data.getCode() == 0) {
                    phoneBrandBeanLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 充值列表
     */
    public void goodsSpuList() {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        mModel.goodsSpuList(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<List<RechargeBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<RechargeBean>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    // getApplication() supplies the context the store needs. The list is saved
                    // before the LiveData is set, so observers can rely on the store.
                    RechargeDataStore.getInstance().saveRechargeList(getApplication(),data.getData());
                    goodsSpuListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 帮助中心
     */
    public void helpInfoList() {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // Only the token is sent, so the whole list comes back. findByQueryDtoHelp filters the
        // same help data by title instead.
        mModel.helpInfoList(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<List<CommonProblemBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<CommonProblemBean>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    helpInfoListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 重点客户经理列表
     */
    public void keyAccountManagerList() {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // No body and no user id are sent; only the token identifies the caller.
        mModel.keyAccountManagerList(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<List<KeyAccountManagerBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<KeyAccountManagerBean>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    keyAccountManagerListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 退出登录
     */
    public void logout() {
        String accessToken = MMKVUtil.getString("access_token","");
        mModel.logout(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {
                    // Local state is cleared only on a 200 reply. First the token is removed, then
                    // the stored user, and then observers are told. On other codes or transport
                    // failure both stay in place.
                    MMKVUtil.remove("access_token");
                    UserDetailStore.getInstance().clear();
                    logoutLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 消息已读
     */
    public void markAsRead(MessageBean messageBean) {
        Map<String, Object> itemMap = new HashMap<>();
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail != null) {
            itemMap.put("userId",userDetail.getId());
        }
        // messageBean must not be null, because its id is read directly. userId is added only
        // while a user is stored.
        itemMap.put("id",messageBean.getId());
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.markAsRead(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<String>>>() {

            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<String>> data) {
                if (data.getCode() == 200) {
                    // The inner payload is read only when the outer result exists, and null is
                    // posted otherwise, so observers must accept null.
                    messageLiveDataRead.setValue(data.getData() != null?data.getData().getData():null);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 消息已读
     */
    public void markAsReadBatch(List<String> ids) {
        Map<String, Object> itemMap = new HashMap<>();
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail !=null) {
            itemMap.put("userId",userDetail.getId());
        }
        // All ids go in one request under the key ids, whereas markAsRead sends a single id under
        // the key id.
        itemMap.put("ids",ids);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.markAsReadBatch(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<String>>>() {

            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<String>> data) {
                if (data.getCode() == 200) {
                    messageLiveDataRead.setValue(data.getData() != null?data.getData().getData():null);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 我的设备列表
     */
    public void myDeviceList() {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // Only the token is sent, and the whole device list is posted on 200.
        mModel.myDeviceList(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<List<MyDeviceBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<MyDeviceBean>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    myDeviceListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 提示信息数量
     */
    public void myUnreadCount() {
        String accessToken = MMKVUtil.getString("access_token","");
        // No wait dialog is shown, so this count can be refreshed without covering the screen.
        mModel.myUnreadCount(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {
                    messageCountLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 我的云手机列表
     */
    public void pageList(int pageNum,int pageSize,String searchType,String keyword) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        // nameOrCode is added even when keyword is null or empty.
        itemMap.put("nameOrCode",keyword);//搜索关键字
        UserDetailBean mUserDetail = UserDetailStore.getInstance().getUserDetail();
        if(mUserDetail !=null) {
            itemMap.put("userId",mUserDetail.getId());
        }
        // searchType "1" adds authType "0,3". "2" adds the same authType plus accessType "1,5".
        // Any other value, null included, adds neither key. Calling equals on the literal means a
        // null searchType does not throw.
        if("1".equals(searchType)) {
            itemMap.put("authType","0,3");
        }else if("2".equals(searchType)) {
            itemMap.put("authType","0,3");
            itemMap.put("accessType","1,5");
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // No wait dialog is shown, unlike most other list requests in this class.
        mModel.pageList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<HomeListData>>() {

            @Override
            public void onSuccessResult(NormalResults<HomeListData> data) {
                if (data.getCode() == 200) {
                    pageListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 获取代理配置
     */
    public void proxyConfig() {
        WaitDialog.show("");
        // The map stays empty, yet a body is still built from it, so the request carries nothing
        // beyond the token.
        Map<String, Object> itemMap = new HashMap<>();
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.proxyConfig(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<List<ProxyConfigBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<ProxyConfigBean>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    myProxyConfigLiveData.setValue(data.getData() != null?data.getData():null);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 消息推送
     */
    public void pushMessage() {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        // senderId stays null when no user is stored and is then put into the map as null.
        String senderId = null;
        if (userDetail != null) {
            senderId = userDetail.getId();
        }
        Log.d("tag","senderId:"+senderId);
        itemMap.put("senderId",senderId);
        // userId, both system types, title, content and msgType are fixed literals, so every call
        // sends the same message. Only senderId changes with the stored user.
        itemMap.put("userId","184267432016216064");
        itemMap.put("receiverSystemType","Client");
        itemMap.put("senderSystemType","Client");
        itemMap.put("title","消息标题");
        itemMap.put("content","消息内容");
        itemMap.put("msgType","test");
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.pushMessage(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                // The payload is posted whatever the reply code is, so a non-200 reply from this
                // call never reaches ToastUtils.show.
                messagePushLiveData.setValue(data.getData());
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 查询代理商信息
     */
    public void queryAgentInfo() {
        WaitDialog.show("");
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        // userNo stays null when no user is stored. It is passed to the model as its own argument
        // rather than inside a body.
        String userNo = null;
        if (userDetail != null) {
            userNo = userDetail.getUserNo();
        }
        String accessToken = MMKVUtil.getString("access_token","");
        mModel.queryAgentInfo(accessToken,userNo).subscribe(new NormalResultResponseObserver<NormalResults<AgentBean>>() {
            @Override
            public void onSuccessResult(NormalResults<AgentBean> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    agentInfoLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 查找专属素材
     */
    public void queryAgentMaterial(String materialType) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // materialType is sent as given, with no empty check, and is the only key in the body.
        itemMap.put("materialType",materialType);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.queryAgentMaterial(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<List<ExclusiveMateriaBean>>>() {
            @Override
            public void onSuccessResult(NormalResults<List<ExclusiveMateriaBean>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    materialLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 授权记录
     */
    public void queryAuthorizeRecord(int type) {
        Map<String, Object> itemMap = new HashMap<>();
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        // userNo defaults to an empty string here, unlike queryAgentInfo where it stays null, so
        // the userNo key is always in this body.
        String userNo = "";
        if (userDetail != null) {
            userNo = userDetail.getUserNo();
        }
        itemMap.put("userNo",userNo);
        // Types 1, 2 and 3 become authType "1", "2" and "3", so type 2 sends "2". Type 0, 4 or any
        // other value leaves authType out.
        if(type == 1) {
            itemMap.put("authType","1");
        }else if(type == 2) {
            itemMap.put("authType","2");
        }else if(type == 3) {
            itemMap.put("authType","3");
        }
        // userId is checked separately from userNo. With no stored user the body holds userNo as
        // an empty string and, at most, authType.
        if(userDetail != null) {
            itemMap.put("userId",userDetail.getId());
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.queryAuthorizeRecord(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<List<AuthorizeRecordBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<AuthorizeRecordBean>> data) {
                if (data.getCode() == 200) {
                    authorizeRecordLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 查询机型列表
     */
    public void queryDeviceList() {
        Map<String, Object> itemMap = new HashMap<>();
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail != null) {
            itemMap.put("userId",userDetail.getId());
        }
        // status and authType are fixed strings. The only part that varies is the stored user's
        // id.
        itemMap.put("status","0");
        itemMap.put("authType","0");
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.queryDeviceList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<List<DeviceTypeBean>>>() {

            @Override
            public void onSuccessResult(NormalResults<List<DeviceTypeBean>> data) {
                if (data.getCode() == 200) {
                    deviceLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 问题反馈消息列表
     */
    public void queryFeedbackList(int pageNum,int pageSize) {
        Map<String, Object> itemMap = new HashMap<>();
        // Paging comes from the caller, and no user id is added to this body.
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.queryFeedbackList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<List<FeedbackBean>>>>() {
            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<List<FeedbackBean>>> data) {
                if (data.getCode() == 200) {
                    myFeedbackLiveData.setValue(data.getData() != null?data.getData().getData():null);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 消息列表
     */
    public void queryNewsList(int pageNum,int pageSize) {
        Map<String, Object> itemMap = new HashMap<>();
        // The body is only pageDomain. The list is unwrapped with a null check on the outer
        // result.
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.queryNewsList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<List<MessageBean>>>>() {
            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<List<MessageBean>>> data) {
                if (data.getCode() == 200) {
                    messageLiveData.setValue(data.getData() != null?data.getData().getData():null);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 申请记录
     */
    public void queryShiftToPageList(int pageNum,int pageSize) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.queryShiftToPageList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<List<TransferRecordBean>>>>() {
            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<List<TransferRecordBean>>> data) {
                if (data.getCode() == 200) {
                    // A 200 reply must carry a non-null page wrapper here, because its inner list
                    // is read without the null check that queryNewsList uses.
                    transferRecordLiveData.setValue(data.getData().getData());
                } else {
                    ToastUtils.show(data.getMsg());
                    // Posting null after the toast gives an observer a value to react to, for
                    // example to stop a refresh, even when the server rejects the request.
                    transferRecordLiveData.setValue(null);
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 转让记录
     */
    public void queryTransferRecord(int pageNum,int pageSize) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail != null) {
            // userId is added when a user is stored. Otherwise the body holds only paging, the
            // same keys queryShiftToPageList sends.
            itemMap.put("userId",userDetail.getId());
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // This calls queryTramsferRecord on the model, a different call from queryShiftToPageList,
        // yet it posts to the same transferRecordLiveData.
        mModel.queryTramsferRecord(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<List<TransferRecordBean>>>>() {
            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<List<TransferRecordBean>>> data) {
                if (data.getCode() == 200) {
                    transferRecordLiveData.setValue(data.getData().getData());
                } else {
                    ToastUtils.show(data.getMsg());
                    transferRecordLiveData.setValue(null);
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 一键新机
     */
    public void quickNew(String modelPhoneId,List<String> deviceIds) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // modelPhoneId is sent under the key modelId, and the map itself is the body, not wrapped
        // in a list as in changeModel.
        itemMap.put("modelId",modelPhoneId);
        itemMap.put("deviceIds",deviceIds);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.quickNew(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<BatchRestartResetResult>>() {

            @Override
            public void onSuccessResult(NormalResults<BatchRestartResetResult> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    // As in changeModel, a 200 reply must carry a non-null result, because
                    // getDevices is called on it directly.
                    NewPhoneBeanLiveData.setValue(data.getData().getDevices());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 兑换记录
     */
    public void recordPageList(int pageNum,int pageSize) {
        Map<String, Object> itemMap = new HashMap<>();
        // Paging comes from the caller. userId is added only when a user is stored.
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail !=null) {
            itemMap.put("userId",userDetail.getId());
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.RecordPageList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<ConversionRecordResult>>() {
            @Override
            public void onSuccessResult(NormalResults<ConversionRecordResult> data) {
                if (data.getCode() == 200) {
                    recordPageListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 移除token
     */
    public void removeToken(List<String> pcode) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // The list of codes itself becomes the body, with no map or key around it.
        RequestBody requestBody = RetrofitManager.getRequestBody(pcode);
        mModel.removeToken(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    removeTokenLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 我的续费码兑换列表
     */
    public void renewPageList(int pageNum,int pageSize,long spuId,long categoryId) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        // spuId and categoryId are primitives, so they are always sent, including when they are 0.
        itemMap.put("spuId",spuId);
        itemMap.put("categoryId",categoryId);
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail !=null) {
            itemMap.put("userId",userDetail.getId());
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // Uses mModel.pageList, the same call as pageList, and posts to pageListLiveData. Its
        // results and pageList's arrive on one field.
        mModel.pageList(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<HomeListData>>() {

            @Override
            public void onSuccessResult(NormalResults<HomeListData> data) {
                if (data.getCode() == 200) {
                    pageListLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 重置密码
     */
    public void resetPassword(String pcode, String password, String username) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        Map<String, Object> itemMap = new HashMap<>();
        // pcode is sent as verifyCode, password as newPassword and username as mobile.
        // setSecurityCode maps its arguments the same way but sends password as securityCode.
        itemMap.put("verifyCode",pcode);
        itemMap.put("newPassword",password);
        itemMap.put("mobile",username);
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.resetPassword(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    resetPasswordLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 撤销授权
     */
    public void revokeAuthorize(List<String> userProductIds, boolean byAuthUser) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("userProductIds",userProductIds);
        // The same boolean goes under two keys, isByAuthUser and byAuthUser, so both names always
        // carry one value.
        itemMap.put("isByAuthUser",byAuthUser);
        itemMap.put("byAuthUser",byAuthUser);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.revokeAuthorize(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    authorizeAddOrdectLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 设置二级密码
     */
    public void setSecurityCode(String pcode, String password, String username) {
        // No wait dialog is shown. The verification code, new security code and mobile go out as
        // given.
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("verifyCode",pcode);
        itemMap.put("securityCode",password);
        itemMap.put("mobile",username);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.setSecurityCode(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {
                    setSecurityCodeLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 绑定新手机发送短信
     */
    public void smsForBindingNewUserMobile(String mobile) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // The mobile goes under phoneNumber, the key used by all four SMS methods in this class.
        itemMap.put("phoneNumber", mobile);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.smsForBindingNewUserMobile(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<Integer>>() {
            @Override
            public void onSuccessResult(NormalResults<Integer> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    smsForBindingNewUserMobileLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }

            }
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 重置密码获取验证码
     */
    public void smsForResetPassword(String mobile) {
        String accessToken = MMKVUtil.getString("access_token","");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("phoneNumber", mobile);
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // A 200 reply posts nothing, so only errors reach the user through ToastUtils.show. No
        // wait dialog is shown.
        mModel.smsForResetPassword(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<Integer>>() {
            @Override
            public void onSuccessResult(NormalResults<Integer> data) {
                if (data.getCode() == 200) {

                } else {
                    ToastUtils.show(data.getMsg());
                }

            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 设置二级密码获取验证码
     */
    public void smsForSetSecurityCode(String mobile) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("phoneNumber", mobile);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // As in smsForResetPassword, a 200 reply posts nothing. This call expects a String payload
        // where the other SMS methods expect an Integer.
        mModel.smsForSetSecurityCode(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {

                } else {
                    ToastUtils.show(data.getMsg());
                }

            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 验证修改手机发送短信
     */
    public void smsForValidatingChangeUserMobile(String mobile) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // The wait dialog covers the screen until the SMS reply or a failure arrives. The Integer
        // payload then goes to smsForValidatingChangeUserMobileLiveData.
        itemMap.put("phoneNumber", mobile);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.smsForValidatingChangeUserMobile(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<Integer>>() {
            @Override
            public void onSuccessResult(NormalResults<Integer> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    smsForValidatingChangeUserMobileLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 切换账号
     */
    public void switchAccount(String mobile, String acode) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // mobile is sent as loginName and acode as password, with encodeType fixed to "encode".
        itemMap.put("loginName",mobile);
        itemMap.put("password",acode);
        itemMap.put("encodeType","encode");
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.switchAccount(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<ArrayList<String>>>() {

            @Override
            public void onSuccessResult(NormalResults<ArrayList<String>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    switchAccountByLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 切换账号
     */
    public void switchAccountToken(String mobile) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        Log.e("switchAccountToken","switching account by token");
        // No access_token is read here. mobile is passed straight to the model as its only
        // argument.
        mModel.switchAccountByToken(mobile).subscribe(new NormalResultResponseObserver<NormalResults<ArrayList<String>>>() {

            @Override
            public void onSuccessResult(NormalResults<ArrayList<String>> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    switchAccountByLiveData.setValue(data.getData());
                } else {
                    // An "Expired" message opens the login route and returns without calling
                    // ToastUtils.show. Every other error message goes through ToastUtils.show.
                    if("Expired".equals(data.getMsg())) {
                        // WaitDialog.dismiss has already run above, so no wait dialog is left open
                        // when the login route opens.
                        ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
                        return;
                    }
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 转让
     */
    public void transfer(List<String> userProductIds, String userMobile, String securityCode) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("userProductIds",userProductIds);
        itemMap.put("userMobile",userMobile);
        itemMap.put("securityCode",securityCode);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        // The target mobile and security code go as given, and the reply is a single
        // TransferRecordBean rather than a page.
        mModel.tramsfer(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<TransferRecordBean>>() {

            @Override
            public void onSuccessResult(NormalResults<TransferRecordBean> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    transferLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 设备修改
     */
    public void updateDevice(String userProductIds) {
        WaitDialog.show("");
        // The single id is wrapped in a one-element list, matching the other methods that put a
        // list under userProductIds.
        List<String> ids = new ArrayList<>();
        ids.add(userProductIds);
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("userProductIds",ids);
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.updateDevice(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    deviceUpdateLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 更新用户实名信息
     */
    public void updateUserIdentity(String name, String idno) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("realName",name);
        itemMap.put("idCardNo",idno);
        // userId is left out when no user is stored. realName and idCardNo are always sent.
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if(userDetail != null) {
            itemMap.put("userId",userDetail.getId());
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.updateUserIdentity(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    updateUserIdentityLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 上传图片
     */
    public void uploadPicture(String filePath) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // No RequestBody is built here. The file path goes straight to the model together with the
        // token.
        mModel.uploadPicture(accessToken,filePath).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    uploadPictureLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 上传头像
     */
    public void uploadUserPhoto(String filePath) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // Like uploadPicture, it passes the path straight to the model, but its String payload
        // goes to uploadUserPhotoLiveData. Saving the icon on the profile is a separate call
        // through userUpdate.
        mModel.uploadUserPhoto(accessToken,filePath).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    uploadUserPhotoLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 获取个人信息
     */
    public void userDetail() {
        String accessToken = MMKVUtil.getString("access_token","");
        mModel.userDetail(accessToken).subscribe(new NormalResultResponseObserver<NormalResults<UserDetailBean>>() {

            @Override
            public void onSuccessResult(NormalResults<UserDetailBean> data) {
                if (data.getCode() == 200) {
                    // The store is written before the LiveData, so methods that read
                    // UserDetailStore use the new user from this point on, including those
                    // triggered by observers.
                    UserDetailStore.getInstance().saveUserDetail(data.getData());
                    userDetailLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                    userDetailLiveData.setValue(null);
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
                userDetailLiveData.setValue(null);
            }
        });
    }
    /**
     * 修改头像昵称
     */
    public void userUpdate(UserDetailBean userDetailBean) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        // userDetailBean must not be null. Only its id, icon and nickname are sent.
        itemMap.put("id",userDetailBean.getId());
        itemMap.put("userIcon",userDetailBean.getUserIcon());
        itemMap.put("userNick",userDetailBean.getUserNick());
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.userUpdate(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> data) {
                if (data.getCode() == 200) {
                    // On success the profile is fetched again through userDetail, which refreshes
                    // UserDetailStore and posts to userDetailLiveData. This method has no LiveData
                    // of its own.
                    userDetail();
                } else {
                    ToastUtils.show(data.getMsg());
                }
                // dismiss runs after either branch and pairs with the show at the top of this method.
                // userDetail() calls neither method, so the re-fetch is not covered by them.
                WaitDialog.dismiss();
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 校验修改手机验证码
     */
    public void validatingChangeUserMobileverifyCode(String acode) {
        WaitDialog.show("");
        String accessToken = MMKVUtil.getString("access_token","");
        // The raw code string is passed straight to getRequestBody without a map, so no key wraps
        // it.
        RequestBody requestBody = RetrofitManager.getRequestBody(acode);
        mModel.validatingChangeUserMobileverifyCode(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<Boolean>>() {
            @Override
            public void onSuccessResult(NormalResults<Boolean> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    validatingChangeUserMobileverifyCodeLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 申请提现
     */
    public void withdrawal(double price, String accout, String username,String phone) {
        WaitDialog.show("");
        Map<String, Object> itemMap = new HashMap<>();
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if (userDetail != null) {
            itemMap.put("proxyUserId",userDetail.getId());
        }
        // price is sent as a double under withdrawalAmount. No rounding or range check happens in
        // this method.
        itemMap.put("withdrawalAmount",price);
        itemMap.put("zfbNo",accout);//支付宝账号
        itemMap.put("zfbName",username);//支付宝收款名
        itemMap.put("mobile",phone);//手机号
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.withdrawal(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {

            @Override
            public void onSuccessResult(NormalResults<String> data) {
                WaitDialog.dismiss();
                if (data.getCode() == 200) {
                    applyWithdrawalLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * 提现记录
     */
    public void withdrawalRecord(int pageNum,int pageSize) {
        Map<String, Object> itemMap = new HashMap<>();
        // proxyUserId is the stored user's id, the same key that withdrawal and findByQueryDto
        // use, and is left out when no user is stored.
        itemMap.put("pageDomain",new HomeListPageBean(pageNum, pageSize));
        UserDetailBean userDetail = UserDetailStore.getInstance().getUserDetail();
        if (userDetail != null) {
            itemMap.put("proxyUserId",userDetail.getId());
        }
        String accessToken = MMKVUtil.getString("access_token","");
        RequestBody requestBody = RetrofitManager.getRequestBody(itemMap);
        mModel.withdrawalRecord(accessToken,requestBody).subscribe(new NormalResultResponseObserver<NormalResults<NormalListPageResult<List<WithdrawalRecordBean>>>>() {
            @Override
            public void onSuccessResult(NormalResults<NormalListPageResult<List<WithdrawalRecordBean>>> data) {
                if (data.getCode() == 200) {
                    // The list is unwrapped only when the outer result exists, so observers may
                    // receive null on a 200 reply.
                    withdrawalLiveData.setValue(data.getData() != null?data.getData().getData():null);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            @Override
            public void onFailError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
