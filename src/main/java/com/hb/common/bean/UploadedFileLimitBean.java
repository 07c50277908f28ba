package com.hb.common.bean;

/**
 * Upload limits taken from the ANDROID_UPLOADED_FILES dictionary. Both stay 0 when the dictionary
 * has no usable value.
 */
public class UploadedFileLimitBean {
    private int size;
    private int number;

    public UploadedFileLimitBean() {
    }

    public int getSize() {
        return size;
    }

    public int getNumber() {
        return number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
