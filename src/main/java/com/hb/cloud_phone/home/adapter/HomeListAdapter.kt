/*
 * Binds the home screen's device list, where each HomeListItem picks one of four registered
 * layouts by its item type, and LoadMoreModule adds paging. For every row, convert shows or hides
 * a renew area and forwards renew taps to itemClickListener with the row's position. For types 3,
 * 4 and 5 it then fills in the authorization text, display name, remaining time, running-status
 * text and a rounded screenshot. The screenshot URL is rebuilt on each bind. decodeBase64ToBitmap
 * turns Base64 text into a Bitmap.
 */
package com.hb.cloud_phone.home.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.utils.AppUtils
import com.hb.cloud_phone.utils.AppUtils2
import com.hb.cloud_phone.utils.TimeUtil2
import com.hb.common.bean.HomeListItem

class HomeListAdapter constructor() :
    BaseMultiItemQuickAdapter<HomeListItem, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Registers one layout per item type value, and convert's when block matches the same numbers.
     */
    init {
        addItemType(2, R.layout.adapter_home_list_two)
        addItemType(3, R.layout.adapter_home_list_three)
        addItemType(4, R.layout.adapter_home_list_four)
        addItemType(5, R.layout.adapter_home_list_five)
    }

    /**
     * Receives the adapter position of the row whose renew button was tapped; while it is null,
     * taps are ignored.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: HomeListItem) {
        // Falls back to the text "0" when there is no authorization record or it has no remaining
        // duration, so authType "1" rows then show a formatted zero.
        val authorizedTime = bean.cloudAuthorizedDurationDto?.authRemainingDuration ?: "0"
        val renewIv = holder.getView<ConstraintLayout>(R.id.renewLayout)

        // The renew area appears only when isWithinThreeDays returns true for the remaining
        // duration, and it is removed from the layout otherwise.
        val isViewVisibility = TimeUtil2.getInstance().isWithinThreeDays(bean.remainingDuration)
        renewIv.visibility = if (isViewVisibility) View.VISIBLE else View.GONE
        // The position is looked up when the tap happens rather than captured at bind time, so it
        // stays correct after rows are inserted or removed above.
        holder.getView<View>(R.id.tvRenew).setOnClickListener {
            itemClickListener?.invoke(getItemPosition(bean))
        }

        // The current time in the query makes each URL unique, so Glide's URL-keyed cache cannot
        // serve an old screenshot; for ctrId 42 the path ends in /get-screenshot/capture_42?t=
        // followed by the time in milliseconds.
        val cachePict = bean.ossUrl + "/get-screenshot/capture_" + bean.ctrId + "?t=" + System.currentTimeMillis()
        // The view type is read back from the row's position, and each case binds the same fields;
        // only the order of the steps differs between cases.
        when (getItemViewType(getItemPosition(bean))) {
            5 -> {
                holder.getView<TextView>(R.id.cloud_phone_status).text = AppUtils2.getCloudPhoneStatusDesc(
                    context, bean.deviceRunningStatus
                )
                val authTv = holder.getView<TextView>(R.id.authorize_tv)
                // authType "1" shows the authorization record's remaining time, "2" shows the
                // device's own remaining duration under a different label, and any other value
                // hides the text.
                if ("1" == bean.authType) {
                    authTv.text = "${context.getString(R.string.authorized_txt)}： " + TimeUtil2.getInstance().formatDuration(authorizedTime.toLong())
                    authTv.visibility = View.VISIBLE
                } else if ("2" == bean.authType) {
                    authTv.text = "${context.getString(R.string.has_authorized)}： " + TimeUtil2.getInstance().formatDuration(bean.remainingDuration)
                    authTv.visibility = View.VISIBLE
                } else {
                    authTv.visibility = View.GONE
                }
                holder.setText(
                    R.id.tvName,
                    if (TextUtils.isEmpty(bean.nickName)) bean.name else bean.nickName
                )
                holder.getView<TextView>(R.id.tvTime)
                    .setText(TimeUtil2.getInstance().formatDuration(bean.remainingDuration))

                val iv = holder.getView<ImageView>(R.id.iv)
                // With the view's current drawable as placeholder and animation turned off, the
                // previous screenshot stays on screen while the new one loads; the corners are
                // rounded by 10 dp converted to pixels.
                Glide.with(context).load(cachePict)
                    .apply((RequestOptions.bitmapTransform(RoundedCorners(AppUtils.dpToPx(context, 10f))).dontAnimate() as RequestOptions).placeholder(iv.drawable))
                    .into(iv)
                // The screenshot is shown only when deviceRunningStatus is 0; any other status
                // hides it, while the status text above still describes the device.
                if (bean.deviceRunningStatus != 0) {
                    iv.visibility = View.GONE
                } else {
                    iv.visibility = View.VISIBLE
                }
            }

            4 -> {
                holder.getView<TextView>(R.id.cloud_phone_status).text = AppUtils2.getCloudPhoneStatusDesc(
                    context, bean.deviceRunningStatus
                )
                val authTv = holder.getView<TextView>(R.id.authorize_tv)
                if ("1" == bean.authType) {
                    authTv.text = "${context.getString(R.string.authorized_txt)}： " + TimeUtil2.getInstance().formatDuration(authorizedTime.toLong())
                    authTv.visibility = View.VISIBLE
                } else if ("2" == bean.authType) {
                    authTv.text = "${context.getString(R.string.has_authorized)}： " + TimeUtil2.getInstance().formatDuration(bean.remainingDuration)
                    authTv.visibility = View.VISIBLE
                } else {
                    authTv.visibility = View.GONE
                }
                holder.setText(
                    R.id.tvName,
                    if (TextUtils.isEmpty(bean.nickName)) bean.name else bean.nickName
                )
                holder.getView<TextView>(R.id.tvTime)
                    .setText(TimeUtil2.getInstance().formatDuration(bean.remainingDuration))
                val iv = holder.getView<ImageView>(R.id.iv)
                Glide.with(context).load(cachePict)
                    .apply((RequestOptions.bitmapTransform(RoundedCorners(AppUtils.dpToPx(context, 10f))).dontAnimate() as RequestOptions).placeholder(iv.drawable))
                    .into(iv)
                if (bean.deviceRunningStatus != 0) {
                    iv.visibility = View.GONE
                } else {
                    iv.visibility = View.VISIBLE
                }
            }

            3 -> {
                val authTv = holder.getView<TextView>(R.id.authorize_tv)
                if ("1" == bean.authType) {
                    authTv.text = "${context.getString(R.string.authorized_txt)}： " + TimeUtil2.getInstance().formatDuration(authorizedTime.toLong())
                    authTv.visibility = View.VISIBLE
                } else if ("2" == bean.authType) {
                    authTv.text = "${context.getString(R.string.has_authorized)}： " + TimeUtil2.getInstance().formatDuration(bean.remainingDuration)
                    authTv.visibility = View.VISIBLE
                } else {
                    authTv.visibility = View.GONE
                }
                holder.setText(
                    R.id.tvName,
                    if (TextUtils.isEmpty(bean.nickName)) bean.name else bean.nickName
                )
                holder.getView<TextView>(R.id.tvTime)
                    .setText(TimeUtil2.getInstance().formatDuration(bean.remainingDuration))

                holder.getView<TextView>(R.id.cloud_phone_status).text = AppUtils2.getCloudPhoneStatusDesc(
                    context, bean.deviceRunningStatus
                )

                val iv = holder.getView<ImageView>(R.id.iv)
                Glide.with(context).load(cachePict)
                    .apply((RequestOptions.bitmapTransform(RoundedCorners(AppUtils.dpToPx(context, 10f))).dontAnimate() as RequestOptions).placeholder(iv.drawable))
                    .into(iv)
                if (bean.deviceRunningStatus != 0) {
                    iv.visibility = View.GONE
                } else {
                    iv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns null for null or empty input and for bytes that do not decode to an image, and the
     * new Bitmap otherwise.
     */
    fun decodeBase64ToBitmap(base64String: String?): Bitmap? {
        if (!TextUtils.isEmpty(base64String)) {
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            // decodeByteArray yields null for data that is not an image
            if (bitmap != null && !bitmap.isRecycled) return bitmap
        }
        return null
    }
}
