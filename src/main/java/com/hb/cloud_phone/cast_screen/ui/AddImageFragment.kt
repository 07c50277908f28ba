/*
 * Lets the user pick images from the device's media store in a four-column grid and upload the
 * selected ones one at a time. Pressing the upload text copies the selected beans into
 * selectedImages. uploadFile then fills in each file's metadata and calls preUpload. The
 * fileUploadData observer either sends the bytes through FileUploader or records the file straight
 * away. The insert result moves uploadIndex on to the next image, or posts a completion event once
 * the last one is done. selectedImages and uploadIndex are shared by every step, so only one image
 * is handled at a time.
 */
package com.hb.cloud_phone.cast_screen.ui

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.hb.cloud_phone.R
import com.hb.cloud_phone.cast_screen.adapter.AddImageAdapter
import com.hb.cloud_phone.databinding.FragmentAddImageBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.AppUtils
import com.hb.cloud_phone.utils.FileUploader
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.AddImageBean
import com.hb.common.bean.UploadResultBean
import com.hb.common.event.BaseEventBus
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.hjq.toast.ToastUtils

class AddImageFragment : BaseMVVMFragment<FragmentAddImageBinding, HomeViewModel>() {
    
    /**
     * Taken at upload time from the adapter's selected items; uploadFile writes each file's name,
     * md5, suffix, length and chunk count into these same beans, and the observers read them back.
     */
    private var selectedImages = mutableListOf<AddImageBean>()
    
