/*
 * Carries one message as plain text fields plus a numeric read flag, with a getter and setter for
 * each and no logic or checks between them.
 */
package com.hb.common.bean;

public class MessageBean {
    private String content;
    private String id;
    /**
     * Primitive int, so a message whose value was never set reports 0 rather than null, unlike the
     * text fields around it.
     */
    private int isRead;
    private String msgType;
    private String sysCreateTime;
    private String title;
    /**
     * Stored as given; nothing here checks that it is a valid address or that it is present.
     */
    private String webUrl;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
