/*
 * Shows the user's message list in pages and opens a related screen when a message is tapped. Data
 * flows in one direction. reloadMessages or loadNextPage asks MineViewModel.queryNewsList for a
 * page. The result comes back through messageLiveData and is appended by ListAdapterHelper.
 * Read-status results arrive through messageLiveDataRead and trigger a reload from the start.
 * initView must assign listHelper before the first reload, because every loader dereferences it
 * with !!.
 */
package com.hb.cloud_phone.mine.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityMessageBinding
import com.hb.cloud_phone.mine.adapter.MessageAdapter
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.recharge.ui.OrderRecordActivity
import com.hb.common.bean.MessageBean
import com.hb.common.event.BaseEventBus
import com.hb.common.util.ListAdapterHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus

class MessageActivity : BaseMVVMActivity<ActivityMessageBinding, MineViewModel>() {

    private lateinit var messageAdapter: MessageAdapter

    private var listHelper: ListAdapterHelper<MessageBean>? = null
    /**
     * Sent as the page size with every queryNewsList call, both for a reload and for load-more.
     */
    private val pageSize = 100

    override fun getViewBinding(): ActivityMessageBinding = ActivityMessageBinding.inflate(layoutInflater)

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun initData() { }

    override fun initView() {
        // Posts the "have_new_message" event with false every time the screen is built, before any
        // messages have loaded.
        EventBus.getDefault().post(BaseEventBus("have_new_message", false))

        mBinding!!.apply {
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
        }

        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        messageAdapter = MessageAdapter()
        // The helper ties the adapter to the refresh layout. Pull-to-refresh restarts from the
        // first page, while load-more only asks for the helper's current page without resetting
        // it.
        listHelper = ListAdapterHelper<MessageBean>(
            this, messageAdapter, mBinding!!.refreshLayout
        ).apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }

        mBinding!!.recyclerView.adapter = messageAdapter

        // Item点击事件
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // This must come after listHelper is assigned above, or reloadMessages would throw on the
        // !! dereference.
        reloadMessages()

        mBinding!!.titleBar.getRightView().setOnClickListener {
            onMarkAllReadClick(it)
        }

    }

    override fun observeData() {
        // Each page arrives here asynchronously and is appended, so the list is cleared only
        // through listHelper.reset() in reloadMessages.
        viewModel!!.messageLiveData.observe(this) { appendMessages(it) }
        viewModel!!.messageLiveDataRead.observe(this) { onReadStatusChanged(it) }
    }

    private fun appendMessages(list: List<MessageBean>) {
        listHelper!!.addListData(list)
    }

    /**
     * The payload is ignored. Any read-status result re-requests the list from the first page so
     * that the isRead values shown are refreshed.
     */
    private fun onReadStatusChanged(s: String) {
        reloadMessages()
    }

    private fun loadNextPage() {
        viewModel!!.queryNewsList(listHelper!!.page(), pageSize)
    }

    private fun reloadMessages() {
        listHelper!!.reset()
        viewModel!!.queryNewsList(listHelper!!.page(), pageSize)
    }

    private fun onRefresh(layout: RefreshLayout?) {
        reloadMessages()
    }

    private fun onLoadMore(layout: RefreshLayout?) {
        loadNextPage()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the adapter's click, so it indexes the adapter's current data
        // list.
        val message = adapter.data[position] as MessageBean
        // 标记为已读
        if (message.isRead == 0) {
            viewModel!!.markAsRead(message)
        }

        // This intent is built on every tap but is started only for the purchase and renew types.
        val intent = Intent(this, OrderRecordActivity::class.java)
        val msgType = message.msgType
        if (msgType != null) {
            // A null msgType, or any type not listed here, opens nothing.
            when (msgType) {
                "USER_PRODUCT_TRANSFER" -> {
                    // 设备转移
                    startActivity(Intent(this, PhoneTransferRecordActivity::class.java))
                }
                "USER_PRODUCT_AUTHORIZE" -> {
                    // For this type the target screen is chosen by title text, checking "设备转移"
                    // (device transfer) before "设备授权" (device authorization). A title with neither
                    // phrase opens nothing.
                    if (message.title.contains("设备转移")) {
                        // 设备转移
                        startActivity(Intent(this, PhoneTransferRecordActivity::class.java))
                    } else if (message.title.contains("设备授权")) {
                        // 设备授权
                        startActivity(Intent(this, PhoneAuthorizeRecordActivity::class.java))
                    }
                }
                "USER_PRODUCT_PURCHASE", "USER_PRODUCT_RENEW" -> {
                    // 购买，续费
                    startActivity(intent)
                }
                "USER_PRODUCT_EXCHANGE" -> {
                    // 兑换码
                    ARouter.getInstance().build("/mine/exchange_management/ExchangeManagementActivity").navigation()
                }
            }
        }
    }

    /**
     * Collects the id of every loaded message, read or unread, so the batch covers only the pages
     * loaded so far.
     */
    private fun onMarkAllReadClick(view: View) {
        val ids = ArrayList<String>()
        for (item in messageAdapter.data) {
            ids.add(item.id)
        }
        viewModel.markAsReadBatch(ids)
    }

}
