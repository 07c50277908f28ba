/*
 * Carries three string values (group id, id and sysVersion), filled either through the
 * three-argument constructor or one by one after the no-argument constructor, which leaves all
 * three null.
 */
package com.hb.common.bean;

public class AddDevicePostBean {
    private String groupId;
    private String id;
    private String sysVersion;

    public AddDevicePostBean(){

    }

    public AddDevicePostBean(String groupId, String id, String sysVersion){
        this.groupId = groupId;
        this.id = id;
        this.sysVersion = sysVersion;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }
}
