package com.hb.select_file.bean;

/**
 * A summary of the current file selection: how many files are picked and their size as text.
 */
public class SelectedDataInfo {
    private int selectNumber;
    private String selectSize;

    public SelectedDataInfo() {
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public String getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(String selectSize) {
        this.selectSize = selectSize;
    }
}
