package com.hb.common.bean;

/**
 * One file in the user's cloud disk. fileType "1" apk, "2" document, "3" image.
 * checked and showDel are local UI state, not server data.
 */
public class FilePageListItem {
    private String id;
    private String fileName;
    private String fileType;
    private String fileUrl;
    private String fileMd5;
    /**
     * Size in KB; CloudDriveAdapter multiplies it by 1024 and passes it as a long.
     */
    private long storage;
    private boolean checked;
    private boolean showDel;

    public FilePageListItem() {
    }

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public long getStorage() {
        return storage;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isShowDel() {
        return showDel;
    }

    /**
     * Same as isShowDel(). Kotlin code writes the property as showDel, which needs a get-style
     * getter next to setShowDel.
     */
    public boolean getShowDel() {
        return showDel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
