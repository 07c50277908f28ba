/*
 * Describes one authorization record: product names and cloud code, two remaining durations, the
 * authorized user's id, mobile and number, the auth type and length in seconds, plus two local
 * flags. expanded and selected are plain booleans with setters, so each record can be toggled
 * without touching its other fields.
 */
package com.hb.common.bean;

public class AuthorizeRecordBean {

    private String spuName;
    private String cloudCode;
    /**
     * Both flags start false in a new instance and change only through their setters.
     */
    private boolean expanded;
    private String name;
    /**
     * remainingDuration and authRemainingDuration are separate ints with no link; updating one
     * leaves the other unchanged.
     */
    private int remainingDuration;
    private String id;
    private String sysCreateTime;
    /**
     * userProductId and id are distinct strings, and nothing here ties one to the other.
     */
    private String userProductId;
    private int authRemainingDuration;
    /**
     * authType is a String, so branch on it with equals rather than ==.
     */
    private String authType;
    private String authUserId;
    private String authUserMobile;
    private String authUserNo;
    /**
     * An int of seconds tops out at 2,147,483,647, about 68 years; 30 days is 30 × 86,400 =
     * 2,592,000, well within range.
     */
    private int authSeconds;
    private boolean selected;

    public int getAuthRemainingDuration() {
        return authRemainingDuration;
    }

    public int getAuthSeconds() {
        return authSeconds;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public String getAuthUserMobile() {
        return authUserMobile;
    }

    public String getAuthUserNo() {
        return authUserNo;
    }

    public String getCloudCode() {
        return cloudCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRemainingDuration() {
        return remainingDuration;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAuthRemainingDuration(int authRemainingDuration) {
        this.authRemainingDuration = authRemainingDuration;
    }

    public void setAuthSeconds(int authSeconds) {
        this.authSeconds = authSeconds;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public void setAuthUserMobile(String authUserMobile) {
        this.authUserMobile = authUserMobile;
    }

    public void setAuthUserNo(String authUserNo) {
        this.authUserNo = authUserNo;
    }

    public void setCloudCode(String cloudCode) {
        this.cloudCode = cloudCode;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemainingDuration(int remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }
}
