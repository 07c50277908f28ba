/*
 * Stores one list entry as 51 independent fields, each with a plain getter and setter and no
 * derived values, checks or cross-field rules. An instance is either created empty and filled
 * through setters, or filled in one step by the all-fields constructor, whose parameters follow
 * the field declaration order. Most identifiers are Strings. Only categoryId, remainingDuration
 * and acquireTime are long, and only sysVersion, orderNo and phoneType are int.
 */
package com.hb.common.bean;

public class SelectHomeListItem {

    /**
     * The all-fields constructor takes its arguments in this declaration order, so keep the two in
     * step when adding or moving a field. The getters and setters below are listed alphabetically
     * instead.
     */
    private String id;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String sysCreateTime;
    private String sysUpdateTime;
    private int sysVersion;
    private String remark;
    /**
     * tenantId is a String here but an int in RestartConfigBean, so copying it between the two
     * needs a conversion.
     */
    private String tenantId;
    private String authType;
    private String accessType;
    /**
     * status and freezeStatus are independent Strings, and nothing here keeps them consistent or
     * limits their values.
     */
    private String status;
    private String freezeStatus;
    private String endTime;
    /**
     * categoryId is a long while skuId and spuId are Strings. In RenewCodeBean all three are long,
     * so values taken from there must be turned into text for skuId and spuId.
     */
    private long categoryId;
    private String categoryName;
    private String oldUserProductId;
    private String cloudPhoneId;
    private String skuId;
    private String skuName;
    private String spuId;
    private String userId;
    private String userNo;
    private String nickName;
    private String name;
    private String orderId;
    /**
     * orderNo is an int and orderId is a String. An unset orderNo reads as 0, which callers cannot
     * tell apart from a real 0.
     */
    private int orderNo;
    private String groupId;
    private String spuName;
    private String code;
    private String type;
    private String cloudDeviceId;
    /**
     * seconds is kept as text, while remainingDuration and acquireTime are longs. None of them is
     * computed from the others, so keeping them consistent is up to whoever sets them.
     */
    private String seconds;
    private long remainingDuration;
    private long acquireTime;
    private String sort;
    private String mark;
    private String bdySessionId;
    /**
     * grantControl, isAuthorizedOperate, hasRoot, isBindIp and isMacro are Strings rather than
     * booleans. An unset one returns null, so callers must compare its text and handle null
     * instead of testing it as a flag.
     */
    private String grantControl;
    private String isAuthorizedOperate;
    private String hasRoot;
    /**
     * sessionEndTime, endTime and shiftTime are stored as unparsed Strings, and any date
     * comparison or arithmetic happens outside this class.
     */
    private String sessionEndTime;
    private String authorizedId;
    private String userMobile;
    private String isBindIp;
    private String bindIpId;
    private String shiftTime;
    private String isMacro;
    private String rateLimiting;
    /**
     * phoneType is both the last field and the last constructor parameter, and as an int it reads
     * 0 when unset.
     */
    private int phoneType;

    /**
     * Getters return the stored value or reference directly and compute no fallback, so a String
     * getter returns null for any field that was never set.
     */
    public String getAccessType() {
        return accessType;
    }

