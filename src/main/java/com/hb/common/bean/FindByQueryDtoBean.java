package com.hb.common.bean;

/**
 * One capital flow record of the agent. balanceType "1" is income, any other value expense.
 */
public class FindByQueryDtoBean {
    private String recordType;
    private String balanceType;
    private String withdrawalAmount;
    private String sysCreateTime;

    public FindByQueryDtoBean() {
    }

    public String getRecordType() {
        return recordType;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }
}
