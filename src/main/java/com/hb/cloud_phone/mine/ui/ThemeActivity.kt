/*
 * Shows three fixed themes in a list and marks the one whose code is stored under "app_theme" as
 * selected, or "purple" when nothing is stored. Tapping a row moves the single selection by
 * changing the shared Theme objects in place. Save writes the selected code back to the same key,
 * opens the splash screen and closes every activity in the task, so the app starts again with the
 * new theme.
 */
package com.hb.cloud_phone.mine.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityThemeBinding
import com.hb.cloud_phone.mine.adapter.ThemeAdapter
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.common.util.MMKVUtil

@Route(path = "/mine/ui/ThemeActivity")
class ThemeActivity : BaseMVVMActivity<ActivityThemeBinding, MineViewModel>() {
    /**
     * select is a var so that initAdapter and tap handling can change it in place on the same
     * objects the adapter displays.
     */
    data class Theme(val name: String, val code: String, var select: Boolean)

    private val themes = listOf(
        Theme("默认主题", "yellow", false),
        Theme("蓝色主题", "blue", false),
        Theme("紫色主题", "purple", false)
    )
    lateinit var adapter: ThemeAdapter

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun getViewBinding(): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        initAdapter()
        
        mBinding.btnSave.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun observeData() {
    }

    private fun onConfirmClick(view: View) {
       applySelectedTheme()
    }

    private fun applySelectedTheme() {
        // If the stored code matched no entry and the user never tapped, nothing is selected and
        // saving does nothing. Otherwise selectThemeItem leaves exactly one selected item, so
        // data[0] is the user's choice.
        val data = adapter.data.filter { it.select }
        if (data.isEmpty()) return
        MMKVUtil.setString("app_theme", data[0].code)
        // The splash route is opened before finishAffinity, so the new screen is already launched
        // when the old task's activities close.
        ARouter.getInstance().build("/splash/ui/SplashActivity").navigation()
        finishAffinity()
    }

    private fun initAdapter() {
        val theme = MMKVUtil.getString("app_theme", "purple")
        // A stored code that matches no entry leaves every item unselected.
        themes.forEach { if (it.code == theme) it.select = true }

        adapter = ThemeAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setAdapter(adapter)
        adapter.setList(themes)

        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            selectThemeItem(adapter, view, position)
        }
    }

    private fun selectThemeItem(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter is star-projected, so each item is cast to Theme. Tapping position 1 sets
        // blue to true and sets yellow and purple to false.
        adapter.data.forEachIndexed { index, any ->
            any as Theme
            any.select = position == index
        }
        // The whole list is refreshed because up to two rows change: the old selection and the new
        // one.
        adapter.notifyDataSetChanged()
    }
}
