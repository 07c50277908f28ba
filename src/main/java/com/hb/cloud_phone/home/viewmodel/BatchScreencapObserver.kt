/*
 * Handles the batch screenshot response. On code 200 it copies each device's deviceId into the
 * `code` of the result with the same ctr_id, then publishes the results to
 * newBatchScreenShotLiveData. Any other code, or a request failure, only shows the message as a
 * toast.
 */
package com.hb.cloud_phone.home.viewmodel

import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.ScreencapResult
import com.hb.common.net.NormalResultResponseObserver
import com.hb.common.net.NormalResults

import com.hjq.toast.ToastUtils

/**
 *    desc   : 批量截图
 */
class BatchScreencapObserver(private val devices: List<BatchRestartResetResult.DeviceBean>, private val viewModel: HomeViewModel) : NormalResultResponseObserver<NormalResults<ScreencapResult>>() {
    override fun onSuccessResult(results: NormalResults<ScreencapResult>) {
        if (results.code == 200) {
            val screencapResult = results.data
            // If two results share a ctr_id, only the last one stays in the map and gets updated;
            // when data or its result is null the map is null and nothing changes.
            val map = screencapResult?.result?.associateBy { it.ctr_id }
            for (device in devices) {
                val ctrId = device.ctr_id
                if (ctrId != null) {
                    // For example, a device with ctr_id "c1" and deviceId 7 sets the "c1" result's
                    // code to 7, while results with no matching device keep their code.
                    map?.get(ctrId)?.code = device.deviceId
                }
            }
            viewModel.newBatchScreenShotLiveData.value = screencapResult?.result
        } else {
            ToastUtils.show(results.msg)
        }
    }

    override fun onFailError(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }
}
