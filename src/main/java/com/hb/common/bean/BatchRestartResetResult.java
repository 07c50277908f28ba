/*
 * Models the reply to a batch device command: a list of per-device outcomes, an fpSign string, one
 * PreUpload block with a status, a token and two URLs, and a screenshot URL field held as one
 * String. The outer fields and those of both nested types are package-private, so classes in
 * com.hb.common.bean can read and write them directly, bypassing the setters.
 */
package com.hb.common.bean;

import java.util.List;

public class BatchRestartResetResult {

    /**
     * The same List reference is stored and returned, so a caller that changes the returned list
     * changes this object; it stays null until set.
     */
    List<DeviceBean> devices;
    String fpSign;
    PreUpload preUploadResponse;
    /**
     * Typed as a single String, not a collection.
     */
    String screenshoturlList;
    public List<DeviceBean> getDevices() {
        return devices;
    }

    public String getFpSign() {
        return fpSign;
    }

    public PreUpload getPreUploadResponse() {
        return preUploadResponse;
    }

    public String getScreenshoturlList() {
        return screenshoturlList;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }

    public void setFpSign(String fpSign) {
        this.fpSign = fpSign;
    }

    public void setPreUploadResponse(PreUpload preUploadResponse) {
        this.preUploadResponse = preUploadResponse;
    }

    public void setScreenshoturlList(String screenshoturlList) {
        this.screenshoturlList = screenshoturlList;
    }
    /**
     * Static nested, so it can be created without an outer instance, e.g. new
     * BatchRestartResetResult.DeviceBean().
     */
    public static class DeviceBean {

        String ctrId;
        String deviceId;
        String deviceType;
        String dest;
        String screenshotServiceUrl;
        /**
         * A boxed Boolean that is null until set; if (d.getSuccess()) then throws
         * NullPointerException on unboxing, while Boolean.TRUE.equals(d.getSuccess()) treats null
         * as false.
         */
        Boolean success;
        String taskId;
        /**
         * ctr_id and ctrId are independent fields with separate accessors; setting one does not
         * fill the other, so a reader may need to check both.
         */
        String ctr_id;

        public String getCtrId() {
            return ctrId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDest() {
            return dest;
        }

        public String getScreenshotServiceUrl() {
            return screenshotServiceUrl;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getCtr_id() {
            return ctr_id;
        }

        public void setCtrId(String ctrId) {
            this.ctrId = ctrId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        public void setScreenshotServiceUrl(String screenshotServiceUrl) {
            this.screenshotServiceUrl = screenshotServiceUrl;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setCtr_id(String ctr_id) {
            this.ctr_id = ctr_id;
        }
    }

    /**
     * Also static nested; its status is a String, unlike DeviceBean's Boolean success.
     */
    public static class PreUpload {

        String status;
        String token;
        String uploadUrl;
        String url;

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUploadUrl() {
            return uploadUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
