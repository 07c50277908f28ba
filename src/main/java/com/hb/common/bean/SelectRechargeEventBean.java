/*
 * Carries one recharge choice as three linked values, a RechargeBean, a RechargeItem and a
 * GoodsSkuBean, set together through the three-argument constructor or one by one through setters.
 */
package com.hb.common.bean;

public class SelectRechargeEventBean {
    private GoodsSkuBean goodsSkuBean;
    private RechargeItem rechargeItem;
    private RechargeBean rechargeBean;

    public SelectRechargeEventBean() {
    }

    /**
     * Takes the values in recharge, item, SKU order, unlike the field order; each is stored as
     * given, with no null check.
     */
    public SelectRechargeEventBean(RechargeBean rechargeBean, RechargeItem rechargeItem, GoodsSkuBean goodsSkuBean) {
        this.goodsSkuBean = goodsSkuBean;
        this.rechargeItem = rechargeItem;
        this.rechargeBean = rechargeBean;
    }

    public GoodsSkuBean getGoodsSkuBean() {
        return goodsSkuBean;
    }

    public RechargeBean getRechargeBean() {
        return rechargeBean;
    }

    public RechargeItem getRechargeItem() {
        return rechargeItem;
    }

    public void setGoodsSkuBean(GoodsSkuBean goodsSkuBean) {
        this.goodsSkuBean = goodsSkuBean;
    }

    public void setRechargeBean(RechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
    }

    public void setRechargeItem(RechargeItem rechargeItem) {
        this.rechargeItem = rechargeItem;
    }
}
