package com.hb.cloud_phone.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.databinding.AppSettingItemBinding;
import com.hb.cloud_phone.weight.view.SwitchButton;

/**
 * A settings row with a title and a switch, inflated from app_setting_item and filled from the
 * AppSettingItemView attributes (leftContent: the title; switchBtm: whether the switch shows).
 */
public class AppSettingItem extends ConstraintLayout {

    public AppSettingItemBinding binding;

    public AppSettingItem(@NonNull Context context) {
        this(context, null);
    }

    public AppSettingItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppSettingItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AppSettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppSettingItemView);
        String leftContent = typedArray.getString(R.styleable.AppSettingItemView_leftContent);
        boolean showSwitch = typedArray.getBoolean(R.styleable.AppSettingItemView_switchBtm, true);
        typedArray.recycle();
        binding.tvLeft.setText(leftContent);
        binding.ivSwitch.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the stored state without calling the switch listener.
     */
    public void setChecked(Context context, boolean checked) {
        binding.ivSwitch.setChecked(checked);
    }

    public void setSwitchClickListener(SwitchButton.OnCheckedChangeListener listener) {
        binding.ivSwitch.setOnCheckedChangeListener(listener);
    }
}
