/*
 * Holds one sort option with a name, a createSort string and a select flag, set through the
 * three-argument constructor or the setters; after the no-argument constructor, select is false
 * and both strings are null.
 */
package com.hb.common.bean;

public class DeviceSortBean {
    private String name;
    private String createSort;
    private boolean select;

    public DeviceSortBean(){

    }

    public DeviceSortBean(String name, String createSort, boolean select){
        this.name = name;
        this.createSort = createSort;
        this.select = select;
    }

    public String getCreateSort() {
        return createSort;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCreateSort(String createSort) {
        this.createSort = createSort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
