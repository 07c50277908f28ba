package com.hb.common.bean;

/**
 * The data of a ScreenShotItem. Nothing reads its content yet.
 */
public class ScreenBean {
    public ScreenBean() {
    }
}
