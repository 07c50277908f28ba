package com.hb.common.bean;

/**
 * The result of a ScreenRealBean. Nothing reads its content yet.
 */
public class ScreenRealBase64 {
    public ScreenRealBase64() {
    }
}
