/*
 * Lets the user pick a new brand and model for the devices held in HomeListCache and submit a
 * batch model change for them. initView shows how many devices are selected and their names,
 * gathers their distinct mirrorVersion values and asks the view model for matching models. The
 * loaded entries are stored in phoneBrands, which both spinners read: the brand spinner shows one
 * entry per brandVal, and choosing a brand rebuilds the model spinner from phoneBrands. The
 * replace button asks for confirmation, then sends the chosen model id with every device code, and
 * the observed result drives a toast, a list-refresh event and navigation to the main route.
 */
package com.hb.cloud_phone.home.ui

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityReplaceModelBinding
import com.hb.cloud_phone.home.adapter.DennySpinnerAdapter
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.HomeListCache
import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.PhoneBrandBean
import com.hb.common.event.BaseEventBus
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import com.hjq.toast.ToastUtils

/**
 * Description: 替换手机型号
 */
@Route(path = "/home/ui/ReplaceModelActivity")
class ReplaceModelActivity : BaseMVVMActivity<ActivityReplaceModelBinding, MineViewModel>() {

    /**
     * Assigned in initView; onBrandsLoaded and the brand listener both use it, so they rely on
     * initView having run first.
     */
    private lateinit var brandAdapter: DennySpinnerAdapter
    /**
     * Holds every loaded entry except those filtered out in onBrandsLoaded, possibly several per
     * brand, and is the source that showModelsForBrand filters by brandVal.
     */
    val phoneBrands = mutableListOf<PhoneBrandBean>() // 存储原始数据

    override fun initData() {
    }

