/*
 * Builds a row from an inflated layout with a left icon and title plus an optional right
 * description, status, icon and more icon, filled from custom XML attributes. Each setter
 * null-checks its view, so the same setters work when a view is absent from the layout.
 */
package com.hb.cloud_phone.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;

public class UserInfoItem extends ConstraintLayout {

    public ImageView leftIcon, rightIcon, rightMoreIcon;
    public TextView leftTitle, rightDesc, rightStatus = null;

    /**
     * Built with this constructor, nothing is inflated, so every view field stays null and each
     * setter does nothing.
     */
    public UserInfoItem(@NonNull Context context) {
        super(context);
    }

    public UserInfoItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public UserInfoItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.user_info_item, this, true);
        // findViewById returns null for any of these ids the inflated layout lacks, which the
        // setters' null checks allow for.
        leftIcon = findViewById(R.id.ivLeftIcon);
        rightMoreIcon = findViewById(R.id.ivRightMore);
        leftTitle = findViewById(R.id.tvLeft);
        rightStatus = findViewById(R.id.tvRightStatus);
        rightDesc = findViewById(R.id.tvRightDesc);
        rightIcon = findViewById(R.id.ivRightIcon);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoItemView);
        int leftIconId = typedArray.getResourceId(R.styleable.UserInfoItemView_leftIcon, 0);
        String titleText = typedArray.getString(R.styleable.UserInfoItemView_leftTitle);
        // Read as a raw int and passed to setVisibility, so the attribute's values must be View's
        // visibility constants; without it the more icon is hidden.
        int rightMoreIconVisibility = typedArray.getInt(R.styleable.UserInfoItemView_rightMore, View.GONE);
        String rightDescText = typedArray.getString(R.styleable.UserInfoItemView_rightDesc);

        String rightStatusText = typedArray.getString(R.styleable.UserInfoItemView_rightStatus);
        int rightIconId = typedArray.getResourceId(R.styleable.UserInfoItemView_rightIcon, 0);
        // Recycled only after every attribute is read; the values are applied afterwards from
        // locals.
        typedArray.recycle();

        loadLeftIcon(context, leftIconId);
        setLeftTitle(titleText);
        setIvRightMoreVisibility(rightMoreIconVisibility);
        setRightDesc(rightDescText);
        setRightStatus(rightStatusText);
        loadRightIcon(context, rightIconId);

    }

    public void loadLeftIcon(Context context, int id) {
        if (leftIcon != null)
            Glide.with(context).load(id).into(leftIcon);
    }

    public void loadRightIcon(Context context, int id) {
        if (rightIcon != null) {
            // An id of 0 means the attribute was not given, so the icon is hidden rather than
            // loaded.
            if (id != 0) {
                rightIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(id).into(rightIcon);
            } else {
                rightIcon.setVisibility(View.GONE);
            }
        }
    }

    public void setIvRightMoreVisibility(int visibility) {
        if (rightMoreIcon != null)
            rightMoreIcon.setVisibility(visibility);
    }

    public void setLeftTitle(String title) {
        if (leftTitle != null)
            leftTitle.setText(title);
    }

    public void setRightDesc(String desc) {
        if (rightDesc != null)
            if (!TextUtils.isEmpty(desc)) {
                rightDesc.setVisibility(View.VISIBLE);
                rightDesc.setText(desc);
            } else rightDesc.setVisibility(View.GONE);
    }

    public void setRightStatus(String status) {
        if (rightStatus != null) {
            // Unlike the description, the status is always made visible, even for null text.
            rightStatus.setVisibility(View.VISIBLE);
            rightStatus.setText(status);
        }
    }
}
