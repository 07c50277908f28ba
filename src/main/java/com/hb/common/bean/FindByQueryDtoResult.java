package com.hb.common.bean;

import java.util.List;

/**
 * A page of capital flow records (findByQueryDto).
 */
public class FindByQueryDtoResult {
    /**
     * Kept apart from data; nothing here makes total equal data.size().
     */
    private int total;
    private List<FindByQueryDtoBean> data;

    public FindByQueryDtoResult() {
    }

    public int getTotal() {
        return total;
    }

    public List<FindByQueryDtoBean> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<FindByQueryDtoBean> data) {
        this.data = data;
    }
}
