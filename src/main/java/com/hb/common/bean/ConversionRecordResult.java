/*
 * Pairs a list of ConversionRecordBean entries with a separately stored total that need not match
 * data.size(); data stays null until set.
 */
package com.hb.common.bean;

import java.util.List;

public class ConversionRecordResult {

    private int total;
    private List<ConversionRecordBean> data;

    public List<ConversionRecordBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<ConversionRecordBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
