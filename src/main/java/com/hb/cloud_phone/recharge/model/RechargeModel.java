/*
 * Gives the recharge screens one stateless entry point to the server's product, order, payment,
 * novice-experience, upload and cloud-phone endpoints. Every method asks
 * RetrofitManager.getDefault for the ApiService proxy and calls the matching endpoint with the
 * caller's token plus either a path value or a ready-made RequestBody. It then passes the result
 * through RxSchedulers.rxSchedulerHelper via compose before returning it. The class declares no
 * fields, so its methods can be called in any order. Only allGroupAndProduct and getByOrderNo
 * assemble their own URL; every other method leaves the path to the ApiService declaration.
 */
package com.hb.cloud_phone.recharge.model;

import com.hb.common.bean.BatchRestartResetResult;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.GetByOrderNoBean;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.JHOrderBean;
import com.hb.common.bean.NoviceExperienceBean;
import com.hb.common.bean.OrderRecordBean;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.SpuParamBean;
import com.hb.common.bean.TierPriceBean;
import com.hb.common.bean.TradeBean;
import com.hb.common.bean.WxPayBean;
import com.hb.common.model.BaseModel;
import com.hb.common.net.ApiService;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.net.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Each method returns the composed Observable without subscribing to it. Subscribing, unwrapping
 * NormalResults and handling errors are left to the caller.
 */
public class RechargeModel extends BaseModel {

