package com.hb.common.bean;

/**
 * An advertisement shown in HomeAdsPopup; cover is the image URL.
 */
public class OperationBean {
    private String cover;

    public OperationBean() {
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
