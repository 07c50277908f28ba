package com.hb.common.bean;

/**
 * One promotion material. acrossImg is the landscape background, erectImg the portrait one.
 */
public class ExclusiveMateriaBean {
    private String acrossImg;
    private String erectImg;
    /** The copywriting text (ExclusiveCopyWriteActivity). */
    private String content;
    /**
     * Layout picked by ExclusiveMaterialAdapter: 0 centre QR code, 1 bottom QR code.
     */
    private int itemType;

    public ExclusiveMateriaBean() {
    }

    public String getAcrossImg() {
        return acrossImg;
    }

    public String getErectImg() {
        return erectImg;
    }

    public int getItemType() {
        return itemType;
    }

    public void setAcrossImg(String acrossImg) {
        this.acrossImg = acrossImg;
    }

    public void setErectImg(String erectImg) {
        this.erectImg = erectImg;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
