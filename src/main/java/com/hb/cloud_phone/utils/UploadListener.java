/*
 * Declares callbacks for upload progress, a success response string and failure.
 */
package com.hb.cloud_phone.utils;

public interface UploadListener {
    void onProgress(int progress);
    void onSuccess(String response);
    void onError(Exception e);
}
