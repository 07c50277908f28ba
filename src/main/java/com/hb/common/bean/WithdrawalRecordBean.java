/*
 * Holds one withdrawal record as a mutable JavaBean: six fields, each read and written only
 * through its own getter and setter, with no validation or derived values.
 */
package com.hb.common.bean;

public class WithdrawalRecordBean {

    /**
     * Both amounts are Strings and are never compared or computed here, so any numeric relation
     * between them is not enforced.
     */
    private String actualAmount;
    private String createTime;
    /**
     * Reads 0 until set, so an unset record and one explicitly set to 0 look the same. setStatus
     * accepts any int.
     */
    private int status;
    private String transTime;
    private String withdrawalAmount;
    private String withdrawalType;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
