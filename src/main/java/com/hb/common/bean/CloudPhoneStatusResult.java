/*
 * Wraps one device status reply: a task id, a control id and alias, a success flag with a message,
 * and a PhoneStatusBean payload under data.
 */
package com.hb.common.bean;

public class CloudPhoneStatusResult {

    private String taskId;
    /**
     * Primitive boolean, so it is false until set, and a missing flag reads the same as an
     * explicit failure; msg stays null unless set.
     */
    private boolean success;
    private String msg;
    private String ctrId;
    private String ctrAlias;
    private PhoneStatusBean data;

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public PhoneStatusBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setData(PhoneStatusBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
