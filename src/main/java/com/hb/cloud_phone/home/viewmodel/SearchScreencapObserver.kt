/*
 * Handles the screenshots taken for search results. On code 200 it copies each device's deviceId
 * into the `code` of the result with the same ctr_id, then publishes the list to
 * searchBatchScreenShotLiveData. Otherwise it only shows a toast.
 */
package com.hb.cloud_phone.home.viewmodel

import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.ScreencapResult
import com.hb.common.net.NormalResultResponseObserver
import com.hb.common.net.NormalResults

import com.hjq.toast.ToastUtils

/**
 *    desc   : 搜索结果的批量截图
 */
class SearchScreencapObserver(private val devices: List<BatchRestartResetResult.DeviceBean>, private val viewModel: HomeViewModel) : NormalResultResponseObserver<NormalResults<ScreencapResult>>() {
    override fun onSuccessResult(results: NormalResults<ScreencapResult>) {
        if (results.code == 200) {
            val screencapResult = results.data
            // When results share a ctr_id, the later one replaces the earlier in the map, so only
            // that one is updated; null data gives a null map and skips all updates.
            val map = screencapResult?.result?.associateBy { it.ctr_id }
            for (device in devices) {
                val ctrId = device.ctr_id
                if (ctrId != null) {
                    // For example, device ctr_id "c2" with deviceId 9 sets the matching result's
                    // code to 9; a device with no matching result is skipped.
                    map?.get(ctrId)?.code = device.deviceId
                }
            }
            viewModel.searchBatchScreenShotLiveData.value = screencapResult?.result
        } else {
            ToastUtils.show(results.msg)
        }
    }

    override fun onFailError(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }
}