    lateinit var imageAdapter: AddImageAdapter
    /**
     * Index into selectedImages of the image now being uploaded; it is reset on each upload click
     * and advanced only after an insert result arrives.
     */
    private var uploadIndex = 0
    private val tag  = "AddImageFragment"
    /**
     * Returning true makes the base fragment deliver events to postEvent, which this fragment
     * needs for the upload_image_success key.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun initView() {
        imageAdapter = AddImageAdapter()
        mBinding!!.imageList.layoutManager = GridLayoutManager(activity, 4)
        mBinding!!.imageList.adapter = imageAdapter
        val images = loadImagesFromMediaStore()
        imageAdapter.addData(images)
        // Tapping a thumbnail flips its selection; the count is recomputed over all items, so the
        // bottom bar shows while at least one image is selected and hides at zero.
        imageAdapter.setOnItemClickListener { _, _, position ->
            val selectedImage = imageAdapter.getItem(position)
            selectedImage.isSelected = !selectedImage.isSelected
            imageAdapter.notifyItemChanged(position)
            val count = imageAdapter.data.count { it.isSelected }
            if (count > 0) {
                mBinding!!.bottomLayout.visibility = View.VISIBLE
            } else {
                mBinding!!.bottomLayout.visibility = View.GONE
            }
        }
        // Each click starts a new batch from index 0, in the adapter's newest-first order.
        mBinding!!.uploadText.setOnClickListener {
            selectedImages.clear()
            uploadIndex = 0
            imageAdapter.data.forEach {
                if (it.isSelected) {
                    selectedImages.add(it)
                }
            }
            uploadFile()
        }
    }

    override fun initData() {


    }

    override fun initViewObservable() {
        // Status "0" means the file must be sent with the returned upload URL and token. Status
        // "1" builds the file record directly from the returned URL without sending bytes. Any
        // other status does nothing, which leaves the batch waiting.
        mViewModel?.fileUploadData?.observe(this, Observer {
            if ("0" == it.status){
                FileUploader.getInstance().uploadImage(selectedImages[uploadIndex], it.uploadUrl, it.token)
            }else if ("1" == it.status){
                val fileRequestBean = UploadResultBean()
                fileRequestBean.md5 = selectedImages[uploadIndex].md5
                fileRequestBean.fileName = selectedImages[uploadIndex].name
                fileRequestBean.fileSuffix = selectedImages[uploadIndex].fileSuffix
                // Integer division gives whole kilobytes, e.g. 3,145,728 bytes gives 3072.
                fileRequestBean.storage = selectedImages[uploadIndex].fileLength / 1024
                fileRequestBean.fileType = AppUtils.getFileType(selectedImages[uploadIndex].fileSuffix)
                fileRequestBean.url = it.url
                mViewModel!!.cloudDiskUserFileInsert(fileRequestBean)
            }
        })

        mViewModel!!.uploadContainerFileLiveData.observe(this, object : Observer<UploadResultBean?> {
            override fun onChanged(it: UploadResultBean?) {
            }

        })

        mViewModel!!.cloudDiskUserFileInsertLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(it: String?) {
                // Runs once per recorded file, so the next image starts only after the previous
                // record exists; after the last index the completion event is posted instead.
                uploadIndex++
                if (selectedImages != null && uploadIndex <= (selectedImages.size - 1)) {
                    val file : AddImageBean = selectedImages[uploadIndex]
                    Log.e(tag,"上传图片---"+ uploadIndex +"----"+ file.path)
                    uploadFile()
                }else{
                    //上传完成
                    EventBus.getDefault().post(BaseEventBus("upload_file_completed"))
                }
            }

        })
    }

    /**
     * Files up to 10 MB count as one chunk; above that the length is divided by 5 MB with
     * truncation, e.g. a 23 MB file gives 4.
     */
    fun getChunkCount(file: File): Int {
        val chunkSize = 5 * 1024 * 1024 // 5MB
        return if (file.length() <= 10 *1024 * 1024) {
            1
        } else {
            ( file.length()/chunkSize).toInt()
        }
    }



    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider[HomeViewModel::class.java]
    }

    override fun getViewBinding(): FragmentAddImageBinding {
        return FragmentAddImageBinding.inflate(layoutInflater)
    }

    @SuppressLint("Range")
    fun loadImagesFromMediaStore(): List<AddImageBean> {
        val imageList = mutableListOf<AddImageBean>()
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
        val contentResolver: ContentResolver = requireActivity().contentResolver

        try {
            val cursor: Cursor? = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null, // 不过滤
                null, // 不过滤
                sortOrder
            )

            cursor?.use {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                while (it.moveToNext()) {
                    val imagePath = it.getString(columnIndex)
                    imageList.add(AddImageBean(imagePath, false))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return imageList
    }


    /**
     * When FileUploader reports success through the event bus with an UploadResultBean, that
     * result is recorded the same way as a status "1" response, which then drives the insert
     * observer.
     */
    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        if ("upload_image_success" == event.key){
            val fileRequestBean = event.value
            if (fileRequestBean is UploadResultBean){
                println("开始推送图片到云机")
                mViewModel!!.cloudDiskUserFileInsert(fileRequestBean)
            }
        }
    }

    fun uploadFile() {
        if (selectedImages.isNotEmpty()) {
            // Hashing and file-length reads run on the IO dispatcher; preUpload is called back on
            // the main thread after the bean is filled in.
            CoroutineScope(Dispatchers.IO).launch {
                val path = selectedImages[uploadIndex].path
                val file = File(path)
                selectedImages[uploadIndex].name = file.name
                selectedImages[uploadIndex].md5 = AppUtils.md5OfFile(file)
                selectedImages[uploadIndex].filePath = file.path
                selectedImages[uploadIndex].fileSuffix = AppUtils.getFileExtension(file.path)
                selectedImages[uploadIndex].fileLength = file.length()
                selectedImages[uploadIndex].totalChunks = getChunkCount(file)
                withContext(Dispatchers.Main) {
                    val fileBean = selectedImages[uploadIndex]
                    mViewModel?.let { viewModel ->
                        viewModel.preUpload(
                            md5 = fileBean.md5,
                            fileName = fileBean.name,
                            totalChunks = fileBean.totalChunks,
                            fileSuffix = fileBean.fileSuffix,
                            totalSize = fileBean.fileLength.toLong(),
                        )
                    }
                }

            }

        } else {
            // Reached when the upload text is pressed with nothing selected.
            ToastUtils.show(requireActivity().getString(R.string.select_image_please))
        }

    }
}
