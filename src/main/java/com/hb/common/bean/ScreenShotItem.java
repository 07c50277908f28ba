/*
 * Plain holder of seven String fields and one ScreenBean, each with a getter and a setter and no
 * other logic. Every field is null until it is set, so none of base64, data or code is guaranteed
 * to be present.
 */
package com.hb.common.bean;

public class ScreenShotItem {

    /**
     * The encoded payload is kept as one String, and any decoding is left to callers.
     */
    private String base64;
    private String code;
    private String ctrAlias;
    private String ctrId;
    private ScreenBean data;
    /**
     * date is a String, not a time type, and no parsing happens here.
     */
    private String date;
    private String msg;
    private String taskId;

    public String getBase64() { return base64; }

    public String getCode() { return code; }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public ScreenBean getData() { return data; }

    public String getDate() { return date; }

    public String getMsg() { return msg; }

    public String getTaskId() { return taskId; }

    public void setBase64(String base64) { this.base64 = base64; }

    public void setCode(String code) { this.code = code; }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setData(ScreenBean data) { this.data = data; }

    public void setDate(String date) { this.date = date; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setTaskId(String taskId) { this.taskId = taskId; }
}
