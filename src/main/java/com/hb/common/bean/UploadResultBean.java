/*
 * Holds the result of an upload: file identity fields, an md5 string, a part count, a storage size
 * and the list of chunk names already uploaded. It only stores and returns values; this class does
 * not work out which chunks remain.
 */
package com.hb.common.bean;

import java.util.List;

public class UploadResultBean {
    private String appSid;
    private String fileName;
    private String fileSuffix;
    private String fileType;
    private String md5;
    /**
     * partNumber is an int and storage a long, so storage can hold sizes beyond the int limit of
     * about 2.1 billion; both read 0 when absent.
     */
    private int partNumber;
    private long storage;
    /**
     * Stored and returned by reference with no copy, so changes made through getUploadedChunks
     * alter this bean; null until set.
     */
    private List<String> uploadedChunks;
    private String url;

    public String getAppSid() {
        return this.appSid;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileSuffix() {
        return this.fileSuffix;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getMd5() {
        return this.md5;
    }

    public int getPartNumber() {
        return this.partNumber;
    }

    public long getStorage() {
        return this.storage;
    }

    public List<String> getUploadedChunks() {
        return this.uploadedChunks;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setUploadedChunks(List<String> uploadedChunks) {
        this.uploadedChunks = uploadedChunks;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
