/*
 * Lets the user pick files from external storage and uploads them one at a time, with uploadIndex
 * and selectedFiles as shared progress state. uploadFile snapshots the selection, fills in the
 * current file's MD5, suffix, length and chunk count off the main thread, then calls preUpload.
 * The fileUploadData reply either hands the file to FileUploader or records it at once. Each
 * recorded insert advances the index until "upload_file_completed" is posted for the host
 * activity.
 */
package com.hb.cloud_phone.cast_screen.ui

import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hb.cloud_phone.R
import com.hb.cloud_phone.databinding.FragmentAddFileBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.AppUtils
import com.hb.cloud_phone.utils.FileUploader
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.UploadResultBean
import com.hb.common.event.BaseEventBus
import com.hb.select_file.ExplorerConfig
import com.hb.select_file.SelectedFileManager
import com.hb.select_file.bean.SelectFileInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AddFileFragment : BaseMVVMFragment<FragmentAddFileBinding, HomeViewModel>() {
    private val tag = "AddFileFragment"
    /**
     * Copy of SelectedFileManager's list, refreshed on each uploadFile call; uploadIndex points
     * into it.
     */
    val selectedFiles = ArrayList<SelectFileInfo>()
    var uploadResults: List<UploadResultBean>? = null
    private var uploadIndex = 0 //当前正在上传第几个文件
    var currentUpload:UploadResultBean? = null

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun initData() {
    }


    override fun initView() {
        initFileExplorer()
    }

    override fun initViewObservable() {
        // Reply to preUpload for the current file: status "0" passes it to FileUploader with the
        // returned uploadUrl and token, status "1" records it straight away with the returned url.
        mViewModel?.fileUploadData?.observe(this){
            if(it.status.equals("0")){
                FileUploader.getInstance().uploadSelectedFile(selectedFiles.get(uploadIndex),it.uploadUrl,it.token)
            }else if(it.status.equals("1")){
                val bean = UploadResultBean()
                bean.md5 = selectedFiles.get(uploadIndex)?.md5
                bean.fileName = selectedFiles.get(uploadIndex)?.name
                bean.fileSuffix = selectedFiles.get(uploadIndex)?.fileSuffix
                // Whole kilobytes, rounded down: a 1,500-byte file gives 1.
                bean.storage = selectedFiles.get(uploadIndex).fileLength / 1024
                bean.fileType = AppUtils.getFileType(selectedFiles.get(uploadIndex)?.fileSuffix)
                bean.url = it.url
                mViewModel!!.cloudDiskUserFileInsert(bean)
            }
        }
        mViewModel!!.uploadContainerFileLiveData.observe(this, object : androidx.lifecycle.Observer<UploadResultBean?> {
            override fun onChanged(str: UploadResultBean?) {
            }
        })
        // With three files, the inserts at indexes 0 and 1 start uploads of files 1 and 2; the
        // insert at index 2 makes uploadIndex 3 and posts the completion event.
        mViewModel!!.cloudDiskUserFileInsertLiveData.observe(this, object : androidx.lifecycle.Observer<String?> {
            override fun onChanged(str: String?) {
                uploadIndex ++
                if(uploadIndex <= selectedFiles.size -1){
                    uploadFile()
                }else{
                    EventBus.getDefault().post(BaseEventBus("upload_file_completed"))
                }
            }
        })
    }

    /**
     * Browses from the external storage root, loading asynchronously and showing home, parent and
     * hidden directories.
     */
    private fun initFileExplorer() {
        val fileExplorerConfig = ExplorerConfig(activity)
        fileExplorerConfig.rootDir = Environment.getExternalStorageDirectory()
        fileExplorerConfig.loadAsync = true
        fileExplorerConfig.explorerMode = 1
        fileExplorerConfig.isShowHomeDir = true
        fileExplorerConfig.isShowUpDir = true
        fileExplorerConfig.isShowHideDir = true
        mBinding!!.fileExplorer.config = fileExplorerConfig
        // set the listener
        fileExplorerConfig.setOnFileClickedListener { }

        // Each tap restarts from the first selected file.
        mBinding!!.uploadText.setOnClickListener {
            uploadIndex = 0
            uploadFile()
        }
    }


    override fun createViewModel(viewModelProvider: ViewModelProvider): HomeViewModel {
        return viewModelProvider.get(HomeViewModel::class.java)
    }

    override fun getViewBinding(): FragmentAddFileBinding {
        return FragmentAddFileBinding.inflate(layoutInflater)
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        // Sent when the selection changes; e.g. 3 selected shows the bar with the upload label
        // followed by "(3项)".
        if (event.key == "select_file") {
            var selectNumber =
                SelectedFileManager.getInstance().selectedData.selectNumber
            Log.e("postEvent", "selectNumber=$selectNumber")
            if (selectNumber == 0) {
                mBinding!!.bottomLayout.visibility = View.GONE
            } else {
                mBinding!!.bottomLayout.visibility = View.VISIBLE
                mBinding!!.uploadText.text =
                    getString(R.string.upload_file) + "(" + selectNumber + "项)"
            }
        }else if(event.key == "upload_file_success"){
            (event.value as? UploadResultBean)?.let {
                // Recorded like a status "1" reply, so its insert result also moves the loop on.
                Log.e(tag, "推送到云机完成，调用统计${it.url}")
                mViewModel!!.cloudDiskUserFileInsert(it)
            }
        }
    }

    /**
     * 插入文件，上传文件
     */
    fun uploadFile(){
        // The snapshot is replaced only when the manager returns a non-null list; with an empty
        // snapshot nothing is requested.
        val files = SelectedFileManager.getInstance().selectedFiles
        if(files != null){
            selectedFiles.clear()
            selectedFiles.addAll(files)
        }
        if(selectedFiles.isNotEmpty()){
            // Hashing and reading the length touch the disk, so they run on Dispatchers.Default
            // before preUpload is called on the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                val fileTemp = File(selectedFiles.get(uploadIndex).path)
                selectedFiles.get(uploadIndex).md5 = AppUtils.md5OfFile(fileTemp)
                selectedFiles.get(uploadIndex).filePath = fileTemp.path
                selectedFiles.get(uploadIndex).fileSuffix = AppUtils.getFileExtension(fileTemp.path)
                selectedFiles.get(uploadIndex).fileLength = fileTemp.length()
                selectedFiles.get(uploadIndex).totalChunks = calculateChunks(fileTemp)
                withContext(Dispatchers.Main) {
                    val info = selectedFiles.get(uploadIndex)
                    mViewModel?.preUpload(
                        info.md5,
                        info.name,
                        info.totalChunks,
                        info.fileSuffix,
                        info.fileLength
                    )
                }
            }
        }
    }

    /**
     * Files up to 10485760 bytes go in one chunk; larger ones get length divided by 5242880,
     * rounded down, e.g. 20971520 bytes gives 4.
     */
    fun calculateChunks(file: File): Int {
        if (file.length() <= 10485760L) {
            return 1 // 文件大小或者分片大小小于分片限制，直接上传。
        }
        var numberOfChunks: Int = 0
        numberOfChunks = (file.length().toDouble() / 5242880).toInt() // 按每片 5MB 计算
        return numberOfChunks
    }
}
