package com.hb.select_file.adapter;

import java.io.File;

/**
 * One row of the file explorer's list: a file or a directory on disk.
 */
public class FileEntity {
    private final File file;

    public FileEntity(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
