/*
 * Shows the names of the cloud phones in HomeListCache on one line, joined with "、", and observes
 * no view-model data.
 */
package com.hb.cloud_phone.home.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivitySelectCloudPhoneListBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.HomeListCache

@Route(path = "/home/ui/SelectCloudPhoneActivity")
class SelectCloudPhoneActivity :
    BaseMVVMActivity<ActivitySelectCloudPhoneListBinding, HomeViewModel>() {

    override fun getViewBinding(): ActivitySelectCloudPhoneListBinding {
        return ActivitySelectCloudPhoneListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The !! throws if the cache list is null; an empty list leaves tvCloudPhone with the text
        // it had before.
        val data = HomeListCache.getInstance().homeList!!
        if (data.isNotEmpty()) {
            mBinding!!.tvCloudPhone.text = data.joinToString("、"){it.name}
        }

    }


    override fun initData() {
    }

    override fun observeData() {
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }



}
