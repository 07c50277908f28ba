/*
 * Sends order, payment, device-list, device-control, file-upload, pricing and analytics requests
 * through RechargeModel, and hands the results back to the UI as SingleLiveData values or
 * callbacks. Each request method reads the access token from MMKV and subscribes an anonymous
 * observer. Most build a map body with RetrofitManager.getRequestBody; a few pass ids directly.
 * Most methods post the payload of a code-200 result to a matching field and toast the server
 * message otherwise. Every method that shows the WaitDialog also dismisses it on both the success
 * and the failure path. The three paged queries send a HomeListPageBean and add the user id when
 * UserDetailStore holds a user.
 */
package com.hb.cloud_phone.recharge.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.recharge.model.RechargeModel;
import com.hb.cloud_phone.recharge.ui.RechargeChildFragment;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceChildFragment;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.BatchRestartResetResult;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.GetByOrderNoBean;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListPageBean;
import com.hb.common.bean.JHOrderBean;
import com.hb.common.bean.NoviceExperienceBean;
import com.hb.common.bean.OrderRecordBean;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.SpuParamBean;
import com.hb.common.bean.TierPriceBean;
import com.hb.common.bean.TradeBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.bean.WxPayBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.NormalResultResponseObserver;
import com.hb.common.net.NormalResults;
import com.hb.common.net.ResultResponseObserver;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.toast.ToastUtils;

/**
 * Every request goes through the inherited mModel, which the constructor sets to a RechargeModel.
 * Apart from the live data fields and one key constant, the class holds no state, so separate
 * calls do not affect each other except through the fields they post to.
 */
public class RechargeViewModel extends BaseViewModel<RechargeModel> {

    /**
     * goodsSpuList fills this field when called with type 1.
     */
    public SingleLiveData<List<RechargeBean>> goodsSpuListLiveData = new SingleLiveData<>();
    /**
     * goodsSpuList fills this field when called with type 2. The request and payload are the same
     * as for goodsSpuListLiveData; only the argument decides which observer receives the list.
     */
    public SingleLiveData<List<RechargeBean>> recordGoodsSpuListLiveData = new SingleLiveData<>();
    public SingleLiveData<SpuParamBean> spuParamAndSkuByIdLivedata = new SingleLiveData<>();
    /**
     * ordersInsert posts the TradeBean here, and also toasts the server message.
     */
    public SingleLiveData<TradeBean> ordersInsertLiveData = new SingleLiveData<>();
    public SingleLiveData<List<NoviceExperienceBean>> noviceExperienceLiveData = new SingleLiveData<>();
    public SingleLiveData<HomeListData> pageListLiveData = new SingleLiveData<>();
    public SingleLiveData<List<FindByCategoryBean>> findByCategoryLiveData = new SingleLiveData<>();
    public SingleLiveData<OrderRecordBean> orderRecordPageListLiveData = new SingleLiveData<>();
    public SingleLiveData<GetByOrderNoBean> getByOrderNoLiveData = new SingleLiveData<>();
    public SingleLiveData<JHOrderBean> ordersPayLiveData = new SingleLiveData<>();
    /**
     * Both ordersCreate overloads post here on code 200.
     */
    public SingleLiveData<String> ordersCreateLiveData = new SingleLiveData<>();
    /**
     * Both ordersCreate overloads post here on code 1008. The value comes from the result's
     * getStackTrace(), not from getData(), and no toast is shown in that case.
     */
    public SingleLiveData<String> haveOrdersLiveData = new SingleLiveData<>();
    public SingleLiveData<WxPayBean> wxpayAppTradeLiveData = new SingleLiveData<>();
    public SingleLiveData<List<BatchRestartResetResult.DeviceBean>> batchResetLiveData = new SingleLiveData<>(); // 批量重置返回的设备列表
    public SingleLiveData<List<BatchRestartResetResult.DeviceBean>> batchRestartLiveData = new SingleLiveData<>(); // 批量重启返回的设备列表
    /**
     * Private, so observers reach it through getAllGroupAndProductLiveData; only
     * allGroupAndProduct writes to it.
     */
    private final SingleLiveData<List<GroupItem>> allGroupAndProductLiveData = new SingleLiveData<>(); //获取虚拟手机分组下的产品列表
    /**
     * uploadContainerFile posts an empty string here on success. The value is only a signal and
     * carries no data.
     */
    public SingleLiveData<String> uploadContainerFileLiveData = new SingleLiveData<>(); // 上传文件到容器
    /**
     * priceList fills this field; observers read it through getTierPriceLiveData.
     */
    private final SingleLiveData<List<TierPriceBean>> tierPriceLiveData = new SingleLiveData<>();
    /**
     * noviceExperience writes the single string result here. It is separate from
     * noviceExperienceLiveData, which receives the list from noviceExperienceList.
     */
    private final SingleLiveData<String> noviceExperienceData = new SingleLiveData<>();
    /**
     * The body key used by noviceExperience. The ordersCreate overloads write the same key as a
     * literal.
     */
    private static final String PARAMETER_SKU_ID = "skuId";

