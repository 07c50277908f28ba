/*
 * Shows a search screen for the home device list as a three-column grid, whose rows come page by
 * page from HomeViewModel.pageList, filtered by the keyword typed into the search field.
 * Submitting the field from the keyboard resets the ListAdapterHelper paging and asks for the
 * first page again. Scrolling to the end loads the next page through the same call, and each page
 * that arrives is marked with phoneType 3 and appended. A Timer started in initData redraws the
 * visible cells every 12 seconds while the screen is resumed, and onDestroy cancels it.
 */
package com.hb.cloud_phone.home.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityHomeSearchBinding
import com.hb.cloud_phone.home.adapter.HomeListAdapter
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.AppUtils2
import com.hb.cloud_phone.weight.CloudItemDecoration
import com.hb.common.bean.HomeListItem
import com.hb.common.event.BaseEventBus
import com.hb.common.util.ListAdapterHelper
import java.util.Timer
import java.util.TimerTask
import com.hjq.toast.ToastUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 搜索
 */
@Route(path = "/home/ui/HomeSearchActivity")
class HomeSearchActivity : BaseMVVMActivity<ActivityHomeSearchBinding, HomeViewModel>() {
    private var listHelper: ListAdapterHelper<HomeListItem>? = null
    private val pageSize = 15
    lateinit var verticalAdapter: HomeListAdapter

    var searchKeyword: String? = null

    var isResume: Boolean = true
    private val timer = Timer()
    /**
     * Runs on the Timer's own thread, so it only checks state here and passes the redraw to the
     * main thread; ticks are skipped while the adapter is empty or the activity is paused.
     */
    private val refreshTask = object : TimerTask() {
        override fun run() {
            if (verticalAdapter.data.isNotEmpty() && isResume) {
                ThreadUtils.runOnUiThread { refreshVisibleItems() } // 切换到主线程
            }
        }
    }

    override fun eventBusEnable() = true


    override fun initData() {
        // The first run is immediate (delay 0), then it repeats every 12000 ms until onDestroy
        // cancels the same Timer.
        timer.schedule(refreshTask, 0, 12000) // 每12秒执行
    }



    override fun initView() {
        // Pull-to-refresh is off, so a new search goes through resetAndLoad and load-more is the
        // only paging gesture.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)

        verticalAdapter = HomeListAdapter()

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = verticalAdapter
        mBinding.recyclerView.addItemDecoration(CloudItemDecoration())

        listHelper = ListAdapterHelper(this, verticalAdapter, mBinding.refreshLayout)
        listHelper!!.setOnLoadMoreListener {
            loadNextPage()
        }

        verticalAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = verticalAdapter.getItem(position) as HomeListItem
                // A frozen item (freezeStatus "1") shows a tip and stops here; any other item is
                // passed whole as a Serializable under "data" to the detail settings route.
                if (item.freezeStatus == "1") {
                    ToastUtils.show(getString(R.string.str_freezeStatus_tips))
                    return
                }
                ARouter.getInstance()
                    .build("/home/ui/PhoneDetailSettingActivity")
                    .withSerializable("data",item)
                    .navigation()
            }
        })


        mBinding.searchEdit
            .setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    // Any of these editor actions counts as submitting the search, including
                    // IME_NULL, which a hardware Enter key sends; returning true consumes the
                    // event.
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_PREVIOUS, EditorInfo.IME_NULL -> {
                        // The lambda trims every leading and trailing char at or below a space, so
                        // control chars go along with blanks, and an all-blank entry becomes an
                        // empty keyword.
                        searchKeyword = mBinding.searchEdit.text.toString().trim { it <= ' ' }
                        resetAndLoad()
                        AppUtils2.hideKeyboard(this)
                        true
                    }

                    else -> false
                }
            }

        // The first load runs before any search is submitted, so searchKeyword is still null.
        resetAndLoad()

    }


    override fun observeData() {
        viewModel.pageListLiveData.observe(this) {
            // Every item of the page gets phoneType 3 before the helper appends the page to the
            // adapter.
            for (position in it!!.data.indices) {
                it.data[position].phoneType = 3
            }

            listHelper!!.addListData(it.data)
        }

    }


    fun loadNextPage() {
        // This is the same query as resetAndLoad but without a reset, so the page comes from the
        // helper's current state and the last submitted keyword is reused.
        viewModel.pageList(listHelper!!.page(), pageSize, null, searchKeyword)
    }


    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // isResume gates refreshTask, so the redraw runs only between onResume and onPause.
        isResume = true
    }


    override fun onPause() {
        super.onPause()
        isResume = false
    }


    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
    }


    private fun refreshVisibleItems() {
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set in
        // initView.
        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // Only cells on screen are rebound, so visible positions 3..11 give nine notifyItemChanged
        // calls instead of a redraw of the whole list.
        for (position in firstVisiblePosition..lastVisiblePosition) {
            verticalAdapter.notifyItemChanged(position)

        }
    }


    private fun resetAndLoad() {
        // The reset must come before page() so the request asks for the helper's starting page
        // rather than continuing from the previous search.
        listHelper!!.reset()
        viewModel.pageList(listHelper!!.page(), pageSize, null, searchKeyword)
    }


    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel =
        mViewModelProvider.get(HomeViewModel::class.java)


    override fun getViewBinding(): ActivityHomeSearchBinding = ActivityHomeSearchBinding.inflate(layoutInflater)

}
