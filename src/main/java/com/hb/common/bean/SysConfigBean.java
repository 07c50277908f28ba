/*
 * Holds a flat set of configuration values, mostly strings, with one int, sysVersion. There is no
 * constructor or logic, so every field is null, or 0 for sysVersion, until its setter runs. Values
 * are kept exactly as given: getters do no parsing, trimming or format checks.
 */
package com.hb.common.bean;

public class SysConfigBean {
    /**
     * Twelve string fields in one declaration; the URL-named ones can hold any string, since
     * nothing here checks that they are addresses.
     */
    private String cloudPhoneAuthUrl, cloudPhoneTransferUrl, createBy, createTime, customerServiceLink, disclaimerUrl, genericConfig, id, privacyPolicyUrl, remark, sysCreateTime, sysUpdateTime;
    /**
     * The only numeric field, reading 0 when never set.
     */
    private int sysVersion;
    /**
     * Six more string fields: tenantId, updateBy, updateTime and three URL-named values.
     */
    private String tenantId, updateBy, updateTime, userAgreementUrl, vipAgreementUrl, withdrawalInstructionUrl;

    public String getCloudPhoneAuthUrl() {
        return this.cloudPhoneAuthUrl;
    }

    public String getCloudPhoneTransferUrl() {
        return this.cloudPhoneTransferUrl;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * Returned as set, like the other link fields, with no fallback when it is null.
     */
    public String getCustomerServiceLink() {
        return this.customerServiceLink;
    }

    public String getDisclaimerUrl() {
        return this.disclaimerUrl;
    }

    /**
     * Returns the config text unparsed; a caller that needs structure must parse it and must cope
     * with null.
     */
    public String getGenericConfig() {
        return this.genericConfig;
    }

    public String getId() {
        return this.id;
    }

    public String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSysCreateTime() {
        return this.sysCreateTime;
    }

    public String getSysUpdateTime() {
        return this.sysUpdateTime;
    }

    public int getSysVersion() {
        return this.sysVersion;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserAgreementUrl() {
        return this.userAgreementUrl;
    }

    public String getVipAgreementUrl() {
        return this.vipAgreementUrl;
    }

    public String getWithdrawalInstructionUrl() {
        return this.withdrawalInstructionUrl;
    }

    public void setCloudPhoneAuthUrl(String cloudPhoneAuthUrl) {
        this.cloudPhoneAuthUrl = cloudPhoneAuthUrl;
    }

    public void setCloudPhoneTransferUrl(String cloudPhoneTransferUrl) {
        this.cloudPhoneTransferUrl = cloudPhoneTransferUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerServiceLink(String customerServiceLink) {
        this.customerServiceLink = customerServiceLink;
    }

    public void setDisclaimerUrl(String disclaimerUrl) {
        this.disclaimerUrl = disclaimerUrl;
    }

    public void setGenericConfig(String genericConfig) {
        this.genericConfig = genericConfig;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setSysUpdateTime(String sysUpdateTime) {
        this.sysUpdateTime = sysUpdateTime;
    }

    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }

    public void setVipAgreementUrl(String vipAgreementUrl) {
        this.vipAgreementUrl = vipAgreementUrl;
    }

    /**
     * Last setter; like the rest it overwrites the value with no check, so passing null clears it.
     */
    public void setWithdrawalInstructionUrl(String withdrawalInstructionUrl) {
        this.withdrawalInstructionUrl = withdrawalInstructionUrl;
    }
}
