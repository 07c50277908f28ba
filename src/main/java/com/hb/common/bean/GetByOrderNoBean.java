/*
 * Holds one order record as flat fields, with one getter and one setter per field. Every accessor
 * passes its value through unchanged except getSpuImg, which prefixes the stored path with
 * RetrofitManager.imageUrl when it reads it. No method reads another field or checks a value, so
 * callers may fill the object through setters and read it back in any order. Amounts appear both
 * as doubles and as Strings, and nothing here converts between them or relates one to another.
 */
package com.hb.common.bean;

import android.text.TextUtils;

import com.hb.common.net.RetrofitManager;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that id, and instances serialized before the
 * change then fail to deserialize.
 */
public class GetByOrderNoBean implements Serializable {
	/**
	 * Primitive int, so an order whose number was never set reads as 0 rather than null. Callers
	 * cannot tell "unset" apart from a real zero.
	 */
	private int number;
	private String channer;
	private int sysVersion;
	private String activityFreeSeconds;
	/**
	 * originalPrice, unitPrice and totalPrice are doubles, while couponPrice, netAmount,
	 * handlingCharge and upOldPrice are Strings. No method here computes one from another, so
	 * totalPrice is whatever was stored and is not unitPrice times number.
	 */
	private double originalPrice;
	private String activityFreeNumber;
	/**
	 * Stores only the relative image path. The base address is added on read in getSpuImg, not on
	 * write.
	 */
	private String spuImg;
	private String idList;
	private String isProxyIncomeGoods;
	private String codeList;
	private String issueType;
	private String delFlag;
	private double unitPrice;
	private String couponId;
	private String skuId;
	private String tenantId;
	/**
	 * productSeconds is a long and productTime is a String. They are independent fields, and
	 * neither setter updates the other.
	 */
	private long productSeconds;
	private String keyAccountOperator;
	private String payType;
	private String remark;
	private String operator;
	private String specialType;
	private String sysCreateTime;
	private String sysUpdateTime;
	private String couponsName;
	private String netAmount;
	private String cloudMachineNumber;
	private String skuName;
	private String netAmountUnit;
	private String handlingChargeUnit;
	private double totalPrice;
	private String expireTime;
	private String computeAmount;
	private String spuId;
	private String id;
	private String cloudMachineId;
	private String orderStatus;
	private String mark;
	private String createTime;
	private String couponPrice;
	private String productCode;
	private String createBy;
	private String skuNumber;
	private String description;
	/**
	 * The order number is a long and defaults to 0 when unset. thirOrderNo is a separate String
	 * and is not derived from it.
	 */
	private long orderNo;
	private String categoryName;
	private String mobilePhone;
	private String spuName;
	private String isFirst;
	private String payCertificate;
	private String upOldPrice;
	private String handlingCharge;
	private String categoryId;
	private String paymentTime;
	private String updateBy;
	private String userId;
	private String productTime;
	private String thirOrderNo;
	private String isKeyAccountOperator;
	private String isApp;
	private String orderBatchNo;
	private String updateTime;
	private String userNo;
	private String computeAmountUnit;
	private String paymentUnit;
	private String isOperator;
	private String productType;
	private String orderType;
	private String paymentUserId;


	public String getActivityFreeNumber() {
		return activityFreeNumber;
	}

