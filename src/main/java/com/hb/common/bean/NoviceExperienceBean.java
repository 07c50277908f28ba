/*
 * Groups a category, a sku and a spu into one object, typed as RechargeItem, GoodsSkuBean and
 * RechargeBean; it only stores them, so each stays null until set and nothing checks that they
 * belong together.
 */
package com.hb.common.bean;

public class NoviceExperienceBean {
    private RechargeItem category;
    private GoodsSkuBean sku;
    private RechargeBean spu;

    public RechargeItem getCategory() {
        return category;
    }

    public GoodsSkuBean getSku() {
        return sku;
    }

    public RechargeBean getSpu() {
        return spu;
    }

    public void setCategory(RechargeItem category) {
        this.category = category;
    }

    public void setSku(GoodsSkuBean sku) {
        this.sku = sku;
    }

    public void setSpu(RechargeBean spu) {
        this.spu = spu;
    }
}
