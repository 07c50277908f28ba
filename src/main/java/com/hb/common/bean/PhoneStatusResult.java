/*
 * Groups an ack string, a ctrId and two PhoneStatusBean references, data and result.
 */
package com.hb.common.bean;

public class PhoneStatusResult {

    private String ack;
    private String ctrId;
    /**
     * data and result share a type but are stored separately; either may be null, and setting one
     * leaves the other unchanged.
     */
    private PhoneStatusBean data;
    private PhoneStatusBean result;

    public String getAck() {
        return ack;
    }

    public String getCtrId() {
        return ctrId;
    }

    public PhoneStatusBean getData() {
        return data;
    }

    public PhoneStatusBean getResult() {
        return result;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setData(PhoneStatusBean data) {
        this.data = data;
    }

    public void setResult(PhoneStatusBean result) {
        this.result = result;
    }
}
