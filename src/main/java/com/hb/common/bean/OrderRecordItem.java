/*
 * Carries one order record as a plain mutable bean: every field has one getter that returns it and
 * one setter that overwrites it, with no validation, conversion or link between fields. Most
 * values, including ids, times, flags and most amounts, are held as Strings. Only number,
 * sysVersion, originalPrice, totalPrice, unitPrice and productSeconds are primitives. Instances
 * share no state and need no particular call order.
 */
package com.hb.common.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every String field
 * starts as null and every numeric field as zero until its setter runs.
 */
public class OrderRecordItem {

    /**
     * Both activity values are text, unlike the long productSeconds, so comparing or adding them
     * needs parsing first; the bean itself never reads them.
     */
    private String activityFreeNumber;
    private String activityFreeSeconds;
    /**
     * categoryId and categoryName are stored independently, so setting one leaves the other as it
     * was.
     */
    private String categoryId;
    private String categoryName;
    /**
     * The spelling channer is repeated in getChanner and setChanner, so a rename has to cover the
     * field and both methods together.
     */
    private String channer;
    private String cloudMachineId;
    private String cloudMachineNumber;
    /**
     * codeList is one String, not a collection; whatever list it carries stays in text form and
     * must be split by the reader.
     */
    private String codeList;
    /**
     * computeAmount, netAmount and handlingCharge each pair a String value with a separate String
     * unit field. The bean never combines or converts them, so a reader must take the unit from
     * its matching field.
     */
    private String computeAmount;
    private String computeAmountUnit;
    private String couponId;
    /**
     * couponPrice is text while originalPrice, totalPrice and unitPrice are doubles, so combining
     * a coupon with a price requires parsing it first.
     */
    private String couponPrice;
    private String couponsName;
    private String createBy;
    private String createTime;
    /**
     * delFlag is kept as plain text; the bean does not interpret it, so its value has no effect on
     * any getter here.
     */
    private String delFlag;
    private String description;
    /**
     * expireTime, like createTime and the other time fields, is text; the bean neither parses nor
     * compares dates, so ordering records by time needs the reader's own parsing.
     */
    private String expireTime;
    private String handlingCharge;
    private String handlingChargeUnit;
    private String id;
    /**
     * The is-prefixed fields here are Strings, not booleans, so they can be null. Their accessors
     * are named getIsApp, setIsApp and so on rather than isApp.
     */
    private String isApp;
    private String isFirst;
    private String isKeyAccountOperator;
    private String isOperator;
    private String isProxyIncomeGoods;
    private String keyAccountOperator;
    private String mark;
    private String mobilePhone;
    private String netAmount;
    private String netAmountUnit;
    /**
     * As an int, number reads 0 when never set, the same as an explicit zero, so a reader cannot
     * tell the two apart.
     */
    private int number; //商品数量
    private String operator;
    private String orderBatchNo;
    private String orderNo;
    private String orderStatus;
    private String orderType;
    /**
     * originalPrice is held as a double and defaults to 0.0; nothing relates it to unitPrice or
     * totalPrice.
     */
    private double originalPrice;
    private String payCertificate;
    private String payType;
    private String paymentTime;
    private String paymentUnit;
    /**
     * paymentUserId is stored apart from userId, so the two may hold different ids for the same
     * record.
     */
    private String paymentUserId;
    private String productCode;
    /**
     * productSeconds and productTime are two separate fields: setProductSeconds(3600) leaves
     * getProductTime() returning whatever was last set there, or null.
     */
    private long productSeconds;
    private String productTime;
    private String productType;
    private String remark;
    private String skuId;
    private String skuName;
    private String skuNumber;
    private String specialType;
    private String spuId;
    private String spuName;
    private String sysCreateTime;
    private String sysUpdateTime;
    /**
     * sysVersion is an int that starts at 0; the bean never increments it, so any change comes
     * only from setSysVersion.
     */
    private int sysVersion;
    private String tenantId;
    /**
     * thirOrderNo, orderNo and orderBatchNo are independent strings; none is derived from another
     * here.
     */
    private String thirOrderNo;
    /**
     * totalPrice is stored, not computed: after setUnitPrice(5.0) and setNumber(4),
     * getTotalPrice() still returns 0.0 until setTotalPrice is called.
     */
    private double totalPrice;
    private double unitPrice;  //单件价格
    /**
     * upOldPrice is text even though it sits among the double price fields, so it is not
     * interchangeable with them without parsing.
     */
    private String upOldPrice;
    private String updateBy;
    private String updateTime;
    private String userId;
    private String userNo;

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

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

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

    /**
     * Returns the long as stored; a record whose setProductSeconds was never called gives 0.
     */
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

    /**
     * Returns only the value last passed to setTotalPrice, or 0.0; it does not multiply unitPrice
     * by number.
     */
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

    /**
     * Each setter below stores its argument exactly as given, with no trimming, parsing or null
     * check, and replaces any earlier value.
     */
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
     * Negative and zero counts are accepted unchanged, and totalPrice is not updated to match.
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Any double, including negative values or NaN, is stored as given.
     */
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

    /**
     * Updates only productSeconds; productTime keeps its earlier text.
     */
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
     * Overwrites the version outright; it is not checked against the current value.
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
     * Sets the total directly while unitPrice and number keep their values, so the three can
     * disagree; for example, 2 × 5.0 can be stored with a total of 12.0.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Changing the unit price leaves totalPrice untouched; the total only changes through
     * setTotalPrice.
     */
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
     * userNo is kept apart from userId; setting one does not fill in the other.
     */
    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
