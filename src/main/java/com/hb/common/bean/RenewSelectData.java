/*
 * Holds one RechargeBean, one RechargeItem and a list of HomeListItem together in a single object.
 * The three-argument constructor stores the given references as they are, with no copying and no
 * null checks. The no-argument constructor leaves all three null until the setters are called.
 */
package com.hb.common.bean;

import java.util.List;

public class RenewSelectData {
    private RechargeBean rechargeBean;
    private RechargeItem rechargeItem;
    private List<HomeListItem> selectDevice;

    public RenewSelectData() {
    }

    public RenewSelectData (RechargeBean rechargeBean, RechargeItem rechargeItem, List<HomeListItem> selectDevice) {
        this.rechargeBean = rechargeBean;
        this.rechargeItem = rechargeItem;
        this.selectDevice = selectDevice;
    }

    public RechargeBean getRechargeBean() {
        return rechargeBean;
    }

    public RechargeItem getRechargeItem() {
        return rechargeItem;
    }

    public List<HomeListItem> getSelectDevice() {
        return selectDevice;
    }


    public void setRechargeBean(RechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
    }

    public void setRechargeItem(RechargeItem rechargeItem) {
        this.rechargeItem = rechargeItem;
    }

    public void setSelectDevice(List<HomeListItem> selectDevice) {
        this.selectDevice = selectDevice;
    }
}
