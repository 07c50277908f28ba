package com.hb.common.bean;

/**
 * A file push task (or one sub-task per cloud device). status "1", "2", "3" are the three push
 * states; failures are shown as totalNum - finishNum.
 */
public class FilePushBean {
    private String uuid;
    private String fileName;
    private String cloudDeviceName;
    private String status;
    private int totalNum;
    private int finishNum;

    public FilePushBean() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCloudDeviceName() {
        return cloudDeviceName;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCloudDeviceName(String cloudDeviceName) {
        this.cloudDeviceName = cloudDeviceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }
}
