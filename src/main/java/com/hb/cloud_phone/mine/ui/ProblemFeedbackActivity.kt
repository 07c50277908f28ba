/*
 * Collects a problem report and submits it through MineViewModel. The user picks one of four
 * problem types, writes a description with a live character counter, gives a phone number
 * (prefilled from the stored user detail) and a name, and can attach images. Each picked image is
 * uploaded first; the view model's upload result is appended to ImageAdapter, and the images can
 * be reordered by dragging. The fourth type also shows fault fields and needs devices picked on
 * another screen, which are read back from HomeListCache in onActivityResult. Save validates the
 * inputs and calls adviceFeedback; a feedback emission closes the screen.
 */
package com.hb.cloud_phone.mine.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityProblemFeedbackBinding
import com.hb.cloud_phone.mine.adapter.ImageAdapter
import com.hb.cloud_phone.mine.adapter.ProblemTypeAdapter
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.HomeListCache
import com.hb.cloud_phone.utils.MediaPicker
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.common.bean.FeedbackAttachmentsBean
import com.hb.common.bean.HomeListItem
import com.hb.common.net.RetrofitManager
import com.hb.common.util.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import app.dialog.DialogManager
import com.luck.picture.lib.basic.PictureSelector
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.Collections

@Route(path = "/mine/ui/ProblemFeedbackActivity")
class ProblemFeedbackActivity : BaseMVVMActivity<ActivityProblemFeedbackBinding,MineViewModel>() {
    /**
     * Lazy so that getString runs only on first use, after the activity has a context. The list is
     * built once, and its ProblemType objects keep the select flags changed below.
     */
    val problemTypes by lazy{
        createProblemTypes()
    }

    lateinit var problemAdapter: ProblemTypeAdapter
    lateinit var adapter: ImageAdapter
    /**
     * Filled only in onActivityResult, where it is cleared and refilled from the cached device
     * list each time a selection returns.
     */
    var deviceCodes: MutableList<String> = mutableListOf() // 存储设备codeList

    override fun initView() {
        val userDetailBean =  UserDetailStore.getInstance().getUserDetail()
        mBinding.etPhone.setText(userDetailBean.mobile)
        mBinding.titleBar.getRightView().setOnClickListener {
            ARouter.getInstance().
            build("/mine/ui/MyFeedbackActivity").navigation()
        }

        // 默认选中code为1的问题类型
        problemTypes.forEach {
            // Preselecting code 1 means one type is always selected, so types[0] at save time has
            // an element.
            if (it.code == 1) {
                it.select = true
            }
        }

        // 初始化问题类型适配器
        problemAdapter = ProblemTypeAdapter()
        mBinding.recyclerViewType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewType.adapter = problemAdapter
        problemAdapter.addData(problemTypes)

        // 设置问题类型点击事件
        problemAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.forEachIndexed { index, item ->
                (item as ProblemType).select = position == index
            }
            // Position 3 is the fourth entry, the one with code 4, which is also the only type
            // that the save handler requires devices for.
            if(position == 3){
                mBinding.faultFillingLl.visibility = View.VISIBLE
            }else{
                mBinding.faultFillingLl.visibility = View.GONE
            }
            // A full refresh is used because a click can change the select flag of every row, not
            // just the clicked one.
            adapter.notifyDataSetChanged()
        }

        // 初始化图片适配器
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Assigns the activity field that the drag callback, save handler, preview and observers
        // all read. The click lambda above declares its own adapter parameter, so it does not
        // touch this field.
        adapter = ImageAdapter(
            onAddImageClick = { showImagePickerDialog() },
            onDeleteImageClick = { adapter.removeImage(it) },
            onPreviewImageClick = { previewImage(it) }
        )
        mBinding.recyclerView.adapter = adapter