    public long getAcquireTime() {
        return acquireTime;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthorizedId() {
        return authorizedId;
    }

    public String getBdySessionId() {
        return bdySessionId;
    }

    public String getBindIpId() {
        return bindIpId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCloudDeviceId() {
        return cloudDeviceId;
    }

    public String getCloudPhoneId() {
        return cloudPhoneId;
    }

    public String getCode() {
        return code;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public String getGrantControl() {
        return grantControl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHasRoot() {
        return hasRoot;
    }

    public String getId() {
        return id;
    }

    public String getIsAuthorizedOperate() {
        return isAuthorizedOperate;
    }

    public String getIsBindIp() {
        return isBindIp;
    }

    public String getIsMacro() {
        return isMacro;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOldUserProductId() {
        return oldUserProductId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    /**
     * Returns 0 if phoneType was never set, since the no-argument constructor leaves int fields at
     * their default.
     */
    public int getPhoneType() {
        return phoneType;
    }

    public String getRateLimiting() {
        return rateLimiting;
    }

    /**
     * Returned exactly as stored, because this class neither counts it down nor relates it to
     * acquireTime.
     */
    public long getRemainingDuration() {
        return remainingDuration;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getSessionEndTime() {
        return sessionEndTime;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSort() {
        return sort;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getStatus() {
        return status;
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

    public String getType() {
        return type;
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

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserNo() {
        return userNo;
    }

    /**
     * Setters assign without validation, so null, empty strings and negative numbers are all
     * accepted and stored unchanged.
     */
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAcquireTime(long acquireTime) {
        this.acquireTime = acquireTime;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthorizedId(String authorizedId) {
        this.authorizedId = authorizedId;
    }

    public void setBdySessionId(String bdySessionId) {
        this.bdySessionId = bdySessionId;
    }

    public void setBindIpId(String bindIpId) {
        this.bindIpId = bindIpId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCloudDeviceId(String cloudDeviceId) {
        this.cloudDeviceId = cloudDeviceId;
    }

    public void setCloudPhoneId(String cloudPhoneId) {
        this.cloudPhoneId = cloudPhoneId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public void setGrantControl(String grantControl) {
        this.grantControl = grantControl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHasRoot(String hasRoot) {
        this.hasRoot = hasRoot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAuthorizedOperate(String isAuthorizedOperate) {
        this.isAuthorizedOperate = isAuthorizedOperate;
    }

    public void setIsBindIp(String isBindIp) {
        this.isBindIp = isBindIp;
    }

    public void setIsMacro(String isMacro) {
        this.isMacro = isMacro;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldUserProductId(String oldUserProductId) {
        this.oldUserProductId = oldUserProductId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setRateLimiting(String rateLimiting) {
        this.rateLimiting = rateLimiting;
    }

    public void setRemainingDuration(long remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSessionEndTime(String sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setSysUpdateTime(String sysUpdateTime) {
        this.sysUpdateTime = sysUpdateTime;
    }

    /**
     * sysVersion is an int here, as it is in RenewCodeBean, so it copies between them without
     * conversion.
     */
    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Leaves every String field null and every numeric field 0, and callers then fill only the
     * fields they need through setters.
     */
    public SelectHomeListItem() {
    }

    /**
     * Assigns all 51 arguments by position in field declaration order, with no copying or checks.
     * Dozens of neighbouring parameters are Strings, so swapping two of them, for example userId
     * and userNo, still compiles and silently stores each value in the other field. Only the long
     * and int positions are checked by type.
     */
    public SelectHomeListItem(String id, String createBy, String createTime, String updateBy, String updateTime, String sysCreateTime, String sysUpdateTime, int sysVersion, String remark, String tenantId, String authType, String accessType, String status, String freezeStatus, String endTime, long categoryId, String categoryName, String oldUserProductId, String cloudPhoneId, String skuId, String skuName, String spuId, String userId, String userNo, String nickName, String name, String orderId, int orderNo, String groupId, String spuName, String code, String type, String cloudDeviceId, String seconds, long remainingDuration, long acquireTime, String sort, String mark, String bdySessionId, String grantControl, String isAuthorizedOperate, String hasRoot, String sessionEndTime, String authorizedId, String userMobile, String isBindIp, String bindIpId, String shiftTime, String isMacro, String rateLimiting, int phoneType) {
        this.id = id;
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.sysCreateTime = sysCreateTime;
        this.sysUpdateTime = sysUpdateTime;
        this.sysVersion = sysVersion;
        this.remark = remark;
        this.tenantId = tenantId;
        this.authType = authType;
        this.accessType = accessType;
        this.status = status;
        this.freezeStatus = freezeStatus;
        this.endTime = endTime;
        // categoryId is the first long parameter, between endTime and categoryName. Passing a
        // String here fails to compile, which pins down the positions around it.
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.oldUserProductId = oldUserProductId;
        this.cloudPhoneId = cloudPhoneId;
        // skuId and spuId are String parameters here, unlike the long ids of the same names in
        // RenewCodeBean.
        this.skuId = skuId;
        this.skuName = skuName;
        this.spuId = spuId;
        this.userId = userId;
        this.userNo = userNo;
        this.nickName = nickName;
        this.name = name;
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.groupId = groupId;
        this.spuName = spuName;
        this.code = code;
        this.type = type;
        this.cloudDeviceId = cloudDeviceId;
        this.seconds = seconds;
        // remainingDuration and acquireTime are the two long parameters after seconds, in that
        // order. Swapping them still compiles because both are long.
        this.remainingDuration = remainingDuration;
        this.acquireTime = acquireTime;
        this.sort = sort;
        this.mark = mark;
        this.bdySessionId = bdySessionId;
        this.grantControl = grantControl;
        this.isAuthorizedOperate = isAuthorizedOperate;
        this.hasRoot = hasRoot;
        this.sessionEndTime = sessionEndTime;
        this.authorizedId = authorizedId;
        this.userMobile = userMobile;
        this.isBindIp = isBindIp;
        this.bindIpId = bindIpId;
        this.shiftTime = shiftTime;
        this.isMacro = isMacro;
        this.rateLimiting = rateLimiting;
        this.phoneType = phoneType;
    }
}
