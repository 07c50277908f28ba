/*
 * On code 200 it saves the returned dictionary entries for a category into the shared
 * DictCacheManager, with nothing sent to the UI. Other codes and request failures only show the
 * message as a toast.
 */
package com.hb.cloud_phone.home.viewmodel

import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.common.bean.FindByCategoryBean
import com.hb.common.net.NormalResultResponseObserver
import com.hb.common.net.NormalResults

import com.hjq.toast.ToastUtils

class FindByCategoryObserver : NormalResultResponseObserver<NormalResults<List<FindByCategoryBean>>>() {
    override fun onSuccessResult(results: NormalResults<List<FindByCategoryBean>>) {
        if (results.code == 200) {
            DictCacheManager.getInstance().saveDictList(results.data)
        } else {
            ToastUtils.show(results.msg)
        }
    }

    override fun onFailError(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }
}
