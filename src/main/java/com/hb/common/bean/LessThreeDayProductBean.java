package com.hb.common.bean;

/**
 * Request body of lessThreeDayProduct.
 */
public class LessThreeDayProductBean {
    private String userId;

    public LessThreeDayProductBean() {
    }

    public LessThreeDayProductBean(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
