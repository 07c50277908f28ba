/*
 * Lists file-push tasks with pull-to-refresh and no load-more, reloading on every refresh and
 * every onResume. loadTasks resets the list helper and calls queryTaskInfoList with an empty uuid
 * list and 0. Results arrive through filePushData and are passed to the helper. Tapping a row
 * opens FilePushDetailsActivity with that row's uuid, which the details screen uses to query the
 * task's sub-tasks.
 */
package com.hb.cloud_phone.cast_screen.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.cast_screen.adapter.FilePushListAdapter
import com.hb.cloud_phone.databinding.ActivityFilePushListBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.common.bean.FilePushBean
import com.hb.common.util.ListAdapterHelper

@Route(path = "/cast_screen/ui/FilePushListActivity")
class FilePushListActivity :
    BaseMVVMActivity<ActivityFilePushListBinding, HomeViewModel>() {

    private var adapter: FilePushListAdapter? = null

    private var adapterHelper: ListAdapterHelper<FilePushBean>? = null
    private val pageSize = 20

    override fun initData() {
    }

    override fun initView() {
        mBinding!!.refreshLayout.setEnableRefresh(true)
        mBinding!!.refreshLayout.setEnableLoadMore(false)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FilePushListAdapter()
        adapterHelper = ListAdapterHelper(this, adapter!!, mBinding!!.refreshLayout)
        adapterHelper!!.setOnRefreshListener {
            loadTasks()
        }
        mBinding!!.recyclerView.adapter = adapter
        // The cast assumes every adapter row is a FilePushBean, and its uuid is passed to the
        // details screen as the "uuid" extra.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val uuid = (adapter?.data?.get(position) as FilePushBean).uuid
            ARouter.getInstance().build("/cast_screen/ui/FilePushDetailsActivity").withString("uuid", uuid).navigation()
        }
    }

    private fun loadTasks() {
        adapterHelper!!.reset()
        // Unlike the details screen, which passes one uuid, this call passes an empty uuid list.
        viewModel!!.queryTaskInfoList(ArrayList<String?>(), 0)
    }

    override fun observeData() {
        // Each emission is added through the helper after the reset in loadTasks.
        viewModel.filePushData.observe(this) {
            adapterHelper?.addListData(it)
        }
    }

    override fun onResume() {
        // initView never loads, so the first load happens here, and the list reloads each time the
        // user returns, for example from the details screen.
        loadTasks()
        super.onResume()
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityFilePushListBinding {
        return ActivityFilePushListBinding.inflate(layoutInflater)
    }
}
