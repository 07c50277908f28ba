/*
 * Wraps a single ScreenRealBase64 under the name result, which stays null until it is set.
 */
package com.hb.common.bean;

public class ScreenRealBean {

    private ScreenRealBase64 result;

    public ScreenRealBase64 getResult() {
        return result;
    }

    public void setResult(ScreenRealBase64 result) {
        this.result = result;
    }
}
