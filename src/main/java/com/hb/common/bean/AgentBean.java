/*
 * Groups an agent record: an audit status, an id, three proxyZfb strings, one ProxyConfig with a
 * channel URL and a daily withdrawal cap, and two ProxyBalance amount sets. The nested types are
 * plain value holders, and nothing in this file computes or checks amounts.
 */
package com.hb.common.bean;

public class AgentBean {

    private String auditStatus;
    private String id;
    private ProxyConfig proxyConfig;
    /**
     * proxyUserBalance and proxyUserBalanceVo share the ProxyBalance type but are independent
     * fields; setting one never fills the other, so readers must use the getter for whichever
     * field was populated.
     */
    private ProxyBalance proxyUserBalance;
    private ProxyBalance proxyUserBalanceVo;
    private String proxyZfb;
    private String proxyZfbName;
    private String proxyZfbPhone;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getId() {
        return id;
    }

    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public ProxyBalance getProxyUserBalance() {
        return proxyUserBalance;
    }

    public ProxyBalance getProxyUserBalanceVo() {
        return proxyUserBalanceVo;
    }

    public String getProxyZfb() {
        return proxyZfb;
    }

    public String getProxyZfbName() {
        return proxyZfbName;
    }

    public String getProxyZfbPhone() {
        return proxyZfbPhone;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProxyConfig(ProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }

    public void setProxyUserBalance(ProxyBalance proxyUserBalance) {
        this.proxyUserBalance = proxyUserBalance;
    }

    public void setProxyUserBalanceVo(ProxyBalance proxyUserBalanceVo) {
        this.proxyUserBalanceVo = proxyUserBalanceVo;
    }

    public void setProxyZfb(String proxyZfb) {
        this.proxyZfb = proxyZfb;
    }

    public void setProxyZfbName(String proxyZfbName) {
        this.proxyZfbName = proxyZfbName;
    }

    public void setProxyZfbPhone(String proxyZfbPhone) {
        this.proxyZfbPhone = proxyZfbPhone;
    }

    /**
     * Declared as a non-static inner class, so code outside AgentBean needs an enclosing instance
     * to create one, e.g. agent.new ProxyConfig(); new AgentBean.ProxyConfig() does not compile.
     */
    public class ProxyConfig {

        private String channelUrl;
        /**
         * A primitive double, so an unset cap reads as 0.0, the same as a cap of zero.
         */
        private double withdrawalDailyMaxAmount;

        public String getChannelUrl() {
            return channelUrl;
        }

        public double getWithdrawalDailyMaxAmount() {
            return withdrawalDailyMaxAmount;
        }

        public void setChannelUrl(String channelUrl) {
            this.channelUrl = channelUrl;
        }

        public void setWithdrawalDailyMaxAmount(double withdrawalDailyMaxAmount) {
            this.withdrawalDailyMaxAmount = withdrawalDailyMaxAmount;
        }
    }

    /**
     * Also a non-static inner class, so the same enclosing-instance rule as ProxyConfig applies.
     */
    public class ProxyBalance {

        private double rebateAmount;
        private double rechargeAmount;
        /**
         * sumAmount is stored, not derived: with rebate 10.0, recharge 5.0 and withdrawal 3.0 it
         * still holds whatever was set, since no method here combines the other three.
         */
        private double sumAmount;
        private double withdrawalAmount;

        public double getRebateAmount() {
            return rebateAmount;
        }

        public double getRechargeAmount() {
            return rechargeAmount;
        }

        public double getSumAmount() {
            return sumAmount;
        }

        public double getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public void setRebateAmount(double rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setRechargeAmount(double rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public void setSumAmount(double sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setWithdrawalAmount(double withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }
    }
}
