package com.hb.common.bean;

/**
 * A cloud phone of a scheduled restart config. The list is sent back as it is in updateConfigList,
 * so only the fields declared here survive that round trip.
 */
public class RestartConfigCloudDeviceBean {
    private String userProductId;

    public RestartConfigCloudDeviceBean() {
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }
}
