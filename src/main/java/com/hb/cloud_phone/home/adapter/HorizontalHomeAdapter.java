/*
 * A multi-type adapter for the horizontal home device list: item type 0 is an activity tile, -1 is
 * an add-device tile, and types 1 to 5 share one device-card layout. Taps on the two tiles go to
 * OnActivityClickListener, with true for the activity tile and false for the add tile. Device-card
 * taps go to OnItemActionListener with an action code (1 card, 2 remaining time, 3 renew) and the
 * item's position at tap time. The card shows the name, the remaining time (red within three
 * days), authorization text, running status and a screenshot fetched from the item's storage URL.
 */
package com.hb.cloud_phone.home.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.AppUtils;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.cloud_phone.utils.AppUtils2;
import com.hb.common.bean.HomeListItem;

public class HorizontalHomeAdapter extends BaseMultiItemQuickAdapter<HomeListItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * This value is compared against the item view type, not against an adapter position.
     */
    private static final int ACTIVITY_POSITION = 0;
    private static final int ADD_TYPE = -1;
    /**
     * Both listeners are read when a tap happens, so they can be set or swapped after rows are
     * bound.
     */
    public OnItemActionListener itemListener;
    public OnActivityClickListener activityListener;

    /**
     * Types 1 to 5 map to the same layout but stay distinct view types, so RecyclerView pools
     * their holders separately.
     */
    public HorizontalHomeAdapter() {
        addItemType(ACTIVITY_POSITION, R.layout.horizontal_adapter_home_item_activity);
        addItemType(ADD_TYPE, R.layout.horizontal_adapter_home_add_device);
        addItemType(1, R.layout.horizontal_adapter_home_item);
        addItemType(2, R.layout.horizontal_adapter_home_item);
        addItemType(3, R.layout.horizontal_adapter_home_item);
        addItemType(4, R.layout.horizontal_adapter_home_item);
        addItemType(5, R.layout.horizontal_adapter_home_item);
    }

    /**
     * Dispatches on the view type found through the item's current position; any type other than
     * -1, 0 or 1 to 5 reaches the default branch and throws IllegalStateException.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeListItem item) {
        //0表示活动
        switch (getItemViewType(getItemPosition(item))) {
            case ADD_TYPE:
                holder.findView(R.id.ivBg).setOnClickListener(v -> {
                    if (activityListener != null) {
                        activityListener.onActivityClick(false);
                    }
                });
                break;
            case ACTIVITY_POSITION:
                holder.findView(R.id.ivBg).setOnClickListener(v -> {
                    if (activityListener != null) {
                        activityListener.onActivityClick(true);
                    }
                });
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // Action 1 is a tap on the screenshot background of a device card.
                holder.findView(R.id.ivBg).setOnClickListener(v -> {
                    if (itemListener != null) {
                        itemListener.onItemAction(1, getItemPosition(item), item);
                    }
                });
                holder.setText(R.id.tvDeviceName, item.getName());
                TextView tvTime = holder.findView(R.id.tvTime);
                tvTime.setText(TimeUtil2.getInstance().formatDuration(item.getRemainingDuration()));
                // Action 2 is a tap on the remaining-time text.
                tvTime.setOnClickListener(v -> {
                    if (itemListener != null) {
                        itemListener.onItemAction(2, getItemPosition(item), item);
                    }
                });
                // This one flag drives both the red time colour and the renew banner further down.
                boolean isSelect = TimeUtil2.getInstance().isWithinThreeDays(item.getRemainingDuration());
                tvTime.setTextColor(Color.parseColor(isSelect ? "#FF0000" : "#ffffff"));


                // Defaults to "0" so that an authType "1" item with no duration DTO, or no
                // duration in it, shows a zero duration and Long.valueOf still parses.
                String authRemainingDuration = "0";
                if (null != item.getCloudAuthorizedDurationDto() && null != item.getCloudAuthorizedDurationDto().getAuthRemainingDuration()) {
                    authRemainingDuration = item.getCloudAuthorizedDurationDto().getAuthRemainingDuration();
                }
                TextView authorizeTV = holder.findView(R.id.authorize_tv);
                TextView iv_item_status_tv = holder.findView(R.id.cloud_phone_status);

                // authType "1" shows the authorised duration from the DTO, and "2" shows the
                // device's own remaining duration under another label. Any other value, including
                // null, hides the text.
                if ("1".equals(item.getAuthType())) {
                    authorizeTV.setText(getContext().getString(R.string.authorized_txt) + "： " + TimeUtil2.getInstance().formatDuration(Long.valueOf(authRemainingDuration)));
                    authorizeTV.setVisibility(View.VISIBLE);
                } else if ("2".equals(item.getAuthType())) {
                    authorizeTV.setText(getContext().getString(R.string.has_authorized) + "： " + TimeUtil2.getInstance().formatDuration(item.getRemainingDuration()));
                    authorizeTV.setVisibility(View.VISIBLE);
                } else {
                    authorizeTV.setVisibility(View.GONE);
                }


                iv_item_status_tv.setText(AppUtils2.getCloudPhoneStatus(getContext(), item.getDeviceRunningStatus()));

                ImageView iv = holder.findView(R.id.ivBg);


                // The current-time query value changes on every bind, so each bind requests a new
                // URL and does not reuse an image cached under an earlier one; for example, ctrId
                // 7 gives a path ending in "capture_7?t=" followed by the current milliseconds.
                String url = item.getOssUrl() + "/get-screenshot/capture_" + item.getCtrId() + "?t=" + System.currentTimeMillis();

                // Corners are rounded by 8dp converted to pixels. If the load fails, the drawable
                // the view held before the request is shown, because getDrawable() is read when
                // the request is built.
                Glide.with(getContext()).load(url)
                        .apply(RequestOptions
                                .bitmapTransform(new RoundedCorners(AppUtils.dpToPx(getContext(), 8))))
                        .error(iv.getDrawable())
                        .into(iv);

                // The screenshot view is visible only when the running status is 0; every other
                // status hides it.
                if (item.getDeviceRunningStatus() != 0) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }


                // The banner's visibility is set again on every bind, so closing it hides it only
                // until the row is next bound.
                ConstraintLayout renewLayout = holder.findView(R.id.renewLayout);
                renewLayout.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                ImageView ivClose = holder.findView(R.id.ivClose);
                ivClose.setOnClickListener((view) -> {
                    renewLayout.setVisibility(View.GONE);
                });
                // Action 3 is the renew button inside the banner.
                holder.findView(R.id.tvRenew).setOnClickListener(v -> {
                    if (itemListener != null) {
                        itemListener.onItemAction(3, getItemPosition(item), item);
                    }
                });
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + getItemViewType(getItemPosition(item)));
        }
    }

    /**
     * Returns null for null or empty input and when BitmapFactory cannot decode the bytes.
     * Base64.decode throws IllegalArgumentException on malformed input, and nothing here catches
     * it.
     */
    public Bitmap decodeBase64ToBitmap(String base64) {
        if (!TextUtils.isEmpty(base64)) {
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            if (bitmap == null || bitmap.isRecycled()) {
                return null;
            }
            return bitmap;
        }
        return null;
    }

    /**
     * type is the action code 1, 2 or 3, and pos is the position looked up when the tap happened.
     */
    public interface OnItemActionListener {
        void onItemAction(int type, int pos, HomeListItem item);
    }

    public interface OnActivityClickListener {
        void onActivityClick(boolean isActivity);
    }

    public void setItemListener(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setActivityListener(OnActivityClickListener activityListener) {
        this.activityListener = activityListener;
    }
}
