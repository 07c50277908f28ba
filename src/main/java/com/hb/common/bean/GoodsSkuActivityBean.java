/*
 * Keeps the App and PC buy settings and the App and PC renewal settings for a single SKU as
 * separate field groups. The groups share only the identity and audit fields (id, skuId, createBy,
 * createTime, updateBy, updateTime, sysVersion). Dates, flags and most quantities are kept as
 * Strings, so any parsing or comparison happens in callers.
 */
package com.hb.common.bean;

import java.io.Serializable;

/**
 * Plain data holder for one SKU's buy and renewal activity settings, and every accessor reads or
 * writes its field unchanged. It is Serializable, so GoodsSkuBean can carry it through a parcel.
 */
public class GoodsSkuActivityBean implements Serializable {

	/**
	 * The buy amount is a String. No numeric parsing or range check happens in this class.
	 */
	private String buyAppBuyAmount;

	private String buyAppEndDate;

	private String buyAppMachineOrSeconds;

	/**
	 * buyAppPresentedNumber is a primitive int that defaults to 0 when unset. Its PC counterpart,
	 * buyPcPresentedNumber, is a String that defaults to null, so the two need different handling
	 * for "not set".
	 */
	private int buyAppPresentedNumber;

	private String buyAppSlogan;

	/**
	 * Start and end dates are independent Strings. Nothing here checks that a start date comes
	 * before its end date, or that either date parses.
	 */
	private String buyAppStartDate;

	private String buyPcBuyAmount;

	private String buyPcEndDate;

	private String buyPcMachineOrSeconds;

	/**
	 * The String counterpart of the int buyAppPresentedNumber. Code that compares or sums the App
	 * and PC values must convert one of them first.
	 */
	private String buyPcPresentedNumber;

	private String buyPcSlogan;

	private String buyPcStartDate;

	private String createBy;

	private String createTime;

	private String delFlag;

	private String id;

	/**
	 * The activity switches (isBuy*, isRenewal*) are Strings, not booleans. Their meaning depends
	 * on the exact values callers compare against, and null is a possible value.
	 */
	private String isBuyActivityStart;

	private String isBuyApp;

	private String isBuyPc;

	private String isRenewalActivityStart;

	private String isRenewalApp;

	private String isRenewalPc;

	private String remark;

	private String renewalAppEndDate;

	/**
	 * Renewal grants are held as presented seconds rather than a presented number, which differs
	 * from the buy fields. Both App and PC use Strings here.
	 */
	private String renewalAppPresentedSeconds;

	private String renewalAppSlogan;

	private String renewalAppStartDate;

	private String renewalPcEndDate;

	private String renewalPcPresentedSeconds;

	private String renewalPcSlogan;

	private String renewalPcStartDate;

	private String skuId;

	private String sysCreateTime;

	private String sysUpdateTime;

	/**
	 * Primitive int, so an unset value reads as 0. No method here increments it.
	 */
	private int sysVersion;

	private String updateBy;

	private String updateTime;

