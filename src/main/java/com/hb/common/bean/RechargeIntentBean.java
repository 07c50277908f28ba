/*
 * Bundles the choices made for one purchase: the recharge category, the chosen plan, a SKU object,
 * the quantity, an order type string and the list of selected instances. It only stores and
 * returns these references, with no validation or calculation. It implements neither Parcelable
 * nor Serializable.
 */
package com.hb.common.bean;

import java.util.List;

/**
 * 购买信息
 */
public class RechargeIntentBean{

    /**
     * 充值分類
     */
    private RechargeBean rechargeBean;
    /**
     * 選擇充值方案
     */
    private RechargeItem rechargeItem;

    private GoodsSkuBean goodsSkuBean;
    /**
     * 購買數量
     */
    private int buyNumber;
    private String orderType;
    /**
     * 選擇的實例列表
     */
    private List<HomeListItem> selectDevice;

    /**
     * Keeps each argument as given, including the caller's own list object for selectDevice, so
     * later changes to that list are seen through getSelectDevice. buyNumber is not checked and
     * may be zero or negative.
     */
    public RechargeIntentBean(RechargeBean rechargeBean, RechargeItem rechargeItem, GoodsSkuBean goodsSkuBean, int buyNumber, String orderType, List<HomeListItem> selectDevice) {
        this.rechargeBean = rechargeBean;
        this.rechargeItem = rechargeItem;
        this.goodsSkuBean = goodsSkuBean;
        this.buyNumber = buyNumber;
        this.orderType = orderType;
        this.selectDevice = selectDevice;
    }

    /**
     * Leaves the references null and buyNumber 0 until the setters are called.
     */
    public RechargeIntentBean() {
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public GoodsSkuBean getGoodsSkuBean() {
        return goodsSkuBean;
    }

    public void setGoodsSkuBean(GoodsSkuBean goodsSkuBean) {
        this.goodsSkuBean = goodsSkuBean;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public RechargeBean getRechargeBean() {
        return rechargeBean;
    }

    public void setRechargeBean(RechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
    }

    public RechargeItem getRechargeItem() {
        return rechargeItem;
    }

    public void setRechargeItem(RechargeItem rechargeItem) {
        this.rechargeItem = rechargeItem;
    }

    public List<HomeListItem> getSelectDevice() {
        return selectDevice;
    }

    public void setSelectDevice(List<HomeListItem> selectDevice) {
        this.selectDevice = selectDevice;
    }
}
