package com.hb.common.bean;

/**
 * One help-centre entry; contentUrl is the page opened for it.
 */
public class CommonProblemBean {
    private String title;
    private String contentUrl;

    public CommonProblemBean() {
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
