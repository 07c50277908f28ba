/*
 * Serializable wrapper around one list of HomeListItem entries; the list is stored and returned by
 * reference, and stays null until set.
 */
package com.hb.common.bean;

import java.io.Serializable;
import java.util.List;

public class SelectedDeviceBean implements Serializable {

    private List<HomeListItem> selectDevice;

    public List<HomeListItem> getSelectDevice() {
        return selectDevice;
    }

    public void setSelectDevice(List<HomeListItem> selectDevice) {
        this.selectDevice = selectDevice;
    }
}
