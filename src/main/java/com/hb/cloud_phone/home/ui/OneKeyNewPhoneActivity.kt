/*
 * Lets the user pick a phone brand and model and apply a one-key new phone to every device held in
 * HomeListCache. initView shows the chosen devices and asks MineViewModel for models matching
 * their distinct mirrorVersion values. It also wires two spinners, where choosing a brand rebuilds
 * the model spinner from phoneBrands. phoneBrandBeanLiveData fills phoneBrands and the brand
 * spinner, then loads the first brand's models. After a confirmation dialog, the replace button
 * sends the selected model id and all device codes to quickNew, and the per-device results drive a
 * toast, a restart_reset_list event and a return to MainActivity.
 */
package com.hb.cloud_phone.home.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityOneKeyNewPhoneBinding
import com.hb.cloud_phone.home.adapter.DennySpinnerAdapter
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.HomeListCache
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.PhoneBrandBean
import com.hb.common.event.BaseEventBus
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import app.dialog.DialogManager
import com.hjq.toast.ToastUtils

/**
 * 一键新机
 */
@Route(path = "/home/ui/OneKeyNewPhoneActivity")
class OneKeyNewPhoneActivity : BaseMVVMActivity<ActivityOneKeyNewPhoneBinding, MineViewModel>() {

    private lateinit var brandAdapter: DennySpinnerAdapter


    /**
     * Holds the full model list from the last phoneBrandBeanLiveData delivery; filterModelsByBrand
     * reads it to fill the model spinner.
     */
    val phoneBrands = mutableListOf<PhoneBrandBean>()

    override fun initData() {

    }
    override fun initView() {
        val selectedItems = HomeListCache.getInstance().getHomeList()
        mBinding.numSelect.text = getString(R.string.have_select_mobile,selectedItems.size.toString())
        // Names are joined with an enumeration comma; with nothing selected, the text view keeps
        // its layout text.
        selectedItems.takeIf { it.isNotEmpty()}?.let {
            mBinding.etv.text = it.joinToString("、") { item -> item.name }
        }

        // Devices sharing a mirrorVersion collapse to one entry, so versions A, A, B give [A, B]
        // for the model query.
        val uniqueVersionsList=selectedItems.distinctBy { it.mirrorVersion }

        val versions =uniqueVersionsList.map{it.mirrorVersion}


        brandAdapter = DennySpinnerAdapter(this, 0)
        mBinding.phoneBrand.adapter=brandAdapter

        mBinding.phoneBrand.onItemSelectedListener=object :
            android.widget.AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Negative positions are skipped before the adapter is read.
                if (position>=0){
                    val brandBean=brandAdapter.getItem(position) as PhoneBrandBean
                    filterModelsByBrand(brandBean.brandVal)
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

            }

        }

        viewModel.getModelListByVersions(versions)

        mBinding.btnReplace.setOnClickListener {
            val codes = selectedItems.map { it.code }
            // The selection must be a PhoneBrandBean with a non-null id; otherwise the click does
            // nothing and no dialog appears.
            val phoneBrandBean = mBinding.phoneModel.selectedItem as? PhoneBrandBean ?: return@setOnClickListener
            phoneBrandBean.let {
                if (it.id==null) return@let

                DialogManager.getInstance().showTitledDialog(this, getString(R.string.warm_hint), getString(R.string.str_one_key_new_phone_tips)
                ) {
                    // The codes cover every cached device, not only those sharing the chosen
                    // model's version.
                    quickNewPhone(it, codes)
                }
            }
        }


    }


    private fun quickNewPhone(phoneBrandBean: PhoneBrandBean, codes: List<String>) {
        viewModel.quickNew(phoneBrandBean.id, codes)
    }


    private fun filterModelsByBrand(brandVal: String) {
        val filteredModels = phoneBrands.filter {
            it.brandVal ==brandVal
        }
        // Each brand change gives the model spinner a fresh adapter holding only that brand's
        // beans.
        val modelAdapter = DennySpinnerAdapter(this, 1)
        modelAdapter.setItems(filteredModels)
        mBinding.phoneModel.setAdapter(modelAdapter)
    }


    override fun observeData() {
        viewModel.phoneBrandBeanLiveData.observe(this){ list ->
            val phoneBrandBeanList = list.filterNot {
                // Beans with id "111" are dropped before phoneBrands or either spinner sees the
                // list.
                it.id == "111"
            }
            // phoneBrands is replaced rather than appended to, so each delivery fully redefines
            // the models filterModelsByBrand can show.
            phoneBrands.clear()
            phoneBrands.addAll(phoneBrandBeanList)
            // 1. 提取所有 brandVal 并去重
            val brandValSet=phoneBrandBeanList.distinctBy { it.brandVal }
            // 2. 更新品牌下拉菜单（使用适配器）
            brandAdapter.setItems(brandValSet)

            // The brand spinner holds the first bean of each brandVal, and the model spinner is
            // filled for the first brand at once; with no brands left, the fallback key is passed
            // instead.
            val brandValSelect=brandValSet.firstOrNull()?.brandVal ?: ""
            filterModelsByBrand(brandValSelect)

        }


        viewModel.NewPhoneBeanLiveData.observe(this){
            MobclickAgent.onEvent(this, "piliang_yijianxinji")
            // The results are split into success and failure counts that feed the toasts below.
            val successCount=it.count{ it.success }
            val failCount= it.filter { !it.success }.size
            // With more than one result, e.g. 3 results with 2 successes, the toast shows 2 and 1.
            // The event then carries two items built from the successful deviceIds with
            // deviceRunningStatus 4, and failed devices are left out.
            if (it.size>1){
                //多选
                val homeListItems = mutableListOf<HomeListItem>()
                it.filter {it1-> it1.success }.forEach { it2 ->
                    homeListItems.add(HomeListItem().apply {
                        this.deviceRunningStatus=4
                        this.code=it2.deviceId

                    })
                }
                ToastUtils.show(getString(R.string.str_operation_tips1,successCount,failCount))

                // The event is posted before navigating, so subscribers receive the items, matched
                // by code, as MainActivity comes back to the front.
                EventBus.getDefault().post(BaseEventBus("restart_reset_list",homeListItems))

                ARouter.getInstance()
                    .build("/app/ui/MainActivity")
                    .navigation()

            }else{
                // With one or zero results, a success builds the single item from it[0]; an empty
                // list has successCount 0 and ends in the failure toast.
                if (successCount>0){
                    //单选

                    val homeListItems = mutableListOf<HomeListItem>()
                    homeListItems.add(HomeListItem().apply {
                        this.deviceRunningStatus=4
                        this.code=it[0].deviceId
                    })

                    ToastUtils.show(getString(R.string.operation_successful))
                    EventBus.getDefault().post(BaseEventBus("restart_reset_list",homeListItems))

                    ARouter.getInstance()
                        .build("/app/ui/MainActivity")
                        .navigation()
                }else{
                    ToastUtils.show(getString(R.string.str_operate_fail))
                }
            }

        }
    }


    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel =
        mViewModelProvider.get(MineViewModel::class.java)


    override fun getViewBinding(): ActivityOneKeyNewPhoneBinding = ActivityOneKeyNewPhoneBinding.inflate(layoutInflater)


}
