package com.hb.common.bean;

/**
 * One entry of the cloudDiskUserFileList request body of cloudDiskUserFileInsert. The field names
 * are the JSON keys; they follow the cloud disk file fields read back in FilePageListItem.
 */
public class CloudDiskUserFileInsertBean {
    private String fileName;
    private String fileUrl;
    /**
     * Size in KB, sent as text (UploadResultBean.storage converted to a String).
     */
    private String storage;
    private String fileType;
    private String fileMd5;
    private String userId;

    public CloudDiskUserFileInsertBean() {
    }

    public CloudDiskUserFileInsertBean(String fileName, String fileUrl, String storage, String fileType, String fileMd5, String userId) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.storage = storage;
        this.fileType = fileType;
        this.fileMd5 = fileMd5;
        this.userId = userId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getStorage() {
        return storage;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getUserId() {
        return userId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
