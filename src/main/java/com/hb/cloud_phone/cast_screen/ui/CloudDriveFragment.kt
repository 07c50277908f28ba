/*
 * Shows a paged list of cloud-drive files of one type, with pull-to-refresh and load-more handled
 * by ListAdapterHelper and data fetched through HomeViewModel.filePageList. Each reload resets the
 * helper and requests page 1, while load-more asks the helper for the next page number. A
 * delete-mode flag is copied onto every item's showDel, both when toggled and on each newly loaded
 * page, and the checked items decide whether the bottom delete bar is shown. Deleting sends the
 * checked items' MD5s and ids as parallel lists. The delete result then triggers a toast, a
 * refresh of the host activity's user details and a reload, and an upload-completed event also
 * reloads the list.
 */
package com.hb.cloud_phone.cast_screen.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.cast_screen.adapter.CloudDriveAdapter
import com.hb.cloud_phone.databinding.FragmentCloudDriveBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.FilePageListItem
import com.hb.common.bean.FilePageListResult
import com.hb.common.event.BaseEventBus
import com.hb.common.util.ListAdapterHelper
import com.hjq.toast.ToastUtils

/**
 * 云盘界面：网盘
 */
class CloudDriveFragment :
    BaseMVVMFragment<FragmentCloudDriveBinding, HomeViewModel>() {

    /**
     * Read from the "fileType" argument in initView, and loadPage force-unwraps it, so the
     * fragment must be created with a non-null type before any page loads.
     */
    var fileType: String? = null

    var adapter: CloudDriveAdapter? = null

    private lateinit var adapterHelper: ListAdapterHelper<FilePageListItem>
    /**
     * While true, every item shows its delete control and tapping an item toggles its selection.
     */
    private var deleteMode = false

    private val firstPage = 1
    private var page = 0
    /**
     * Number of items requested per call in loadPage.
     */
    private val pageSize = 15

    companion object {
        @JvmStatic
        fun newInstance(fileType: String?): CloudDriveFragment {
            val fragment = CloudDriveFragment()
            val args = Bundle()
            // The key must match the one initView reads back.
            args.putString("fileType", fileType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        //上传成功的事件
        if (event.key == "upload_file_completed") {
            // Restarting from page 1 makes a newly uploaded file appear in the list.
            reloadFirstPage()
        }
    }

    private fun loadNextPage() {
        // The next page number comes from adapterHelper.page(), so paging state lives in the
        // helper.
        loadPage(adapterHelper.page())
    }

    private fun reloadFirstPage() {
        // The helper is reset before requesting page 1 so its paging state starts over together
        // with the list.
        adapterHelper.reset()
        loadPage(firstPage)
    }

    fun loadPage(pageNumber: Int) {
        mViewModel!!.filePageList(pageNumber, pageSize, fileType!!) {
            // Each new item gets the current mode, so pages loaded during delete mode match the
            // rows already shown.
            it.data.forEach { data ->
                data.showDel = deleteMode
            }
            adapterHelper.addListData(it.data)
        }
    }

    fun updateDeleteButtonVisibility() {
        // The bar is visible only while at least one loaded item is checked.
        if (getCheckedItems(adapter!!.data).isNotEmpty()) {
            mBinding!!.btmLayout.visibility = View.VISIBLE
        } else {
            mBinding!!.btmLayout.visibility = View.GONE
        }
    }

    /**
     * 切换删除模式
     */
    fun toggleDeleteMode() {
        deleteMode = !deleteMode
        if (adapter != null) {
            for (i in 0 until adapter!!.data.size) {
                adapter!!.data[i].showDel = deleteMode
            }
            adapter!!.notifyDataSetChanged()
        }
        // Entering delete mode shows the bar only if items are still checked from before, and
        // leaving it always hides the bar but leaves the isChecked flags unchanged.
        if (deleteMode) {
            updateDeleteButtonVisibility()
        } else {
            mBinding!!.btmLayout.visibility = View.GONE
        }
    }

    override fun initView() {
        fileType = requireArguments().getString("fileType")

        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = CloudDriveAdapter()
        mBinding!!.recyclerView.adapter = adapter

        // The helper ties the adapter to the refresh layout; refresh routes to reloadFirstPage and
        // load-more routes to loadNextPage.
        adapterHelper = ListAdapterHelper(requireActivity(), adapter, mBinding!!.refreshLayout)
        adapterHelper.setOnRefreshListener {
            reloadFirstPage()
        }
        adapterHelper.setOnLoadMoreListener {
            loadNextPage()
        }

        adapter!!.setListener(object : CloudDriveAdapter.FileActionListener{
            override fun onPrimaryAction(bean: FilePageListItem, isApk: Boolean) {
                // Opens the device picker with authType 6 and passes the file's MD5, name and APK
                // flag.
                ARouter.getInstance()
                    .build("/home/ui/SelectedDeviceActivity")
                    .withInt("authType", 6)
                    .withString("md5", bean.fileMd5)
                    .withString("fileName", bean.fileName)
                    .withBoolean("isApk", isApk)
                    .navigation()
            }

            override fun onItemClick(position: Int, bean: FilePageListItem) {
                if (deleteMode) {
                    // In delete mode a tap flips that item's checked flag, redraws only that row
                    // and re-checks the bar, and outside delete mode a tap does nothing.
                    adapter!!.data[position].isChecked = !adapter!!.data[position].isChecked
                    adapter!!.notifyItemChanged(position)
                    updateDeleteButtonVisibility()
                }

            }
        })

        mBinding!!.tvDelete.setOnClickListener { view ->
            val checkedItems = getCheckedItems(adapter!!.data)
            // With nothing selected the user gets a toast and no request is sent.
            if (checkedItems.isEmpty()) {
                ToastUtils.show(getString(R.string.select_file_please))
                return@setOnClickListener
            }

            var fileMD5List: MutableList<String?> = mutableListOf<String?>()
            var fileIdList: MutableList<String?> = mutableListOf<String?>()
            // A null md5 or id becomes an empty string, so both lists keep the same length and
            // index i in each refers to the same item.
            checkedItems.forEach { item ->
                fileMD5List.add(item.fileMd5 ?: "")
                fileIdList.add(item.id ?: "")
            }
            mViewModel!!.deleteBatchByMD5(fileMD5List, fileIdList)
        }

        reloadFirstPage()
    }

    /**
     * Returns a new list of the checked items in adapter order, or an empty list when none are
     * checked.
     */
    fun getCheckedItems(data: List<FilePageListItem>): List<FilePageListItem> {
        var mutableList = mutableListOf<FilePageListItem>()
        data.forEach { item ->
            if (item.isChecked) {
                mutableList.add(item)
            }
        }
        return mutableList
    }

    fun interface FilePageListCallback {
        fun onResult(result: FilePageListResult)
    }

    override fun initViewObservable() {
        mViewModel!!.fileDeleteLiveData.observe(this) {
        }

        // Each batch-delete result shows a toast, asks the host to refresh user details and
        // reloads page 1, and the cast requires the host to be CloudDriveActivity.
        mViewModel!!.deleteBatchByMD5LiveData.observe(this, Observer{ data ->
            ToastUtils.show(requireActivity().getString(R.string.operation_completed))
            (activity as CloudDriveActivity).refreshUserDetail()
            reloadFirstPage()
        })
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun getViewBinding(): FragmentCloudDriveBinding {
        return FragmentCloudDriveBinding.inflate(layoutInflater)
    }

}
