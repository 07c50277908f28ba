package com.hb.cloud_phone.utils;

import android.content.Context;
import android.net.Uri;

import com.hb.common.util.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import q4.o_2;

import v4.c0_2;

/**
 * Both methods set up identical per-item handling, so a change to one should be mirrored in the
 * other.
 */
public class MediaPicker {

    /**
     * 选择媒体文件
     * @param context Context
     * @param callback c0_2<LocalMedia> Callback
     */
    public static void pickMedia(Context context, c0_2<LocalMedia> callback) {
        o_2.a(context)
                .h(r4.i_2.c())
                .v(new t4.b_2() {
                    @Override
                    public void a(Context context, ArrayList<Uri> list, v4.l_2 listener) {
                        ya.f.o(context)
                                .y(list)
                                .p(90)
                                .C(new ya.i_2() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void b(String s, File file) {
                                        // On success the listener gets s and the output file's
                                        // absolute path.
                                        if (listener != null) {
                                            listener.a(s, file.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void a(String s, Throwable e) {
                                        // On failure the listener is still called, with a null
                                        // path, so the failed item is reported too.
                                        if (listener != null) {
                                            listener.a(s, null);
                                        }
                                    }
                                })
                                .r();
                    }
                })
                .d(callback);
    }

    /**
     * 选择媒体文件
     * @param context Context
     * @param callback c0_2<LocalMedia> Callback
     */
    public static void pickImage(Context context, c0_2<LocalMedia> callback) {
        // Same per-item handling as pickMedia. Only the builder calls and the final callback
        // method differ.
        o_2.a(context)
                .i(r4.i_2.c())
                .p0(GlideEngine.createGlideEngine())
                .v0(1)
                .c0(new t4.b_2() {
                    @Override
                    public void a(Context context, ArrayList<Uri> list, v4.l_2 listener) {
                        ya.f.o(context)
                                .y(list)
                                .p(90)
                                .C(new ya.i_2() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void b(String s, File file) {
                                        if (listener != null) {
                                            listener.a(s, file.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void a(String s, Throwable e) {
                                        if (listener != null) {
                                            listener.a(s, null);
                                        }
                                    }
                                })
                                .r();
                    }
                })
                .e(callback);
    }
}
