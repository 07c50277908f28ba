/*
 * Lets the user pick one APK, taken from installed apps and from .apk files at the root of
 * external storage, and uploads it to the cloud disk. loadApps fills allApps on an IO coroutine
 * and then hands the whole list to the grid adapter on the main thread. A tap marks one item as
 * selected and shows the bottom bar. The upload button computes the file's digest, suffix, length
 * and chunk count, then calls preUpload. The observers then either upload the file or record it
 * directly, and post "upload_file_completed" once the record insert reports back.
 */
package com.hb.cloud_phone.cast_screen.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hb.cloud_phone.R
import com.hb.cloud_phone.cast_screen.adapter.AddAppAdapter
import com.hb.cloud_phone.databinding.FragmentAddAppBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.AppUtils
import com.hb.cloud_phone.utils.FileUploader
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.UploadResultBean
import com.hb.common.event.BaseEventBus
import com.hb.select_file.SelectedFileManager
import com.kongzue.dialogx.dialogs.WaitDialog
import app.apk.ApkItem
import app.apk.ApkScanner
import app.dialog.DialogManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AddAppFragment : BaseMVVMFragment<FragmentAddAppBinding, HomeViewModel>() {

    private var uploadResults: List<UploadResultBean>? = null
    private val logTag = "AddAppFragment"
    /**
     * Index into selectedApps used by both uploadFile and the preUpload observer, so both steps
     * act on the same entry.
     */
    private var currentIndex = 0

    /**
     * Filled from the background scan, first with scanner results and then with archives found on
     * disk, before it is passed to the adapter.
     */
    val allApps: MutableList<ApkItem> = mutableListOf()
    private val selectedApps =  mutableListOf<ApkItem>()

    private lateinit var addAppAdapter: AddAppAdapter

    override fun getViewBinding(): FragmentAddAppBinding {
        return FragmentAddAppBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {

        uploadResults = ArrayList()

        addAppAdapter = AddAppAdapter()
        mBinding.fileList.layoutManager = GridLayoutManager(activity, 4)
        mBinding.fileList.adapter = addAppAdapter

        setupListeners()

        // Selection is single-choice: every item is cleared before the tapped one is marked, so
        // selectedApps ends up holding at most the tapped item.
        addAppAdapter.setOnItemClickListener{_, _, position ->
            val item = addAppAdapter.getItem(position) as ApkItem

            addAppAdapter.data.forEach{
                it.selected = false
            }

            item.selected = true

            // The full refresh is needed because clearing the old selection can change any visible
            // cell, not just the tapped one.
            addAppAdapter.notifyDataSetChanged()
            selectedApps.clear()
            addAppAdapter.data.forEach{
                if(it.selected){
                    selectedApps.add(item)
                }
            }

            if(selectedApps.isNotEmpty()){
                mBinding.bottomLayout.visibility = View.VISIBLE
            }else{
                mBinding.bottomLayout.visibility = View.GONE
            }
        }
    }

    override fun initViewObservable() {
        // The preUpload reply decides the path: status "0" uploads the selected file with the
        // returned url and token, and status "1" skips the transfer and records the file using the
        // returned url.
        mViewModel?.fileUploadData?.observe(this, Observer<BatchRestartResetResult.PreUpload> {

            if(it.status == "0"){
                FileUploader.getInstance().uploadAppFile(selectedApps[currentIndex], it.uploadUrl, it.token)
            }else if(it.status == "1"){
                val uploadResultBean = UploadResultBean()
                uploadResultBean.md5 = selectedApps[currentIndex].md5
                uploadResultBean.fileName = selectedApps[currentIndex].name
                uploadResultBean.fileSuffix = selectedApps[currentIndex].fileSuffix
                // Storage is recorded in kilobytes by integer division, e.g. 2,048,000 bytes gives
                // 2000.
                uploadResultBean.storage = selectedApps[currentIndex].fileLength / 1024
                uploadResultBean.fileType = AppUtils.getFileType(selectedApps[currentIndex].fileSuffix)
                uploadResultBean.url = it.url
                mViewModel!!.cloudDiskUserFileInsert(uploadResultBean)
            }
        })

        // Any reply from the record insert, null included, is broadcast as
        // "upload_file_completed".
        mViewModel!!.cloudDiskUserFileInsertLiveData.observe(this, Observer<String?> {
            EventBus.getDefault().post(BaseEventBus("upload_file_completed"))
        })
    }

    /**
     * Reads the archive's package info to build an ApkItem, and adds nothing if the file cannot be
     * parsed as a package.
     */
    private fun addApkFile(apkFile: File) {
        if (!isAdded) {
            return // Fragment not attached to activity
        }

        val pm = requireActivity().packageManager
        val packageInfo = pm.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_ACTIVITIES)
        var icon: Drawable? = null
        if (packageInfo != null) {
            try {
                // getApplicationIcon looks up an installed package, so an archive whose package is
                // not installed takes the catch branch and gets the launcher icon.
                icon = pm.getApplicationIcon(packageInfo.packageName)
            } catch (e: Exception) {
                icon = requireActivity().resources.getDrawable(R.mipmap.ic_launcher)
            }

            val label = apkFile.name
            val pkg = packageInfo.packageName
            val size = apkFile.length().toString()

            val item = ApkItem("", "", 0L, 0, "", label, pkg, size, icon, 0L, apkFile, 0)

            allApps.add(item)
        }
    }

    /**
     * Files up to 10 MB count as one chunk; larger ones are divided by 5 MB and truncated, e.g. 12
     * MB gives 2.4, then 2.
     */
    fun getChunkCount(file: File): Int {
        return if (file.length() <= 10 * 1024 * 1024) {
            1 // 如果文件小于10MB，则不分块
        } else {
            (file.length().toDouble() / (5 * 1024 * 1024)).toInt()
        }
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        // "select_file" updates the bottom bar from SelectedFileManager's count: it is hidden at
        // zero, and otherwise the count is shown on the upload label.
        if (event.key == "select_file") {
            val selectNumber = SelectedFileManager.getInstance().getSelectedData().selectNumber
            Log.e("postEvent", "selectNumber=" + selectNumber)
            if (selectNumber == 0){
                mBinding.bottomLayout.visibility = View.GONE
            }else{
                mBinding.bottomLayout.visibility = View.VISIBLE
                mBinding!!.uploadText.setText(getString(R.string.upload_file)+"(" + selectNumber + "项)")
            }


        } else if (event.key == "upload_app_success") {
            // An upload reported as successful by the event is recorded through the same insert
            // call the status "1" path uses.
            if (event.value is UploadResultBean) {
                val uploadResultBean = event.value as UploadResultBean
                Log.e(logTag, "推送到云机完成，调用统计" + uploadResultBean.url)
                mViewModel!!.cloudDiskUserFileInsert(uploadResultBean)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // eventBusEnable always returns true here, so the fragment is always unregistered from the
        // default EventBus when destroyed.
        if (eventBusEnable()) EventBus.getDefault().unregister(this)
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    private fun setupListeners() {
        // The scan starts as soon as the view is set up, and the upload button is wired
        // afterwards.
        loadApps()
        mBinding.uploadText.setOnClickListener { uploadFile() }
    }

    private fun loadApps() {
        WaitDialog.show("正在加载本地应用")
        lifecycleScope.launch(Dispatchers.IO) {
            // The scanner's sorted results come first in allApps; archives found on disk are
            // appended after them.
            val index = ApkScanner().scanApps(requireActivity(),false,true)
            val apkList = index.getSortedApks()
            allApps.addAll(apkList)

            withContext(Dispatchers.Main) {
                // Fewer than two results triggers a hint dialog whose action opens this app's
                // system details page. The isAdded check guards requireActivity, which throws once
                // the fragment is detached.
                if (allApps.size < 2) {
                    if (!isAdded) return@withContext
                    DialogManager.getInstance().showTitledDialog(requireActivity(),
                        getString(R.string.warm_hint),
                        getString(R.string.str_permission_app_list_content)) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    }
                }
            }

            val searchDirectory = Environment.getExternalStorageDirectory()
            // Because searchAdbDirectory is passed as false, every subdirectory is skipped, so
            // only files directly in the storage root are checked for the .apk ending.
            scanFiles(searchDirectory, false, true, ".apk")

            withContext(Dispatchers.Main) {
                WaitDialog.dismiss()

                // The adapter receives the list only after both scans finish, and the wait dialog
                // is dismissed at the same moment.
                addAppAdapter.addData(allApps)
                addAppAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun scanFiles(file: File, searchAdbDirectory: Boolean, searchAppDirectory: Boolean, fl: String) {
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (childFile in files) {
                    if (childFile.isDirectory) {
                        val dirName = childFile.name
                        // Hidden, system, data and cache folders are skipped whatever the flags
                        // are. Any other folder is entered only when searchAdbDirectory is true.
                        if (dirName.startsWith(".")) {
                            continue
                        }
                        if (dirName == "system") {
                            continue
                        }
                        if (dirName == "data") {
                            continue
                        }
                        if (dirName == "cache") {
                            continue
                        }
                        if (!searchAdbDirectory) {
                            continue
                        }
                    }
                    scanFiles(childFile, searchAdbDirectory, searchAppDirectory, fl)
                }
            }
        } else {
            val fileName = file.name
            if (fileName.endsWith(fl)) {
                addApkFile(file)
            }
        }
    }


    private fun uploadFile() {

        if(selectedApps.isNotEmpty()){
            // Hashing and sizing the file run on the IO dispatcher, and the results are written
            // into the ApkItem itself. preUpload is then called on the main thread, reading those
            // same fields back.
            lifecycleScope.launch(Dispatchers.IO) {
                val byName = selectedApps[currentIndex]
                val file = byName.source
                byName.md5 = AppUtils.md5OfFile(file)
                byName.filePath = file.path
                byName.fileSuffix = AppUtils.getFileExtension(file.path)
                byName.fileLength = file.length()
                byName.totalChunks = getChunkCount(file)

                withContext(Dispatchers.Main) {
                    val current = selectedApps[currentIndex]
                    // The file name is sent as name plus suffix, with the chunk count and byte
                    // length computed above.
                    mViewModel?.preUpload(current.md5, current.name + current.fileSuffix, current.totalChunks, current.fileSuffix, current.fileLength)
                }
            }
        }
    }
}
