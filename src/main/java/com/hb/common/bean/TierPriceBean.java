/*
 * Holds one tier: two int quantity bounds, a double tierPrice, a skuId and string keys for id,
 * sort and activeClientType, with plain accessors.
 */
package com.hb.common.bean;

public class TierPriceBean {
    private String activeClientType;
    private String id;
    /**
     * Nothing here enforces minQuantity <= maxQuantity or says whether the bounds are inclusive;
     * both read 0 when unset.
     */
    private int maxQuantity;
    private int minQuantity;
    private String skuId;
    /**
     * sort is a String, so if tiers are ordered by comparing it directly, "10" comes before "9".
     */
    private String sort;
    /**
     * Held as a double, so a price such as 0.1 is stored as a binary approximation.
     */
    private double tierPrice;

    public String getActiveClientType() {
        return this.activeClientType;
    }

    public String getId() {
        return this.id;
    }

    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    public int getMinQuantity() {
        return this.minQuantity;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getSort() {
        return this.sort;
    }

    public double getTierPrice() {
        return this.tierPrice;
    }

    public void setActiveClientType(String activeClientType) {
        this.activeClientType = activeClientType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTierPrice(double tierPrice) {
        this.tierPrice = tierPrice;
    }
}
