/*
 * Keeps the user's selected files as one JSON array string under a single MMKV key, which is read
 * and decoded again on every call. Each method decodes the string with Gson into a list of
 * SelectFileInfo and works on that list. Add and remove then encode the whole list again and store
 * it back in place of the old string. Entries are matched by path alone.
 */
package com.hb.select_file;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.util.MMKVUtil;
import com.hb.select_file.adapter.FileEntity;
import com.hb.select_file.bean.SelectFileInfo;
import com.hb.select_file.bean.SelectedDataInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectedFileManager {

    /**
     * SingletonHolder.INSTANCE is created when that holder class is first initialised, which
     * defers creation until the instance is first needed.
     */
    public static SelectedFileManager getInstance() {
        return SelectedFileManager.SingletonHolder.INSTANCE;
    }

    public String TAG = "SelectedFileManager";
    public String STORAGE_KEY = "selected_file";

    //清空
    public void clearSelected() {
        // After removal, getSelectedFiles returns null and getSelectedData reports zero files.
        MMKVUtil.remove(STORAGE_KEY);
    }

    //读取已选文件列表
    public List<SelectFileInfo> getSelectedFiles() {
        String selectedFile = MMKVUtil.getString(STORAGE_KEY, null);
        if (TextUtils.isEmpty(selectedFile)) {
            Log.e(TAG, "存储为空");
            // Returns null rather than an empty list when nothing is stored, so callers must check
            // for null.
            return null;
        }
        List<SelectFileInfo> selectedFiles = new Gson().fromJson(selectedFile, new TypeToken<List<SelectFileInfo>>() {
        }.getType());
        if (selectedFiles != null) {
            Log.e(TAG, "存储不为空：" + selectedFiles.size());
            return selectedFiles;
        } else {
            Log.e(TAG, "存储不为空：" + selectedFile);
            return null;
        }
    }


    //获取已选文件数量
    public SelectedDataInfo getSelectedData() {
        SelectedDataInfo selectedInfo = new SelectedDataInfo();
        String selectedFile = MMKVUtil.getString(STORAGE_KEY, null);
        if (TextUtils.isEmpty(selectedFile)) {
            selectedInfo.setSelectNumber(0);
            // The size is set only on the empty paths; when files exist, only the count is filled
            // in.
            selectedInfo.setSelectSize("0MB");
            return selectedInfo;
        }
        List<SelectFileInfo> selectedFiles = new Gson().fromJson(selectedFile, new TypeToken<List<SelectFileInfo>>() {
        }.getType());
        if (selectedFiles != null) {
            selectedInfo.setSelectNumber(selectedFiles.size());
        } else {
            selectedInfo.setSelectNumber(0);
            selectedInfo.setSelectSize("0MB");
        }
        return selectedInfo;
    }

    public boolean isFileSelected(String filePath) {
        Log.e(TAG, "filePath:" + filePath);
        String selectedFile = MMKVUtil.getString(STORAGE_KEY, null);
        if (!TextUtils.isEmpty(selectedFile)) {
            List<SelectFileInfo> selectedFiles = new Gson().fromJson(selectedFile, new TypeToken<List<SelectFileInfo>>() {
            }.getType());

            // Scans in order and returns on the first entry whose path equals the given one
            // exactly.
            if(selectedFiles.size() >0){
                for (int i=0;i < selectedFiles.size(); i++) {
                    if(selectedFiles.get(i).getPath().equals(filePath)){
                        return true;
                    }
                }
            }
        }


        return false;
    }

    public void removeFile(FileEntity file) {
        // Only the path of this object is used below, for matching.
        SelectFileInfo selectFileInfo = new SelectFileInfo(file.getFile().getPath(), file.getFile().getName(), file.getFile().getAbsolutePath());

        String selectedFile = MMKVUtil.getString(STORAGE_KEY, null);
        if (!TextUtils.isEmpty(selectedFile)) {
            List<SelectFileInfo> selectedFiles = new Gson().fromJson(selectedFile, new TypeToken<List<SelectFileInfo>>() {
            }.getType());
            if (selectedFiles != null && selectedFiles.size() > 0) {
                for (int i = 0; i < selectedFiles.size(); i++) {
                    Log.e("removeFile",selectedFiles.get(i).getPath() + "----" + selectFileInfo.getPath());
                    if(selectFileInfo.getPath().equals(selectedFiles.get(i).getPath())) {
                        // Stepping i back rechecks the element that moved into slot i, so every
                        // entry with that path is removed. Example: [a, a, b] with a becomes [a,
                        // b] at i=0, then i goes back to 0, a is removed again, and [b] remains.
                        selectedFiles.remove(i);
                        i--;
                    }
                }
                // The list is written back even when nothing matched. A list emptied this way is
                // stored as "[]", so getSelectedFiles then returns an empty list instead of null.
                MMKVUtil.setString(STORAGE_KEY, new Gson().toJson(selectedFiles));
            }
        }
        Log.e(TAG, "删除完成后---------");
        // Called only for its log output; the result is discarded.
        getSelectedFiles();
    }

    public void addFile(FileEntity file) {
        // The stored list is not checked for this path first, so adding the same file twice stores
        // two entries; removeFile deletes both.
        SelectFileInfo selectFileInfo = new SelectFileInfo(file.getFile().getPath(), file.getFile().getName(), file.getFile().getAbsolutePath());
        String selectedFile = MMKVUtil.getString(STORAGE_KEY, null);
        Log.e(TAG, "添加---------"+file.getFile().getPath());

        if (TextUtils.isEmpty(selectedFile)) {
            //为空
            List<SelectFileInfo> selectedFiles = new ArrayList<SelectFileInfo>();
            selectedFiles.add(selectFileInfo);
            // The first add creates a JSON array holding just this one entry.
            MMKVUtil.setString(STORAGE_KEY, new Gson().toJson(selectedFiles));

        } else {
            List<SelectFileInfo> selectedFiles;
            //不为空
            selectedFiles = new Gson().fromJson(selectedFile, new TypeToken<List<SelectFileInfo>>() {
            }.getType());
            if (selectedFiles != null) {
                selectedFiles.add(selectFileInfo);
            }
            MMKVUtil.setString(STORAGE_KEY, new Gson().toJson(selectedFiles));

        }
        Log.e(TAG, "添加完成后---------");
    }


    public static final class SingletonHolder {
        public static final SelectedFileManager INSTANCE = new SelectedFileManager();
    }


}
