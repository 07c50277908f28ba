package com.hb.select_file;

import android.content.Context;

import java.io.File;

/**
 * Settings of a FileExplorer: the directory it starts in and never leaves, what it lists and how
 * it loads. Handed to the view with FileExplorer.setConfig, which loads rootDir.
 */
public class ExplorerConfig {
    /**
     * Only directories are listed.
     */
    public static final int MODE_DIRECTORY = 0;
    /**
     * Directories and files are listed, and files can be picked.
     */
    public static final int MODE_FILE = 1;

    private final Context context;
    private File rootDir;
    private boolean loadAsync = true;
    private int explorerMode = MODE_FILE;
    private boolean showHomeDir = true;
    private boolean showUpDir = true;
    private boolean showHideDir = true;
    private OnFileClickedListener onFileClickedListener;

    public ExplorerConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public File getRootDir() {
        return rootDir;
    }

    public void setRootDir(File rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * When true, directories are listed on a background thread while a loading spinner shows.
     */
    public boolean getLoadAsync() {
        return loadAsync;
    }

    public void setLoadAsync(boolean loadAsync) {
        this.loadAsync = loadAsync;
    }

    /**
     * MODE_DIRECTORY or MODE_FILE.
     */
    public int getExplorerMode() {
        return explorerMode;
    }

    public void setExplorerMode(int explorerMode) {
        this.explorerMode = explorerMode;
    }

    /**
     * Whether the path bar starts with a home button that goes back to rootDir.
     */
    public boolean isShowHomeDir() {
        return showHomeDir;
    }

    public void setShowHomeDir(boolean showHomeDir) {
        this.showHomeDir = showHomeDir;
    }

    /**
     * Whether the list starts with a ".." row leading to the parent, below rootDir.
     */
    public boolean isShowUpDir() {
        return showUpDir;
    }

    public void setShowUpDir(boolean showUpDir) {
        this.showUpDir = showUpDir;
    }

    /**
     * Whether entries whose name starts with a dot are listed.
     */
    public boolean isShowHideDir() {
        return showHideDir;
    }

    public void setShowHideDir(boolean showHideDir) {
        this.showHideDir = showHideDir;
    }

    public OnFileClickedListener getOnFileClickedListener() {
        return onFileClickedListener;
    }

    /**
     * Called after a file row is tapped and its selection has been toggled.
     */
    public void setOnFileClickedListener(OnFileClickedListener onFileClickedListener) {
        this.onFileClickedListener = onFileClickedListener;
    }

    public interface OnFileClickedListener {
        void onFileClicked(File file);
    }
}
