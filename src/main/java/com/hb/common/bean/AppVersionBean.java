/*
 * Holds one app version record as getter/setter pairs with no logic: a version name and numeric
 * code, download and store URLs, a separate resource version with its own URL and string code and
 * name, plus status, package type and bookkeeping fields such as creator, update times and tenant.
 * Nothing here compares versions, so a caller deciding whether an update applies must read the
 * codes and compare them itself.
 */
package com.hb.common.bean;

public class AppVersionBean {

    private String adminVersion;
    /**
     * appStoreUrl and url are separate fields, and nothing here chooses between them, so the
     * caller decides which link to use.
     */
    private String appStoreUrl;
    private String code;
    private String content;
    private String createBy;
    /**
     * There are two parallel timestamp pairs (createTime/updateTime and
     * sysCreateTime/sysUpdateTime), all kept as Strings; none is parsed or kept in sync here.
     */
    private String createTime;
    private String id;
    /**
     * iosOnline is a String rather than a boolean, so any flag check must compare text.
     */
    private String iosOnline;
    private String name;
    /**
     * packageType, status, sysVersion and versionCode are primitive ints, so any left unset read
     * as 0, the same as an explicit 0.
     */
    private int packageType;
    private String parentId;
    private String remark;
    private String resUrl;
    /**
     * resVersionCode is a String while versionCode is an int, so a numeric comparison needs a
     * parse; as text, "10" sorts before "9".
     */
    private String resVersionCode;
    private String resVersionName;
    private int status;
    private String sysCreateTime;
    private String sysUpdateTime;
    private int sysVersion;
    private String tenantId;
    private String updateBy;
    private String updateTime;
    private String url;
    /**
     * Numeric, so ordering is plain integer comparison: 12 compares greater than 9 here even
     * though the text "12" sorts before "9".
     */
    private int versionCode;
    private String versionName;
    private String wgt;

    public String getAdminVersion() {
        return adminVersion;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIosOnline() {
        return iosOnline;
    }

    public String getName() {
        return name;
    }

    public int getPackageType() {
        return packageType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getResVersionCode() {
        return resVersionCode;
    }

    public String getResVersionName() {
        return resVersionName;
    }

    public int getStatus() {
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

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWgt() {
        return wgt;
    }

    public void setAdminVersion(String adminVersion) {
        this.adminVersion = adminVersion;
    }

    public void setAppStoreUrl(String appStoreUrl) {
        this.appStoreUrl = appStoreUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosOnline(String iosOnline) {
        this.iosOnline = iosOnline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setResVersionCode(String resVersionCode) {
        this.resVersionCode = resVersionCode;
    }

    public void setResVersionName(String resVersionName) {
        this.resVersionName = resVersionName;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWgt(String wgt) {
        this.wgt = wgt;
    }
}
