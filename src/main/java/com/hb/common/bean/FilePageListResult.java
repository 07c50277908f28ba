package com.hb.common.bean;

import java.util.List;

/**
 * A page of cloud disk files (filePageList).
 */
public class FilePageListResult {
    /**
     * Kept apart from data; nothing here makes total equal data.size().
     */
    private int total;
    private List<FilePageListItem> data;

    public FilePageListResult() {
    }

    public int getTotal() {
        return total;
    }

    public List<FilePageListItem> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<FilePageListItem> data) {
        this.data = data;
    }
}
