package com.hb.select_file.bean;

/**
 * A file picked in the file explorer. SelectedFileManager stores a list of these as JSON. Only
 * path, name and absolutePath are set when the file is picked; the upload fields (md5, filePath,
 * fileSuffix, fileLength, totalChunks) are filled in just before the upload starts.
 */
public class SelectFileInfo {
    private String path;
    private String name;
    private String absolutePath;
    private String md5;
    private String filePath;
    private String fileSuffix;
    /**
     * Size in bytes, as returned by File.length().
     */
    private long fileLength;
    private int totalChunks;

    public SelectFileInfo() {
    }

    public SelectFileInfo(String path, String name, String absolutePath) {
        this.path = path;
        this.name = name;
        this.absolutePath = absolutePath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getTotalChunks() {
        return totalChunks;
    }

    public void setTotalChunks(int totalChunks) {
        this.totalChunks = totalChunks;
    }
}
