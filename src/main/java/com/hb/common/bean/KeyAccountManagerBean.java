package com.hb.common.bean;

/**
 * A key account manager shown in KeyAccountManagerDialog. weChatQrCode is relative to
 * RetrofitManager.imageUrl.
 */
public class KeyAccountManagerBean {
    private String name;
    private String content;
    private String qq;
    private String mail;
    private String weChatQrCode;

    public KeyAccountManagerBean() {
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getQq() {
        return qq;
    }

    public String getMail() {
        return mail;
    }

    public String getWeChatQrCode() {
        return weChatQrCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setWeChatQrCode(String weChatQrCode) {
        this.weChatQrCode = weChatQrCode;
    }
}
