package com.hb.common.bean;

/**
 * One row of PermissionHintDialog: a permission name and why it is needed.
 */
public class PermissionDialogBean {
    private String title;
    private String desc;

    public PermissionDialogBean() {
    }

    public PermissionDialogBean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
