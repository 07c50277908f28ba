/*
 * Hosts a customer service chat inside the page's container view. initView prepares
 * CustomerServiceHelper, gives it the layout to draw into and registers ready and error callbacks,
 * then asks for storage permission. When the helper reports ready, the chat starts on the main
 * thread with the current user's details; on error the page closes. Activity results are forwarded
 * to the helper so that flows it launches can report back.
 */
package com.hb.cloud_phone.mine.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import support.CustomerServiceHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityContactCustomerServiceBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.UserDetailStore

/**
 * 说明：联系客服页面
 */
@Route(path = "/mine/ui/ContactCustomerServiceActivity")
class ContactCustomerServiceActivity :
    BaseMVVMActivity<ActivityContactCustomerServiceBinding, MineViewModel>() {

    override fun initView() {
        // Order here: init first, then the container and both listeners on the same helper, and
        // the permission request last.
        CustomerServiceHelper.init(this);
        CustomerServiceHelper.setContainerView(mBinding.parentRelative)
        CustomerServiceHelper.setOnReadyListener { openCustomerService() }
        CustomerServiceHelper.setOnErrorListener { closeOnError() }
        requestStoragePermission()// 申请存储权限
    }

    private fun openCustomerService() {
        // 确保在主线程执行
        runOnUiThread {
            startCustomerServiceChat()
        }
    }

    private fun startCustomerServiceChat() {
        // Each user field is read again from UserDetailStore's single instance, while the
        // language, the label and this one-tag list are fixed values.
        val tags = arrayOf("release")
        CustomerServiceHelper.startChat(
            UserDetailStore.getInstance().userDetail.id, UserDetailStore.getInstance()
                .userDetail.userName,
            "zh-CN", UserDetailStore.getInstance().userDetail.mobile,
            UserDetailStore.getInstance().userDetail.email, "示例app客户", tags
        )

    }

    private fun closeOnError() {
        // 关闭当前页面
        finish()
    }

    override fun initData() {
        // ignore
    }

    override fun observeData() {
        // ignore
    }

    override fun getViewBinding(): ActivityContactCustomerServiceBinding =
        ActivityContactCustomerServiceBinding.inflate(layoutInflater)

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and data reach the helper; the result code is not passed on.
        CustomerServiceHelper.onActivityResult(requestCode, data)
    }

    /**
     * Returns true at once if the permission is already granted. Otherwise it opens the system
     * prompt with request code 100 and returns false, and the user's answer arrives later through
     * the permission result callback.
     */
    private fun requestStoragePermission(): Boolean {
        // 检查 WRITE_EXTERNAL_STORAGE 权限
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 已经有权限，可以执行操作
            true
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
            false
        }
    }
}
