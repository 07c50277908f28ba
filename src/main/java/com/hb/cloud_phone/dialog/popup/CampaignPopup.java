/*
 * Shows a centered promotion popup with an image loaded from a URL, a close button and an agree
 * toggle. Each tap on the toggle flips isAgree, writes the new state to MMKV under
 * "first_promotion", and swaps the toggle's icon and tint.
 */
package com.hb.cloud_phone.dialog.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.common.util.MMKVUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class CampaignPopup extends CenterPopupView {
    public String imageUrl;
    public Context context;
    /**
     * Starts false for every new popup, whatever value is already stored under "first_promotion".
     */
    public boolean isAgree = false;
    public CampaignPopup(@NonNull Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();

        ImageView ivAds = findViewById(R.id.iv_ads);
        // A null or empty URL skips loading and leaves iv_ads as the layout defines it.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(ivAds);
        }

        ImageView ivAgree = findViewById(R.id.ivAgree);
        // The toggle starts with the white tint that the unchecked branch below also applies.
        ivAgree.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.white)));

        ivAgree.setOnClickListener( (view)  ->  {
            isAgree = !isAgree;
            final int[] attrs = new int[1];
            attrs[0] = R.attr.selectBackground;
            // Resolves the theme's selectBackground attribute so the checked icon follows the
            // current theme; the array is recycled after either branch.
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            if (isAgree) {
                MMKVUtil.setBoolean("first_promotion", true);
                Glide.with(context).load(typedArray.getDrawable(0)).into(ivAgree);
                // The tint is cleared so the themed drawable shows its own colours; unchecking
                // restores the white tint.
                ivAgree.setImageTintList(null);
            } else {
                MMKVUtil.setBoolean("first_promotion", false);
                Glide.with(context).load(context.getDrawable(R.drawable.ic_login_select)).into(ivAgree);
                ivAgree.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.white)));
            }
            typedArray.recycle();
        });

        findViewById(R.id.iv_close).setOnClickListener((view)  ->  {
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_campaign;
    }

    @Override
    public int getPopupWidth() {
        // Width is 90% of ScreenUtils.getScreenWidth(), truncated; 1080 gives 972.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }
}
