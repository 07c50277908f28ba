/*
 * Holds one user-detail record as a mutable JavaBean: the implicit no-argument constructor creates
 * it, and each field has its own getter and setter. Data goes in only through setters and comes
 * out only through getters. No method reads or changes any other field, so setters can be called
 * in any order and for any subset of fields. Most values are Strings. The two space sizes are
 * doubles, the version is an int and two flags are booleans, so a new instance holds null, 0.0, 0
 * and false respectively. Nothing is validated, parsed or derived here.
 */
package com.hb.common.bean;

public class UserDetailBean {

    /**
     * Every String field is stored exactly as handed to its setter: no trimming, parsing or format
     * check. A getter returns the last value set, or null if its setter never ran.
     */
    private String accountState;
    private String activityStatus;
    private String address;
    /**
     * The agent-prefixed fields below are independent values; setting one never clears or updates
     * the others.
     */
    private String agentEmail;
    private String agentMobile;
    private String agentStatus;
    private String agentTime;
    private String agentUserName;
    private String agentWechat;
    private String appVersion;
    private String auditStatus;
    private String avatar;
    private String banReason;
    private String birthday;
    private String channelNo;
    private String channelUrl;
    private String cloudMobileNum;
    private String createBy;
    private String createId;
    private String createIp;
    private String createTime;
    private String deviceTokens;
    private String email;
    private String gender;
    /**
     * These are held as text rather than numbers or booleans, so a reader must parse them itself.
     * An unset value comes back as null, not "0" or "false".
     */
    private String haveBought;
    private String historicalPaidAmount;
    private String id;
    private String idCardFront;
    private String idCardNo;
    private String idCardReverse;
    private String inviter;
    private String inviterType;
    /**
     * These is-prefixed fields are Strings, not booleans. Their accessors are therefore
     * getIsX/setIsX, and the bean property name keeps the prefix (for example isCheckEmail). This
     * differs from the two boolean fields at the end of the list.
     */
    private String isChannelHideAppStore;
    private String isCheckEmail;
    private String isHuawei;
    private String isOpenEmail;
    private String isOpenLogin;
    private String isWeakPwd;
    private String lastDate;
    private String lastIp;
    private String lastPlant;
    private String lastPlatform;
    private String lastSystemVersion;
    private String mobile;
    private String oaId;
    /**
     * The three expire counts (one, two and three days) are separate String fields. Nothing here
     * keeps them consistent with each other or sums them.
     */
    private String oneDayExpireNum;
    private String privacy;
    /**
     * The proxy-prefixed fields below are independent like the agent ones. No rule in this class
     * ties a proxy status to the other proxy values.
     */
    private String proxyMark;
    private String proxyPhone;
    private String proxyQq;
    private String proxyStatus;
    private String proxyUserIdentity;
    private String proxyUserName;
    private String proxyZfb;
    private String qq;
    private String realName;
    private String registerPlatform;
    private String registerSystemVersion;
    private String registeredPlant;
    private String registeredSource;
    private String remark;
    /**
     * Defaults to 0.0 when never set, which cannot be told apart from an explicit zero. It is
     * paired by name with useredSpaceSize, but the class never compares them or computes a
     * remainder. For example, sum 10.0 and used 12.5 are both stored unchanged.
     */
    private double sumSpaceSize;
    private String secondVerifyStatus;
    private String securityCode;
    private String status;
    private String sysCreateTime;
    private String sysUpdateTime;
    /**
     * The only int field; it reads 0 until set. No method increments it, so any versioning is up
     * to callers.
     */
    private int sysVersion;
    private String tenantId;
    private String threeDaysExpireNum;
    private String twoDaysExpireNum;
    private String type;
    private String uid;
    private String updateBy;
    private String updateId;
    private String updateTime;
    private String userIcon;
    private String userName;
    private String userNick;
    private String userNo;
    private String userPassword;
    private double useredSpaceSize;
    private String wechat;
    private String weibo;
    /**
     * A primitive boolean that reads false until set. Its getter uses the is-form, giving the bean
     * property name canEditAuthorizedDevice.
     */
    private boolean canEditAuthorizedDevice;
    /**
     * The field is named isNewUser, but its accessors are isNewUser() and setNewUser(), so the
     * bean property derived from them is newUser. A mapper that works from field names sees
     * isNewUser, while one that works from accessors sees newUser.
     */
    private boolean isNewUser;

