package com.hb.cloud_phone.dialog.bean;

/**
 * One row of the phone sort dialog: the icon, the label, the column count it stands for and
 * whether it is the current choice.
 */
public class PhoneSortBean {
    private int image;
    private String name;
    private int type;
    private boolean selected;

    public PhoneSortBean(int image, String name, int type, boolean selected) {
        this.image = image;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
