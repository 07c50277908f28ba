package com.hb.common.bean;

/**
 * A local image offered for upload. Only path and selected are set by the constructor; the upload
 * fields (name, md5, filePath, fileSuffix, fileLength, totalChunks) are filled in just before the
 * upload starts.
 */
public class AddImageBean {
    private String path;
    private boolean selected;
    private String name;
    private String md5;
    private String filePath;
    private String fileSuffix;
    /**
     * Size in bytes, as returned by File.length().
     */
    private long fileLength;
    private int totalChunks;

    public AddImageBean() {
    }

    public AddImageBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public String getMd5() {
        return md5;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public long getFileLength() {
        return fileLength;
    }

    public int getTotalChunks() {
        return totalChunks;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setTotalChunks(int totalChunks) {
        this.totalChunks = totalChunks;
    }
}
