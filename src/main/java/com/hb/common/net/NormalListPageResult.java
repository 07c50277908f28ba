package com.hb.common.net;

/**
 * A page of a list: the rows of this page in data, and the total over all pages.
 */
public class NormalListPageResult<T> {
    private int total;
    private T data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