	/**
	 * Every getter in this class returns its field directly. Null Strings pass through to the
	 * caller unchanged.
	 */
	public String getBuyAppBuyAmount() {
		return this.buyAppBuyAmount;
	}
	public String getBuyAppEndDate() {
		return this.buyAppEndDate;
	}
	public String getBuyAppMachineOrSeconds() {
		return this.buyAppMachineOrSeconds;
	}
	public int getBuyAppPresentedNumber() {
		return this.buyAppPresentedNumber;
	}
	public String getBuyAppSlogan() {
		return this.buyAppSlogan;
	}
	public String getBuyAppStartDate() {
		return this.buyAppStartDate;
	}
	public String getBuyPcBuyAmount() {
		return this.buyPcBuyAmount;
	}
	public String getBuyPcEndDate() {
		return this.buyPcEndDate;
	}
	public String getBuyPcMachineOrSeconds() {
		return this.buyPcMachineOrSeconds;
	}
	public String getBuyPcPresentedNumber() {
		return this.buyPcPresentedNumber;
	}
	public String getBuyPcSlogan() {
		return this.buyPcSlogan;
	}
	public String getBuyPcStartDate() {
		return this.buyPcStartDate;
	}
	public String getCreateBy() {
		return this.createBy;
	}
	public String getCreateTime() {
		return this.createTime;
	}
	public String getDelFlag() {
		return this.delFlag;
	}
	public String getId() {
		return this.id;
	}
	public String getIsBuyActivityStart() {
		return this.isBuyActivityStart;
	}
	public String getIsBuyApp() {
		return this.isBuyApp;
	}
	public String getIsBuyPc() {
		return this.isBuyPc;
	}
	public String getIsRenewalActivityStart() {
		return this.isRenewalActivityStart;
	}
	public String getIsRenewalApp() {
		return this.isRenewalApp;
	}
	public String getIsRenewalPc() {
		return this.isRenewalPc;
	}
	public String getRemark() {
		return this.remark;
	}
	public String getRenewalAppEndDate() {
		return this.renewalAppEndDate;
	}
	public String getRenewalAppPresentedSeconds() {
		return this.renewalAppPresentedSeconds;
	}
	public String getRenewalAppSlogan() {
		return this.renewalAppSlogan;
	}
	public String getRenewalAppStartDate() {
		return this.renewalAppStartDate;
	}
	public String getRenewalPcEndDate() {
		return this.renewalPcEndDate;
	}
	public String getRenewalPcPresentedSeconds() {
		return this.renewalPcPresentedSeconds;
	}
	public String getRenewalPcSlogan() {
		return this.renewalPcSlogan;
	}
	public String getRenewalPcStartDate() {
		return this.renewalPcStartDate;
	}
	public String getSkuId() {
		return this.skuId;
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
	public String getUpdateBy() {
		return this.updateBy;
	}
	public String getUpdateTime() {
		return this.updateTime;
	}

	public void setBuyAppBuyAmount(String buyAppBuyAmount) {
		this.buyAppBuyAmount = buyAppBuyAmount;
	}
	public void setBuyAppEndDate(String buyAppEndDate) {
		this.buyAppEndDate = buyAppEndDate;
	}
	public void setBuyAppMachineOrSeconds(String buyAppMachineOrSeconds) {
		this.buyAppMachineOrSeconds = buyAppMachineOrSeconds;
	}
	/**
	 * Accepts any int, including negatives. No validation is applied.
	 */
	public void setBuyAppPresentedNumber(int buyAppPresentedNumber) {
		this.buyAppPresentedNumber = buyAppPresentedNumber;
	}
	public void setBuyAppSlogan(String buyAppSlogan) {
		this.buyAppSlogan = buyAppSlogan;
	}
	public void setBuyAppStartDate(String buyAppStartDate) {
		this.buyAppStartDate = buyAppStartDate;
	}
	public void setBuyPcBuyAmount(String buyPcBuyAmount) {
		this.buyPcBuyAmount = buyPcBuyAmount;
	}
	public void setBuyPcEndDate(String buyPcEndDate) {
		this.buyPcEndDate = buyPcEndDate;
	}
	public void setBuyPcMachineOrSeconds(String buyPcMachineOrSeconds) {
		this.buyPcMachineOrSeconds = buyPcMachineOrSeconds;
	}
	/**
	 * Takes a String, unlike setBuyAppPresentedNumber, which takes an int. The parameter types
	 * must match their fields when either side is changed.
	 */
	public void setBuyPcPresentedNumber(String buyPcPresentedNumber) {
		this.buyPcPresentedNumber = buyPcPresentedNumber;
	}
	public void setBuyPcSlogan(String buyPcSlogan) {
		this.buyPcSlogan = buyPcSlogan;
	}
	public void setBuyPcStartDate(String buyPcStartDate) {
		this.buyPcStartDate = buyPcStartDate;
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
	public void setId(String id) {
		this.id = id;
	}
	public void setIsBuyActivityStart(String isBuyActivityStart) {
		this.isBuyActivityStart = isBuyActivityStart;
	}
	public void setIsBuyApp(String isBuyApp) {
		this.isBuyApp = isBuyApp;
	}
	public void setIsBuyPc(String isBuyPc) {
		this.isBuyPc = isBuyPc;
	}
	public void setIsRenewalActivityStart(String isRenewalActivityStart) {
		this.isRenewalActivityStart = isRenewalActivityStart;
	}
	public void setIsRenewalApp(String isRenewalApp) {
		this.isRenewalApp = isRenewalApp;
	}
	public void setIsRenewalPc(String isRenewalPc) {
		this.isRenewalPc = isRenewalPc;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRenewalAppEndDate(String renewalAppEndDate) {
		this.renewalAppEndDate = renewalAppEndDate;
	}
	public void setRenewalAppPresentedSeconds(String renewalAppPresentedSeconds) {
		this.renewalAppPresentedSeconds = renewalAppPresentedSeconds;
	}
	public void setRenewalAppSlogan(String renewalAppSlogan) {
		this.renewalAppSlogan = renewalAppSlogan;
	}
	public void setRenewalAppStartDate(String renewalAppStartDate) {
		this.renewalAppStartDate = renewalAppStartDate;
	}
	public void setRenewalPcEndDate(String renewalPcEndDate) {
		this.renewalPcEndDate = renewalPcEndDate;
	}
	public void setRenewalPcPresentedSeconds(String renewalPcPresentedSeconds) {
		this.renewalPcPresentedSeconds = renewalPcPresentedSeconds;
	}
	public void setRenewalPcSlogan(String renewalPcSlogan) {
		this.renewalPcSlogan = renewalPcSlogan;
	}
	public void setRenewalPcStartDate(String renewalPcStartDate) {
		this.renewalPcStartDate = renewalPcStartDate;
	}
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	public void setSysCreateTime(String sysCreateTime) {
		this.sysCreateTime = sysCreateTime;
	}
	public void setSysUpdateTime(String sysUpdateTime) {
		this.sysUpdateTime = sysUpdateTime;
	}
	/**
	 * Stores the version as given. No optimistic-locking check happens in this class.
	 */
	public void setSysVersion(int sysVersion) {
		this.sysVersion = sysVersion;
	}
	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}
	/**
	 * Like every setter here, this stores its argument as is. Null clears the field, and no other
	 * field changes.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
