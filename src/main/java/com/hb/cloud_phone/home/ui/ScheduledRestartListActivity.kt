/*
 * Shows the user's restart configurations as a paged, pull-to-refresh list backed by
 * HomeViewModel, with an edit mode for selecting rows and deleting them. initView sets up the
 * adapter, ListAdapterHelper and click handlers and then starts the first load. observeData either
 * fills or extends the list with each returned page, and reloads from the start whenever
 * editScheduledConfLiveData emits. Selection state lives in each bean's isSelect, and both the
 * count tip and the delete request read it from adapter.data.
 */
package com.hb.cloud_phone.home.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialog.DialogManager
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityScheduledRestartListBinding
import com.hb.cloud_phone.home.adapter.ScheduledRestartListAdapter
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.common.bean.RestartConfigBean
import com.hb.common.util.ListAdapterHelper
import com.hb.common.util.RecyclerViewEmptyViewUtil
import com.hjq.toast.ToastUtils

@Route(path = "/home/ui/ScheduledRestartListActivity")
class ScheduledRestartListActivity :
    BaseMVVMActivity<ActivityScheduledRestartListBinding, HomeViewModel>() {
    /**
     * Sent as the page size with every mineConfigList request, from both refresh and load-more.
     */
    private val pageSize = 15
    /**
     * Flipped only by onEditing, together with adapter.selectMode; a type-2 click toggles
     * selection only while this is true.
     */
    var editing= false
    lateinit var adapter:ScheduledRestartListAdapter
    /**
     * Created in initView, and loadConfigs and reloadConfigs dereference it with !!, so neither
     * may run before initView.
     */
    private var helper:ListAdapterHelper<RestartConfigBean>?= null
    override fun getViewBinding(): ActivityScheduledRestartListBinding {
        return ActivityScheduledRestartListBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }
    override fun initView(){
        adapter = ScheduledRestartListAdapter()
        with(mBinding!!){
            titleBar.rightView.setOnClickListener {onEditing()}
            tvDel.setOnClickListener { onDelCloudPhone() }
            val emptyView =
                RecyclerViewEmptyViewUtil.getEmptyView(this@ScheduledRestartListActivity, com.hb.common.R.layout.layout_recyclerview_empty);
            adapter.setEmptyView(emptyView)
            recyclerView.layoutManager=LinearLayoutManager(this@ScheduledRestartListActivity)
            recyclerView.adapter=adapter
            helper=ListAdapterHelper(this@ScheduledRestartListActivity,adapter,refreshLayout)
            // Refresh resets the helper and clears the list, while load-more requests whatever
            // page the helper currently reports.
            helper!!.setOnRefreshListener { reloadConfigs() }
            helper!!.setOnLoadMoreListener { loadConfigs() }
            adapter.setItemListener { clickType, position, bean ->
            when(clickType){
                2->{
                    // toggle selection while editing, then refresh the selected count
                    if(editing){
                        bean.setSelect(!bean.isSelect)
                        adapter.notifyItemChanged(position)
                    }
                    // Runs on every type-2 click, even outside edit mode, and counts every
                    // selected row in the adapter.
                    mBinding!!.tvTips.text=getString(R.string.str_select_tips,adapter.data.count { it.isSelect })
                }
                1->{
                    // A type-1 click edits that row's config; the callback unwraps the dialog
                    // values with !! and sends the row's existing cloudDeviceList unchanged.
                    DialogManager.getInstance().showRestartConfigDialog(this@ScheduledRestartListActivity,bean.id){ id, restartCron, restartEnabled ->
                        viewModel!!.updateConfigList(id!!,restartCron!!,restartEnabled!!,bean.cloudDeviceList)
                    }
                }
            }
            }
            reloadConfigs()
        }
    }
    private fun onEditing(){
        if (!editing){
            editing=true
            adapter.selectMode=true
            mBinding!!.titleBar.rightView.text=getString(R.string.cancel)
            mBinding!!.llDel.visibility=View.VISIBLE
        }else{
            editing=false
            adapter.selectMode=false
            mBinding!!.titleBar.rightView.text=getString(R.string.str_edit)
            mBinding!!.llDel.visibility=View.GONE
        }
    }
    private fun onDelCloudPhone(){
        // Deleting needs at least one selected row; with none, only a toast is shown and no dialog
        // opens.
        if (adapter.data.count { it.isSelect } > 0){
            DialogManager.getInstance().showTitledDialog(this,
                getString(R.string.warm_hint),getString(R.string.str_delete_config_tips)){
                // Ids are gathered inside the confirm callback, so the selection is read at
                // confirm time rather than when the dialog opens.
                val strArray=ArrayList<String>()
                adapter.data.forEach{
                    if(it.isSelect)
                        strArray.add(it.id)
                }
                viewModel?.deleteConfigList(strArray)
            }
        }else{
            ToastUtils.show(getString(R.string.str_select_config_tips))
        }
    }
    override fun observeData() {
        viewModel!!.configListLiveData.observe(this) {
            mBinding!!.refreshLayout.finishRefresh()
            mBinding!!.refreshLayout.finishLoadMore()
            // After reloadConfigs has cleared the data, the first page replaces the list through
            // setList, and later pages are appended.
            if (adapter.data.isEmpty()) adapter.setList(it) else adapter.addData(it)
            // Only an empty page ends loading; with pageSize 15, a last page of 7 items still
            // allows one more load-more, which returns 0 items and then sets no-more-data.
            if (it.size==0){
                mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Any emission reloads from the first page, so the list is rebuilt rather than patched in
        // place.
        viewModel!!.editScheduledConfLiveData.observe(this) {
            reloadConfigs()
        }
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
    private fun loadConfigs() {
        viewModel!!.mineConfigList(helper!!.page(),pageSize)
    }
    private fun reloadConfigs(){
        // Clearing first makes the next result take the setList branch in the observer, and reset
        // must come before page() so the request starts from the helper's initial page.
        adapter.data.clear()
        helper!!.reset()
        viewModel!!.mineConfigList(helper!!.page(),pageSize)
    }
}
