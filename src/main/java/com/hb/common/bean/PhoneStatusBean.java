/*
 * Holds one int, life_cycle, read through getDeviceRunningStatus; unset, it reads 0.
 */
package com.hb.common.bean;

public class PhoneStatusBean {
    private int life_cycle;

    public int getDeviceRunningStatus() {
        return life_cycle;
    }

    public void setLife_cycle(int life_cycle) {
        this.life_cycle = life_cycle;
    }
}
