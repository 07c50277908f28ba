/*
 * One page of home list items with a total count; data stays null and total stays 0 until set.
 */
package com.hb.common.bean;

import java.util.List;

public class HomeListData {
    private List<HomeListItem> data;
    private int total;

    public List<HomeListItem> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<HomeListItem> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
