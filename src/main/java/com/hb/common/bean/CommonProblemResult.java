/*
 * Pairs a list of CommonProblemBean entries with a total that is stored separately and need not
 * equal data.size().
 */
package com.hb.common.bean;

import java.util.List;

public class CommonProblemResult {

    private List<CommonProblemBean> data;
    private int total;

    public List<CommonProblemBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<CommonProblemBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
