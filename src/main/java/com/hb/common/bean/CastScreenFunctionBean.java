package com.hb.common.bean;

import android.graphics.drawable.Drawable;

/**
 * One entry of the cast-screen function panel. type identifies the action, not the position.
 */
public class CastScreenFunctionBean {
    private Drawable image;
    private String name;
    private int type;

    public CastScreenFunctionBean() {
    }

    public CastScreenFunctionBean(Drawable image, String name, int type) {
        this.image = image;
        this.name = name;
        this.type = type;
    }

    public Drawable getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