    /**
     * Same request as the shorter overload, with codeList added to the body. Results go to
     * ordersCreateLiveData or haveOrdersLiveData, or appear as a toast.
     */
    public void ordersCreate(String spuId, String spuName, String categoryId, String categoryName, String skuId,
                             int number, String orderType, List<String> codeList) {
        Map<String, Object> map = new HashMap<>();
        map.put("spuId", spuId);
        map.put("spuName", spuName);
        map.put("categoryId", categoryId);
        map.put("categoryName", categoryName);
        map.put("number", number);
        map.put("skuId", skuId);
        map.put("orderType", orderType);

        // The key is put whatever codeList holds, even null, while the shorter overload leaves it
        // out entirely.
        map.put("codeList", codeList);

        // The token is read fresh on every call, so a token changed in MMKV is used by the next
        // request.
        String token = MMKVUtil.getString("access_token", "");
        mModel.ordersCreate(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> stringNormalResults) {
                // A three-way branch. Code 200 posts the data string; code 1008 posts the result's
                // stack-trace field to haveOrdersLiveData; any other code, for example 500, only
                // toasts getMsg().
                if (stringNormalResults.getCode() == 200) {
                    ordersCreateLiveData.setValue(stringNormalResults.getData());
                } else if (stringNormalResults.getCode() == 1008) {
                    haveOrdersLiveData.setValue(stringNormalResults.getStackTrace());
                } else {
                    ToastUtils.show(stringNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Builds the same seven keys as the overload above but sends no codeList key. The branching on
     * the result is the same.
     */
    public void ordersCreate(String spuId, String spuName, String categoryId, String categoryName, String skuId,
                             int number, String orderType) {
        Map<String, Object> map = new HashMap<>();
        map.put("spuId", spuId);
        map.put("spuName", spuName);
        map.put("categoryId", categoryId);
        map.put("categoryName", categoryName);
        map.put("number", number);
        map.put("skuId", skuId);
        map.put("orderType", orderType);

        String token = MMKVUtil.getString("access_token", "");
        mModel.ordersCreate(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> stringNormalResults) {
                if (stringNormalResults.getCode() == 200) {
                    ordersCreateLiveData.setValue(stringNormalResults.getData());
                } else if (stringNormalResults.getCode() == 1008) {
                    haveOrdersLiveData.setValue(stringNormalResults.getStackTrace());
                } else {
                    ToastUtils.show(stringNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Sets up mModel before any request method can run, since every method dereferences it.
     */
    public RechargeViewModel(@NonNull Application application) {
        super(application);
        mModel = new RechargeModel();
    }

    /**
     * 获取虚拟手机下的产品和分组列表
     */
    public void allGroupAndProduct() {
        // Without a cached user detail the method returns at once: nothing is sent, no live data
        // changes and no toast appears.
        if (UserDetailStore.getInstance().getUserDetail() == null) {
            return;
        }
        String token = MMKVUtil.getString("access_token", "");
        // The user's mobile number is read again from UserDetailStore and passed beside the token,
        // instead of a request body.
        mModel.allGroupAndProduct(token,
                UserDetailStore.getInstance().getUserDetail().getMobile())
                .subscribe(new NormalResultResponseObserver<NormalResults<List<GroupItem>>>() {
                    @Override
                    public void onSuccessResult(NormalResults<List<GroupItem>> listNormalResults) {
                        // The WaitDialog is dismissed on both outcomes but is never shown in this
                        // method.
                        WaitDialog.dismiss();
                        if (listNormalResults.getCode() == 200) {
                            allGroupAndProductLiveData.setValue(listNormalResults.getData());
                        } else {
                            ToastUtils.show(listNormalResults.getMsg());
                        }
                    }

                    @Override
                    public void onFailError(int code, String data) {
                        WaitDialog.dismiss();
                        ToastUtils.show(data);
                    }
                });
    }

    /**
     * 查找字典信息
     */

    public void findByCategory() {
        String token = MMKVUtil.getString("access_token", "");
        Map<String, Object> map = new HashMap<>();
        // The category value is fixed, so every call asks for the same dictionary set.
        map.put("category", "Android");
        mModel.findByCategory(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<List<FindByCategoryBean>>>() {
            @Override
            public void onSuccessResult(NormalResults<List<FindByCategoryBean>> listNormalResults) {
                if (listNormalResults.getCode() == 200) {
                    // The list is stored in DictCacheManager before it is posted, so an observer
                    // that reads the cache sees the new entries.
                    DictCacheManager.getInstance().saveDictList(listNormalResults.getData());
                    findByCategoryLiveData.setValue(listNormalResults.getData());
                } else {
                    ToastUtils.show(listNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    public SingleLiveData<List<GroupItem>> getAllGroupAndProductLiveData() {
        return allGroupAndProductLiveData;
    }

    public void getByOrderNo(String orderNo) {
        // The dialog opens with empty text and closes before the result code is checked.
        WaitDialog.show("");
        String token = MMKVUtil.getString("access_token", "");
        mModel.getByOrderNo(token, orderNo).subscribe(new NormalResultResponseObserver<NormalResults<GetByOrderNoBean>>() {
            @Override
            public void onSuccessResult(NormalResults<GetByOrderNoBean> getByOrderNoBeanNormalResults) {
                WaitDialog.dismiss();
                if (getByOrderNoBeanNormalResults.getCode() == 200) {
                    getByOrderNoLiveData.setValue(getByOrderNoBeanNormalResults.getData());
                } else {
                    ToastUtils.show(getByOrderNoBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }


    /**
     * Sends spuId and categoryId as a body and posts the SpuParamBean to
     * spuParamAndSkuByIdLivedata. The dialog is dismissed after the branch on success and first
     * thing on failure.
     */
    public void getSpuParamAndSkuById(String spuId, String categoryId) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("spuId", spuId);
        map.put("categoryId", categoryId);
        String token = MMKVUtil.getString("access_token", "");
        mModel.getSpuParamAndSkuById(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<SpuParamBean>>() {
            @Override
            public void onSuccessResult(NormalResults<SpuParamBean> spuParamBeanNormalResults) {
                if (spuParamBeanNormalResults.getCode() == 200) {
                    spuParamAndSkuByIdLivedata.setValue(spuParamBeanNormalResults.getData());
                } else {
                    ToastUtils.show(spuParamBeanNormalResults.getMsg());
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * 获取SPU参数并通过回调返回
     */
    public void getNewSpuParamAndSkuById(String spuId, String categoryId, RechargeChildFragment.SpuParamCallback callback) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("spuId", spuId);
        map.put("categoryId", categoryId);
        String token = MMKVUtil.getString("access_token", "");
        mModel.getSpuParamAndSkuById(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<SpuParamBean>>() {
            @Override
            public void onSuccessResult(NormalResults<SpuParamBean> spuParamBeanNormalResults) {
                if (spuParamBeanNormalResults.getCode() == 200) {
                    if (callback != null) {
                        callback.onSpuParam(spuParamBeanNormalResults.getData()); // 回调数据
                    }
                } else {
                    ToastUtils.show(spuParamBeanNormalResults.getMsg());
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Routes one response to one of two fields by type. For example, type 1 goes to
     * goodsSpuListLiveData and type 2 to recordGoodsSpuListLiveData. Any other type, such as 3,
     * discards a successful list without a toast, while error messages are toasted for every type.
     */
    public void goodsSpuList(int type) {
        String token = MMKVUtil.getString("access_token", "");
        mModel.goodsSpuList(token).subscribe(new NormalResultResponseObserver<NormalResults<List<RechargeBean>>>() {
            @Override
            public void onSuccessResult(NormalResults<List<RechargeBean>> listNormalResults) {
                if (listNormalResults.getCode() == 200) {
                    if (type == 1) {
                        goodsSpuListLiveData.setValue(listNormalResults.getData());
                    } else if (type == 2) {
                        recordGoodsSpuListLiveData.setValue(listNormalResults.getData());
                    }
                } else {
                    ToastUtils.show(listNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }


    /**
     * 体验新人接口
     *
     * @param skuId skuId
     */
    public void noviceExperience(String skuId) {
        String token = MMKVUtil.getString("access_token", "");
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put(PARAMETER_SKU_ID, skuId);
        mModel.noviceExperience(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> stringNormalResults) {
                if (stringNormalResults.getCode() == 200) {
                    noviceExperienceData.setValue(stringNormalResults.getData());
                } else {
                    ToastUtils.show(stringNormalResults.getMsg());
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Loads the list into noviceExperienceLiveData. The dialog is shown before the request and
     * dismissed after the branch.
     */
    public void noviceExperienceList() {
        WaitDialog.show("");
        String token = MMKVUtil.getString("access_token", "");
        mModel.noviceExperienceList(token).subscribe(new NormalResultResponseObserver<NormalResults<List<NoviceExperienceBean>>>() {
            @Override
            public void onSuccessResult(NormalResults<List<NoviceExperienceBean>> listNormalResults) {
                if (listNormalResults.getCode() == 200) {
                    noviceExperienceLiveData.setValue(listNormalResults.getData());
                } else {
                    ToastUtils.show(listNormalResults.getMsg());
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * 获取列表
     */
    public void pageList(int page, int size, String nameOrCode, String spuId, String categoryId, int deviceType, String groupId) {
        Map<String, Object> map = new HashMap<>();

        // The paging pair is wrapped in HomeListPageBean and sent under pageDomain. renewPageList
        // and orderRecordPageList use the same shape.
        HomeListPageBean page1 = new HomeListPageBean(page, size);

        map.put("pageDomain", page1);


        if (!TextUtils.isEmpty(nameOrCode)) {
            map.put("nameOrCode", nameOrCode);
        }

        if (!TextUtils.isEmpty(spuId)) {
            map.put("spuId", spuId);
        }

        if (!TextUtils.isEmpty(categoryId)) {
            map.put("categoryId", categoryId);
        }

        if (UserDetailStore.getInstance().getUserDetail() != null) {
            map.put("userId", UserDetailStore.getInstance().getUserDetail().getId());
        }
        // The deviceType is mapped to filter strings, which are sent as they stand. Type 1 sends
        // only authType "0,3". Type 2 sends that authType plus a fixed accessType list. Types 4 to
        // 10 send authType "0,2,3". Any other value, such as 3, sends neither key.
        if (deviceType == 1) {
            map.put("authType", "0,3");
        } else if (deviceType == 2) {
            map.put("authType", "0,3");
            map.put("accessType", "1,3,4,5,6,7,8,9,10,14");
        } else if (deviceType == 4 || deviceType == 5 || deviceType == 6 || deviceType == 7 || deviceType == 8 || deviceType == 9 || deviceType == 10) {
            map.put("authType", "0,2,3");
        }

        if (!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
        }
        // The sort field is read from MMKV on every call, so a stored sort choice applies from the
        // next page request; the key is left out when nothing is stored.
        if (!TextUtils.isEmpty(MMKVUtil.getString("device_sort", ""))) {
            map.put("sortField", MMKVUtil.getString("device_sort", ""));
        }

        String token = MMKVUtil.getString("access_token", "");
        mModel.pageList(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<HomeListData>>() {
            @Override
            public void onSuccessResult(NormalResults<HomeListData> homeListDataNormalResults) {

                if (homeListDataNormalResults.getCode() == 200) {
                    pageListLiveData.setValue(homeListDataNormalResults.getData());
                } else {
                    ToastUtils.show(homeListDataNormalResults.getMsg());
                }

            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });

    }

    /**
     * 续费页面获取设备列表
     */
    public void renewPageList(int page, int size, String spuId, String categoryId, SelectedDeviceChildFragment.HomeListCallback callback) {
        Map<String, Object> map = new HashMap<>();

        HomeListPageBean homeListPageBean = new HomeListPageBean(page, size);

        map.put("pageDomain", homeListPageBean);
        map.put("spuId", spuId);
        map.put("categoryId", categoryId);

        UserDetailBean userDetailBean = UserDetailStore.getInstance().getUserDetail();
        if (userDetailBean != null) {
            map.put("userId", userDetailBean.getId());
        }

        String token = MMKVUtil.getString("access_token", "");

        mModel.pageList(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<HomeListData>>() {
            @Override
            public void onSuccessResult(NormalResults<HomeListData> homeListDataNormalResults) {

                if (homeListDataNormalResults.getCode() == 200) {
                    callback.onLoaded(homeListDataNormalResults.getData());
                } else {
                    ToastUtils.show(homeListDataNormalResults.getMsg());
                }

            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });

    }


    /**
     * orderType is always sent, even when null or empty. Only the user id is conditional, and the
     * page goes to orderRecordPageListLiveData.
     */
    public void orderRecordPageList(int page, int size, String orderType) {
        Map<String, Object> map = new HashMap<>();
        HomeListPageBean homeListPageBean = new HomeListPageBean(page, size);
        map.put("pageDomain", homeListPageBean);
        map.put("orderType", orderType);

        UserDetailBean userDetailBean = UserDetailStore.getInstance().getUserDetail();
        if (userDetailBean != null) {
            map.put("userId", userDetailBean.getId());
        }
        String token = MMKVUtil.getString("access_token", "");
        mModel.orderRecordPageList(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<OrderRecordBean>>() {
            @Override
            public void onSuccessResult(NormalResults<OrderRecordBean> orderRecordBeanNormalResults) {
                if (orderRecordBeanNormalResults.getCode() == 200) {
                    orderRecordPageListLiveData.setValue(orderRecordBeanNormalResults.getData());
                } else {
                    ToastUtils.show(orderRecordBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    /**
     * codeList is added only when non-null. On code 200 the TradeBean is posted first and then the
     * server message is toasted.
     */
    public void ordersInsert(String orderNo, String payType, List<String> codeList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        if (codeList != null) {
            map.put("codeList", codeList);
        }
        String token = MMKVUtil.getString("access_token", "");
        mModel.ordersInsert(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<TradeBean>>() {
            @Override
            public void onSuccessResult(NormalResults<TradeBean> tradeBeanNormalResults) {
                WaitDialog.dismiss();
                if (tradeBeanNormalResults.getCode() == 200) {
                    ordersInsertLiveData.setValue(tradeBeanNormalResults.getData());
                    ToastUtils.show(tradeBeanNormalResults.getMsg());
                } else {
                    ToastUtils.show(tradeBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Builds the same body as ordersInsert but calls the wxpay endpoint. On code 200 the toast is
     * shown before the WxPayBean is posted to wxpayAppTradeLiveData.
     */
    public void wxpayAppTrade(String orderNo, String payType, List<String> codeList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        if (codeList != null ) {
            map.put("codeList", codeList);
        }
        String token = MMKVUtil.getString("access_token", "");
        mModel.wxpayAppTrade(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<WxPayBean>>() {
            @Override
            public void onSuccessResult(NormalResults<WxPayBean> jhOrderBeanNormalResults) {
                WaitDialog.dismiss();
                if (jhOrderBeanNormalResults.getCode() == 200) {
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                    wxpayAppTradeLiveData.setValue(jhOrderBeanNormalResults.getData());
                } else {
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Uses the orderNo, payType and optional codeList body again. A code-200 JHOrderBean goes to
     * ordersPayLiveData, followed by a toast of the server message.
     */
    public void ordersPay(String orderNo, String payType, List<String> codeList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        if (codeList != null) {
            map.put("codeList", codeList);
        }

        if (codeList != null) {
            map.put("codeList", codeList);
        }

        String token = MMKVUtil.getString("access_token", "");
        mModel.ordersPay(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<JHOrderBean>>() {
            @Override
            public void onSuccessResult(NormalResults<JHOrderBean> jhOrderBeanNormalResults) {
                WaitDialog.dismiss();
                if (jhOrderBeanNormalResults.getCode() == 200) {
                    ordersPayLiveData.setValue(jhOrderBeanNormalResults.getData());
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                } else {
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * context is used only to load the localized success text on code 200; other codes toast the
     * server message. The observer keeps a reference to context until the response arrives.
     */
    public void ordersRevocation(String orderNo, Context context) {
        String token = MMKVUtil.getString("access_token", "");
        mModel.ordersRevocation(token, orderNo).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> jhOrderBeanNormalResults) {
                if (jhOrderBeanNormalResults.getCode() == 200) {
                    ToastUtils.show(context.getString(R.string.commit_success_txt));
                } else {
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    public SingleLiveData<String> getNoviceExperienceData() {
        return noviceExperienceData;
    }


    /**
     * deviceIds is sent as a list under one key. On code 200 only the device list inside
     * BatchRestartResetResult is posted, not the whole result. No wait dialog is used.
     */
    public void resetCloudMobile(List<String> deviceIds) {
        // 发起请求
        String token = MMKVUtil.getString("access_token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("deviceIds", deviceIds);
        mModel.resetCloudMobile(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<BatchRestartResetResult>>() {
            @Override
            public void onSuccessResult(NormalResults<BatchRestartResetResult> jhOrderBeanNormalResults) {
                if (jhOrderBeanNormalResults.getCode() == 200) {
                    batchResetLiveData.setValue(jhOrderBeanNormalResults.getData().getDevices());
                } else {
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    /**
     * Mirrors resetCloudMobile with the restart endpoint; the device list goes to
     * batchRestartLiveData.
     */
    public void restartCloudMobile(List<String> deviceIds) {
        // 发起请求
        String token = MMKVUtil.getString("access_token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("deviceIds", deviceIds);
        mModel.restartCloudMobile(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<BatchRestartResetResult>>() {
            @Override
            public void onSuccessResult(NormalResults<BatchRestartResetResult> jhOrderBeanNormalResults) {
                if (jhOrderBeanNormalResults.getCode() == 200) {
                    batchRestartLiveData.setValue(jhOrderBeanNormalResults.getData().getDevices());
                } else {
                    ToastUtils.show(jhOrderBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                ToastUtils.show(data);
            }
        });
    }

    /**
     * The body holds the target names under ctrAliaList and one file entry. For example, fileName
     * "a.apk" and md5 "m" give fileInfoList [{md5:"m", fileName:"a.apk"}] together with
     * installFlag.
     */
    public void uploadContainerFile(List<String> deviceNames, String fileName, String md5, boolean flag, String path) {
        // 发起请求
        WaitDialog.show("");
        String token = MMKVUtil.getString("access_token", "");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrAliaList", deviceNames);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("md5", md5);
        stringMap.put("fileName", fileName);
        List<Map<String, String>> list = new ArrayList<>();
        list.add(stringMap);
        map.put("fileInfoList", list);
        // installFlag is always present in the body and copies flag, so the server receives an
        // explicit false rather than a missing key.
        if (flag) {
            map.put("installFlag", true);
        } else {
            map.put("installFlag", false);
        }
        // targetPath is sent only for a non-empty path; otherwise the key is left out.
        if (!TextUtils.isEmpty(path)) {
            map.put("targetPath", path);
        }
        mModel.uploadContainerFile(token, RetrofitManager.getRequestBody(map)).subscribe(new NormalResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> normalResults) {
                WaitDialog.dismiss();
                if (normalResults.getCode() == 200) {
                    uploadContainerFileLiveData.setValue("");
                } else {
                    ToastUtils.show(normalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();
                ToastUtils.show(data);
            }
        });
    }

    /**
     * 设备价格
     */
    public void priceList(String skuId) {
        WaitDialog.show("");
        String token = MMKVUtil.getString("access_token", "");
        mModel.priceList(token, skuId).subscribe(new ResultResponseObserver<NormalResults<List<TierPriceBean>>>() {
            @Override
            public void onSuccessResult(NormalResults<List<TierPriceBean>> tierPriceBeanNormalResults) {
                WaitDialog.dismiss();
                if (tierPriceBeanNormalResults.getCode() == 200) {
                    tierPriceLiveData.setValue(tierPriceBeanNormalResults.getData());
                } else {
                    ToastUtils.show(tierPriceBeanNormalResults.getMsg());
                }
            }

            @Override
            public void onFailError(int code, String data) {
                WaitDialog.dismiss();

            }
        });
    }

    public SingleLiveData<List<TierPriceBean>> getTierPriceLiveData() {
        return tierPriceLiveData;
    }

    /**
     * 用户行为分析
     */
    public void userBehaviorAnalysis(String behaviorType, String behaviorName, String behaviorUrl, String duration) {
        Map<String, Object> maps = new HashMap<>();
        // The channel value is fixed for every event sent from this client.
        maps.put("channelNo", "Android"); // 渠道号
        maps.put("behaviorType", behaviorType); // 行为类型
        maps.put("behaviorName", behaviorName); // 行为标题
        maps.put("behaviorUrl", behaviorUrl); // 行为url
        // The duration is passed through as the caller's string, under a snake_case key unlike the
        // other keys.
        maps.put("behavior_duration", duration);
        String token = MMKVUtil.getString("access_token", "");
        mModel.userBehaviorAnalysis(token, RetrofitManager.getRequestBody(maps)).subscribe(new ResultResponseObserver<NormalResults<String>>() {
            @Override
            public void onSuccessResult(NormalResults<String> stringNormalResults) {

            }

            @Override
            public void onFailError(int code, String data) {

            }
        });
    }
}
