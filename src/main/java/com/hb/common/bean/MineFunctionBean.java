/*
 * Describes one entry of a function list by an int flag, a Drawable icon and a display name,
 * filled through the three-argument constructor or the setters.
 */
package com.hb.common.bean;

import android.graphics.drawable.Drawable;

/**
 * 我的界面 功能列表item数据
 */
public class MineFunctionBean {
    /**
     * The no-argument constructor leaves flag at 0 and icon and name null.
     */
    private int flag;
    /**
     * Holds a Drawable object rather than a resource id, and the class implements neither
     * Serializable nor Parcelable.
     */
    private Drawable icon;
    private String name;

    public MineFunctionBean() {
    }

    public MineFunctionBean(int flag, Drawable icon, String name) {
        this.flag = flag;
        this.icon = icon;
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
