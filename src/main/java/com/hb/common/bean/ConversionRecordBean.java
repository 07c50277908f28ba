/*
 * Holds one conversion record as plain accessors with no logic: the code and its number, serial
 * and device codes, product and classification names, who converted it and when, its validity, and
 * bookkeeping fields such as creator, update times, version and tenant. Every field is a String
 * except userId (long) and sysVersion (int), including the isUsed and delFlag flags and every
 * date, so callers compare these by text.
 */
package com.hb.common.bean;

public class ConversionRecordBean {

    /**
     * cloudMachineNumber, codeNumber and serialNumber are Strings, so leading zeros survive: "007"
     * stays "007" where an int would become 7.
     */
    private String cloudMachineNumber;
    private String code;
    private String codeNumber;
    /**
     * conversionDate, createTime, updateTime, sysCreateTime, sysUpdateTime and validity are raw
     * Strings that nothing here parses, so ordering by them is lexical, and "10" sorts before "2".
     */
    private String conversionDate;
    private String conversionType;
    /**
     * conversionUserId is a String while userId is a long, and the two are independent; matching
     * them needs a conversion, e.g. Long.parseLong("42") equals 42L, and a non-numeric string
     * throws NumberFormatException.
     */
    private String conversionUserId;
    private String createBy;
    private String createTime;
    /**
     * delFlag is likewise a String, and nothing here filters records by it.
     */
    private String delFlag;
    private String deviceCode;
    private String generationType;
    private String id;
    /**
     * isUsed is text, not a boolean, so check it with equals against the expected value; it is
     * null until set.
     */
    private String isUsed;
    private String name;
    /**
     * productName and secondaryClassificationName are independent strings, and neither is derived
     * from the other here.
     */
    private String productName;
    private String remark;
    private String secondaryClassificationName;
    private String serialNumber;
    private String sysCreateTime;
    private String sysUpdateTime;
    /**
     * Primitive int, so an unset version reads as 0.
     */
    private int sysVersion;
    private String tenantId;
    private String updateBy;
    private String updateTime;
    /**
     * Primitive long, so an unset id reads as 0 rather than null, unlike the String ids.
     */
    private long userId;
    private String userMobile;
    private String validity;

    public String getCloudMachineNumber() {
        return cloudMachineNumber;
    }

    public String getCode() {
        return code;
    }

    public String getCodeNumber() {
        return codeNumber;
    }

    public String getConversionDate() {
        return conversionDate;
    }

    public String getConversionType() {
        return conversionType;
    }

    public String getConversionUserId() {
        return conversionUserId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getGenerationType() {
        return generationType;
    }

    public String getId() {
        return id;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecondaryClassificationName() {
        return secondaryClassificationName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public String getSysUpdateTime() {
        return sysUpdateTime;
    }

    public int getSysVersion() {
        return sysVersion;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getValidity() {
        return validity;
    }

    public void setCloudMachineNumber(String cloudMachineNumber) {
        this.cloudMachineNumber = cloudMachineNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

    public void setConversionDate(String conversionDate) {
        this.conversionDate = conversionDate;
    }

    public void setConversionType(String conversionType) {
        this.conversionType = conversionType;
    }

    public void setConversionUserId(String conversionUserId) {
        this.conversionUserId = conversionUserId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setGenerationType(String generationType) {
        this.generationType = generationType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondaryClassificationName(String secondaryClassificationName) {
        this.secondaryClassificationName = secondaryClassificationName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
