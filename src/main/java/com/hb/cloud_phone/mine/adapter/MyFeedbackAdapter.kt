/*
 * Renders feedback entries. Each row gets a type label, a handling state, content text, a creation
 * time and a nested three-column grid of attachment images. Tapping an attachment opens a
 * single-image preview through PictureSelector, using the same imageUrl prefix that MyImageAdapter
 * uses to load the thumbnails.
 */
package com.hb.cloud_phone.mine.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.common.bean.FeedbackAttachmentsBean
import com.hb.common.bean.FeedbackBean
import com.hb.common.net.RetrofitManager
import com.hb.common.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class MyFeedbackAdapter  : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.adapter_feedback) {
    override fun convert(helper: BaseViewHolder, item: FeedbackBean) {
        // Codes "1" to "3" map to type1 to type3 and "4" maps to type0; any other code leaves the
        // title empty.
        val type = when (item.feedbackType) {
            "1" -> {
                context.getString(R.string.str_problem_type1)
            }

            "2" -> {
                context.getString(R.string.str_problem_type2)
            }

            "3" -> {
                context.getString(R.string.str_problem_type3)
            }
             "4" -> {
                 context.getString(R.string.str_problem_type0)
            }

            else -> {
                ""
            }
        }
        var state=""
        // State "0" hides the result view and "1" shows it with handlingResult. Any other value
        // sets neither, so the label stays blank and the result view keeps the visibility the
        // recycled row last had.
        if (item.handlingState=="0"){
            state=context.getString(R.string.str_problem_type4)
            helper.setVisible(R.id.tv_state_result,false)
        } else if (item.handlingState=="1"){
            state=context.getString(R.string.str_problem_type5)
            helper.setVisible(R.id.tv_state_result,true)
            helper.setText(R.id.tv_state_result,item.handlingResult)
        }
        var content =""
         // Type 4 puts four labelled lines (remark, step1, step2, step3) ahead of feedbackContent;
         // other types show feedbackContent alone.
         if (item.feedbackType.equals("4")){
         val fault="故障设备："+item.remark+"\n"
         val app="应用定位："+item.step1+"\n"
         val operation="操作定位："+item.step2+"\n"
         val symptom="出现的故障："+item.step3+"\n"
            content=fault+app+operation+symptom+item.feedbackContent
         }else{
             content=item.feedbackContent
         }
        helper
            .setText(R.id.tvTitle,type)
            .setText(R.id.tvContent,content)
            .setText(R.id.tv_state,state)
            .setText(R.id.tvTime,item.sysCreateTime)
           // A new MyImageAdapter and GridLayoutManager are created on every bind and replace
           // whatever the recycled row held.
           val recyclerView= helper.getView<RecyclerView>(R.id.recyclerView)
           val adapter= MyImageAdapter()
            recyclerView.layoutManager= GridLayoutManager(context,3)
            recyclerView.adapter=adapter
        adapter.addData(item.attachmentDtoList)
        // The clicked attachment is looked up in the nested adapter's data by position, and its
        // URL is built from imageUrl plus attachUrl.
        adapter.setOnItemClickListener { adapter, view, position ->
            val attachment= adapter.data[position] as FeedbackAttachmentsBean
            previewImage(context,RetrofitManager.imageUrl+attachment.attachUrl)
        }
    }
     /**
      * Wraps one URL in a LocalMedia with a fixed image/jpeg mime type and opens the preview at
      * index 0 of that one-item list.
      */
     fun previewImage(context: Context, imagePath: String) {
        val item = LocalMedia()
        val list = arrayListOf(item) // 单张链接图
        item.path = imagePath
        item.mimeType = "image/jpeg"
        PictureSelector.create(context)
            .openPreview()
             .setImageEngine(GlideEngine.createGlideEngine())
             .startActivityPreview(0, false, list)
    }
}
