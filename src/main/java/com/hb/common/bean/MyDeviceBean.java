package com.hb.common.bean;

/**
 * A device logged in to the account. current, selected and showRemove are local UI state.
 */
public class MyDeviceBean {
    private String id;
    private String deviceId;
    private String deviceName;
    private String sysUpdateTime;
    /**
     * Only devices with status 0 are listed.
     */
    private int status;
    private boolean current;
    private boolean selected;
    private boolean showRemove;

    public MyDeviceBean() {
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSysUpdateTime() {
        return sysUpdateTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowRemove() {
        return showRemove;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSysUpdateTime(String sysUpdateTime) {
        this.sysUpdateTime = sysUpdateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }
}
