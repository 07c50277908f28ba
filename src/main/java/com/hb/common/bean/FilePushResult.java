package com.hb.common.bean;

import java.util.List;

/**
 * A page of file push tasks (queryMainTaskInfoList).
 */
public class FilePushResult {
    /**
     * Kept apart from data; nothing here makes total equal data.size().
     */
    private int total;
    private List<FilePushBean> data;

    public FilePushResult() {
    }

    public int getTotal() {
        return total;
    }

    public List<FilePushBean> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<FilePushBean> data) {
        this.data = data;
    }
}
