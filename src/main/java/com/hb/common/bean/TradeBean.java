/*
 * Holds three strings about one payment, orderNo, orderStr and payType, each null until set and
 * returned unchanged.
 */
package com.hb.common.bean;

public class TradeBean {
    private String orderNo;
    /**
     * Kept verbatim; this class does not parse or alter it.
     */
    private String orderStr;
    private String payType;

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderStr() {
        return this.orderStr;
    }

    public String getPayType() {
        return this.payType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