        // 设置拖动排序
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only image cells can be dragged, in all four directions. Any other holder type
                // gets 0 and stays fixed. Swipe flags are 0, which is why onSwiped is empty.
                return if (viewHolder is ImageAdapter.ImageViewHolder) {
                    makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                        0
                    )
                } else {
                    0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // 只允许ImageViewHolder之间的移动
                if (source is ImageAdapter.ImageViewHolder && target is ImageAdapter.ImageViewHolder) {
                    // adapterPosition can be -1 (RecyclerView.NO_POSITION) while a layout is
                    // pending, hence the non-negative checks below.
                    val fromPosition = source.adapterPosition
                    val toPosition = target.adapterPosition
                    if (fromPosition >= 0 && toPosition >= 0 &&
                        fromPosition < adapter.itemCount && toPosition < adapter.itemCount) {
                        // 获取当前列表并交换位置
                        val currentImages = adapter.copyImages().toMutableList()
                        // The adapter's itemCount may differ from the image count, so both indices
                        // are checked again against the copied list before swapping.
                        if (fromPosition < currentImages.size && toPosition < currentImages.size) {
                            // Swaps rather than moves. ItemTouchHelper calls onMove once for each
                            // cell the drag passes, so a drag from 0 to 2 over [a,b,c] goes
                            // [b,a,c] and then [b,c,a]. Returning true confirms the move to
                            // ItemTouchHelper.
                            Collections.swap(currentImages, fromPosition, toPosition)
                            // 调用适配器的方法更新数据
                            adapter.updateImages(currentImages)
                            return true
                        }
                    }
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 不使用滑动功能
            }
        })
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)

        mBinding.btnSave.setOnClickListener {
            val content = mBinding.edContent.text.toString()
            val contactPhone = mBinding.etPhone.text.toString()
            val name = mBinding.etName.text.toString()
            if (content.isEmpty()) {
                ToastUtils.show(getString(R.string.str_input_questions_opinions))
                return@setOnClickListener
            }
            if(contactPhone.isEmpty()){
                ToastUtils.show(getString(R.string.edit_contact_number_please))
                return@setOnClickListener
            }
            if(name.isEmpty()){
                ToastUtils.show(getString(R.string.input_name_please))
                return@setOnClickListener
            }
            // Exactly one type is selected here, because of the default selection and the click
            // handler's position == index rule.
            var types = problemAdapter.data.filter{ (it as ProblemType).select}

            val cName = mBinding.etStep1.text.toString()
            val vName = mBinding.etStep2.text.toString()
            val faultText = mBinding.etStep3.text.toString()
            // A device is required only for type code 4. For the other types, deviceCodes may be
            // sent empty.
            if(types[0].code == 4 && deviceCodes.isEmpty()){
                ToastUtils.show(getString(R.string.select_device_please))
                return@setOnClickListener
            }
            // 先收集图片列表
            val imageList = mutableListOf<FeedbackAttachmentsBean>()
            // Attachments are named by their current order after any drags, as 附件0, 附件1 and so on.
            // Each value is whatever uploadPictureLiveData delivered to adapter.addImage.
            adapter.copyImages().forEachIndexed { index, item ->
                // 创建新的FeedbackAttachmentsBean对象
                val bean = FeedbackAttachmentsBean(
                    "附件$index",
                    item
                )
                imageList.add(bean)
            }
            // The label text is sent as is. After a device selection it holds the device names
            // joined by "、".
            var code = mBinding.selectPhoneTv.text.toString()
            viewModel.adviceFeedback(code,contactPhone,name,types[0].code,content,imageList,deviceCodes,cName,vName,faultText)
        }

        // Sets the starting counter. onTextChanged then rewrites it as length/300; for example, 12
        // characters show "12/300".
        mBinding.charCount.setText("0/300")

        mBinding.edContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (charSequence != null) {
                    mBinding.charCount.setText(charSequence.length.toString() + "/300")
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // The result comes back through onActivityResult with this request code. The chosen
        // devices are then read from HomeListCache rather than from the returned Intent.
        mBinding.selectPhoneTv.setOnClickListener{
            ARouter.getInstance().
            build("/home/ui/SelectedDeviceActivity")
                .withInt("authType", 10)
                .navigation(this,REQUEST_CODE_SELECT_DEVICE)
        }

        }

    private fun createProblemTypes(): List<ProblemType> {
        return listOf(
            ProblemType(getString(R.string.str_problem_type1), 1, false),
            ProblemType(getString(R.string.str_problem_type2), 2, false),
            ProblemType(getString(R.string.str_problem_type3), 3, false),
            ProblemType(getString(R.string.str_problem_type0), 4, false)
        )
    }
    // 显示图片选择对话框
    private fun showImagePickerDialog() {
        // The dialog callback passes a type. Type 0 opens MediaPicker.pickMedia, and any other
        // value opens pickImage. In both branches only the first result is uploaded, and the image
        // reaches the grid only later, through uploadPictureLiveData.
        DialogManager.getInstance().showAuthorizeDialog(this
        ) { type ->
            if(type == 0){
                MediaPicker.pickMedia(this,object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.size > 0) {
                                val sectedMedia = result[0]
                                // Prefers the compressed file and falls back to the real path. A
                                // toast is shown only when both are null.
                                val compressedPath = sectedMedia.compressPath ?: sectedMedia.realPath
                                if (compressedPath != null) {
                                    viewModel.uploadPicture(compressedPath)
                                } else {
                                    ToastUtils.show(getString(R.string.select_fail_tips))
                                }
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            }else{
                MediaPicker.pickImage(this,object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.size > 0) {
                            val sectedMedia = result[0]
                            if(sectedMedia.compressPath != null){
                                viewModel.uploadPicture(sectedMedia.compressPath)
                            }else if(sectedMedia.realPath != null){
                                viewModel.uploadPicture(sectedMedia.realPath)
                            }else{
                                ToastUtils.show(getString(R.string.select_fail_tips))
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    // 通过LocalMedia预览指定路径的图片
    fun previewLocalImage(context: Context, imagePath: String) {
        // 创建LocalMedia对象
        val localMedia = LocalMedia().apply {
            // Wraps the path in a single-item list and opens the preview at index 0. The mime type
            // is fixed to image/jpeg whatever the real format.
            path = imagePath
            mimeType = "image/jpeg"
        }
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, arrayListOf(localMedia))
    }

    // 预览图片
    private fun previewImage(index: Int) {
        val currentImages = adapter.copyImages()
        // The adapter stores the upload result, which is appended to RetrofitManager.imageUrl to
        // build the preview path.
        previewLocalImage(this,RetrofitManager.imageUrl + currentImages[index])
    }

    /**
     * Takes MineViewModel from the given provider, so the activity shares the instance that the
     * provider keeps.
     */
    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
       return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun initData() {
    }

    override fun observeData() {
        // Each upload result adds one image to the grid, after any images already there.
        viewModel.uploadPictureLiveData.observe(this){
            adapter.addImage(it)
        }
        // Any emission is treated as success. The screen shows a toast and finishes without
        // checking the value.
        viewModel.feedbackLiveData.observe(this){
                ToastUtils.show(getString(R.string.commit_success_txt))
                finish()
        }
    }

    // 问题类型数据类
    data class ProblemType(
        val name: String,
        val code: Int,
        var select: Boolean
    )

    /**
     * Inflates the generated binding that mBinding exposes to initView and the listeners.
     */
    override fun getViewBinding(): ActivityProblemFeedbackBinding? {
        return ActivityProblemFeedbackBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, not resultCode, so the cache is read even when the
        // picker closes without a choice.
        if(requestCode == REQUEST_CODE_SELECT_DEVICE){
            val homeList: List<HomeListItem>? = HomeListCache.getInstance().getHomeList()
            if (homeList != null) {
                deviceCodes.clear()
                homeList.forEach {
                    deviceCodes.add(it.code)
                }
                // An empty cached list still clears deviceCodes but leaves the label unchanged. A
                // non-null list of two devices replaces the codes with both codes and shows
                // "name1、name2".
                homeList.takeIf { it.isNotEmpty() }?.let{
                    mBinding.selectPhoneTv.text = it.joinToString("、"){it.name}
                }
            }
        }
    }

    companion object {
        /**
         * The request code passed to navigation in initView and matched in onActivityResult.
         */
        const val REQUEST_CODE_SELECT_DEVICE = 0x2710
    }

}
