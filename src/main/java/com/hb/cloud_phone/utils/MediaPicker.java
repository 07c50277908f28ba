/*
 * Opens the PictureSelector library, either for a new camera photo or for one gallery image, and
 * hands the selection to the caller's callback. Both entry points plug in the same Luban
 * compression step. Each chosen Uri is compressed unless it is 90 KB or smaller, and the library
 * is told the compressed path, or null on failure, keyed by the source. The two compression
 * engines are identical, so a change to one must be repeated in the other for both paths to behave
 * alike.
 */
package com.hb.cloud_phone.utils;

import android.content.Context;
import android.net.Uri;

import com.hb.common.util.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MediaPicker {

    /**
     * 选择媒体文件
     * @param context Context
     * @param callback OnResultCallbackListener<LocalMedia> Callback
     */
    public static void pickMedia(Context context, OnResultCallbackListener<LocalMedia> callback) {
        // Camera capture sets no image engine, only the compress engine. Results reach the
        // callback after compression has reported back.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener listener) {
                        // Luban reports each input through onSuccess or onError. The key s is
                        // passed back unchanged, so the selector can match each result to its
                        // source.
                        Luban.with(context)
                                .load(list)
                                .ignoreBy(90)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String s, File file) {
                                        if (listener != null) {
                                            listener.onCallback(s, file.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String s, Throwable e) {
                                        if (listener != null) {
                                            // A failure still calls back, with a null path, so
                                            // every key gets an answer.
                                            listener.onCallback(s, null);
                                        }
                                    }
                                })
                                .launch();
                    }
                })
                .forResult(callback);
    }

    /**
     * 选择媒体文件
     * @param context Context
     * @param callback OnResultCallbackListener<LocalMedia> Callback
     */
    public static void pickImage(Context context, OnResultCallbackListener<LocalMedia> callback) {
        // Gallery mode sets Glide as the image engine for thumbnails and limits selection to a
        // single image.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener listener) {
                        Luban.with(context)
                                .load(list)
                                .ignoreBy(90)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String s, File file) {
                                        if (listener != null) {
                                            listener.onCallback(s, file.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String s, Throwable e) {
                                        if (listener != null) {
                                            listener.onCallback(s, null);
                                        }
                                    }
                                })
                                .launch();
                    }
                })
                .forResult(callback);
    }
}
