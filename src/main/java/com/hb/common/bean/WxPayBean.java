package com.hb.common.bean;

/**
 * WeChat app pay parameters, copied unchanged into a PayReq.
 */
public class WxPayBean {
    private String appid;
    private String partnerId;
    private String prepayId;
    /**
     * Goes to PayReq.packageValue.
     */
    private String packageVal;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public WxPayBean() {
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPackageVal(String packageVal) {
        this.packageVal = packageVal;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
