/*
 * Holds five SupportAppBean lists and one GoodsSkuBean list side by side, with no logic linking
 * them. Each list stays null until its setter runs, and getters hand back the stored list itself,
 * so edits made through a returned list change this bean.
 */
package com.hb.common.bean;

import java.util.List;

public class SpuParamBean {
    /**
     * All five lists share one element type, so swapping two of them at a call site compiles
     * without error; only the setter name tells them apart.
     */
    private List<SupportAppBean> appAndGameNoSupportList, appAndGameRecommendList, appSupportList, gameSupportList, paramsSupportList;
    private List<GoodsSkuBean> goodsSkuList;

    public List<SupportAppBean> getAppAndGameNoSupportList() {
        return this.appAndGameNoSupportList;
    }

    public List<SupportAppBean> getAppAndGameRecommendList() {
        return this.appAndGameRecommendList;
    }

    public List<SupportAppBean> getAppSupportList() {
        return this.appSupportList;
    }

    public List<SupportAppBean> getGameSupportList() {
        return this.gameSupportList;
    }

    /**
     * The only list of a different element type; it is held and returned by reference like the
     * others.
     */
    public List<GoodsSkuBean> getGoodsSkuList() {
        return this.goodsSkuList;
    }

    public List<SupportAppBean> getParamsSupportList() {
        return this.paramsSupportList;
    }

    public void setAppAndGameNoSupportList(List<SupportAppBean> appAndGameNoSupportList) {
        this.appAndGameNoSupportList = appAndGameNoSupportList;
    }

    public void setAppAndGameRecommendList(List<SupportAppBean> appAndGameRecommendList) {
        this.appAndGameRecommendList = appAndGameRecommendList;
    }

    public void setAppSupportList(List<SupportAppBean> appSupportList) {
        this.appSupportList = appSupportList;
    }

    public void setGameSupportList(List<SupportAppBean> gameSupportList) {
        this.gameSupportList = gameSupportList;
    }

    public void setGoodsSkuList(List<GoodsSkuBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public void setParamsSupportList(List<SupportAppBean> paramsSupportList) {
        this.paramsSupportList = paramsSupportList;
    }
}
