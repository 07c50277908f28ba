package com.hb.common.bean;

/**
 * An image attached to a feedback. attachUrl is relative to RetrofitManager.imageUrl.
 */
public class FeedbackAttachmentsBean {
    /**
     * Label such as "附件0".
     */
    private String attachName;
    private String attachUrl;

    public FeedbackAttachmentsBean() {
    }

    public FeedbackAttachmentsBean(String attachName, String attachUrl) {
        this.attachName = attachName;
        this.attachUrl = attachUrl;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }
}
