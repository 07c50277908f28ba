/*
 * Passes one page of the file list to the cloud drive fragment's callback when the response code
 * is 200. Other codes and request failures only show a toast, so the callback is never called for
 * them.
 */
package com.hb.cloud_phone.home.viewmodel

import com.hb.cloud_phone.cast_screen.ui.CloudDriveFragment
import com.hb.common.bean.FilePageListResult
import com.hb.common.net.NormalResultResponseObserver
import com.hb.common.net.NormalResults

import com.hjq.toast.ToastUtils

/**
 *    desc   : 文件分页列表
 */
class FilePageListObserver(private val callback: CloudDriveFragment.FilePageListCallback) : NormalResultResponseObserver<NormalResults<FilePageListResult>>() {
    override fun onSuccessResult(results: NormalResults<FilePageListResult>) {
        if (results.code == 200) {
            callback.onResult(results.data)
        } else {
            ToastUtils.show(results.msg)
        }
    }

    override fun onFailError(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }
}
