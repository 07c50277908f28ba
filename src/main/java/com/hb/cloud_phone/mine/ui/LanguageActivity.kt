/*
 * Lets the user pick the app language from a fixed two-entry list and applies the choice by
 * restarting. setupAdapter marks the entry whose code matches the one stored in MMKV. Each tap in
 * onItemSelected moves the single selection to the tapped row. Saving stores the selected code,
 * applies it through LocaleHelper and relaunches the splash route while closing this task's
 * screens.
 */
package com.hb.cloud_phone.mine.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityLanguageBinding
import com.hb.cloud_phone.mine.adapter.LanguageAdapter
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.LocaleHelper
import com.hb.common.util.MMKVUtil

/**
 * 说明：语言切换页面。
 *
 * 保存后把用户选的语言写入 MMKV，并调用
 * [com.hb.cloud_phone.utils.LocaleHelper.setLanguage]，
 * 再跳转开屏页重启主任务链。
 */
@Route(path = "/mine/ui/LanguageActivity")
class LanguageActivity :
    BaseMVVMActivity<ActivityLanguageBinding, MineViewModel>() {

    /**
     * select is a var so the selection can be changed in place when rows are tapped.
     */
    data class Language(
        val name: String,
        val code: String,
        var select: Boolean
    )

    private val languages = listOf(
        Language("简体中文", "zh", false),
        Language("English", "en", false)
    )
    private lateinit var adapter: LanguageAdapter


    override fun initView() {
        setupAdapter()

        mBinding.saveButton.setOnClickListener { onSaveClicked(it) }

    }

    override fun initData() {
        // ignore
    }

    override fun observeData() {
        // ignore
    }

    override fun getViewBinding(): ActivityLanguageBinding? =
        ActivityLanguageBinding.inflate(layoutInflater)

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    private fun onSaveClicked(v: android.view.View) {
        saveLanguageAndRestart()
    }


    /** 将语言写入 MMKV 并应用，然后启动开屏重启流程 */
    private fun saveLanguageAndRestart() {
        // Takes the first entry whose select flag is set. After any tap exactly one flag is set;
        // for example, tapping row 1 leaves English selected and 简体中文 cleared.
        val selected = adapter.data.filter { it.select }[0]
        val code = selected.code
        // Stored under the same key that setupAdapter reads, so the list opens on this choice next
        // time.
        MMKVUtil.setString("app_language", code)
        LocaleHelper.setLanguage(this, code)
        ARouter.getInstance()
            .build("/splash/ui/SplashActivity")
            .navigation()
        finishAffinity()
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, view: android.view.View, pos: Int) {
        // Every item is rewritten, not just the tapped one; for example, pos 0 sets item 0 to true
        // and item 1 to false.
        adapter.data.forEachIndexed { i, item ->
            (item as Language).select = i == pos
        }
        adapter.notifyDataSetChanged() // 刷新选中状态
    }

    private fun setupAdapter() {
        // Falls back to zh, so with nothing stored 简体中文 starts selected.
        val savedCode = MMKVUtil.getString("app_language", "zh")
        languages.forEach { lang ->
            if (lang.code == savedCode) {
                lang.select = true
            }
        }
        adapter = LanguageAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.addData(languages)
        // Taps are routed to onItemSelected, which receives the row position as pos.
        adapter.setOnItemClickListener(::onItemSelected)
    }

}
