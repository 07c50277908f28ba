/*
 * Hosts three tabbed fragments for apps, files and pictures in a ViewPager2 that changes page only
 * through the TabLayout. On Android 11 and later it first opens the system all-files-access
 * settings page if the app lacks that access, then builds the tabs. On the "upload_file_completed"
 * event it clears the shared SelectedFileManager selection, shows a toast, sets a result code and
 * closes. The selection is also cleared in onDestroy.
 */
package com.hb.cloud_phone.cast_screen.ui

import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityAddFileBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.common.adapter.FragmentStateAdapter
import com.hb.common.event.BaseEventBus
import com.hb.select_file.SelectedFileManager
import com.hjq.toast.ToastUtils

@Route(path = "/cast_screen/ui/AddFileActivity")
class AddFileActivity : BaseMVVMActivity<ActivityAddFileBinding, HomeViewModel>() {
    /**
     * Filled in initTabs; fragments and tabTitles share indexes, so tab position N shows fragment
     * N under title N.
     */
    private var fragments: MutableList<Fragment>? = null
    private var tabTitles: MutableList<String>? = null
    private var adapter: FragmentStateAdapter? = null

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun initView() {
        // API 30 is Android 11, where broad file access needs the all-files-access grant; initTabs
        // runs straight after the request, whether or not access is granted.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                this.startActivityForResult(intent, 121121)
            }
        }
        initTabs()
    }

    /**
     * The selection listener is registered before the mediator attaches, so the tab it selects
     * while populating also gets the selected color.
     */
    fun initTabs() {
        fragments = ArrayList()
        fragments!!.add(AddAppFragment())
        fragments!!.add(AddFileFragment())
        fragments!!.add(AddImageFragment())
        tabTitles = ArrayList()
        tabTitles!!.add(getString(R.string.application))
        tabTitles!!.add(getString(R.string.file))
        tabTitles!!.add(getString(R.string.picture))
        adapter = FragmentStateAdapter(this, fragments)
        mBinding!!.viewPager.adapter = adapter
        // Swiping is off, so the page follows tab taps through onTabSelected below.
        mBinding!!.viewPager.isUserInputEnabled = false
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 设置选中的选项卡，并让 ViewPager 的内容改变
                val currentPosition = mBinding!!.tabLayout.getSelectedTabPosition()
                mBinding!!.viewPager.setCurrentItem(currentPosition, false)
                // 修改选中选项卡的字体颜色
                val customView = tab!!.customView
                val nameView = customView!!.findViewById<TextView>(R.id.tvName)
                // The selected label takes the theme's textColorPrimary, falling back to black if
                // it is unresolved; the TypedArray is recycled once read.
                val ta: TypedArray =
                    this@AddFileActivity.obtainStyledAttributes(intArrayOf(R.attr.textColorPrimary))
                nameView!!.setTextColor(ta.getColor(0, Color.BLACK))
                ta.recycle()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab!!.customView
                val nameView = customView!!.findViewById<TextView>(R.id.tvName)
                // Unselected labels revert to a fixed color rather than a theme attribute.
                nameView!!.setTextColor(Color.parseColor("#3d3d3d"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // For each position the mediator inflates tab_order_record as the tab's custom view and
        // sets tvName from tabTitles; both listener callbacks above rely on that view and its
        // tvName.
        TabLayoutMediator(
            mBinding!!.tabLayout,
            mBinding!!.viewPager,
        ) { tab: TabLayout.Tab, position: Int ->
            val view = LayoutInflater.from(this).inflate(R.layout.tab_order_record, null)
            tab.customView = view
            val nameView = view.findViewById<TextView>(R.id.tvName)
            nameView!!.text = tabTitles!!.get(position)
        }.attach()
    }

    override fun observeData() {
    }


    override fun createViewModel(viewModelProvider: ViewModelProvider): HomeViewModel {
        return viewModelProvider.get(HomeViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        SelectedFileManager.getInstance().clearSelected()
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        // AddFileFragment posts this after the last selected file is recorded; 100010 is returned
        // as the result code before finishing.
        if (event.key == "upload_file_completed") {
            SelectedFileManager.getInstance().clearSelected()
            ToastUtils.show(getString(R.string.operation_successful))
            setResult(100010)
            finish()
        }
    }

    override fun getViewBinding(): ActivityAddFileBinding {
        return ActivityAddFileBinding.inflate(layoutInflater)
    }

}
