/*
 * Carries one configuration record as plain fields: a list of RestartConfigCloudDeviceBean
 * entries, the scheduled and run strings, audit strings and the isSelect flag. Every accessor only
 * reads or writes its own field. Nothing here parses, validates or relates the scheduled values to
 * each other.
 */
package com.hb.common.bean;

import java.util.List;

public class RestartConfigBean {
    /**
     * Stays null until setCloudDeviceList is called. The getter returns the stored list itself, so
     * a caller that changes that list changes this bean's state.
     */
    private List<RestartConfigCloudDeviceBean> cloudDeviceList;
    private String createBy;
    private String createTime;
    /**
     * hasRestartRuns, scheduledRuns, scheduledTime and scheduledType are all kept as plain
     * Strings. Any number or time they hold is not parsed here, so comparing or sorting them needs
     * conversion by the caller.
     */
    private String hasRestartRuns;
    private String id;
    private String lastedRestartTime;
    private String remark;
    private String scheduledRuns;
    private String scheduledTime;
    private String scheduledType;
    private String sysCreateTime;
    private String sysUpdateTime;
    private int sysVersion;
    /**
     * tenantId is an int here, whereas RenewCodeBean and SelectHomeListItem keep tenantId as a
     * String. Values moved between these beans therefore need converting.
     */
    private int tenantId;
    private String updateBy;
    private String updateTime;
    private String userId;
    /**
     * Starts as false on a new instance. It is exposed through isSelect() and setSelect(), so the
     * accessor-based property name is select while the field itself is named isSelect.
     */
    private boolean isSelect;//是否选中标记

    public List<RestartConfigCloudDeviceBean> getCloudDeviceList() {
        return cloudDeviceList;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHasRestartRuns() {
        return hasRestartRuns;
    }

    public String getId() {
        return id;
    }

    public String getLastedRestartTime() {
        return lastedRestartTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getScheduledRuns() {
        return scheduledRuns;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getScheduledType() {
        return scheduledType;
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

    public int getTenantId() {
        return tenantId;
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

    /**
     * @return 是否选中标志<br>
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCloudDeviceList(List<RestartConfigCloudDeviceBean> cloudDeviceList) {
        this.cloudDeviceList = cloudDeviceList;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasRestartRuns(String hasRestartRuns) {
        this.hasRestartRuns = hasRestartRuns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastedRestartTime(String lastedRestartTime) {
        this.lastedRestartTime = lastedRestartTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScheduledRuns(String scheduledRuns) {
        this.scheduledRuns = scheduledRuns;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setScheduledType(String scheduledType) {
        this.scheduledType = scheduledType;
    }


    /**
     * Stores the given flag unchanged. Setting it on one bean does not clear it on any other bean,
     * so any exclusive selection across beans is left to the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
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

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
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
}
