package com.hb.common.bean;

/**
 * Result of querySKUInfo. Nothing reads its content yet.
 */
public class SkuBean {
    public SkuBean() {
    }
}
