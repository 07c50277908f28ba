/*
 * Shows one recharge category's goods items in a horizontal selectable row and, for the chosen
 * item, a checkable device list loaded through RechargeViewModel.renewPageList. initView reads the
 * category from RechargeDataStore at the index passed by newInstance, keeps items whose
 * clientDisplayOpen is "0", checks a default and starts the first load. Each new item selection
 * clears the device list and the select-all state before requesting again, and a sequence counter
 * discards callbacks from older requests. Confirming saves the category, the item and the checked
 * devices to RechargeDataStore and opens the renew screen by route.
 */
package com.hb.cloud_phone.recharge.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.databinding.FragmentSelectedDeviceChildBinding
import com.hb.cloud_phone.recharge.adapter.PhoneSystemAdapter
import com.hb.cloud_phone.recharge.adapter.SelectedDeviceAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.HomeListData
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.util.RecyclerViewEmptyViewUtil
import kotlin.jvm.JvmStatic
import com.hjq.toast.ToastUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectedDeviceChildFragment : BaseMVVMFragment<FragmentSelectedDeviceChildBinding, RechargeViewModel>() {
    /**
     * Receives the device page for a goods item; selectDevice wraps it so only the newest
     * request's result reaches onRenewDataLoaded.
     */
    fun interface HomeListCallback {
        fun onLoaded(homeListData: HomeListData)
    }

    /**
     * Index into the list returned by loadRechargeList, taken from the "position" argument.
     */
    private var position = 0
    /**
     * Mirrors the select-all toggle; selectDevice resets it to false whenever the device list is
     * reloaded.
     */
    private var allSelected = false
    /**
     * Bumped once per selectDevice call. Selecting item 0 and then item 2 before the first reply
     * gives requests 1 and 2; when request 1 answers, renewRequestSeq is 2, so its devices are
     * dropped.
     */
    private var renewRequestSeq = 0
    lateinit var phoneSystemAdapter: PhoneSystemAdapter
    lateinit var selectedDeviceAdapter: SelectedDeviceAdapter
    var rechargeBean: RechargeBean? = null
    var rechargeItem: RechargeItem? = null
    /**
     * Only the displayed goods items; the system adapter is filled from this list in order, so its
     * positions are indices into this list.
     */
    var goodsList: MutableList<RechargeItem> = ArrayList()
    override fun getViewBinding(): FragmentSelectedDeviceChildBinding {
        return FragmentSelectedDeviceChildBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        phoneSystemAdapter = PhoneSystemAdapter()
        selectedDeviceAdapter = SelectedDeviceAdapter()
        // newInstance stores the value with putSerializable, and getInt reads the boxed Int back;
        // a missing key yields 0.
        position = requireArguments().getInt("position")
        rechargeBean = RechargeDataStore.getInstance().loadRechargeList(activity)[position]
        // The adapters are already created before this return, so later code that touches them
        // does not hit uninitialized lateinit fields.
        if (rechargeBean == null) {
            return
        }
        mBinding.systemRecycler.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        for (rechargeItem in rechargeBean!!.goodsCategoryList) {
            if (rechargeItem.clientDisplayOpen == "0") {
                goodsList.add(rechargeItem)
            }
        }
        mBinding.systemRecycler.adapter = phoneSystemAdapter
        phoneSystemAdapter.addData(goodsList)
        mBinding.deviceRecycler.layoutManager = LinearLayoutManager(activity)
        mBinding.deviceRecycler.adapter = selectedDeviceAdapter

        if (!goodsList.isNullOrEmpty()) {
            // Falls back to index 0 when no item is marked default, and the isNullOrEmpty check
            // above guarantees that index exists.
            val defaultIndex = findDefaultIndex(goodsList)
            val defaultItem = phoneSystemAdapter.data[defaultIndex] as RechargeItem
            defaultItem.isChecked = true
            phoneSystemAdapter.notifyDataSetChanged()
            selectDevice(defaultIndex)
        }

        phoneSystemAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectDevice(position)
            }
        })

        selectedDeviceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Flips one device's flag; getCheckedHomeItems reads these flags when the user
                // confirms.
                val item = selectedDeviceAdapter.data[position] as HomeListItem
                item.isChecked = !item.isChecked
                selectedDeviceAdapter.notifyItemChanged(position)
            }
        })
        mBinding.tvSure.setOnClickListener { view -> onRenewClick(view) }
        mBinding.selectedAllLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The toggle does nothing until at least one device is loaded.
                if (selectedDeviceAdapter.data.size > 0) {
                    allSelected = !allSelected
                    // Resolves the theme's selectBackground drawable for the checked icon; the
                    // typed array is recycled after the drawable is read.
                    val array = requireActivity().obtainStyledAttributes(
                        intArrayOf(R.attr.selectBackground)
                    )
                    Glide.with(requireActivity())
                        .load(if (allSelected) array.getDrawable(0) else R.drawable.ic_login_select)
                        .into(mBinding!!.ivSelect)
                    array.recycle()
                    mBinding!!.tvSelect.text =
                        if (allSelected) getString(R.string.cancel_select_all) else getString(R.string.selected_all)
                    setAllItemsChecked(allSelected)
                }
            }
        })
    }

    override fun initViewObservable() {
    }

    override fun createViewModel(viewModelProvider: ViewModelProvider): RechargeViewModel {
        return viewModelProvider[RechargeViewModel::class.java]
    }

    /**
     * Makes position the single checked goods item, resets the device list and select-all header,
     * then fetches devices for the new item.
     */
    private fun selectDevice(position: Int) {
        for (item in goodsList) {
            item.setChecked(false)
        }
        goodsList[position].setChecked(true)
        rechargeItem = goodsList[position]
        phoneSystemAdapter.notifyDataSetChanged()
        // Cleared before the request, so devices of the previous item are never mixed with those
        // of the new one.
        selectedDeviceAdapter.data.clear()
        selectedDeviceAdapter.notifyDataSetChanged()
        allSelected = false
        Glide.with(requireActivity()).load(R.drawable.ic_login_select).into(mBinding!!.ivSelect)
        mBinding!!.tvSelect.text = getString(R.string.selected_all)
        val requestSeq = ++renewRequestSeq

        // Sends the category id and the selected item id; the callback compares its captured
        // requestSeq with the current counter before forwarding.
        mViewModel!!.renewPageList(
            1,
            10000,
            rechargeBean!!.id,
            rechargeItem!!.id,
            HomeListCallback { data ->
                if (requestSeq == renewRequestSeq) this@SelectedDeviceChildFragment.onRenewDataLoaded(data)
            })
    }

    private fun onRenewDataLoaded(data: HomeListData) {
        val list = data.data
        // Appends to the list that selectDevice emptied, then installs the empty view that shows
        // when no devices came back.
        selectedDeviceAdapter.addData(list)
        val emptyView = RecyclerViewEmptyViewUtil.getEmptyView(activity)
        selectedDeviceAdapter.setEmptyView(emptyView)
    }

    private fun onRenewClick(v: View) {
        // Stops with a toast when nothing is checked, so the renew screen always receives at least
        // one device.
        val selectList = getCheckedHomeItems()
        if (selectList.isEmpty()) {
            ToastUtils.showToast(getString(R.string.select_device_please))
            return
        }

        RechargeDataStore.getInstance().saveRenewSelectData(
            activity,
            rechargeBean,
            rechargeItem,
            selectList
        )
        ARouter.getInstance().build("/recharge/ui/PhoneRenewActivity").navigation()
    }

    private fun getCheckedHomeItems(): MutableList<HomeListItem> {
        val result: MutableList<HomeListItem> = ArrayList()
        // Walks the adapter data in display order and returns the checked devices in that same
        // order.
        for (i in 0 until selectedDeviceAdapter.data.size) {
            if ((selectedDeviceAdapter.data[i] as HomeListItem).isChecked()) {
                result.add(selectedDeviceAdapter.data[i] as HomeListItem)
            }
        }
        return result
    }

    /**
     * Returns the index of the first item whose isDefault is "1"; for values ["0","1","1"] it
     * returns 1. A null list, an empty list or a list with no such item returns 0.
     */
    private fun findDefaultIndex(list: MutableList<RechargeItem>?): Int {
        if (list == null || list.size <= 0) return 0
        for (i in list.indices) {
            val item = list[i]
            if (!TextUtils.isEmpty(item.getIsDefault()) && item.getIsDefault() == "1") {
                return i
            }
        }
        return 0
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): SelectedDeviceChildFragment {
            val args = Bundle()
            // Stored with putSerializable, while initView reads it back with getInt.
            args.putSerializable("position", position)
            val fragment = SelectedDeviceChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets every loaded device to the same checked state; the select-all click passes its new
     * allSelected value here.
     */
    fun setAllItemsChecked(checked: Boolean) {
        val size: Int = selectedDeviceAdapter.data.size
        for (i in 0 until size) {
            (selectedDeviceAdapter.data[i] as HomeListItem).setChecked(checked)
        }
        selectedDeviceAdapter.notifyDataSetChanged()
    }
}