    /**
     * 根据用户id返回产品分类的分类及下面的商品列表
     *
     * @param token  用户token
     * @param userId 用户id
     */
    public Observable<NormalResults<List<GroupItem>>> allGroupAndProduct(String token, String userId) {
        // The URL is built by plain concatenation: with userId "42" it ends in
        // "api/customer/app/userMobileGroup/allGroupAndProduct/42". The id is not encoded, and a
        // null userId becomes the literal text "null" at the end of the path.
        String url = RetrofitManager.url + "api/customer/app/userMobileGroup/allGroupAndProduct/" + userId;
        // Only the composed URL and the token are passed to the endpoint; this query carries no
        // RequestBody.
        Observable<NormalResults<List<GroupItem>>> observable = RetrofitManager.getDefault(ApiService.class).allGroupAndProduct(url, token);
        // compose applies the shared RxSchedulers transformer to this stream. It is the same
        // transformer every method in this class uses, so all results arrive under one scheduling
        // setup.
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 根据订单编号查询订单信息
     *
     * @param token   用户token
     * @param orderNo 订单编号
     */
    public Observable<NormalResults<GetByOrderNoBean>> getByOrderNo(String token, String orderNo) {
        // Same pattern as allGroupAndProduct: the order number is appended unencoded, so "A1001"
        // yields a path ending in "orders/getByOrderNo/A1001".
        String url = RetrofitManager.url + "api/customer/app/orders/getByOrderNo/" + orderNo;
        Observable<NormalResults<GetByOrderNoBean>> observable = RetrofitManager.getDefault(ApiService.class).getByOrderNo(url, token);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 商品SPU列表
     *
     * @param token  用户token
     */
    public Observable<NormalResults<List<RechargeBean>>> goodsSpuList(String token) {
        // This request takes nothing but the token; its path and any fixed parameters come from
        // the ApiService declaration.
        Observable<NormalResults<List<RechargeBean>>> observable = RetrofitManager.getDefault(ApiService.class).goodsSpuList(token);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 商品信息
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<SpuParamBean>> getSpuParamAndSkuById(String token, RequestBody params) {
        // params is forwarded unchanged, so the caller must build the RequestBody with every field
        // the endpoint reads; this method never inspects it.
        Observable<NormalResults<SpuParamBean>> observable = RetrofitManager.getDefault(ApiService.class).getSpuParamAndSkuById(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 获取阶梯价格列表
     *
     * @param token   用户token
     * @param priceId 价格id
     */
    public Observable<NormalResults<List<TierPriceBean>>> priceList(String token, String priceId) {
        // Unlike the body-based calls, priceId goes to ApiService as a separate argument rather
        // than inside a RequestBody.
        Observable<NormalResults<List<TierPriceBean>>> observable = RetrofitManager.getDefault(ApiService.class).priceList(token, priceId);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 校验用户是否可以下单
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<TradeBean>> ordersInsert(String token, RequestBody params) {
        // Posts the caller's body to the ordersInsert endpoint and yields a TradeBean, from which
        // the caller reads the outcome of the check.
        Observable<NormalResults<TradeBean>> observable = RetrofitManager.getDefault(ApiService.class).ordersInsert(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 支付下单
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<JHOrderBean>> ordersPay(String token, RequestBody params) {
        // Yields a JHOrderBean rather than the WxPayBean of wxpayAppTrade, so the two payment
        // calls cannot stand in for each other where the payload is read.
        Observable<NormalResults<JHOrderBean>> observable = RetrofitManager.getDefault(ApiService.class).ordersPay(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 微信支付统一下单接口
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<WxPayBean>> wxpayAppTrade(String token, RequestBody params) {
        // Only forwards the body; the WxPayBean that comes back is the caller's to use.
        Observable<NormalResults<WxPayBean>> observable = RetrofitManager.getDefault(ApiService.class).wxpayAppTrade(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 下单
     *
     * @param token  用户token
     * @param params 创建订单参数
     */
    public Observable<NormalResults<String>> ordersCreate(String token, RequestBody params) {
        // The payload is a bare String, so this call returns no order object, only that single
        // value.
        Observable<NormalResults<String>> observable = RetrofitManager.getDefault(ApiService.class).ordersCreate(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 撤销订单
     *
     * @param token 用户token
     * @param id    订单id
     */
    public Observable<NormalResults<String>> ordersRevocation(String token, String id) {
        // The order id travels as a separate argument, not inside a RequestBody, and the payload
        // is again a bare String.
        Observable<NormalResults<String>> observable = RetrofitManager.getDefault(ApiService.class).ordersRevocation(token, id);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 按分类查询
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<List<FindByCategoryBean>>> findByCategory(String token, RequestBody params) {
        // The category filter lives entirely inside params; the result is a list with one
        // FindByCategoryBean per entry the server returns.
        Observable<NormalResults<List<FindByCategoryBean>>> observable = RetrofitManager.getDefault(ApiService.class).findByCategory(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 分页列表
     *
     * @param token        用户token
     * @param siteUserName 参数
     */
    public Observable<NormalResults<HomeListData>> pageList(String token, RequestBody siteUserName) {
        // The second parameter is named siteUserName but is a complete RequestBody forwarded
        // unchanged, so every field the endpoint needs must already be inside it.
        Observable<NormalResults<HomeListData>> observable = RetrofitManager.getDefault(ApiService.class).pageList(token, siteUserName);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 新手体验列表
     *
     * @param token 用户token
     */
    public Observable<NormalResults<List<NoviceExperienceBean>>> noviceExperienceList(String token) {
        // Takes only the token and yields the whole list in one response; nothing here pages
        // through results.
        Observable<NormalResults<List<NoviceExperienceBean>>> observable = RetrofitManager.getDefault(ApiService.class).noviceExperienceList(token);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 发送新手体验
     *
     * @param token 用户token
     * @param skuId 商品skuid
     */
    public Observable<NormalResults<String>> noviceExperience(String token, RequestBody skuId) {
        // skuId arrives already wrapped as a RequestBody, not as a raw id string, so the caller
        // must serialise it first.
        Observable<NormalResults<String>> observable = RetrofitManager.getDefault(ApiService.class).noviceExperience(token, skuId);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 用户行为分析记录
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<String>> userBehaviorAnalysis(String token, RequestBody params) {
        // Same body-forwarding pattern; the String payload is passed back for any caller that
        // wants it.
        Observable<NormalResults<String>> observable = RetrofitManager.getDefault(ApiService.class).userBehaviorAnalysis(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 上传到云机容器文件
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<String>> uploadContainerFile(String token, RequestBody params) {
        // The upload content travels inside params; this method neither reads nor checks it.
        Observable<NormalResults<String>> observable = RetrofitManager.getDefault(ApiService.class).uploadContainerFile(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 查询订单记录
     *
     * @param token  用户token
     * @param params 参数
     */
    public Observable<NormalResults<OrderRecordBean>> orderRecordPageList(String token, RequestBody params) {
        // Any filters go inside params, and the result is a single OrderRecordBean rather than a
        // list.
        Observable<NormalResults<OrderRecordBean>> observable = RetrofitManager.getDefault(ApiService.class).orderRecordPageList(token, params);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 批量重启
     *
     * @param token      用户token
     * @param userIdList 用户id列表
     */
    public Observable<NormalResults<BatchRestartResetResult>> restartCloudMobile(String token, RequestBody userIdList) {
        // The whole id list goes out as one RequestBody in a single request, and one
        // BatchRestartResetResult comes back for the batch.
        Observable<NormalResults<BatchRestartResetResult>> observable = RetrofitManager.getDefault(ApiService.class).restartCloudMobile(token, userIdList);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    /**
     * 批量重置
     *
     * @param token      用户token
     * @param userIdList 用户id列表
     */
    public Observable<NormalResults<BatchRestartResetResult>> resetCloudMobile(String token, RequestBody userIdList) {
        // Mirrors restartCloudMobile, differing only in the ApiService endpoint called; both share
        // the BatchRestartResetResult type.
        Observable<NormalResults<BatchRestartResetResult>> observable = RetrofitManager.getDefault(ApiService.class).resetCloudMobile(token, userIdList);
        return observable
                .compose(RxSchedulers.rxSchedulerHelper());
    }
}
