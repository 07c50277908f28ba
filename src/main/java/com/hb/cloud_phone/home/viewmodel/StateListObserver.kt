/*
 * Refreshes device states. On code 200 it keeps only the items whose deviceRunningStatus is 0,
 * logs how many there are, and posts them over EventBus under "restart_reset_list". Other codes
 * and request failures only show a toast.
 */
package com.hb.cloud_phone.home.viewmodel

import android.util.Log

import com.hb.common.bean.HomeListData
import com.hb.common.bean.HomeListItem
import com.hb.common.event.BaseEventBus
import com.hb.common.net.NormalResultResponseObserver
import com.hb.common.net.NormalResults

import org.greenrobot.eventbus.EventBus

import com.hjq.toast.ToastUtils

/**
 *    desc   : 刷新列表状态
 */
class StateListObserver : NormalResultResponseObserver<NormalResults<HomeListData>>() {
    override fun onSuccessResult(results: NormalResults<HomeListData>) {
        if (results.code == 200) {
            val allList = results.data.data
            val newList = arrayListOf<HomeListItem>()
            allList.forEach { item ->
                if (item.deviceRunningStatus == 0)
                    newList.add(item)
            }
            Log.e("HomeViewModel", "刷新得数量" + newList.size)
            // Posts only when at least one item qualifies: 5 items with 2 at status 0 post a list
            // of 2, while 5 items with none at status 0 post nothing.
            if (newList.isNotEmpty()) EventBus.getDefault().post(BaseEventBus("restart_reset_list", newList))
        } else {
            ToastUtils.show(results.msg)
        }
    }

    override fun onFailError(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }

}
