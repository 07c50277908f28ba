/*
 * Holds a list of Screencap entries, each with code, ctr_id and screen Strings. The fields have
 * package-private access, so classes in com.hb.common.bean can read them directly as well as
 * through the accessors.
 */
package com.hb.common.bean;

import java.util.List;

public class ScreencapResult {
    List<Screencap> result ;

    public List<Screencap> getResult() {
        return result;
    }

    public void setResult(List<Screencap> result) {
        this.result = result;
    }


    /**
     * As a static nested class, a Screencap entry can be created without any ScreencapResult
     * instance.
     */
    public static class Screencap
    {
        String code ;
        String ctr_id ;
        String screen;

        public String getCode() {
            return code;
        }

        public String getCtr_id() {
            return ctr_id;
        }

        public String getScreen() {
            return screen;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCtr_id(String ctr_id) {
            this.ctr_id = ctr_id;
        }

        public void setScreen(String screen) {
            this.screen = screen;
        }
    }

}
