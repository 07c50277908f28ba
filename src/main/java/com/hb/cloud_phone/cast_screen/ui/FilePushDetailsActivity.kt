/*
 * Shows the sub-tasks of one file-push task, identified by the "uuid" extra, in a list with
 * pull-to-refresh on and load-more off. loadDetails resets the list helper and asks HomeViewModel
 * for the sub-task info of that single uuid. The results arrive through filePushData, whose
 * observer passes them to the helper. The first load runs in initView, and each pull-to-refresh
 * repeats it.
 */
package com.hb.cloud_phone.cast_screen.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.cast_screen.adapter.FilePushDetailsAdapter
import com.hb.cloud_phone.databinding.ActivityFilePushDetailsBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.common.bean.FilePushBean
import com.hb.common.util.ListAdapterHelper

@Route(path = "/cast_screen/ui/FilePushDetailsActivity")
class FilePushDetailsActivity :
    BaseMVVMActivity<ActivityFilePushDetailsBinding, HomeViewModel>() {

    private var adapter: FilePushDetailsAdapter? = null

    private var adapterHelper: ListAdapterHelper<FilePushBean>? = null

    override fun initData() {
    }

    override fun initView() {
        mBinding!!.refreshLayout.setEnableRefresh(true)
        // A single request returns the whole detail list, so load-more is never triggered.
        mBinding!!.refreshLayout.setEnableLoadMore(false)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FilePushDetailsAdapter()
        adapterHelper = ListAdapterHelper(this, adapter!!, mBinding!!.refreshLayout)
        adapterHelper!!.setOnRefreshListener {
            loadDetails()
        }
        mBinding!!.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->

        }
        loadDetails()
    }

    fun loadDetails() {
        // The helper starts over before the query so the new response is not added after the
        // previous one.
        adapterHelper!!.reset()
        var uuids = mutableListOf<String?>()
        // toString turns a missing extra into the text "null" rather than a null entry.
        uuids.add(intent.getStringExtra("uuid").toString())
        viewModel!!.querySubTaskInfoList(uuids)
    }

    override fun observeData() {
        viewModel.filePushData.observe(this) {
            // Each emission of filePushData is added to the adapter through the helper.
            adapterHelper?.addListData(it)
        }
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityFilePushDetailsBinding {
        return ActivityFilePushDetailsBinding.inflate(layoutInflater)
    }
}