    /**
     * Getters return the stored reference directly. This exposes no internal state for String
     * fields because Java Strings are immutable, and primitives are returned by value.
     */
    public String getAccountState() {
        return accountState;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public String getAgentStatus() {
        return agentStatus;
    }

    public String getAgentTime() {
        return agentTime;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAgentWechat() {
        return agentWechat;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBanReason() {
        return banReason;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getCloudMobileNum() {
        return cloudMobileNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateIp() {
        return createIp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceTokens() {
        return deviceTokens;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHaveBought() {
        return haveBought;
    }

    public String getHistoricalPaidAmount() {
        return historicalPaidAmount;
    }

    /**
     * Returns whatever id was last set, or null. The class neither generates ids nor uses them for
     * equality, because equals and hashCode are inherited from Object.
     */
    public String getId() {
        return id;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIdCardReverse() {
        return idCardReverse;
    }

    public String getInviter() {
        return inviter;
    }

    public String getInviterType() {
        return inviterType;
    }

    public String getIsChannelHideAppStore() {
        return isChannelHideAppStore;
    }

    public String getIsCheckEmail() {
        return isCheckEmail;
    }

    public String getIsHuawei() {
        return isHuawei;
    }

    public String getIsOpenEmail() {
        return isOpenEmail;
    }

    public String getIsOpenLogin() {
        return isOpenLogin;
    }

    public String getIsWeakPwd() {
        return isWeakPwd;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLastIp() {
        return lastIp;
    }

    public String getLastPlant() {
        return lastPlant;
    }

    public String getLastPlatform() {
        return lastPlatform;
    }

    public String getLastSystemVersion() {
        return lastSystemVersion;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOaId() {
        return oaId;
    }

    public String getOneDayExpireNum() {
        return oneDayExpireNum;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getProxyMark() {
        return proxyMark;
    }

    public String getProxyPhone() {
        return proxyPhone;
    }

    public String getProxyQq() {
        return proxyQq;
    }

    public String getProxyStatus() {
        return proxyStatus;
    }

    public String getProxyUserIdentity() {
        return proxyUserIdentity;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public String getProxyZfb() {
        return proxyZfb;
    }

    public String getQq() {
        return qq;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterPlatform() {
        return registerPlatform;
    }

    public String getRegisterSystemVersion() {
        return registerSystemVersion;
    }

    public String getRegisteredPlant() {
        return registeredPlant;
    }

    public String getRegisteredSource() {
        return registeredSource;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecondVerifyStatus() {
        return secondVerifyStatus;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * status is a String here, unlike the int status in WithdrawalRecordBean, so a comparison
     * against a number must parse it first.
     */
    public String getStatus() {
        return status;
    }

    /**
     * The getters are not in field-declaration order: this one follows getStatus although the
     * field follows remark. Order has no effect on behaviour.
     */
    public double getSumSpaceSize() {
        return sumSpaceSize;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public String getSysUpdateTime() {
        return sysUpdateTime;
    }

    /**
     * Returns the primitive value, so a caller cannot distinguish "never set" from 0.
     */
    public int getSysVersion() {
        return sysVersion;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getThreeDaysExpireNum() {
        return threeDaysExpireNum;
    }

    public String getTwoDaysExpireNum() {
        return twoDaysExpireNum;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public double getUseredSpaceSize() {
        return useredSpaceSize;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWeibo() {
        return weibo;
    }

    /**
     * Boolean getters use the is-form, not get, which is what JavaBeans introspection expects for
     * a primitive boolean property.
     */
    public boolean isCanEditAuthorizedDevice() {
        return canEditAuthorizedDevice;
    }

    /**
     * Pairs with setNewUser below, not with a setIsNewUser; both names must stay as they are for
     * the property newUser to have a reader and a writer.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * Setters assign directly with no null or format check. A later call overwrites an earlier
     * one, and passing null clears the value, for example setAccountState(null) makes
     * getAccountState() return null.
     */
    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public void setAgentStatus(String agentStatus) {
        this.agentStatus = agentStatus;
    }

    public void setAgentTime(String agentTime) {
        this.agentTime = agentTime;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentWechat(String agentWechat) {
        this.agentWechat = agentWechat;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Sorted alphabetically among the c-setters rather than with the other boolean. Order has no
     * effect on behaviour.
     */
    public void setCanEditAuthorizedDevice(boolean canEditAuthorizedDevice) {
        this.canEditAuthorizedDevice = canEditAuthorizedDevice;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setCloudMobileNum(String cloudMobileNum) {
        this.cloudMobileNum = cloudMobileNum;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateIp(String createIp) {
        this.createIp = createIp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceTokens(String deviceTokens) {
        this.deviceTokens = deviceTokens;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHaveBought(String haveBought) {
        this.haveBought = haveBought;
    }

    public void setHistoricalPaidAmount(String historicalPaidAmount) {
        this.historicalPaidAmount = historicalPaidAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardReverse(String idCardReverse) {
        this.idCardReverse = idCardReverse;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setInviterType(String inviterType) {
        this.inviterType = inviterType;
    }

    public void setIsChannelHideAppStore(String isChannelHideAppStore) {
        this.isChannelHideAppStore = isChannelHideAppStore;
    }

    public void setIsCheckEmail(String isCheckEmail) {
        this.isCheckEmail = isCheckEmail;
    }

    public void setIsHuawei(String isHuawei) {
        this.isHuawei = isHuawei;
    }

    public void setIsOpenEmail(String isOpenEmail) {
        this.isOpenEmail = isOpenEmail;
    }

    public void setIsOpenLogin(String isOpenLogin) {
        this.isOpenLogin = isOpenLogin;
    }

    public void setIsWeakPwd(String isWeakPwd) {
        this.isWeakPwd = isWeakPwd;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastIp(String lastIp) {
        this.lastIp = lastIp;
    }

    public void setLastPlant(String lastPlant) {
        this.lastPlant = lastPlant;
    }

    public void setLastPlatform(String lastPlatform) {
        this.lastPlatform = lastPlatform;
    }

    public void setLastSystemVersion(String lastSystemVersion) {
        this.lastSystemVersion = lastSystemVersion;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Writes the field without this. because the parameter newUser does not shadow the field
     * isNewUser. Renaming the parameter to isNewUser would require adding this. or the assignment
     * would only set the parameter.
     */
    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public void setOneDayExpireNum(String oneDayExpireNum) {
        this.oneDayExpireNum = oneDayExpireNum;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setProxyMark(String proxyMark) {
        this.proxyMark = proxyMark;
    }

    public void setProxyPhone(String proxyPhone) {
        this.proxyPhone = proxyPhone;
    }

    public void setProxyQq(String proxyQq) {
        this.proxyQq = proxyQq;
    }

    public void setProxyStatus(String proxyStatus) {
        this.proxyStatus = proxyStatus;
    }

    public void setProxyUserIdentity(String proxyUserIdentity) {
        this.proxyUserIdentity = proxyUserIdentity;
    }

    public void setProxyUserName(String proxyUserName) {
        this.proxyUserName = proxyUserName;
    }

    public void setProxyZfb(String proxyZfb) {
        this.proxyZfb = proxyZfb;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterPlatform(String registerPlatform) {
        this.registerPlatform = registerPlatform;
    }

    public void setRegisterSystemVersion(String registerSystemVersion) {
        this.registerSystemVersion = registerSystemVersion;
    }

    public void setRegisteredPlant(String registeredPlant) {
        this.registeredPlant = registeredPlant;
    }

    public void setRegisteredSource(String registeredSource) {
        this.registeredSource = registeredSource;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondVerifyStatus(String secondVerifyStatus) {
        this.secondVerifyStatus = secondVerifyStatus;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities, because no range is enforced.
     * It does not touch useredSpaceSize.
     */
    public void setSumSpaceSize(double sumSpaceSize) {
        this.sumSpaceSize = sumSpaceSize;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setSysUpdateTime(String sysUpdateTime) {
        this.sysUpdateTime = sysUpdateTime;
    }

    /**
     * Stores any int as given, including negatives; nothing here checks it against the previous
     * value.
     */
    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setThreeDaysExpireNum(String threeDaysExpireNum) {
        this.threeDaysExpireNum = threeDaysExpireNum;
    }

    public void setTwoDaysExpireNum(String twoDaysExpireNum) {
        this.twoDaysExpireNum = twoDaysExpireNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * Independent of setSumSpaceSize. Setting a used size larger than the total is stored without
     * complaint, for example 12.5 against 10.0.
     */
    public void setUseredSpaceSize(double useredSpaceSize) {
        this.useredSpaceSize = useredSpaceSize;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }
}
