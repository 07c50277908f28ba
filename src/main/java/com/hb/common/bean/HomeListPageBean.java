package com.hb.common.bean;

/**
 * Paging sent under the "pageDomain" key of list requests. Pages count from 1.
 */
public class HomeListPageBean {
    private int pageNum;
    private int pageSize;

    public HomeListPageBean() {
    }

    public HomeListPageBean(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
