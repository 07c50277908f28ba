/*
 * Holds one transfer record: a cloudCount and six strings for the two sides' numbers and mobiles
 * plus a creation time, with plain accessors and no checks.
 */
package com.hb.common.bean;

public class TransferRecordBean {
    /**
     * An int count that reads 0 when never set, so a missing value cannot be told apart from a
     * real zero.
     */
    private int cloudCount;

    /**
     * All six strings, including sysCreateTime, are stored as given; no date parsing or number
     * formatting is applied here.
     */
    private String shiftNo, shiftUserMobile, shiftUserNo, sysCreateTime, userMobile, userNo;

    public int getCloudCount() {
        return this.cloudCount;
    }

    public String getShiftNo() {
        return this.shiftNo;
    }

    public String getShiftUserMobile() {
        return this.shiftUserMobile;
    }

    public String getShiftUserNo() {
        return this.shiftUserNo;
    }

    public String getSysCreateTime() {
        return this.sysCreateTime;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public String getUserNo() {
        return this.userNo;
    }

    public void setCloudCount(int cloudCount) {
        this.cloudCount = cloudCount;
    }

    public void setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
    }

    public void setShiftUserMobile(String shiftUserMobile) {
        this.shiftUserMobile = shiftUserMobile;
    }

    public void setShiftUserNo(String shiftUserNo) {
        this.shiftUserNo = shiftUserNo;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
