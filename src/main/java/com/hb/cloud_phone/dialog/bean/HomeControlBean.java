package com.hb.cloud_phone.dialog.bean;

import android.graphics.drawable.Drawable;

/**
 * One entry of the home control dialog: its icon, its label and the action code the dialog
 * switches on.
 */
public class HomeControlBean {
    private Drawable image;
    private String name;
    private int type;

    public HomeControlBean(Drawable image, String name, int type) {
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
}