    override fun initView() {
        val homeList = HomeListCache.getInstance().homeList
        // The count is passed as a string argument, so three cached devices fill the placeholder
        // with "3".
        mBinding.numSelect.text = getString(R.string.have_select_mobile, homeList.size.toString())

        //设备名称
        if (homeList.isNotEmpty()) {
            // Names are joined with the separator, so devices named A and B show as "A、B".
            val deviceNames = homeList.joinToString("、") { getItemName(it) }
            mBinding.expandableTextView.text = deviceNames
        }

        // 提取所有版本号并去重
        val versionList = homeList.distinctBy { it.mirrorVersion }.map { it.mirrorVersion }

        // 品牌下拉初始化
        brandAdapter = DennySpinnerAdapter(this, 0)
        mBinding.phoneBrandSpinner.adapter = brandAdapter
        mBinding.phoneBrandSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position >= 0) {
                    // Positions index the deduplicated brand list that onBrandsLoaded gave the
                    // adapter, so each position is one distinct brandVal.
                    val selectedBrand = brandAdapter.getItem(position) as PhoneBrandBean
                    showModelsForBrand(selectedBrand.brandVal)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Duplicate versions were removed above, so versions [v1, v1, v2] are requested as [v1,
        // v2]; the answer returns through phoneBrandBeanLiveData to onBrandsLoaded.
        viewModel.getModelListByVersions(versionList)

        // 替换按钮点击事件
        mBinding.btnReplace.setOnClickListener { view ->
            // 执行替换操作...
           onChangeModelClick(homeList,view)
        }
    }



    private fun getItemName(cloudId: HomeListItem): CharSequence {
        return cloudId.name
    }

    override fun observeData() {
        // 观察品牌数据和更换机型结果...
        // Observe the LiveData for changes in the brand list
        viewModel.phoneBrandBeanLiveData.observe(this) { brands ->
            onBrandsLoaded(brands)
        }

        // Observe the LiveData for the result of changing the model
        viewModel.changeModelBeanLiveData.observe(this) { models ->
                onChangeModelResult(models)
        }

    }

    override fun createViewModel(viewModelProvider: ViewModelProvider): MineViewModel {
        return viewModelProvider.get(MineViewModel::class.java)
    }

    override fun getViewBinding(): ActivityReplaceModelBinding {
        return ActivityReplaceModelBinding.inflate(layoutInflater)
    }

    /**
     * 品牌数据加载完成后处理
     */
    private fun onBrandsLoaded(brands: List<PhoneBrandBean>) {
        // 过滤掉 id 为 111 的品牌
        val filteredBrands =
            brands.filter { it.id != "111" }

        // 清空旧数据并添加新数据
        phoneBrands.apply {
            clear()
            addAll(filteredBrands)
        }

        // 提取品牌列表
        val dynamicBrands = filteredBrands.distinctBy { it.brandVal }
        // distinctBy keeps the first entry per brandVal, so entries (X, m1), (X, m2), (Y, m3) show
        // brands X and Y while phoneBrands keeps all three.
        brandAdapter.setItems(dynamicBrands) // 更新适配器

        // 如果有品牌，先触发第一个品牌的型号加载
        if (dynamicBrands.isNotEmpty()) {
            // Fills the model spinner for the first brand straight away, without waiting for a
            // selection callback.
            showModelsForBrand(dynamicBrands[0].brandVal)
        }
    }

    /**
     * 根据品牌显示对应型号
     */
    private fun showModelsForBrand(selectedBrand: String) {
        // 获取对应品牌的型号列表
        val modelsForBrand = phoneBrands.filter { it.brandVal == selectedBrand }

        // 配置型号下拉框
        val modelAdapter = DennySpinnerAdapter(this, 1)
        modelAdapter.setItems(modelsForBrand)
        // A new adapter is built on every call, so the previous model list and its selection are
        // replaced.
        mBinding.phoneModelSpinner.adapter = modelAdapter
    }

    /**
     * Function to confirm changing the phone model.
     *
     * @param bean The selected PhoneBrandBean containing the new model information.
     * @param listNum The list of device codes to change the model for.
     */
    private fun confirmChangeModel(bean: PhoneBrandBean, listNum: List<String>) {
        // Only the chosen entry's id is sent, together with the codes of every cached device.
        viewModel.changeModel(bean.id, listNum)// 调用更换机型接口
    }

    /**
     * 更换机型
     */
    private fun onChangeModelClick(homeList: List<HomeListItem>, view: View) {
        // Codes keep the order of the cached device list.
        val listNum = homeList.map { it.code } // 获取代码

        // 获取用户选择的型号
        val selectedBrand = mBinding.phoneModelSpinner.selectedItem as PhoneBrandBean?

        // 用户选择的型号
        if (selectedBrand?.id != null) {
            // 显示确认对话框
            DialogManager.getInstance().showTitledDialog(
                this,
                getString(R.string.warm_hint),
                getString(R.string.str_change_model_tips)
            ) {
                confirmChangeModel(
                    selectedBrand,
                    listNum
                )
            }
        }
    }

    /**
     * Function to handle the result of changing the phone model.
     *
     * @param resultList The list of DeviceBean containing the result of the model change.
     */
    private fun onChangeModelResult(resultList: List<BatchRestartResetResult.DeviceBean>) {
        MobclickAgent.onEvent(this, "piliang_genghuanjixing")

        val successCount =
            resultList.count { it.success } // 成功的数量
        val errorCount =
            resultList.count { !it.success } // 失败的数量

        when {
            // More than one result gives a summary toast, e.g. three results with two successes
            // report 2 and 1.
            resultList.size > 1 -> {
                // 多个设备的处理结果
                val codes = ArrayList<HomeListItem>()
                // Only successful device ids become placeholder items with deviceRunningStatus 3
                // in the refresh event.
                resultList.filter { it.success }.forEach { items ->
                    val cloudId = HomeListItem()
                    cloudId.deviceRunningStatus = 3
                    cloudId.code = items.deviceId
                    codes.add(cloudId)
                }
                ToastUtils.showToast(getString(R.string.str_operation_tips1, successCount, errorCount))
                EventBus.getDefault().post(BaseEventBus("restart_reset_list", codes)) // 刷新列表
                ARouter.getInstance().build("/app/ui/MainActivity").navigation() // 返回到首页

            }

            // Reached only with zero or one result; a positive successCount then means the single
            // result succeeded, so resultList[0] is that device.
            successCount > 0 -> {
                // 单个设备成功处理
                val codes = ArrayList<HomeListItem>()
                val cloudId = HomeListItem()
                cloudId.deviceRunningStatus = 3
                cloudId.code = resultList[0].deviceId
                codes.add(cloudId)
                ToastUtils.showToast(getString(R.string.operation_successful))
                EventBus.getDefault().post(BaseEventBus("restart_reset_list", codes)) // 刷新列表
                // Both success branches end by navigating to the main route; the failure branch
                // below leaves the user on this screen with only a toast.
                ARouter.getInstance().build("/app/ui/MainActivity").navigation() // 返回到首页

            }

            else -> {
                // 单个设备处理失败或无回应
                ToastUtils.showToast(getString(R.string.str_operate_fail))
            }
        }
    }

}