	public String getActivityFreeSeconds() {
		return activityFreeSeconds;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getChanner() {
		return channer;
	}

	public String getCloudMachineId() {
		return cloudMachineId;
	}

	public String getCloudMachineNumber() {
		return cloudMachineNumber;
	}

	public String getCodeList() {
		return codeList;
	}

	public String getComputeAmount() {
		return computeAmount;
	}

	public String getComputeAmountUnit() {
		return computeAmountUnit;
	}

	public String getCouponId() {
		return couponId;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public String getCouponsName() {
		return couponsName;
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

	public String getDescription() {
		return description;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public String getHandlingCharge() {
		return handlingCharge;
	}

	public String getHandlingChargeUnit() {
		return handlingChargeUnit;
	}

	public String getId() {
		return id;
	}

	public String getIdList() {
		return idList;
	}

	public String getIsApp() {
		return isApp;
	}

	public String getIsFirst() {
		return isFirst;
	}

	public String getIsKeyAccountOperator() {
		return isKeyAccountOperator;
	}

	public String getIsOperator() {
		return isOperator;
	}

	public String getIsProxyIncomeGoods() {
		return isProxyIncomeGoods;
	}

	public String getIssueType() {
		return issueType;
	}

	public String getKeyAccountOperator() {
		return keyAccountOperator;
	}

	public String getMark() {
		return mark;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public String getNetAmountUnit() {
		return netAmountUnit;
	}

	public int getNumber() {
		return number;
	}

	public String getOperator() {
		return operator;
	}

	public String getOrderBatchNo() {
		return orderBatchNo;
	}

	/**
	 * Returns the primitive long. An order never given a number yields 0, not null, so a check for
	 * a missing number must compare against 0.
	 */
	public long getOrderNo() {
		return orderNo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * Returns the stored double as is, with no rounding. A value such as 9.9 keeps binary
	 * floating-point error, so format it before display or comparison.
	 */
	public double getOriginalPrice() {
		return originalPrice;
	}

	public String getPayCertificate() {
		return payCertificate;
	}

	public String getPayType() {
		return payType;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public String getPaymentUnit() {
		return paymentUnit;
	}

	public String getPaymentUserId() {
		return paymentUserId;
	}

	public String getProductCode() {
		return productCode;
	}

	public long getProductSeconds() {
		return productSeconds;
	}

	public String getProductTime() {
		return productTime;
	}

	public String getProductType() {
		return productType;
	}

	public String getRemark() {
		return remark;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getSkuName() {
		return skuName;
	}

	public String getSkuNumber() {
		return skuNumber;
	}

	public String getSpecialType() {
		return specialType;
	}

	public String getSpuId() {
		return spuId;
	}

	// Returns the full image URL, or "" when no image path is set
	public String getSpuImg() {
		// TextUtils.isEmpty is true for both null and "", so both cases fall to the empty return.
		// That avoids producing the bare base URL or the text "null" appended to it.
		if (!TextUtils.isEmpty(spuImg)) {
			// RetrofitManager.imageUrl is read on every call, so a change to it affects later
			// reads of this object. The two parts are joined with no separator: with spuImg
			// "a/b.png" the result is imageUrl immediately followed by "a/b.png". Any slash
			// between them must therefore already be in one of the two values.
			return RetrofitManager.imageUrl + spuImg;
		}
		// An empty string rather than null lets callers pass the result straight to string APIs
		// without a null check.
		return "";
	}

	public String getSpuName() {
		return spuName;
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

	public String getThirOrderNo() {
		return thirOrderNo;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public String getUpOldPrice() {
		return upOldPrice;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setActivityFreeNumber(String activityFreeNumber) {
		this.activityFreeNumber = activityFreeNumber;
	}

	public void setActivityFreeSeconds(String activityFreeSeconds) {
		this.activityFreeSeconds = activityFreeSeconds;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setChanner(String channer) {
		this.channer = channer;
	}

	public void setCloudMachineId(String cloudMachineId) {
		this.cloudMachineId = cloudMachineId;
	}

	public void setCloudMachineNumber(String cloudMachineNumber) {
		this.cloudMachineNumber = cloudMachineNumber;
	}

	public void setCodeList(String codeList) {
		this.codeList = codeList;
	}

	public void setComputeAmount(String computeAmount) {
		this.computeAmount = computeAmount;
	}

	public void setComputeAmountUnit(String computeAmountUnit) {
		this.computeAmountUnit = computeAmountUnit;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public void setCouponsName(String couponsName) {
		this.couponsName = couponsName;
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

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public void setHandlingCharge(String handlingCharge) {
		this.handlingCharge = handlingCharge;
	}

	public void setHandlingChargeUnit(String handlingChargeUnit) {
		this.handlingChargeUnit = handlingChargeUnit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdList(String idList) {
		this.idList = idList;
	}

	public void setIsApp(String isApp) {
		this.isApp = isApp;
	}

	public void setIsFirst(String isFirst) {
		this.isFirst = isFirst;
	}

	public void setIsKeyAccountOperator(String isKeyAccountOperator) {
		this.isKeyAccountOperator = isKeyAccountOperator;
	}

	public void setIsOperator(String isOperator) {
		this.isOperator = isOperator;
	}

	public void setIsProxyIncomeGoods(String isProxyIncomeGoods) {
		this.isProxyIncomeGoods = isProxyIncomeGoods;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	public void setKeyAccountOperator(String keyAccountOperator) {
		this.keyAccountOperator = keyAccountOperator;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	public void setNetAmountUnit(String netAmountUnit) {
		this.netAmountUnit = netAmountUnit;
	}

	/**
	 * Accepts any int, including zero and negatives. No range is enforced, and totalPrice is not
	 * recomputed.
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setOrderBatchNo(String orderBatchNo) {
		this.orderBatchNo = orderBatchNo;
	}

	/**
	 * Overwrites the order number without any check. Duplicates across instances are not detected
	 * here.
	 */
	public void setOrderNo(long orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPayCertificate(String payCertificate) {
		this.payCertificate = payCertificate;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public void setPaymentUnit(String paymentUnit) {
		this.paymentUnit = paymentUnit;
	}

	public void setPaymentUserId(String paymentUserId) {
		this.paymentUserId = paymentUserId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductSeconds(long productSeconds) {
		this.productSeconds = productSeconds;
	}

	public void setProductTime(String productTime) {
		this.productTime = productTime;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public void setSkuNumber(String skuNumber) {
		this.skuNumber = skuNumber;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public void setSpuId(String spuId) {
		this.spuId = spuId;
	}

	/**
	 * Pass the raw relative path here, not a value obtained from getSpuImg. Otherwise the next
	 * getSpuImg call would prepend the base address a second time.
	 */
	public void setSpuImg(String spuImg) {
		this.spuImg = spuImg;
	}

	public void setSpuName(String spuName) {
		this.spuName = spuName;
	}

	public void setSysCreateTime(String sysCreateTime) {
		this.sysCreateTime = sysCreateTime;
	}

	public void setSysUpdateTime(String sysUpdateTime) {
		this.sysUpdateTime = sysUpdateTime;
	}

	/**
	 * sysVersion is stored as given. Nothing in this class increments or compares it.
	 */
	public void setSysVersion(int sysVersion) {
		this.sysVersion = sysVersion;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public void setThirOrderNo(String thirOrderNo) {
		this.thirOrderNo = thirOrderNo;
	}

	/**
	 * Sets totalPrice independently of unitPrice and number. Callers that change either of those
	 * must update this field themselves if they need the three to agree.
	 */
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setUpOldPrice(String upOldPrice) {
		this.upOldPrice = upOldPrice;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Like every other setter here, this accepts null and stores it. The matching getter then
	 * returns null.
	 */
	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
}
