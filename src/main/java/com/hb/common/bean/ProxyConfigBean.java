/*
 * Holds withdrawal settings as plain fields with accessors and no checks. Most values are Strings,
 * so readers must parse them before doing arithmetic.
 */
package com.hb.common.bean;

public class ProxyConfigBean {

    private String id;
    private String withdrawalCommision; //佣金提现点数
    /**
     * Nothing here relates the daily maximum to the minimum below, so a maximum smaller than the
     * minimum is stored as given.
     */
    private String withdrawalDailyMaxAmount; //每日最大提现金额
    private String withdrawalInitAmount; //最小提现设置
    /**
     * withdrawalTotal is the only int field and reads 0 when never set, the same as an explicit
     * zero.
     */
    private int withdrawalTotal;
    /**
     * withdrawalValidRate is text, not a number, so a caller reading it must parse it first.
     */
    private String withdrawalValidRate;

    public String getId() {
        return id;
    }

    public String getWithdrawalCommision() {
        return withdrawalCommision;
    }

    public String getWithdrawalDailyMaxAmount() {
        return withdrawalDailyMaxAmount;
    }

    public String getWithdrawalInitAmount() {
        return withdrawalInitAmount;
    }

    public int getWithdrawalTotal() {
        return withdrawalTotal;
    }

    public String getWithdrawalValidRate() {
        return withdrawalValidRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWithdrawalCommision(String withdrawalCommision) {
        this.withdrawalCommision = withdrawalCommision;
    }

    public void setWithdrawalDailyMaxAmount(String withdrawalDailyMaxAmount) {
        this.withdrawalDailyMaxAmount = withdrawalDailyMaxAmount;
    }

    public void setWithdrawalInitAmount(String withdrawalInitAmount) {
        this.withdrawalInitAmount = withdrawalInitAmount;
    }

    public void setWithdrawalTotal(int withdrawalTotal) {
        this.withdrawalTotal = withdrawalTotal;
    }

    public void setWithdrawalValidRate(String withdrawalValidRate) {
        this.withdrawalValidRate = withdrawalValidRate;
    }
}
