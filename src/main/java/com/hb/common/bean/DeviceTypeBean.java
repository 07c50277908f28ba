package com.hb.common.bean;

import java.util.List;

/**
 * A device type (SPU) and the user's cloud phones of that type.
 */
public class DeviceTypeBean {
    private String spuName;
    private List<UserProduct> userProductList;

    public DeviceTypeBean() {
    }

    public String getSpuName() {
        return spuName;
    }

    public List<UserProduct> getUserProductList() {
        return userProductList;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setUserProductList(List<UserProduct> userProductList) {
        this.userProductList = userProductList;
    }

    /**
     * One cloud phone of the user that belongs to this device type.
     */
    public static class UserProduct {
        private String id;
        private String name;
        /**
         * "1" means frozen; frozen products cannot be selected.
         */
        private String freezeStatus;
        /**
         * 0 means the device can be used.
         */
        private int deviceRunningStatus;
        /**
         * Spec of the product (core count, storage). RechargeItem is the goods category type
         * used elsewhere, e.g. RechargeBean.goodsCategoryList.
         */
        private RechargeItem goodsCategory;

        public UserProduct() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFreezeStatus() {
            return freezeStatus;
        }

        public int getDeviceRunningStatus() {
            return deviceRunningStatus;
        }

        public RechargeItem getGoodsCategory() {
            return goodsCategory;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFreezeStatus(String freezeStatus) {
            this.freezeStatus = freezeStatus;
        }

        public void setDeviceRunningStatus(int deviceRunningStatus) {
            this.deviceRunningStatus = deviceRunningStatus;
        }

        public void setGoodsCategory(RechargeItem goodsCategory) {
            this.goodsCategory = goodsCategory;
        }
    }
}
