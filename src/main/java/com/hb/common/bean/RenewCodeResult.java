/*
 * Pairs a list of RenewCodeBean records with an int total that is set separately, so total need
 * not equal the list's size.
 */
package com.hb.common.bean;

import java.util.List;

public class RenewCodeResult {

    private List<RenewCodeBean> data;
    private int total;

    public List<RenewCodeBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<RenewCodeBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
